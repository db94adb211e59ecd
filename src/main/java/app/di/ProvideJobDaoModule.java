package app.di;

import dagger.internal.Preconditions;
import com.alvono.data.db.ProviderDataBase;
import com.alvono.data.db.dao.ContractDao2;
import inject.ViewModelKey;

public final class ProvideJobDaoModule implements ViewModelKey {
    /**
     * Stateless delegate. The database passes unchanged to DaoModule.provideSecondaryDao on every
     * call.
     */
    public static ContractDao2 provide(DaoModule instance, ProviderDataBase database) {
        return Preconditions.checkNotNullFromProvides(instance.provideSecondaryDao(database));
    }
}
