package app.di;

import api.ContractService;
import checks.NullChecks;
import inject.ViewModelKey;
import retrofit2.Retrofit;

public final class ProvideApiAModule implements ViewModelKey {
    /**
     * Stateless delegate to NetworkModule.provideContractService on every call.
     */
    public static ContractService provide(NetworkModule instance, Retrofit retrofit) {
        return NullChecks.requireNonNull(instance.provideContractService(retrofit));
    }
}
