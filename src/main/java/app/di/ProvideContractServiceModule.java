/*
 * Builds the ContractService by handing the Retrofit to NetworkModule.provideContractService, and
 * Dagger's provides check throws NullPointerException rather than letting a null service in.
 */
package app.di;

import api.ContractService;
import dagger.internal.Preconditions;
import inject.ViewModelKey;
import retrofit2.Retrofit;

public final class ProvideContractServiceModule implements ViewModelKey {
    /**
     * Stateless delegate to NetworkModule.provideContractService on every call.
     */
    public static ContractService provide(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideContractService(retrofit));
    }
}
