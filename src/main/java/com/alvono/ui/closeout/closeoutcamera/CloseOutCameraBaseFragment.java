/*
 * Hooks a data-binding fragment into Hilt. On attach it wraps the host context, builds one
 * FragmentComponentManager on first use, and injects itself once through
 * CloseOutCameraFragmentInjector. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory then hand out Hilt-aware versions, so views and view models
 * created later can reach the fragment component. The subclass must be a CloseOutCameraFragment,
 * and the component must implement the injector interface; otherwise the casts in injectIfNeeded
 * fail.
 */
package com.alvono.ui.closeout.closeoutcamera;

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

public abstract class CloseOutCameraBaseFragment<V extends BaseViewModel, VB extends ViewDataBinding> extends BaseBindingFragment<V, VB> implements GeneratedComponentManager<Object> {
    /**
     * Built once from the framework context and never cleared, so getContext keeps returning it
     * after that.
     */
    private ContextWrapper hiltContext;

    /**
     * Volatile so that the unlocked null check in getComponentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before inject runs, so later onAttach calls from either overload skip injection.
     */
    private boolean injected = false;

    private void createContextWrapper() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * Returns the {@link FragmentComponentManager} that manages the component of this fragment.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: callers that find the manager set skip the lock, and only the
        // first caller inside the lock creates it.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. This method can be overridden to change the creation behavior.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     *  Inject the Fragment when the Fragment is attached to a context.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((CloseOutCameraFragmentInjector) generatedComponent()).inject(
                    (CloseOutCameraFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only before any attach; once the wrapper exists, it is returned even when
        // the framework context has gone.
        if (super.getContext() == null && hiltContext == null) {
            return null;
        }

        createContextWrapper();
        return hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt can build the view models this fragment requests.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContext = this.hiltContext;
        // Fails when an earlier attach made a wrapper for another activity, for example attaching
        // to A and later to B.
        Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        createContextWrapper();

        injectIfNeeded();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        createContextWrapper();

        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
