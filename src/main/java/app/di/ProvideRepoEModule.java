package app.di;

import api.NewsApi;
import checks.NullChecks;
import inject.ViewModelKey;
import retrofit2.Retrofit;

public final class ProvideRepoEModule implements ViewModelKey {
    /**
     * Every call defers to ServicesModule.provideNewsBoardService; this class holds nothing.
     */
    public static NewsApi provide(ServicesModule instance, Retrofit retrofit) {
        return NullChecks.requireNonNull(instance.provideNewsBoardService(retrofit));
    }
}
