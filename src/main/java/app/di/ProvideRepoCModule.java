package app.di;

import api.FileUploadService;
import checks.NullChecks;
import inject.ViewModelKey;
import retrofit2.Retrofit;

public final class ProvideRepoCModule implements ViewModelKey {
    /**
     * Uses ServicesModule, not NetworkModule; each call asks provideFileUploadService again.
     */
    public static FileUploadService provide(ServicesModule instance, Retrofit retrofit) {
        return NullChecks.requireNonNull(instance.provideFileUploadService(retrofit));
    }
}
