/*
 * Connects a data-binding instruction fragment to Hilt. Attaching in either onAttach overload
 * creates the context wrapper once and triggers a single injection via
 * CloseoutInstructionFragmentInjector, using the component that getComponentManager creates the
 * first time it is needed. The context, layout inflater and default view model factory it returns
 * are all wrapped for Hilt, so later view and view model creation goes through the fragment
 * component. The casts in injectIfNeeded require this object to be a CloseoutInstructionFragment
 * and the component to implement the injector.
 */
package com.alvono.ui.closeout.closeoutinstruction;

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

public abstract class CloseoutInstructionBase<V extends BaseViewModel, VB extends ViewDataBinding>
        extends BaseBindingFragment<V, VB> implements GeneratedComponentManager<Object> {
    /**
     * Stays set after the first attach, since nothing resets it to null.
     */
    private ContextWrapper hiltContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Flipped to true before inject is called, so any later attach skips injection.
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
        // Volatile plus a lock make this lazy creation run once even if several threads call it at
        // the same time.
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
            ((CloseoutInstructionFragmentInjector) generatedComponent()).inject(
                    (CloseoutInstructionFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no framework context and no wrapper yet, it returns null; otherwise it makes the
        // wrapper if needed and returns it.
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
        // Checks that a reattach uses the same activity the existing wrapper points to; a null
        // wrapper means a first attach and always passes.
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
        // Views inflated from this inflater get a Hilt context wrapper, so they can be injected
        // from this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
