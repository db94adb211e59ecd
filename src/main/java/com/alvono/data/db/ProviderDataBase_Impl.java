/*
 * Room database over four tables (jobdetails, upsell, news and contracts) that builds the SQLite
 * open helper, creates, drops and checks the schema, and hands out one lazily built DAO of each
 * kind. createOpenHelper wires a RoomOpenHelper delegate whose hooks run as SQLite creates,
 * migrates or opens the file. onOpen stores the live database in mDatabase and starts the
 * invalidation tracker that createInvalidationTracker builds over the same four tables. The four
 * volatile DAO fields are shared state, each filled once under the instance lock by its getter.
 * clearAllTables empties every table in one transaction, then checkpoints and vacuums the file.
 */
package com.alvono.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.alvono.data.db.dao.ContractDao;
import com.alvono.data.db.dao.JobDetailsDao;
import com.alvono.data.db.dao.JobDetailsDaoImpl;
import com.alvono.data.db.dao.LiveListDao;
import com.alvono.data.db.dao.NewsDao;
import com.alvono.data.db.dao.NewsDaoImpl;
import com.alvono.data.db.dao.SavedItemDao;
import com.alvono.data.db.dao.UpsellDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of ProviderDataBase that supplies the open helper, invalidation tracker, table
 * wipe and DAO getters that RoomDatabase relies on.
 */
public final class ProviderDataBase_Impl extends ProviderDataBase {
    /**
     * Each DAO field starts null and is set once by its getter; volatile lets the unlocked first
     * read in a getter see an instance another thread built. The field names do not follow the
     * held types: upsellDao holds a ContractDao and contractDao holds an UpsellDaoImpl.
     */
    private volatile JobDetailsDao jobDetailsDao;
    private volatile LiveListDao contractDao;
    private volatile NewsDao newsDao;
    private volatile SavedItemDao upsellDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate carries schema version 10, which RoomOpenHelper compares with the file's
        // user version to choose create, migrate or plain open. It is also given the identity hash
        // that is checked against room_master_table.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // NOT NULL flags here must agree with the notNull flags in onValidateSchema, since
                // validation compares the table read back from SQLite against that description;
                // price, for example, is REAL without NOT NULL, so its Column entry passes false.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `jobdetails` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `price` REAL, `typeOfJob` TEXT NOT NULL, `scheduledDate` TEXT NOT NULL, `isCorporate` INTEGER, `style` TEXT, `status` INTEGER NOT NULL, `shortId` TEXT NOT NULL, `plan` TEXT, `address` TEXT NOT NULL, `distance` TEXT, `hours` INTEGER, `info` TEXT, `eta` TEXT, `serviceDetails` TEXT, `notes` TEXT, `closeoutRequirements` TEXT, `photoRequirement` TEXT, `beforePhotoCompleted` INTEGER, `violation` TEXT, `brokenWindow` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `upsell` (`id` TEXT NOT NULL, `description` TEXT NOT NULL, `photos` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `news` (`id` TEXT NOT NULL, `subject` TEXT, `body` TEXT, `clickURL` TEXT, `imageUrl` TEXT, `postedBy` TEXT, `postedDate` INTEGER, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `contracts` (`id` TEXT NOT NULL, `name` TEXT, `services` TEXT, `jobName` TEXT, `jobIcon` TEXT, `isSingleAddressSelection` INTEGER, `type` TEXT, `contractDetails` TEXT, `contractNotes` TEXT, `closeoutRequirements` TEXT, `workLogs` TEXT, `addresses` TEXT, `localPhotoSelected` TEXT, `localSelectedAddressIds` TEXT, PRIMARY KEY(`id`))");
                // room_master_table holds one row under the fixed id 42. Its stored identity hash
                // is the same string passed as the first hash argument to RoomOpenHelper, so a
                // later open can tell whether the file matches this schema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'df18757ac6b0243db22dcd43a8d9bbc4')");
            }

            // Used when a destructive migration replaces the schema: it drops only the four entity
            // tables, leaving room_master_table in place, and then notifies every registered
            // callback through onDestructiveMigration.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `jobdetails`");
                _db.execSQL("DROP TABLE IF EXISTS `upsell`");
                _db.execSQL("DROP TABLE IF EXISTS `news`");
                _db.execSQL("DROP TABLE IF EXISTS `contracts`");
                // mCallbacks is null when no callbacks were added to the builder, so each hook
                // checks for null before looping.
                if (ProviderDataBase_Impl.this.mCallbacks != null) {
                    int _size = ProviderDataBase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) ProviderDataBase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs after createAllTables on a brand-new file and forwards the freshly built
            // database to each callback's onCreate.
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (ProviderDataBase_Impl.this.mCallbacks != null) {
                    int _size = ProviderDataBase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) ProviderDataBase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the tracker and callbacks run, so anything they trigger
                // through this database object already sees the open connection.
                ProviderDataBase_Impl.this.mDatabase = _db;
                // Starts the invalidation tracker on this connection so that writes to the tracked
                // tables can be reported to observers.
                ProviderDataBase_Impl.this.internalInitInvalidationTracker(_db);
                if (ProviderDataBase_Impl.this.mCallbacks != null) {
                    int _size = ProviderDataBase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) ProviderDataBase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            // Nothing needs doing before migrations run.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // Called once migrations finish; it removes any FTS sync triggers through DBUtil.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Builds the expected TableInfo for each table in turn and compares it with
            // TableInfo.read of the live file. The first table that differs ends the check with a
            // failed result whose message shows the expected and found descriptions, so tables
            // after it are not checked in that run.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Initial capacity 22 equals the jobdetails column count. The Column arguments are
                // name, SQL type, notNull, primary-key position, default value and a created-from
                // flag.
                HashMap<String, TableInfo.Column> _columnsJobDetails = new HashMap<>(22);
                // id is the only primary key column, so it alone has position 1 and every other
                // column uses 0.
                _columnsJobDetails.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsJobDetails.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsJobDetails.put("price", new TableInfo.Column("price", "REAL", false, 0, null, 1));
                _columnsJobDetails.put("typeOfJob", new TableInfo.Column("typeOfJob", "TEXT", true, 0, null, 1));
                _columnsJobDetails.put("scheduledDate", new TableInfo.Column("scheduledDate", "TEXT", true, 0, null, 1));
                _columnsJobDetails.put("isCorporate", new TableInfo.Column("isCorporate", "INTEGER", false, 0, null, 1));
                _columnsJobDetails.put("style", new TableInfo.Column("style", "TEXT", false, 0, null, 1));
                _columnsJobDetails.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                _columnsJobDetails.put("shortId", new TableInfo.Column("shortId", "TEXT", true, 0, null, 1));
                _columnsJobDetails.put("plan", new TableInfo.Column("plan", "TEXT", false, 0, null, 1));
                _columnsJobDetails.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
                _columnsJobDetails.put("distance", new TableInfo.Column("distance", "TEXT", false, 0, null, 1));
                _columnsJobDetails.put("hours", new TableInfo.Column("hours", "INTEGER", false, 0, null, 1));
                _columnsJobDetails.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, 1));
                _columnsJobDetails.put("eta", new TableInfo.Column("eta", "TEXT", false, 0, null, 1));
                _columnsJobDetails.put("serviceDetails", new TableInfo.Column("serviceDetails", "TEXT", false, 0, null, 1));
                _columnsJobDetails.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, 1));
                _columnsJobDetails.put("closeoutRequirements", new TableInfo.Column("closeoutRequirements", "TEXT", false, 0, null, 1));
                _columnsJobDetails.put("photoRequirement", new TableInfo.Column("photoRequirement", "TEXT", false, 0, null, 1));
                _columnsJobDetails.put("beforePhotoCompleted", new TableInfo.Column("beforePhotoCompleted", "INTEGER", false, 0, null, 1));
                _columnsJobDetails.put("violation", new TableInfo.Column("violation", "TEXT", false, 0, null, 1));
                _columnsJobDetails.put("brokenWindow", new TableInfo.Column("brokenWindow", "TEXT", false, 0, null, 1));
                // No foreign keys or indices are expected, so a live table that has either fails
                // the equals check.
                HashSet<TableInfo.ForeignKey> _foreignKeysJobDetails = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesJobDetails = new HashSet<>(0);
                TableInfo _infoJobDetails = new TableInfo("jobdetails", _columnsJobDetails, _foreignKeysJobDetails, _indicesJobDetails);
                TableInfo _existingJobDetails = TableInfo.read(_db, "jobdetails");
                // TableInfo.equals compares the table name, columns, foreign keys and indices; the
                // column comparison covers type affinity, notNull and primary-key position.
                if (!_infoJobDetails.equals(_existingJobDetails)) {
                    return new RoomOpenHelper.ValidationResult(false, "jobdetails(com.alvono.data.db.dbmodel.job.JobDetails).\n Expected:\n" + _infoJobDetails + "\n Found:\n" + _existingJobDetails);
                }
                HashMap<String, TableInfo.Column> _columnsUpsell = new HashMap<>(3);
                _columnsUpsell.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsUpsell.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsUpsell.put("photos", new TableInfo.Column("photos", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysUpsell = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesUpsell = new HashSet<>(0);
                TableInfo _infoUpsell = new TableInfo("upsell", _columnsUpsell, _foreignKeysUpsell, _indicesUpsell);
                TableInfo _existingUpsell = TableInfo.read(_db, "upsell");
                if (!_infoUpsell.equals(_existingUpsell)) {
                    return new RoomOpenHelper.ValidationResult(false, "upsell(com.alvono.data.db.dbmodel.upsell.UpSellDTO).\n Expected:\n" + _infoUpsell + "\n Found:\n" + _existingUpsell);
                }
                HashMap<String, TableInfo.Column> _columnsNews = new HashMap<>(7);
                _columnsNews.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsNews.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, 1));
                _columnsNews.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
                _columnsNews.put("clickURL", new TableInfo.Column("clickURL", "TEXT", false, 0, null, 1));
                _columnsNews.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
                _columnsNews.put("postedBy", new TableInfo.Column("postedBy", "TEXT", false, 0, null, 1));
                _columnsNews.put("postedDate", new TableInfo.Column("postedDate", "INTEGER", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysNews = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesNews = new HashSet<>(0);
                TableInfo _infoNews = new TableInfo("news", _columnsNews, _foreignKeysNews, _indicesNews);
                TableInfo _existingNews = TableInfo.read(_db, "news");
                if (!_infoNews.equals(_existingNews)) {
                    return new RoomOpenHelper.ValidationResult(false, "news(com.alvono.data.db.dbmodel.news.NewsDTO).\n Expected:\n" + _infoNews + "\n Found:\n" + _existingNews);
                }
                HashMap<String, TableInfo.Column> _columnsContracts = new HashMap<>(14);
                _columnsContracts.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsContracts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsContracts.put("services", new TableInfo.Column("services", "TEXT", false, 0, null, 1));
                _columnsContracts.put("jobName", new TableInfo.Column("jobName", "TEXT", false, 0, null, 1));
                _columnsContracts.put("jobIcon", new TableInfo.Column("jobIcon", "TEXT", false, 0, null, 1));
                _columnsContracts.put("isSingleAddressSelection", new TableInfo.Column("isSingleAddressSelection", "INTEGER", false, 0, null, 1));
                _columnsContracts.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                _columnsContracts.put("contractDetails", new TableInfo.Column("contractDetails", "TEXT", false, 0, null, 1));
                _columnsContracts.put("contractNotes", new TableInfo.Column("contractNotes", "TEXT", false, 0, null, 1));
                _columnsContracts.put("closeoutRequirements", new TableInfo.Column("closeoutRequirements", "TEXT", false, 0, null, 1));
                _columnsContracts.put("workLogs", new TableInfo.Column("workLogs", "TEXT", false, 0, null, 1));
                _columnsContracts.put("addresses", new TableInfo.Column("addresses", "TEXT", false, 0, null, 1));
                _columnsContracts.put("localPhotoSelected", new TableInfo.Column("localPhotoSelected", "TEXT", false, 0, null, 1));
                _columnsContracts.put("localSelectedAddressIds", new TableInfo.Column("localSelectedAddressIds", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysContracts = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesContracts = new HashSet<>(0);
                TableInfo _infoContracts = new TableInfo("contracts", _columnsContracts, _foreignKeysContracts, _indicesContracts);
                TableInfo _existingContracts = TableInfo.read(_db, "contracts");
                if (!_infoContracts.equals(_existingContracts)) {
                    return new RoomOpenHelper.ValidationResult(false, "contracts(com.alvono.data.db.dbmodel.contracts.ContractPropertyDetails).\n Expected:\n" + _infoContracts + "\n Found:\n" + _existingContracts);
                }
                // Reached only when all four tables match; a null message marks success.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "df18757ac6b0243db22dcd43a8d9bbc4", "c2d40bb2d2bd5d264ee9322d60f2dd68");
        // Builds the SQLite helper configuration from the Room configuration's context and name,
        // with _openCallback as its callback so the delegate hooks above run on create, upgrade
        // and open. The helper itself comes from the configured factory.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /**
     * Tracks the four entity tables by name. Both maps are empty because there are no FTS shadow
     * tables and no views.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        Map<String,String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, new String[]{"jobdetails", "upsell", "news", "contracts"});
    }

    /**
     * Deletes every row from the four tables without dropping them, so the schema and
     * room_master_table stay intact.
     */
    @Override
    public void clearAllTables() {
        // Room rejects this call on the main thread unless main-thread queries were allowed in the
        // builder.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All four deletes share one transaction, so a failure partway rolls back and leaves
            // every table as it was.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `jobdetails`");
            _db.execSQL("DELETE FROM `upsell`");
            _db.execSQL("DELETE FROM `news`");
            _db.execSQL("DELETE FROM `contracts`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally so the transaction closes even when a delete throws;
            // if setTransactionSuccessful was never reached, the deletes roll back.
            super.endTransaction();
            // A full WAL checkpoint writes the deleted pages back into the main file. The returned
            // cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
            // transaction is still open, for example when clearAllTables is called within
            // runInTransaction. In that case endTransaction ended only the nested level.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Returns the SavedItemDao, which here is a ContractDao. The unlocked check returns a cached
     * instance quickly, and the synchronized block checks again so that two threads racing on the
     * first call still create only one.
     */
    @Override
    public SavedItemDao getAddressDao() {
        if (this.upsellDao != null) {
            return this.upsellDao;
        }
        synchronized (this) {
            if (this.upsellDao == null) {
                this.upsellDao = new ContractDao(this);
            }
            return this.upsellDao;
        }
    }

    /**
     * Same double-checked pattern, building a JobDetailsDaoImpl once and returning it as the
     * JobDetailsDao.
     */
    @Override
    public JobDetailsDao getContractDao() {
        if (this.jobDetailsDao != null) {
            return this.jobDetailsDao;
        }
        synchronized (this) {
            if (this.jobDetailsDao == null) {
                this.jobDetailsDao = new JobDetailsDaoImpl(this);
            }
            return this.jobDetailsDao;
        }
    }

    /**
     * Same pattern, building a NewsDaoImpl once and returning it as the NewsDao.
     */
    @Override
    public NewsDao getNoteDao() {
        if (this.newsDao != null) {
            return this.newsDao;
        }
        synchronized (this) {
            if (this.newsDao == null) {
                this.newsDao = new NewsDaoImpl(this);
            }
            return this.newsDao;
        }
    }

    /**
     * Same pattern, building an UpsellDaoImpl once, storing it in contractDao and returning it as
     * the LiveListDao.
     */
    @Override
    public LiveListDao getProviderDao() {
        if (this.contractDao != null) {
            return this.contractDao;
        }
        synchronized (this) {
            if (this.contractDao == null) {
                this.contractDao = new UpsellDaoImpl(this);
            }
            return this.contractDao;
        }
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports, so Room can
     * check during setup that every needed converter was supplied. Each key is paired with the
     * same implementation class its getter creates.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(JobDetailsDao.class, JobDetailsDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(LiveListDao.class, UpsellDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(NewsDao.class, NewsDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(SavedItemDao.class, ContractDao.getRequiredConverters());
        return _typeConvertersMap;
    }

}
