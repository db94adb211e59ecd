/*
 * Base fragment that ties a data-binding fragment to a Hilt fragment component. On attach it wraps
 * the host context, then injects members into the concrete subclass through the component, which
 * getComponentManager builds lazily once per instance. The wrapped context is what getContext and
 * the layout inflater expose afterwards, and view models come through Hilt's fragment factory.
 */
package com.alvono.ui.experience;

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
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltExperienceFragment<V extends BaseViewModel, VB extends ViewDataBinding> extends BaseBindingFragment<V, VB> implements GeneratedComponentManager<Object> {
  /**
   * Null until the first attach or getContext call with a host context; once set it is kept, even
   * after detach.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the double-checked creation in getComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock;

  private boolean injected;

  public HiltExperienceFragment() {
    componentLock = new Object();
    injected = false;
  }

  // Wraps the host context once so the fragment's component can be resolved from it.
  private void injectIfNeeded() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // This second null check, made under the lock, stops two threads from each creating a
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Called at most once per instance, from inside the lock; subclasses may override it.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a second attach never injects again, and a failed
      // injection is not retried.
      injected = true;
      ((ExperienceFragmentInjector) generatedComponent()).inject((ExperienceFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Null only before any attach; after that the kept wrapper is returned even when the host
    // context is gone.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    injectIfNeeded();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves the view models it can inject and hands all others to the base
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    // super runs first so that super.getContext() is set before the wrapper is built from it.
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A re-attach must come from the activity the existing wrapper belongs to, otherwise
    // IllegalStateException is thrown.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see a context tied to this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
