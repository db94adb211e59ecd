package app.di;

import checks.NullChecks;
import com.alvono.common.SessionService;
import inject.ViewModelKey;
import retrofit2.Retrofit;

public final class ProvideRepoLModule implements ViewModelKey {
    /**
     * Stateless; each call asks ServicesModule.provideTokenService with this Retrofit.
     */
    public static SessionService provide(ServicesModule instance, Retrofit retrofit) {
        return NullChecks.requireNonNull(instance.provideTokenService(retrofit));
    }
}
