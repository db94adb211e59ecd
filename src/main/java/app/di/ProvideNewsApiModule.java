/*
 * Static provider that returns the NewsApi built by ServicesModule.provideNewsBoardService from
 * the given Retrofit, rejecting a null result.
 */
package app.di;

import api.NewsApi;
import dagger.internal.Preconditions;
import inject.ViewModelKey;
import retrofit2.Retrofit;

public final class ProvideNewsApiModule implements ViewModelKey {
    public static NewsApi provide(ServicesModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideNewsBoardService(retrofit));
    }
}
