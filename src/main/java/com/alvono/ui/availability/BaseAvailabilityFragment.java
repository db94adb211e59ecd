/*
 * Connects an availability fragment to Hilt's dependency injection on top of BaseBindingFragment.
 * A lazily built FragmentComponentManager supplies the generated component. On attach, the
 * fragment wraps its context and then injects itself once through AvailabilityFragmentComponent.
 * That wrapped context is what getContext returns and what layout inflation uses, and view models
 * are created through Hilt's fragment factory. The concrete instance must be an
 * AvailabilityFragment, because injection casts to that type.
 */
package com.alvono.ui.availability;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valbenex.common.base.BaseBindingFragment;
import com.valbenex.common.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseAvailabilityFragment<V extends BaseViewModel, VB extends ViewDataBinding> extends BaseBindingFragment<V, VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    private ContextWrapper contextWrapper;

    private void initContext() {
        // The wrapper is built once and reused, so every caller sees the same context object for
        // this fragment.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;



    /**
     * The volatile field plus the lock give double-checked creation, so the manager is built at
     * most once even when several threads ask for it at the same moment.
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

    protected void inject() {
        // Both onAttach overloads can run for a single attach, and this flag keeps injection to
        // one time.
        if (!injected) {
            injected = true;
            ((AvailabilityFragmentComponent) generatedComponent()).injectFragment((AvailabilityFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
    @Override
    public Context getContext() {
        // Returns null before attach while no wrapper exists; once a wrapper has been created, it
        // is returned from then on.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContext();
        return contextWrapper;
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory, so view models Hilt knows about get
        // their dependencies and any others fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // A repeat attach must use the same activity the existing wrapper was built on; otherwise
        // this check fails with the given message.
        dagger.hilt.internal.Preconditions.checkState(
                wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initContext();
        inject();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wrapping the inflater's context gives the views this fragment inflates the fragment's
        // Hilt context.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
