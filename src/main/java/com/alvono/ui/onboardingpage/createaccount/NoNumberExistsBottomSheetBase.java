package com.alvono.ui.onboardingpage.createaccount;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class NoNumberExistsBottomSheetBase extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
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
   * The wrapper is built only once, and later attaches reuse it. That is why c2 compares
   * activities before calling this.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * Returns null only while neither super.getContext() nor a cached wrapper exists. Once cached, the
   * wrapper is returned even if super.getContext() is null again.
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
    // Read before initializeComponentContext fills it. Null means this is the first attach, and
    // the check passes.
    ContextWrapper wrappedContext = componentContext;
    // A later attach passes only if FragmentComponentManager.findActivity of the cached wrapper is this same activity.
    Preconditions.checkState(
        wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // Both c2 and d2 may run for one attach. The injected flag keeps this to a single injection.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /** Returns the generated component used to inject dependencies.  */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /** Lazily creates the component manager, guarded by componentLock. */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    // The second null check inside the lock stops two threads from each creating a manager.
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
   * The flag is set first, so a repeat call returns at once and a failed injection is never
   * retried. The casts throw if the component lacks the injector interface.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NoNumberExistsBottomSheetInjector) generatedComponent()).injectNoNumberExistsBottomSheet(((NoNumberExistsBottomSheet) UnsafeCasts.unsafeCast(this)));
    }
  }

  /** Returns an inflater bound to the component context. */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }
}
