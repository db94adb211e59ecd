/*
 * Gives a fragment base its Dagger Hilt wiring: on attach it wraps the host context, builds one
 * component manager on first use, and injects the fields of WebViewFragment through the
 * WebViewFragmentInjector entry point. getContext, onGetLayoutInflater and the view-model factory
 * then hand out Hilt-aware objects, so code below sees this fragment's component. onAttach must
 * run before injection can happen, and the context wrapper, once made, is kept for the fragment's
 * lifetime.
 */
package com.alvono.ui.faq;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFaqFragment extends com.alvono.base.BaseFragment implements GeneratedComponentManager {
    /**
     * The ContextWrapper for this fragment, which is an implementation detail for injection.
     */
    private ContextWrapper contextWrapper;

    /** Flag that indicates if the Hilt component has been injected into this fragment. */
    private boolean injected = false;

    /**
     * Builds the wrapper only once; later calls keep the first one even if super.getContext() has
     * changed since.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Double-checked locking: the volatile read skips the lock once the manager exists, and the
     * second check inside the lock stops two threads from each creating one, so
     * createComponentManager runs once per instance.
     */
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

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so if both onAttach overloads run during one
            // attach, injection still happens once; if inject throws, the flag stays true and
            // there is no retry.
            injected = true;
            ((WebViewFragmentInjector) generatedComponent()).inject((WebViewFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only before the first attach; after detach, when super.getContext() is
        // null, the kept wrapper is still returned.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    // Calls into injection code.
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
