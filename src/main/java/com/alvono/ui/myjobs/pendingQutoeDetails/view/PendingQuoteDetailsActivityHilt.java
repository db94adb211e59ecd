/*
 * Base activity that gives PendingQuoteDetailsActivity Hilt injection. Construction registers a
 * listener, so inject() runs as soon as a context is available. inject() asks the lazily built
 * ActivityComponentManager for the component, casts it to PendingQuoteDetailsComponent and injects
 * the activity's fields. A flag prevents a second injection, and the default view-model factory is
 * wrapped by Hilt so view models get their dependencies.
 */
package com.alvono.ui.myjobs.pendingQutoeDetails.view;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.alvono.base.BaseActivity;

public abstract class PendingQuoteDetailsActivityHilt extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so a manager published inside the synchronized block is seen fully built by threads
     * taking the unlocked fast path.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    PendingQuoteDetailsActivityHilt() {
        super();
        // Injection runs once the activity's context becomes available.
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // The repeated null check inside the lock keeps the manager to a single
                    // instance under concurrent first calls.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        // Set before the component call, so only the first listener callback injects.
        if (!injected) {
            injected = true;
            ((PendingQuoteDetailsComponent) generatedComponent())
                    .inject((PendingQuoteDetailsActivity) UnsafeCasts.unsafeCast(this));
        }
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
