package com.alvono.ui.plowztalk;

import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Base class of {@link com.alvono.ui.plowztalk.SeldezoForeGroundService}
 */
public abstract class SeldezoServiceComponentBase extends LifecycleService
        implements GeneratedComponentManager<Object> {
    // Holds the component manager for this Service.
    private volatile ServiceComponentManager componentManager;

    // Guards the lazy initialization of {@link #componentManager}.
    private final Object componentLock = new Object();

    // Makes sure the service is injected only once.
    private boolean injected = false;

    /**
     * Package-private constructor, so only classes in this package can extend this base.
     */
    SeldezoServiceComponentBase() {
    }

    /** Returns the component manager for this. */
    public final ServiceComponentManager getComponentManager() {
        // Double-checked locking: the volatile field publishes a fully built manager, and the
        // second check under the lock ensures only one is ever created.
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
    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    /**
     * Injects this service through its generated component, once.
     */
    protected void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so a nested inject() call returns without
            // injecting twice.
            injected = true;
            ((SeldezoServiceInjector) generatedComponent()).injectService(((SeldezoForeGroundService) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate(), so injected fields are already set when the
        // lifecycle base and later callbacks run.
        inject();
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

}
