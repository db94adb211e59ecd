/*
 * Supplies the FileUploadService that ServicesModule builds from the given Retrofit; a null from
 * the module surfaces as a NullPointerException instead of a null dependency.
 */
package app.di;

import api.FileUploadService;
import dagger.internal.Preconditions;
import inject.ViewModelKey;
import retrofit2.Retrofit;

public final class ProvideFileUploadServiceModule implements ViewModelKey {
    /**
     * Uses ServicesModule, not NetworkModule; each call asks provideFileUploadService again.
     */
    public static FileUploadService provide(ServicesModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideFileUploadService(retrofit));
    }
}
