package com.alvono.ui.myjobs.activejobs.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.alvono.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base for ActiveJobsFragment with the same context wrapping, factory wrapping and one-time field
 * injection as the other fragment bases.
 */
public abstract class ActiveJobsFragmentBase extends BaseFragment
    implements GeneratedComponentManager<Object> {

  private volatile FragmentComponentManager componentManager;
  private ContextWrapper componentContext;
  private final Object componentLock = new Object();
  /**
   * Set before the injector call, so a failing call is not retried and the two onAttach overloads inject only
   * once.
   */
  private boolean injected = false;

  // Wraps the host context once so the fragment component can be resolved from it.
  private void injectIfNecessary() {
    if (componentContext == null) componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
  }

  // Created lazily with double-checked locking so only one manager exists.
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ActiveJobsViewInjector) generatedComponent()).injectFragment((ActiveJobsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Null only while neither super.getContext() nor a wrapped context exists; after wrapping, the wrapped
    // one is always returned.
    if (super.getContext() == null && componentContext == null) return null;
    injectIfNecessary();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
    // Keeps the factory from super.getDefaultViewModelProviderFactory() and wraps it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(
        this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be reta"
            + "ined.");
    // Wrapped first so inject() can resolve the component from this context.
    injectIfNecessary();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNecessary();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
