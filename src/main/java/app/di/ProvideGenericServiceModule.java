/*
 * Supplies the GenericService built by NetworkModule from the given Retrofit; Dagger's provides
 * check turns a null result into a NullPointerException at injection time.
 */
package app.di;

import api.GenericService;
import dagger.internal.Preconditions;
import inject.ViewModelKey;
import retrofit2.Retrofit;

public final class ProvideGenericServiceModule implements ViewModelKey {
    /**
     * Each call asks NetworkModule.provideGenericService afresh; nothing is cached here.
     */
    public static GenericService provide(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideGenericService(retrofit));
    }
}
