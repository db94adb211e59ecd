/*
 * Base fragment that brings Hilt injection to CompletedJobsFragment. On attach it wraps the host
 * context through FragmentComponentManager. inject() then casts the lazily built component to
 * CompletedJobDetailsFragmentComponent and fills the fragment's fields once. getContext and
 * onGetLayoutInflater hand out wrapped contexts so lookups and inflated views go through Hilt, and
 * view models come from Hilt's fragment factory.
 */
package com.alvono.ui.myjobs.compltedjobs.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.alvono.base.BaseFragment;

public abstract class CompletedJobDetailsFragmentHilt extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Built from the real context on first need and never cleared, so later getContext calls
     * return this same wrapper.
     */
    private ContextWrapper contextWrapper;

    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initializeContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
            ((CompletedJobDetailsFragmentComponent) generatedComponent())
                    .injectFragment((CompletedJobsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach there is nothing to wrap, so null is returned. Once a wrapper exists it is
        // returned even if the underlying context is later null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivityContext = contextWrapper;
        // The fields were injected for the first activity and inject() will not run again, so
        // reattaching to a different activity fails here. A first attach, with no wrapper yet,
        // always passes.
        Preconditions.checkState(
                wrappedActivityContext == null
                        || FragmentComponentManager.findActivity(wrappedActivityContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeContextWrapper();
        inject();
    }

    /**
     * Unlike the Activity overload, this path makes no same-activity check before wrapping and
     * injecting.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call wraps the inflater's context anew, so views inflated for this fragment see a
        // Hilt-aware context.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
