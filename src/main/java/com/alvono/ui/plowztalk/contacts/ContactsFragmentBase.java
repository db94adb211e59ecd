/*
 * Connects ValbenexTalkContactsFragment to a Hilt fragment component. On attach it wraps the host
 * context, then injects the fragment once through a FragmentComponentManager that is built on
 * first use. getContext, the layout inflater and the default ViewModel factory all go through
 * these wrappers. The attach order matters: the superclass attach supplies a base context, the
 * wrapper is built from it, and injection runs last.
 */
package com.alvono.ui.plowztalk.contacts;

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

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * V and VB are passed through unchanged to BaseBindingFragment as the ViewModel and data binding
 * types.
 */
public abstract class ContactsFragmentBase<V extends BaseViewModel,VB extends ViewDataBinding> extends BaseBindingFragment<V,VB>
        implements GeneratedComponentManager<Object> {
    // Context wrapper handed out by getContext().
    private ContextWrapper contextWrapper;

    // Lazily created component manager of this fragment.
    private volatile FragmentComponentManager componentManager;

    // Guards the lazy initialization of {@link #componentManager}.
    private final Object componentLock = new Object();

    // Makes sure the fragment is injected only once.
    private boolean injected = false;

    /* Lifecycle over-ridden methods */
    @Override
    public Context getContext() {
        // Returns null only before any base context or wrapper exists; once a wrapper is built, it
        // is still returned after the base context becomes null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        createContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to Hilt as the delegate, and Hilt's fragment factory
        // wraps it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /* Fragment's Life Cycle Callbacks */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to another
        // activity; the wrapper is never cleared, so reattaching to a new activity fails here.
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
        // If both onAttach overloads run, the null check in createContextWrapper and the injected
        // flag make the second pass do nothing.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Builds a new wrapper around the superclass inflater's context on every call, so inflated
        // views see the fragment-bound context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: volatile lets the unlocked read see a fully built manager, and
        // the second check limits createComponentManager to one call per instance.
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
            // The flag is set before the component is used; the casts need this instance to be a
            // ValbenexTalkContactsFragment and the component to implement
            // ContactsFragmentInjector, or a ClassCastException follows.
            injected = true;
            ((ContactsFragmentInjector) generatedComponent()).injectFragment((ValbenexTalkContactsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private void createContextWrapper() {
        if (contextWrapper == null) {
            // Reads super.getContext(), because the overridden getContext() calls back into this
            // method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }
}
