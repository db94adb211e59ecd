/*
 * Static provider that returns the SavedItemDao obtained from DaoModule.providePrimaryDao for the
 * given database. checkNotNullFromProvides rejects a null result.
 */
package app.di;

import dagger.internal.Preconditions;
import com.alvono.data.db.ProviderDataBase;
import com.alvono.data.db.dao.SavedItemDao;
import inject.ViewModelKey;

public final class ProvideSavedItemDaoModule implements ViewModelKey {
    public static SavedItemDao provide(DaoModule instance, ProviderDataBase database) {
        return Preconditions.checkNotNullFromProvides(instance.providePrimaryDao(database));
    }
}
