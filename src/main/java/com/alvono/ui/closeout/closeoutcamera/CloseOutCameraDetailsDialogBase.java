/*
 * Hooks a Material bottom sheet dialog fragment into Hilt. On attach it wraps the host context,
 * builds one FragmentComponentManager on first use, and injects itself once through
 * CloseOutCameraDetailsDialogInjector. The overridden getContext, layout inflater and view model
 * factory all expose Hilt-aware versions to code that runs later. A subclass that is not a
 * CloseOutCameraDetailsDialogFragment, or a component lacking the injector interface, makes
 * injectIfNeeded fail on its casts.
 */
package com.alvono.ui.closeout.closeoutcamera;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CloseOutCameraDetailsDialogBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapper over the framework context; it is created at most once and then reused.
     */
    private ContextWrapper hiltContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards injection so that repeated or overlapping onAttach calls inject only the first time.
     */
    private boolean injected = false;

    private void createContextWrapper() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Null only when no attach has happened yet; afterwards the stored wrapper is returned
        // even if the base context is null.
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
        // The local copy is read before createContextWrapper, so the check compares against the
        // wrapper from any earlier attach; a different activity fails it.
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

    /**
     * Returns the {@link FragmentComponentManager} that manages the component of this fragment.
     */
    public final FragmentComponentManager getComponentManager() {
        // The first null check avoids locking once the manager exists, and the second stops two
        // racing threads from both creating one.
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
            ((CloseOutCameraDetailsDialogInjector) generatedComponent()).inject(
                    (CloseOutCameraDetailsDialogFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Rewraps the inflater's context so that views inflated for this dialog resolve against
        // the fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
