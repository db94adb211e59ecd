/*
 * Static provider that gets the PreferenceManager from AppModule.providePreferenceManager for the
 * application. checkNotNullFromProvides rejects a null result.
 */
package app.di;

import android.app.Application;

import dagger.internal.Preconditions;
import inject.ViewModelKey;
import app.preferences.PreferenceManager;

public final class ProvideStoreModule implements ViewModelKey {
    public static PreferenceManager provide(AppModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.providePreferenceManager(application));
    }
}
