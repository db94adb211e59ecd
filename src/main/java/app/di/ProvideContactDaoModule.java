package app.di;

import checks.NullChecks;
import com.alvono.data.db.ProviderDataBase;
import com.alvono.data.db.dao.LiveListDao;
import inject.ViewModelKey;

public final class ProvideContactDaoModule implements ViewModelKey {
    /**
     * Stateless; the database goes straight to DaoModule.provideQuaternaryDao on every call.
     */
    public static LiveListDao provide(DaoModule instance, ProviderDataBase database) {
        return NullChecks.requireNonNull(instance.provideQuaternaryDao(database));
    }
}
