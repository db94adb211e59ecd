package app.di;

import api.GenericService;
import checks.NullChecks;
import inject.ViewModelKey;
import retrofit2.Retrofit;

public final class ProvideApiIModule implements ViewModelKey {
    /**
     * Each call asks NetworkModule.provideGenericService afresh; nothing is cached here.
     */
    public static GenericService provide(NetworkModule instance, Retrofit retrofit) {
        return NullChecks.requireNonNull(instance.provideGenericService(retrofit));
    }
}
