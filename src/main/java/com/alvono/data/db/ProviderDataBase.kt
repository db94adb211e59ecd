/*
 * Declares the Room database and the four DAOs it exposes through abstract getters that Room
 * implements. A single process-wide instance is built lazily. getInstance returns the cached
 * instance without locking, and builds it under a lock only on first use.
 */
package com.alvono.data.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.alvono.data.db.dao.JobDetailsDao
import com.alvono.data.db.dao.LiveListDao
import com.alvono.data.db.dao.NewsDao
import com.alvono.data.db.dao.SavedItemDao

abstract class ProviderDataBase : RoomDatabase() {

    abstract fun getAddressDao(): SavedItemDao
    abstract fun getProviderDao(): LiveListDao
    abstract fun getNoteDao(): NewsDao
    abstract fun getContractDao(): JobDetailsDao

    companion object {

        /**
         * Volatile makes an instance assigned inside the synchronized block visible to threads
         * that read it on the unlocked fast path.
         */
        @Volatile
        private var INSTANCE: ProviderDataBase? = null

        private fun buildDatabase(context: Context): ProviderDataBase {

            return Room.databaseBuilder(
                context,
                ProviderDataBase::class.java,
                "provider-db"
            )
                .addCallback(DatabaseCallback())
                .fallbackToDestructiveMigration()
                .build()

        }

        fun getInstance(context: Context): ProviderDataBase {

            // Copying the field into a local means the field is read only once on this path.
            val tempInstance = INSTANCE

            if (tempInstance != null)

                return tempInstance

            // double-checked locking so only one instance gets built
            synchronized(this) {

                // The field is checked again under the lock, because another thread may have built
                // the instance between the first check and acquiring the lock.
                var instance = INSTANCE

                if (instance == null) {

                    instance = buildDatabase(context)

                    INSTANCE = instance

                }

                return instance

            }

        }

        /**
         * This callback overrides none of the RoomDatabase.Callback hooks, so it adds no open or
         * create behavior beyond the base class.
         */
        private class DatabaseCallback : RoomDatabase.Callback()

    }

}
