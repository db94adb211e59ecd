/*
 * Connects ProfileFragment to a Hilt fragment component. When the fragment attaches, its host
 * context is wrapped once and the fragment is injected once, through a component manager that is
 * created on first request. getContext, the layout inflater and the ViewModel factory all return
 * fragment-bound versions. The steps run in a fixed order: superclass attach, then the wrapper,
 * then injection.
 */
package com.alvono.ui.profile.view;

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
 * The Base class of {@link ProfileFragment}
 */
public abstract class ProfileViewFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {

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
        // A wrapper, once created, outlives the base context, so null is returned only before the
        // first wrapper exists.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        createContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the delegate of Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /* Fragment's Life Cycle Callbacks */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException when the stored wrapper maps to another activity; since it
        // is kept for the fragment's lifetime, the fragment cannot move to a different activity.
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
        // Both overloads can reach this point; the wrapper null check and the injected flag stop
        // the work from being repeated.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Creates a new wrapper on every call instead of reusing contextWrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    public final FragmentComponentManager getComponentManager() {
        // The manager is created at most once; the volatile read avoids locking after the first
        // call.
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
            // The flag is raised before the component call; the casts assume a ProfileViewInjector
            // component and a ProfileFragment instance.
            injected = true;
            ((ProfileViewInjector) generatedComponent()).injectFragment((ProfileFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private void createContextWrapper() {
        if (contextWrapper == null) {
            // Calls super.getContext() because the overridden getContext() would call back into
            // this method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }
}
