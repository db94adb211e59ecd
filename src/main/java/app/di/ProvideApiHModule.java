package app.di;

import api.StatsService;
import checks.NullChecks;
import inject.ViewModelKey;
import retrofit2.Retrofit;

public final class ProvideApiHModule implements ViewModelKey {
    /**
     * Stateless; every call defers to NetworkModule.provideStatsService with this Retrofit.
     */
    public static StatsService provide(NetworkModule instance, Retrofit retrofit) {
        return NullChecks.requireNonNull(instance.provideStatsService(retrofit));
    }
}
