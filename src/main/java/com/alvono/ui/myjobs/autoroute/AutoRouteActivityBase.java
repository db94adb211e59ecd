/*
 * Injects an AutoRouteActivity's fields once, as soon as the activity gets its context. The
 * constructor registers a context-available listener, and that listener calls inject(). inject()
 * takes the generated component from a lazily created ActivityComponentManager, casts it to
 * AutoRouteInjector and passes the activity in. The default view-model factory is also replaced by
 * one built from the activity and the inherited factory.
 */
package com.alvono.ui.myjobs.autoroute;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.alvono.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class AutoRouteActivityBase extends BaseActivity
    implements GeneratedComponentManager<Object> {

  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  AutoRouteActivityBase() {
    super();
    // Registered in the constructor so that injection is wired up before any lifecycle callback of
    // the activity runs.
    registerInjectionListener();
  }

  // Injects as soon as the activity's context becomes available.
  private void registerInjectionListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // A second context callback reaches inject() again, but the injected flag turns it into a
        // no-op.
        inject();
      }
    });
  }

  // Created lazily with double-checked locking so only one manager exists.
  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so if that call throws, a later callback will
      // not try injecting again.
      injected = true;
      ((AutoRouteInjector) generatedComponent()).injectActivity((AutoRouteActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
    // Wraps the factory from super.getDefaultViewModelProviderFactory() rather than replacing it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
