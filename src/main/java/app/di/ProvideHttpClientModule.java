/*
 * Static provider that gets the OkHttpClient from NetworkModule.provideOkHttpClient. The auth
 * interceptor, preference manager and application are passed straight through, and a null result
 * is rejected by checkNotNullFromProvides.
 */
package app.di;

import android.app.Application;

import dagger.internal.Preconditions;
import com.alvono.base.AuthInterceptor;
import inject.ViewModelKey;
import okhttp3.OkHttpClient;
import app.preferences.PreferenceManager;

public final class ProvideHttpClientModule implements ViewModelKey {
    public static OkHttpClient provide(NetworkModule instance, AuthInterceptor authInterceptor,
                                       PreferenceManager preferenceManager, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(authInterceptor, preferenceManager, application));
    }
}
