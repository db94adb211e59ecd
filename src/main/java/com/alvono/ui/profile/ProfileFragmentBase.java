/*
 * Connects ProfileSummaryFragment to a Hilt fragment component. Attaching wraps the host context
 * in a fragment-bound ContextWrapper and then injects the fragment once, using a
 * FragmentComponentManager that is created lazily under a lock. The wrapper, the inflater and the
 * ViewModel factory all carry the fragment so that lookups through them reach its component. The
 * superclass onAttach runs first so that a base context exists before the wrapper is made.
 */
package com.alvono.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valbenex.common.base.BaseViewModel;
import com.valbenex.common.base.BaseBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Base class of {@link com.alvono.ui.profile.ProfileSummaryFragment}
 * @param <V> ViewModel type.
 * @param <VB> DataBinding of the sub-class.
 */
public abstract class ProfileFragmentBase<V extends BaseViewModel,VB extends ViewDataBinding> extends BaseBindingFragment<V,VB>
        implements GeneratedComponentManager<Object> {
    /**
     * Wraps the base context; it is built once, returned by getContext, and never reset.
     */
    private ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked check in getComponentManager sees a fully constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Monitor used only while the component manager is first created.
     */
    private final Object componentLock = new Object();
    /**
     * Set before injection so repeated attach calls skip it.
     */
    private boolean injected = false;

    /* Fragment's Life Cycle Callbacks */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails with IllegalStateException if an existing wrapper resolves to a different activity
        // than the one now attaching.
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
        // A second run after the other overload finds the wrapper and the injected flag already
        // set, so it changes nothing.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call wraps the superclass inflater's context anew, binding it to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public Context getContext() {
        // Null results only when both the base context and the wrapper are absent; a wrapper made
        // earlier keeps being returned.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        createContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    public final FragmentComponentManager getComponentManager() {
        // The first caller builds the manager inside the lock; later callers return the volatile
        // field without locking.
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
            // Marks injection done first; the cast then requires the component to implement
            // ProfileFragmentInjector and this object to be a ProfileSummaryFragment.
            injected = true;
            ((ProfileFragmentInjector) generatedComponent()).injectFragment((ProfileSummaryFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private void createContextWrapper() {
        if (contextWrapper == null) {
            // Uses the superclass context directly, since this class's getContext would call this
            // method again.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }
}
