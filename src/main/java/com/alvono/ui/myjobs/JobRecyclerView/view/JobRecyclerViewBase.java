package com.alvono.ui.myjobs.JobRecyclerView.view;

import android.content.Context;
import android.widget.RelativeLayout;

import c7.b_2;
import c7.d_2;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base for MyJobsRecyclerView that fills its fields through the injector returned by u().
 */
public abstract class JobRecyclerViewBase extends RelativeLayout
    implements b_2 {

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
    // Runs in the only constructor, so acceptJob is set before any other call on the view.
    inject();
  }

  protected void inject() {
    if (!injected) {
      // Flag set first, so a failing injector call is not repeated.
      injected = true;
      ((JobRecyclerViewInjector) u()).injectView(
          (MyJobsRecyclerView) d_2.a(this));
    }
  }

  @Override
  public final Object u() {
    return getComponentManager().u();
  }
}
