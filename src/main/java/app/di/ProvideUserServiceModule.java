/*
 * Supplies the UserService that NetworkModule builds from the given Retrofit; Dagger's provides
 * check throws NullPointerException on a null result.
 */
package app.di;

import api.UserService;
import dagger.internal.Preconditions;
import inject.ViewModelKey;
import retrofit2.Retrofit;

public final class ProvideUserServiceModule implements ViewModelKey {
    /**
     * Stateless; every call asks NetworkModule.provideUserService with this Retrofit.
     */
    public static UserService provide(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideUserService(retrofit));
    }
}
