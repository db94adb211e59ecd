package com.alvono.ui.logout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.r0_2;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base for LogoutFragment that wraps its context, the view-model factory and the layout inflater,
 * and fills the fragment's fields once through the injector returned by generatedComponent().
 */
public abstract class LogoutFragmentBase extends androidx.fragment.app.d_2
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
    if (componentContext == null) componentContext = FragmentComponentManager.createContextWrapper(super.b1(), this);
  }

  @Override
  public Context b1() {
    // Returns null only while neither super.b1() nor a wrapped context exists; once wrapped, the
    // wrapped context is returned even if super.b1() is null.
    if (super.b1() == null && componentContext == null) return null;
    injectIfNecessary();
    return componentContext;
  }

  @Override
  public r0_2.b_2 c1(){
    // Wraps the factory from super.c1() rather than replacing it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.c1());
  }

  @Override
  public void c2(Activity activity) {
    super.c2(activity);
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
  public void d2(Context context) {
    super.d2(context);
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
  public LayoutInflater p2(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.p2(savedInstanceState);
    // Inflater is rebuilt from the base inflater and this fragment, so inflation uses the wrapped
    // context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
