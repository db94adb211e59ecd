/*
 * Static provider that returns the NewsDao obtained from DaoModule.provideTertiaryDao for the
 * given database. checkNotNullFromProvides rejects a null result.
 */
package app.di;

import dagger.internal.Preconditions;
import com.alvono.data.db.ProviderDataBase;
import com.alvono.data.db.dao.NewsDao;
import inject.ViewModelKey;

public final class ProvideNewsDaoModule implements ViewModelKey {
    public static NewsDao provide(DaoModule instance, ProviderDataBase database) {
        return Preconditions.checkNotNullFromProvides(instance.provideTertiaryDao(database));
    }
}
