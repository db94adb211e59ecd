package app.di

import android.app.Application
import app.analytics2.AnalyticsEventsProvider
import app.preferences.PreferenceManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Module class which provide preferences and analytics events dependencies to the {@link Application}
 */

@Module
class AppModule {
    /**
     * A single PreferenceManager, also injected into the HTTP interceptors and authenticator.
     */
    @Provides
    @Singleton
    fun providePreferenceManager(app: Application): PreferenceManager = PreferenceManager(app)

    /**
     * A singleton, so all events go through one bus and its subscriber set.
     */
    @Provides
    @Singleton
    fun provideEventsProvider(app: Application): AnalyticsEventsProvider =
        AnalyticsEventsProvider(app)
}
