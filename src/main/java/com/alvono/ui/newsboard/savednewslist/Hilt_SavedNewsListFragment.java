/*
 * Hooks a saved news list fragment into Hilt injection. On attach it wraps the host context in a
 * ContextWrapper bound to this fragment, takes the component from a lazily built
 * FragmentComponentManager, casts it to SavedNewsListInjector and injects itself once. The same
 * wrapped context is what getContext returns and what layout inflation is built on. The default
 * ViewModel factory also goes through Hilt.
 */
package com.alvono.ui.newsboard.savednewslist;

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

public abstract class Hilt_SavedNewsListFragment<V extends BaseViewModel, VB extends ViewDataBinding>
        extends BaseBindingFragment<V, VB> implements GeneratedComponentManager<Object> {
  /**
   * Kept after detach, so onAttach(Activity) can compare its activity with the new host.
   */
  private ContextWrapper contextWrapper;

  /**
   * Set before the injector call, so a failed injection is not retried on a later attach.
   */
  private boolean injected;

  private final Object componentLock = new Object();

  /**
   * volatile so the unlocked read in getComponentManager sees a fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  // Creates the component manager lazily, double-checked under componentLock.
  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext(), since the getContext override calls this method and would
      // recurse.
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  // Member injection runs only once, on the first attach.
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SavedNewsListInjector)generatedComponent())
      .inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Null only before the first attach; after detach the stored wrapper is still returned.
    if (super.getContext() == null && contextWrapper == null) {
       return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass default factory in Hilt's fragment factory for this fragment's view
    // models.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Throws IllegalStateException if a wrapper from an earlier attach belongs to another
    // activity, as when a retained fragment is re-attached.
    Preconditions.checkState(contextWrapper == null
        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // No activity check here; wrapping and one-time injection match the Activity overload.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Builds a fresh wrapper around the inflater's context on every call, so inflated views see
    // this fragment's component.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
