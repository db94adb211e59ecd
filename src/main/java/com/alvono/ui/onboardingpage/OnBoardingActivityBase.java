/*
 * Injects OnBoardingActivity with Hilt. The constructor registers a context-available listener
 * that calls inject(). inject() gets the activity component from an ActivityComponentManager,
 * casts it to OnBoardingActivityInjector and injects this instance at most once. The manager is
 * created lazily under componentLock. The default ViewModel factory is routed through Hilt, so
 * view models come from the same component.
 */
package com.alvono.ui.onboardingpage;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valbenex.common.base.BaseActivity;
import com.valbenex.common.base.BaseViewModel;

public abstract class OnBoardingActivityBase<V extends BaseViewModel, VB extends ViewDataBinding> extends BaseActivity<V, VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /** Manages component dependencies and their lifecycle. */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  /**
   * Monitor for the double-checked creation in getComponentManager; the volatile field makes the
   * stored manager visible to other threads.
   */
  private final Object componentLock = new Object();

  /**
   * Set before the injector call, so a second inject() call, from the listener or from a subclass,
   * does nothing.
   */
  private boolean injected = false;

  OnBoardingActivityBase() {
    // Done in the constructor so the listener exists before the activity's context becomes
    // available.
    registerInjectCallback();
  }

  /** Injects this activity as soon as a context becomes available. */
  private void registerInjectCallback() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        OnBoardingActivityBase.this.inject();
      }
    });
  }

  /** Creates the manager for this activity's component. */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The cast assumes this base is only extended by OnBoardingActivity.
      injected = true;
      ((OnBoardingActivityInjector) generatedComponent()).injectOnBoardingActivity(((OnBoardingActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory as the delegate to Hilt's activity factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /** Returns the generated component used to inject dependencies.  */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /** Lazily creates the component manager, guarded by componentLock. */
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
}
