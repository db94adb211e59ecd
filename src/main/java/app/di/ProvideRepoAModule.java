package app.di;

import checks.NullChecks;
import inject.ViewModelKey;
import app.job.network.JobApiService;
import retrofit2.Retrofit;

public final class ProvideRepoAModule implements ViewModelKey {
    /**
     * Stateless delegate to ServicesModule.provideLegacyJobService for the given Retrofit.
     */
    public static JobApiService provide(ServicesModule instance, Retrofit retrofit) {
        return NullChecks.requireNonNull(instance.provideLegacyJobService(retrofit));
    }
}
