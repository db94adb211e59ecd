/*
 * Static provider that builds a Retrofit through NetworkModule.provideNodeRetrofit, not
 * provideRetrofit, from the given client, and rejects a null result.
 */
package app.di;

import dagger.internal.Preconditions;
import inject.ViewModelKey;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ProvideRetrofitClientModule implements ViewModelKey {
    public static Retrofit provide(NetworkModule instance, OkHttpClient okHttpClient) {
        return Preconditions.checkNotNullFromProvides(instance.provideNodeRetrofit(okHttpClient));
    }
}
