package app.di;

import checks.NullChecks;
import com.alvono.data.db.ProviderDataBase;
import com.alvono.data.db.dao.NewsDao;
import inject.ViewModelKey;

public final class ProvideMessageDaoModule implements ViewModelKey {
    /**
     * Each call defers to DaoModule.provideTertiaryDao; this class keeps nothing between calls.
     */
    public static NewsDao provide(DaoModule instance, ProviderDataBase database) {
        return NullChecks.requireNonNull(instance.provideTertiaryDao(database));
    }
}
