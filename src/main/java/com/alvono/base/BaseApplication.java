/*
 * Application base that holds a Hilt component manager, builds the application component on demand
 * and injects the application into it during startup.
 */
package com.alvono.base;

import androidx.multidex.MultiDexApplication;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class BaseApplication extends MultiDexApplication implements GeneratedComponentManager<Object> {
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    // Runs when the manager first needs the component, giving the application
                    // context module this application as its context.
                    return ApplicationComponentImpl.builder()
                            .applicationContextModule(new ApplicationContextModule(BaseApplication.this))
                            .build();
                }
            });


    public final ApplicationComponentManager getComponentManager() {
        return componentManager;
    }

    @Override
    public void onCreate() {
        ((ApplicationInjector) generatedComponent())
                .inject((ProviderApplication) UnsafeCasts.unsafeCast(this));
        // Injection runs before super.onCreate, so injected fields are already set when the base
        // application's startup runs.
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
