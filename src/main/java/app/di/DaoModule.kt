/*
 * Provides one singleton ProviderDataBase obtained through ProviderDataBase.getInstance and
 * derives four DAO bindings from it. The DAO methods carry no scope, so Dagger calls them on each
 * injection, yet each reads from that same database.
 */
package app.di

import android.app.Application
import com.alvono.data.db.ProviderDataBase
import com.alvono.data.db.dao.JobDetailsDao
import com.alvono.data.db.dao.LiveListDao
import com.alvono.data.db.dao.NewsDao
import com.alvono.data.db.dao.SavedItemDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Dao-Module provider.
 */
@Module
class DaoModule {

    @Provides
    @Singleton
    fun provideDatabase(context: Application): ProviderDataBase {
        return ProviderDataBase.getInstance(context)
    }

    /**
     * JobDetailsDao is obtained through getContractDao; the other DAOs likewise come from getters
     * with different names.
     */
    @Provides
    fun provideSecondaryDao(db: ProviderDataBase): JobDetailsDao {
        return db.getContractDao()
    }

    @Provides
    fun providePrimaryDao(db: ProviderDataBase): SavedItemDao {
        return db.getAddressDao()
    }

    @Provides
    fun provideTertiaryDao(db: ProviderDataBase): NewsDao {
        return db.getNoteDao()
    }

    @Provides
    fun provideQuaternaryDao(db: ProviderDataBase): LiveListDao {
        return db.getProviderDao()
    }
}
