/*
 * Wires a data-binding bottom sheet fragment into Hilt. Either onAttach overload creates the
 * context wrapper and injects once through ResendEmailDialogInjector, which it obtains by casting
 * the component that getComponentManager builds on first call. getContext, the layout inflater and
 * the default view model factory are replaced with Hilt-aware versions for everything created
 * afterwards. This object must be a ResendEmailDialog and the component must implement the
 * injector, or the casts in injectIfNeeded fail.
 */
package com.alvono.ui.closeout.email;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valbenex.common.base.BaseBottomSheetFragment;
import com.valbenex.common.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ResendEmailBase<V extends BaseViewModel, VB extends ViewDataBinding>  extends BaseBottomSheetFragment<V, VB> implements GeneratedComponentManager<Object> {
    /**
     * Created on the first attach or getContext call with a framework context, and never replaced
     * afterwards.
     */
    private ContextWrapper hiltContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before inject runs, so a second onAttach call does not repeat injection.
     */
    private boolean injected = false;

    private void createContextWrapper() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only if no framework context and no wrapper exist; once built, the wrapper
        // outlives the framework context.
        if (super.getContext() == null && hiltContext == null) {
            return null;
        }

        createContextWrapper();
        return hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContext = this.hiltContext;
        // Compares the wrapper left by an earlier attach with the new activity; reattaching to a
        // different activity fails the check.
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
        // Wraps the inflater's context so that inflated views can be injected from this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    /**
     * Returns the {@link FragmentComponentManager} that manages the component of this fragment.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking on the volatile field: only the first caller inside the lock
        // builds the manager, and later callers never lock.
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
     * Creates the component manager. This method can be overridden to change the creation
     * behavior.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Inject the Fragment when the Fragment is attached to a context.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((ResendEmailDialogInjector)generatedComponent()).inject(
                    (ResendEmailDialog)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

}
