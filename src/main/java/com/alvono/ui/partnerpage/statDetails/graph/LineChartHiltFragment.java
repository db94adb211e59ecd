/*
 * Adds Hilt member injection to a binding fragment. Each onAttach overload calls super, wraps the
 * host context and then injects once. The injection goes through a component from a lazily created
 * FragmentComponentManager, cast to LineChartFragmentInjector. Later, getContext and
 * onGetLayoutInflater hand out Hilt-wrapped contexts, and ViewModel factories are obtained from
 * Hilt with the superclass factory as delegate.
 */
package com.alvono.ui.partnerpage.statDetails.graph;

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

import com.valbenex.common.base.BaseViewModel;
import com.valbenex.common.base.BaseBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Subclasses are used as LineChartFragment: injectIfNecessary casts UnsafeCasts.unsafeCast(this) to it and generatedComponent() to
 * LineChartFragmentInjector, and a failing cast throws ClassCastException on attach.
 */
public abstract class LineChartHiltFragment<V extends BaseViewModel, VB extends ViewDataBinding> extends BaseBindingFragment<V, VB> implements GeneratedComponentManager<Object> {
    /**
     * Assigned once from the host context and never reset here, so it outlives a null host
     * context.
     */
    private ContextWrapper contextWrapper;
    private boolean injected = false;
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;

    /**
     * Reads super.getContext() because the getContext override calls this method, which would
     * recurse.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * The outer null check skips locking once the manager exists; the inner check under
     * componentLock stops racing threads from creating two, and volatile makes the stored one
     * visible.
     */
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Injects the fragment's members once, through the generated component.
    protected void injectIfNecessary() {
        if (!this.injected) {
            // The flag is set before inject runs, so the two onAttach overloads together inject once, and an inject
            // that throws is never retried.
            this.injected = true;
            ((LineChartFragmentInjector) generatedComponent()).inject((LineChartFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null only before any context exists; once built, the wrapper is returned even after
        // super.getContext() goes null.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper existingWrapper = this.contextWrapper;
        // No wrapper on a first attach, so it passes. Later, a wrapper built for activity A
        // followed by an attach to B gives findActivity A != B, and checkState throws
        // IllegalStateException.
        Preconditions.checkState(existingWrapper == null || FragmentComponentManager.findActivity(existingWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        // If both overloads run for one attach, the second sees the wrapper built and injected
        // true, so these calls are no-ops.
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Wraps the superclass inflater in a new wrapper with this fragment on every call,
        // separate from contextWrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
