package app.di;

import api.JobApi;
import checks.NullChecks;
import inject.ViewModelKey;
import retrofit2.Retrofit;

public final class ProvideApiDModule implements ViewModelKey {
    /**
     * Each call asks NetworkModule.provideJobService again; this class keeps no state.
     */
    public static JobApi provide(NetworkModule instance, Retrofit retrofit) {
        return NullChecks.requireNonNull(instance.provideJobService(retrofit));
    }
}
