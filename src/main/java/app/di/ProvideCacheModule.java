package app.di;

import android.app.Application;

import app.analytics2.AnalyticsEventsProvider;
import checks.NullChecks;
import inject.ViewModelKey;

public final class ProvideCacheModule implements ViewModelKey {
    /**
     * Stateless; every call asks AppModule.provideEventsProvider again for the application.
     */
    public static AnalyticsEventsProvider provide(AppModule instance, Application application) {
        return NullChecks.requireNonNull(instance.provideEventsProvider(application));
    }
}
