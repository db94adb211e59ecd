/*
 * Supplies the JobApiService from ServicesModule.provideLegacyJobService with the given Retrofit;
 * a null result fails with a NullPointerException through Dagger's provides check.
 */
package app.di;

import dagger.internal.Preconditions;
import inject.ViewModelKey;
import app.job.network.JobApiService;
import retrofit2.Retrofit;

public final class ProvideJobApiServiceModule implements ViewModelKey {
    /**
     * Stateless delegate to ServicesModule.provideLegacyJobService for the given Retrofit.
     */
    public static JobApiService provide(ServicesModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideLegacyJobService(retrofit));
    }
}
