package app.di;

import checks.NullChecks;
import com.alvono.data.db.ProviderDataBase;
import com.alvono.data.db.dao.SavedItemDao;
import inject.ViewModelKey;

public final class ProvideChatDaoModule implements ViewModelKey {
    /**
     * Stateless; each call asks DaoModule.providePrimaryDao again for the given database.
     */
    public static SavedItemDao provide(DaoModule instance, ProviderDataBase database) {
        return NullChecks.requireNonNull(instance.providePrimaryDao(database));
    }
}
