package com.alvono.ui.myjobs.autoroute;

import android.content.Context;

import androidx.lifecycle.r0_2;

import c7.b_2;
import c7.d_2;

import com.alvono.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for AutoRouteActivity that fills its fields once, through the listener registered in the
 * constructor.
 */
public abstract class AutoRouteActivityBase extends BaseActivity
    implements b_2 {

  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
  private final Object componentLock = new Object();
  /**
   * Guards against the listener firing more than once.
   */
  private boolean injected = false;

  AutoRouteActivityBase() {
    super();
    // Registered in the constructor so the listener is in place before any context callback can
    // arrive.
    registerInjectionListener();
  }

  // Injects as soon as the activity's context becomes available.
  private void registerInjectionListener() {
    this.S0(new a.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  // Created lazily with double-checked locking so only one manager exists.
  public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AutoRouteInjector) u()).injectActivity((AutoRouteActivity) d_2.a(this));
    }
  }

  @Override
  public r0_2.b_2 U0(){
    // Wraps the factory from super.U0() rather than replacing it.
    return DefaultViewModelFactories.a(this, super.U0());
  }

  @Override
  public final Object u() {
    return getComponentManager().u();
  }
}
