/*
 * Supplies the ReferenceService built by NetworkModule from the given Retrofit; Dagger's provides
 * check stops a null result with a NullPointerException.
 */
package app.di;

import api.ReferenceService;
import dagger.internal.Preconditions;
import inject.ViewModelKey;
import retrofit2.Retrofit;

public final class ProvideReferenceServiceModule implements ViewModelKey {
    /**
     * Each call defers to NetworkModule.provideReferenceService; nothing is kept here.
     */
    public static ReferenceService provide(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideReferenceService(retrofit));
    }
}
