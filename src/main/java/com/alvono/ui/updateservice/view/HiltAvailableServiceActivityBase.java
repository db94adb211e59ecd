/*
 * Injects an AvailableServiceActivity subclass through Hilt. It does this on a different,
 * non-generic BaseActivity from the splash screen's. The constructor registers a context-available
 * listener that calls inject. inject casts the lazily built activity component to
 * AvailableServiceActivityInjector and fills the activity's members once. The manager is created
 * on first use under a lock. The default ViewModel factory is routed through Hilt's activity
 * factory.
 */
package com.alvono.ui.updateservice.view;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.alvono.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltAvailableServiceActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Guards inject, so repeated callbacks or direct calls inject only once.
     */
    private boolean injected;

    HiltAvailableServiceActivityBase() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // The listener is registered while the object is being built, so it exists before the
        // context becomes available.
        initInjection();
    }

    // Injection runs as soon as the activity's context becomes available.
    private void initInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override 
            public void onContextAvailable(Context context) {
                HiltAvailableServiceActivityBase.this.inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the unlocked read is the fast path, and the re-check under the
        // lock keeps creation to one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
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
        if (!injected) {
            // Set before the injector call, so re-entry returns at once.
            injected = true;
            ((AvailableServiceActivityInjector) generatedComponent()).injectAvailableServiceActivity((AvailableServiceActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override 
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's activity factory as the one it wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override 
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
