/*
 * Connects ProviderSupportFragment to a Hilt fragment component. Attaching wraps the host context
 * and then injects the fragment once through a FragmentComponentManager that is created on first
 * use. getContext, the layout inflater and the default ViewModel factory expose fragment-bound
 * wrappers, so lookups through them reach the component. The superclass onAttach must run first so
 * the wrapper has a base context, and injection comes after the wrapper exists.
 */
package com.alvono.ui.providersupport.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.alvono.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Base class of {@link ProviderSupportFragment}
 */
public abstract class ProviderSupportFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {

    // Context wrapper handed out by getContext().
    private ContextWrapper contextWrapper;

    // Lazily created component manager of this fragment.
    private volatile FragmentComponentManager componentManager;

    // Guards the lazy initialization of {@link #componentManager}.
    private final Object componentLock = new Object();

    // Makes sure the fragment is injected only once.
    private boolean injected = false;

    @Override
    public Context getContext() {
        // Gives null only when there is neither a base context nor a stored wrapper; after the
        // first wrapper exists, that wrapper is returned even once the fragment has detached.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        createContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's fragment factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /* Fragment's Life Cycle Callbacks */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must resolve to this same activity, or
        // IllegalStateException is thrown; the wrapper is never cleared.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        createContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        // Running again after the Activity overload does nothing, because the wrapper and the
        // injected flag are already set.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the superclass inflater's context freshly on each call, tied to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking on componentLock keeps createComponentManager to a single call
        // per instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates a new component manager.  */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects this fragment through its generated component, once.
     */
    protected void inject() {
        if (!injected) {
            // Set first so the fragment is injected only once; the cast then requires a
            // ProviderSupportFragmentInjector component and a ProviderSupportFragment instance.
            injected = true;
            ((ProviderSupportFragmentInjector) generatedComponent()).injectFragment((ProviderSupportFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private void createContextWrapper() {
        if (contextWrapper == null) {
            // Reads the superclass context, because the overridden getContext() calls this method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }
}
