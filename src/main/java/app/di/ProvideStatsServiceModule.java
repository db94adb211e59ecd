/*
 * Supplies the StatsService built by NetworkModule from the given Retrofit, failing with a
 * NullPointerException through Dagger's provides check when the module returns null.
 */
package app.di;

import api.StatsService;
import dagger.internal.Preconditions;
import inject.ViewModelKey;
import retrofit2.Retrofit;

public final class ProvideStatsServiceModule implements ViewModelKey {
    /**
     * Stateless; every call defers to NetworkModule.provideStatsService with this Retrofit.
     */
    public static StatsService provide(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideStatsService(retrofit));
    }
}
