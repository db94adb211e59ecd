package com.alvono.ui.logout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base for LogoutFragment that wraps its context, the view-model factory and the layout inflater,
 * and fills the fragment's fields once through the injector returned by generatedComponent().
 */
public abstract class LogoutFragmentBase extends androidx.fragment.app.DialogFragment
    implements GeneratedComponentManager<Object> {

  private volatile FragmentComponentManager componentManager;
  private ContextWrapper componentContext;
  private final Object componentLock = new Object();
  /**
   * Set before the injector call, so a failing call is not retried and the c2 and d2 paths
   * together inject only once.
   */
  private boolean injected = false;

  LogoutFragmentBase(int layoutRes) {
    super(layoutRes);
  }

  LogoutFragmentBase() {
    super();
  }

  // Wraps the host context once so the fragment component can be resolved from it.
  private void injectIfNecessary() {
    if (componentContext == null) componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
  }

  @Override
  public Context getContext() {
    // Returns null only while neither super.getContext() nor a wrapped context exists; once wrapped, the
    // wrapped context is returned even if super.getContext() is null.
    if (super.getContext() == null && componentContext == null) return null;
    injectIfNecessary();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
    // Wraps the factory from super.getDefaultViewModelProviderFactory() rather than replacing it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when a context was already wrapped around a different activity than the one passed in
    // now.
    Preconditions.checkState(
        this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be reta"
            + "ined.");
    // Wrapped before inject(), so the component lookup inside it can use this context.
    injectIfNecessary();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNecessary();
    inject();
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
      ((LogoutFragmentInjector) generatedComponent()).injectFragment((LogoutFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflater is rebuilt from the base inflater and this fragment, so inflation uses the wrapped
    // context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
