/*
 * Supplies the SessionService that ServicesModule.provideTokenService builds from the given
 * Retrofit; a null result is rejected with a NullPointerException by Dagger's check.
 */
package app.di;

import dagger.internal.Preconditions;
import com.alvono.common.SessionService;
import inject.ViewModelKey;
import retrofit2.Retrofit;

public final class ProvideSessionServiceModule implements ViewModelKey {
    /**
     * Stateless; each call asks ServicesModule.provideTokenService with this Retrofit.
     */
    public static SessionService provide(ServicesModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideTokenService(retrofit));
    }
}
