/*
 * Static provider that gets the database from DaoModule.provideDatabase for the application.
 * checkNotNullFromProvides rejects a null result.
 */
package app.di;

import android.app.Application;

import dagger.internal.Preconditions;
import com.alvono.data.db.ProviderDataBase;
import inject.ViewModelKey;

public final class ProvideDatabaseModule implements ViewModelKey {
    public static ProviderDataBase provide(DaoModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideDatabase(application));
    }
}
