/*
 * Supplies the EquipmentService that NetworkModule builds from the given Retrofit; a null result
 * from the module fails at once with a NullPointerException through Dagger's check.
 */
package app.di;

import api.EquipmentService;
import dagger.internal.Preconditions;
import inject.ViewModelKey;
import retrofit2.Retrofit;

public final class ProvideEquipmentServiceModule implements ViewModelKey {
    /**
     * Stateless; every call asks NetworkModule.provideEquipmentService with the given Retrofit.
     */
    public static EquipmentService provide(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideEquipmentService(retrofit));
    }
}
