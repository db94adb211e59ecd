/*
 * Base activity that sets up Hilt dependency injection for CompletedJobDetailsActivity. The
 * constructor registers a context-available listener that calls inject(). inject() gets the
 * component from a lazily built ActivityComponentManager, casts it to CompletedJobDetailsComponent
 * and fills the activity's fields. The injected flag limits this to one injection per instance,
 * and view models are created through Hilt's default factory so they can receive injected
 * dependencies.
 */
package com.alvono.ui.myjobs.compltedjobs.view;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.alvono.base.BaseActivity;

public abstract class CompletedJobDetailsActivityHilt extends BaseActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    CompletedJobDetailsActivityHilt() {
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
        // Double-checked locking: the unlocked read skips synchronization once the manager exists,
        // and the second check stops two threads that both saw null from each creating one.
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
        // The flag is set before injecting, so a repeated or reentrant call does nothing.
        if (!injected) {
            injected = true;
            ((CompletedJobDetailsComponent) generatedComponent())
                    .inject((CompletedJobDetailsActivity) UnsafeCasts.unsafeCast(this));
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
