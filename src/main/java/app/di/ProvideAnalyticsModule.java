/*
 * Passes the application to AppModule.provideEventsProvider and returns that analytics events
 * provider; Dagger's provides check throws NullPointerException if the module returns null.
 */
package app.di;

import android.app.Application;

import app.analytics2.AnalyticsEventsProvider;
import dagger.internal.Preconditions;
import inject.ViewModelKey;

public final class ProvideAnalyticsModule implements ViewModelKey {
    /**
     * Stateless; every call asks AppModule.provideEventsProvider again for the application.
     */
    public static AnalyticsEventsProvider provide(AppModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideEventsProvider(application));
    }
}
