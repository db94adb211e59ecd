package app.di;

import api.EquipmentService;
import checks.NullChecks;
import inject.ViewModelKey;
import retrofit2.Retrofit;

public final class ProvideApiServiceModule implements ViewModelKey {
    /**
     * Stateless; every call asks NetworkModule.provideEquipmentService with the given Retrofit.
     */
    public static EquipmentService provide(NetworkModule instance, Retrofit retrofit) {
        return NullChecks.requireNonNull(instance.provideEquipmentService(retrofit));
    }
}
