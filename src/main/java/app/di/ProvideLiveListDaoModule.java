/*
 * Static provider that returns the LiveListDao obtained from DaoModule.provideQuaternaryDao for
 * the given database. checkNotNullFromProvides rejects a null result.
 */
package app.di;

import dagger.internal.Preconditions;
import com.alvono.data.db.ProviderDataBase;
import com.alvono.data.db.dao.LiveListDao;
import inject.ViewModelKey;

public final class ProvideLiveListDaoModule implements ViewModelKey {
    public static LiveListDao provide(DaoModule instance, ProviderDataBase database) {
        return Preconditions.checkNotNullFromProvides(instance.provideQuaternaryDao(database));
    }
}
