/*
 * Adds Dagger Hilt injection to a Firebase messaging service: a service component manager built on
 * first use supplies the component, and onCreate injects PushMessagingService through its entry
 * point before the Firebase base class starts. The package-private constructor limits subclasses
 * to this package.
 */
package com.alvono.ui.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltPushMessagingService extends FirebaseMessagingService implements GeneratedComponentManager {
    /** Flag that indicates if the Hilt component has been injected into this service. */
    private boolean injected = false;

    private volatile ServiceComponentManager componentManager;

    private final Object componentLock = new Object();

    HiltPushMessagingService() {
    }

    public final ServiceComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection comes first so injected fields are set before super.onCreate and any message
        // callbacks use them.
        inject();
        super.onCreate();
    }

    protected void inject() {
        // The flag makes repeated calls harmless; it is set before injecting, so a failed
        // injection is not retried.
        if (!injected) {
            injected = true;
            ((PushMessagingServiceInjector) generatedComponent()).inject((PushMessagingService) UnsafeCasts.unsafeCast(this));
        }
    }

}
