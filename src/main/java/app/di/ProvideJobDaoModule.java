/*
 * Static provider that returns the JobDetailsDao obtained from DaoModule.provideSecondaryDao for
 * the given database. checkNotNullFromProvides rejects a null result.
 */
package app.di;

import dagger.internal.Preconditions;
import com.alvono.data.db.ProviderDataBase;
import com.alvono.data.db.dao.JobDetailsDao;
import inject.ViewModelKey;

public final class ProvideJobDaoModule implements ViewModelKey {
    public static JobDetailsDao provide(DaoModule instance, ProviderDataBase database) {
        return Preconditions.checkNotNullFromProvides(instance.provideSecondaryDao(database));
    }
}
