/*
 * Hilt injection base for ContractAddressListFragment, passing V and VB on to BaseBindingFragment.
 * On attach it creates one context wrapper and injects once through ContractAddressListInjector,
 * using a component manager built lazily under a lock. The context, the inflater and the default
 * view-model factory go through Hilt helpers bound to this fragment. Subclasses must be
 * ContractAddressListFragment, or the injection cast will not hold.
 */
package com.alvono.ui.contracts.addresslist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valbenex.common.base.BaseBindingFragment;
import com.valbenex.common.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseContractAddressListFragment<V extends BaseViewModel,VB extends ViewDataBinding> extends BaseBindingFragment<V,VB>
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so any later attach does not inject again.
   */
  private boolean injected = false;

  /**
   * Builds the wrapper from the superclass context on first call only.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      
    }
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // A second check under the lock yields a single manager; volatile lets the unlocked check
        // see it fully built.
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Subclasses may override this; getComponentManager invokes it at most once.
   */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
      if (!injected) {
        injected = true;
        ((ContractAddressListInjector) generatedComponent()).inject((ContractAddressListFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }
  }

  @Override
  public Context getContext() {
    // Not attached yet: nothing to wrap
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /**
   * Hilt's helper wraps the superclass factory to give this fragment's default view-model factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes only if no wrapper exists yet or the existing one resolves to this activity.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  /**
   * If both overloads run, the wrapper null check and the injected flag stop double work.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  /**
   * Wraps the superclass inflater in a new context on every call.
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
