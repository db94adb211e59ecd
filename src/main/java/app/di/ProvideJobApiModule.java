/*
 * Static provider that returns the JobApi built by NetworkModule.provideJobService from the given
 * Retrofit, rejecting a null result.
 */
package app.di;

import api.JobApi;
import dagger.internal.Preconditions;
import inject.ViewModelKey;
import retrofit2.Retrofit;

public final class ProvideJobApiModule implements ViewModelKey {
    public static JobApi provide(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideJobService(retrofit));
    }
}
