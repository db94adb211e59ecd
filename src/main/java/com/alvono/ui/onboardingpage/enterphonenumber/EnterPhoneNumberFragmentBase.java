package com.alvono.ui.onboardingpage.enterphonenumber;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.valbenex.common.base.BaseBindingFragment;
import com.valbenex.common.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class EnterPhoneNumberFragmentBase<V extends BaseViewModel, VB extends ViewDataBinding> extends BaseBindingFragment<V, VB> implements GeneratedComponentManager<Object> {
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
   * The wrapper is created only once from super.getContext(). Later attaches reuse it, and c2 checks that
   * they target the same activity.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /** Lazily creates the component manager, guarded by componentLock. */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    // The volatile field plus the recheck under componentLock give exactly one manager, fully
    // built before other threads read it.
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
   * Injection happens at most once per instance. Setting the flag first means a throwing injector
   * call is not repeated.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EnterPhoneNumberFragmentInjector) generatedComponent()).injectEnterPhoneNumberFragment(((EnterPhoneNumberFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Null only before a wrapper is cached and while super.getContext() is null. Afterwards the cached
    // wrapper is returned even when detached.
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
    // Captured before initializeComponentContext would set it. A null value marks the first attach
    // and passes the check.
    ContextWrapper wrappedContext = componentContext;
    // Throws when this attach's activity differs from FragmentComponentManager.findActivity of the wrapper cached earlier.
    Preconditions.checkState(
        wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // This may run alongside c2. The injected flag turns the second inject() into a no-op.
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
