/*
 * Fills a MyJobsRecyclerView's fields while the view is being constructed. The constructor calls
 * inject(), which gets the generated component from getComponentManager(), casts it to
 * JobRecyclerViewInjector and passes the view in. Unlike the fragment and activity bases in this
 * document, the manager here is created lazily without a lock.
 */
package com.alvono.ui.myjobs.JobRecyclerView.view;

import android.content.Context;
import android.widget.RelativeLayout;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base for MyJobsRecyclerView that fills its fields through the injector returned by generatedComponent().
 */
public abstract class JobRecyclerViewBase extends RelativeLayout
    implements GeneratedComponentManager<Object> {

  private ViewComponentManager componentManager;
  private boolean injected;

  public final ViewComponentManager getComponentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  JobRecyclerViewBase(Context context) {
    super(context);
    // This runs inside the super constructor chain, before the subclass's own field initializers.
    // Any subclass field given an explicit initial value would be reset after injection.
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((JobRecyclerViewInjector) generatedComponent()).injectView(
          (MyJobsRecyclerView) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
