/*
 * A base activity (it extends BaseActivity) that wires Dagger Hilt injection into
 * HomeScreenActivity. The constructor registers a context-available listener, and that callback
 * runs the one-time injection through the HomeScreenActivityInjector entry point, using an
 * activity component manager built on first use. The default view-model factory is replaced by
 * Hilt's activity factory, which falls back to the superclass factory.
 */
package com.alvono.ui.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valbenex.common.base.BaseActivity;
import com.valbenex.common.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltHomeBaseFragment<V extends BaseViewModel, VB extends ViewDataBinding> extends BaseActivity<V, VB> implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    /** Flag that indicates if the Hilt component has been injected into this activity. */
    private boolean injected = false;


    /**
     * Creates the manager on first use; the volatile field plus the second check under
     * componentLock keep two threads from building two.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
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

    private void registerContextListener() {
        // Injection is deferred to this callback rather than done in the constructor, where the
        // activity has no context yet.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((HomeScreenActivityInjector) generatedComponent()).inject((HomeScreenActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Package-private, so only subclasses in this package can extend it.
     */
    HiltHomeBaseFragment() {
        registerContextListener();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
