package com.alvono.ui.myjobs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.r0_2;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.alvono.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base for MyJobsFragment on BaseFragment with the same context wrapping, factory wrapping and
 * one-time field injection as the other fragment bases.
 */
public abstract class MyJobsFragmentBase extends BaseFragment
    implements GeneratedComponentManager<Object> {

  private volatile FragmentComponentManager componentManager;
  private ContextWrapper componentContext;
  private final Object componentLock = new Object();
  /**
   * Set before the injector call, so a failing call is not retried and c2 plus d2 inject only
   * once.
   */
  private boolean injected = false;

  // Wraps the host context once so the fragment component can be resolved from it.
  private void injectIfNecessary() {
    if (componentContext == null) componentContext = FragmentComponentManager.createContextWrapper(super.b1(), this);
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
      ((MyJobsFragmentInjector) generatedComponent()).injectFragment((MyJobsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context b1() {
    // Null only while neither super.b1() nor a wrapped context exists; after wrapping, the wrapped
    // one is always returned.
    if (super.b1() == null && componentContext == null) return null;
    injectIfNecessary();
    return componentContext;
  }

  @Override
  public r0_2.b_2 c1(){
    // Keeps the factory from super.c1() and wraps it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.c1());
  }

  @Override
  public void c2(Activity activity) {
    super.c2(activity);
    Preconditions.checkState(
        this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be reta"
            + "ined.");
    // Wrapped first so inject() can resolve the component from this context.
    injectIfNecessary();
    inject();
  }

  @Override
  public void d2(Context context) {
    super.d2(context);
    injectIfNecessary();
    inject();
  }

  @Override
  public LayoutInflater p2(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.p2(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
