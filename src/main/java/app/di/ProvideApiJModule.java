package app.di;

import api.UserService;
import checks.NullChecks;
import inject.ViewModelKey;
import retrofit2.Retrofit;

public final class ProvideApiJModule implements ViewModelKey {
    /**
     * Stateless; every call asks NetworkModule.provideUserService with this Retrofit.
     */
    public static UserService provide(NetworkModule instance, Retrofit retrofit) {
        return NullChecks.requireNonNull(instance.provideUserService(retrofit));
    }
}
