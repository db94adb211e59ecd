package app.di;

import android.app.Application;

import checks.NullChecks;
import com.alvono.data.db.ProviderDataBase;
import inject.ViewModelKey;

public final class ProvideDatabaseModule implements ViewModelKey {
    /**
     * Nothing is cached here; each call asks DaoModule.provideDatabase afresh.
     */
    public static ProviderDataBase provide(DaoModule instance, Application application) {
        return NullChecks.requireNonNull(instance.provideDatabase(application));
    }
}
