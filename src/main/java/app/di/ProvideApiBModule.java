package app.di;

import api.ProfileService;
import checks.NullChecks;
import inject.ViewModelKey;
import retrofit2.Retrofit;

public final class ProvideApiBModule implements ViewModelKey {
    /**
     * Stateless delegate to NetworkModule.provideProfileService for the given Retrofit instance.
     */
    public static ProfileService provide(NetworkModule instance, Retrofit retrofit) {
        return NullChecks.requireNonNull(instance.provideProfileService(retrofit));
    }
}
