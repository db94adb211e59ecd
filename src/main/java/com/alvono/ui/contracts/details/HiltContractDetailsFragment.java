/*
 * Abstract base for a data-binding fragment that works with Hilt: it lazily builds one component
 * manager, wraps its context and layout inflater so lookups go through this fragment, and injects
 * itself once on attach. Each onAttach overload calls super first so a host context exists, then
 * wraps that context, then calls injectIfNecessary, which fetches the component through
 * generatedComponent and passes it this fragment.
 */
package com.alvono.ui.contracts.details;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base fragment that wraps its context for Hilt and injects itself when attached.
 */
public abstract class HiltContractDetailsFragment<V extends BaseViewModel, VB extends ViewDataBinding> extends BaseBindingFragment<V, VB> implements GeneratedComponentManager<Object> {

    /**
     * Built at most once by getComponentManager; volatile so a thread reading it outside the lock
     * sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * Created from the host context on first need and then kept, so later calls return the same
     * wrapper.
     */
    private ContextWrapper componentContext;

    /**
     * Set before the injector call, so no later attach injects again, even if the first call
     * threw.
     */
    private boolean injected = false;

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner one stops two racing threads from each creating one.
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

    /**
     * Override to customize injection.
     */
    protected void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((ContractDetailsFragmentInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before any attach there is nothing to wrap, so null comes back; once wrapped, the cached
        // wrapper is returned even if the host context is later gone.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }

        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment comes back attached to a different activity than the one its
        // cached wrapper was built from.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initComponentContext();
        injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this one does not check that the host matches an earlier
        // attach.
        initComponentContext();
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
