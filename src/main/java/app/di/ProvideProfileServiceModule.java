/*
 * Supplies the ProfileService that NetworkModule builds from the given Retrofit, with Dagger's
 * provides check throwing NullPointerException if the module returns null.
 */
package app.di;

import api.ProfileService;
import dagger.internal.Preconditions;
import inject.ViewModelKey;
import retrofit2.Retrofit;

public final class ProvideProfileServiceModule implements ViewModelKey {
    /**
     * Stateless delegate to NetworkModule.provideProfileService for the given Retrofit instance.
     */
    public static ProfileService provide(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideProfileService(retrofit));
    }
}
