package com.alvono.ui.onboardingpage.createaccount;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SignUpWebFragmentBase extends com.alvono.base.BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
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
   * Only the first call wraps super.getContext(). Later calls keep that wrapper, even across attaches.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /** Lazily creates the component manager, guarded by componentLock. */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    // The volatile read plus the locked recheck give exactly one manager, fully built before other
    // threads see it.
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
   * Injection runs at most once per instance. The flag stays true even if the injector call
   * throws.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SignUpWebFragmentInjector) generatedComponent()).injectSignUpWebFragment(((SignUpWebFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  /**
   * Null is returned only before any wrapper is cached and while super.getContext() is null. Once cached,
   * the wrapper is returned even while detached.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Fails if the fragment is attached again to a different activity, then injects.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before initializeComponentContext, which would set it. A null value marks the first
    // attach.
    ContextWrapper wrappedContext = componentContext;
    // Throws if this attach's activity differs from FragmentComponentManager.findActivity of the wrapper cached on an earlier
    // attach.
    Preconditions.checkState(
        wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // This may run alongside c2. The injected flag makes the second inject() a no-op.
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
