/*
 * Hilt injection base for the BottomSheetSuggestions dialog, built on BottomSheetDialogFragment
 * instead of the app's fragment base. Attaching wraps the host context once through
 * FragmentComponentManager and then calls inject(). inject() casts the lazily made component to
 * BottomSheetSuggestionsComponent and fills the fields once. getContext and onGetLayoutInflater
 * expose wrapped contexts, and Hilt's fragment factory creates view models for the sheet.
 */
package com.alvono.ui.myjobs.suggestions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BottomSheetSuggestionsHilt extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Wrapper around the attached context, created once and reused by every later getContext call.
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

    @Override
    public Context getContext() {
        // With no attached context and no wrapper yet, null is returned instead of wrapping a null
        // context. Once wrapped, the wrapper outlives the base context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivityContext = contextWrapper;
        // A dialog fragment reattached to another activity would keep dependencies injected for
        // the first one, because inject() runs only once. This check throws in that case and
        // passes on a first attach.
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
        // Same wrap-then-inject order as the Activity overload, without its same-activity check.
        super.onAttach(context);
        initializeContextWrapper();
        inject();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking on componentManagerLock: one manager per sheet even if several
        // threads ask at once.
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
        // The flag is set first, so a second attach does not inject again.
        if (!injected) {
            injected = true;
            ((BottomSheetSuggestionsComponent) generatedComponent())
                    .inject((BottomSheetSuggestions) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Builds a wrapped context for each inflater request, so views in the sheet inflate
        // against a Hilt-aware context.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
