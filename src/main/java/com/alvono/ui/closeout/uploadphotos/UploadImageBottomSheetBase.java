/*
 * Hilt injection base for the upload-image bottom sheet. On attach it wraps the host context,
 * lazily builds one component manager and injects the UploadImageBottomSheetDialog subclass once.
 * The context, the layout inflater and the default view-model factory all go through Hilt helpers
 * bound to this fragment. Subclasses must be UploadImageBottomSheetDialog, or the injection cast
 * will not hold.
 */
package com.alvono.ui.closeout.uploadphotos;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class UploadImageBottomSheetBase extends BottomSheetDialogFragment
    implements GeneratedComponentManager<Object> {
  /**
   * Built once from the superclass context, then reused even after that context is gone.
   */
  private ContextWrapper contextWrapper;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so repeated attach calls inject at most once.
   */
  private boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      
    }
  }

  @Override
  public Context getContext() {
    // Not attached yet: nothing to wrap
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    // Once a wrapper exists it is returned even if the superclass context is now null.
    ensureContextWrapper();
    return contextWrapper;
  }

  /**
   * Hands the superclass factory to Hilt's helper, which returns the factory used for this
   * fragment's view models.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A repeat attach passes only if the existing wrapper resolves to this same activity.
    Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  /**
   * The null check and the injected flag keep this harmless if both attach overloads run.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock, so racing threads create a single manager; the volatile field
        // lets the unlocked read see a fully built one.
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
      if (!injected) {
        injected = true;
        ((UploadImageBottomSheetInjector) generatedComponent()).inject((UploadImageBottomSheetDialog) UnsafeCasts.unsafeCast(this));
      }
  }

  /**
   * Wraps a fresh context around the superclass inflater on each call instead of reusing
   * contextWrapper.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
