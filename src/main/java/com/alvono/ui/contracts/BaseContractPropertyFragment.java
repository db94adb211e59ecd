/*
 * Hilt injection base for ContractPropertyFragment that passes its V and VB type parameters up to
 * BaseBindingFragment. Attaching wraps the host context, lazily builds a single component manager
 * and injects once through ContractPropertyInjector. The context, the inflater and the default
 * view-model factory use Hilt helpers bound to this fragment. Subclasses must be
 * ContractPropertyFragment, or the injection cast will not hold.
 */
package com.alvono.ui.contracts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import com.valbenex.common.base.BaseBindingFragment;
import com.valbenex.common.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseContractPropertyFragment<V extends BaseViewModel,VB extends ViewDataBinding> extends BaseBindingFragment<V,VB>
    implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before the inject call, so the two onAttach overloads together inject only once.
   */
  private boolean injected = false;

  /**
   * Creates the wrapper from the superclass context only on first use; later calls keep it.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      
    }
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // A second check under the lock limits creation to one manager; volatile lets the unlocked
        // check see a fully built one.
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Subclasses may override this; getComponentManager calls it at most once per instance.
   */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
      if (!injected) {
        injected = true;
        ((ContractPropertyInjector) generatedComponent()).inject((ContractPropertyFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }
  }

  /**
   * Builds a new wrapper around the superclass inflater on every call.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public Context getContext() {
    // Not attached yet: nothing to wrap
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    // Reached when either context exists, so a detached fragment keeps returning its earlier
    // wrapper.
    ensureContextWrapper();
    return contextWrapper;
  }

  /**
   * The superclass factory is handed to Hilt's helper, which returns the factory for this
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
    // Fails unless any earlier wrapper resolves to the activity now attaching.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    // May follow the Activity overload; the wrapper null check and the injected flag absorb the
    // repeat.
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
