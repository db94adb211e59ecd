/*
 * Base fragment that adds Hilt injection to PendingQuoteDetailsFragment. Both onAttach overloads
 * wrap the host context once and then call inject(). inject() casts the lazily created
 * FragmentComponentManager's component to PendingQuoteDetailsFragmentComponent and fills the
 * fields a single time. getContext returns the wrapper rather than the raw context, inflaters are
 * built on a wrapped context, and view models are made by Hilt's fragment factory.
 */
package com.alvono.ui.myjobs.pendingQutoeDetails.view;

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

public abstract class PendingQuoteDetailsFragmentHilt extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Set on first attach or first non-null getContext, then kept for the fragment's lifetime.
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
            ((PendingQuoteDetailsFragmentComponent) generatedComponent())
                    .inject((PendingQuoteDetailsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // A fragment that was never attached has no context to wrap, so this returns null. After
        // wrapping, the cached wrapper is returned even if the base context has gone.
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
        // Compares the activity behind the existing wrapper with the new one and throws if they
        // differ. Injected fields would otherwise belong to the old activity, since inject() runs
        // only once.
        Preconditions.checkState(
                wrappedActivityContext == null
                        || FragmentComponentManager.findActivity(wrappedActivityContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeContextWrapper();
        inject();
    }
    @Override
    public void onAttach(Context context) {
        // This overload skips the same-activity check but otherwise wraps first and injects
        // second, as the Activity overload does.
        super.onAttach(context);
        initializeContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater's context on every call, so inflated views receive a Hilt-aware
        // context.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
