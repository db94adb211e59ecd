package app.di;

import api.ReferenceService;
import checks.NullChecks;
import inject.ViewModelKey;
import retrofit2.Retrofit;

public final class ProvideApiGModule implements ViewModelKey {
    /**
     * Each call defers to NetworkModule.provideReferenceService; nothing is kept here.
     */
    public static ReferenceService provide(NetworkModule instance, Retrofit retrofit) {
        return NullChecks.requireNonNull(instance.provideReferenceService(retrofit));
    }
}
