/*
 * Base activity that connects PendingJobsActivity to Hilt injection. A context-available listener
 * added in the constructor triggers inject(). inject() builds or reuses the
 * ActivityComponentManager, casts its component to PendingJobsComponent and injects the activity
 * once. The flag keeps repeated callbacks from injecting again, and Hilt's activity factory
 * supplies view models with their dependencies.
 */
package com.alvono.ui.myjobs.pendingjobs.view;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.alvono.base.BaseActivity;

public abstract class PendingJobsActivityHilt extends BaseActivity implements GeneratedComponentManager<Object> {

    /**
     * Created lazily under componentManagerLock; volatile makes the double-checked read see a
     * complete object.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    PendingJobsActivityHilt() {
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
        // The unlocked read avoids locking after creation, and the inner check stops two racing
        // threads from building separate managers.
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
        // Marked before the component call, so later invocations return immediately.
        if (!injected) {
            injected = true;
            ((PendingJobsComponent) generatedComponent())
                    .inject((PendingJobsActivity) UnsafeCasts.unsafeCast(this));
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
