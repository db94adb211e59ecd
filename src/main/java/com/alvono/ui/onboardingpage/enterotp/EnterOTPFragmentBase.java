package com.alvono.ui.onboardingpage.enterotp;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.valbenex.common.base.BaseBindingFragment;
import com.valbenex.common.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class EnterOTPFragmentBase<V extends BaseViewModel, VB extends ViewDataBinding> extends BaseBindingFragment<V, VB> implements GeneratedComponentManager<Object> {
  /**
   * Context for the component. This is stored here so that when the fragment is not attached, this
   * context is returned.
   */
  private ContextWrapper componentContext;

  /** Manages component dependencies and their lifecycle. */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Only the first call wraps super.getContext(). Every later attach reuses that wrapper, which the check
   * in c2 relies on.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /** Lazily creates the component manager, guarded by componentLock. */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    // Without volatile and the locked recheck, two threads could each create a manager or read one
    // not yet built.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the manager for this fragment's component. */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  /**
   * The flag is set before the injector call, so a repeated or re-entrant call does nothing. A
   * failure is not retried.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EnterOTPFragmentInjector) generatedComponent()).injectEnterOTPFragment(((EnterOTPFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Null only while neither super.getContext() nor a cached wrapper exists. After the first wrap, the
    // wrapper is returned even if super.getContext() becomes null.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Fails if the fragment is attached again to a different activity, then injects.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initializeComponentContext sets it. Null means first attach, which always passes
    // the check.
    ContextWrapper wrappedContext = componentContext;
    // A later attach must reach the same activity that FragmentComponentManager.findActivity gives for the cached wrapper, or this
    // throws.
    Preconditions.checkState(
        wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // c2 and d2 may both run. The injected flag keeps the component injection to one call.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /** Returns an inflater bound to the component context. */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  /** Returns the generated component used to inject dependencies.  */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
