/*
 * Maps job records between JobDetails objects and the `jobdetails` SQLite table through the Room
 * library, giving coroutine-based insert, update, delete, lookup and change-watching operations.
 * Writes go through prepared adapters that bind each property to a numbered placeholder, turning
 * nullable booleans into 0/1 and nested objects into JSON text with a shared GsonConverters
 * instance. Reads turn a cursor row back into a JobDetails using the same converters in reverse.
 * Every write runs inside its own database transaction that is committed only if the statement
 * finishes without throwing. The one-shot lookup and the observed lookup share the same
 * row-decoding steps but free their query objects at different times.
 */
package com.alvono.data.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.contract.model2.Eta;
import app.contract.model2.InfoData;
import app.contract.model2.JobDetails;
import app.contract.model2.Notes;
import app.contract.model2.TitleDescription;
import app.job.JobStyle;

import com.alvono.common.model.JobAddress;
import com.alvono.data.db.GsonConverters;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements JobDetailsDao over a single RoomDatabase, and all adapters and statements built in
 * the constructor are bound to that database for the life of this object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JobDetailsDaoImpl implements JobDetailsDao {
  // Database that every query and transaction here runs against; each adapter and the shared
  // delete statement are created with this same instance.
  private final RoomDatabase __db;

  // Builds and caches the INSERT OR REPLACE statement, so repeated inserts reuse one compiled
  // statement instead of preparing SQL each time.
  private final EntityInsertionAdapter<JobDetails> __insertionAdapterOfJobDetails;

  // Deletes a row by matching only its `id` column; the other properties of the passed object are
  // ignored.
  private final EntityDeletionOrUpdateAdapter<JobDetails> __deletionAdapterOfJobDetails;

  // Rewrites all 22 columns of the row whose `id` equals the object's current id.
  private final EntityDeletionOrUpdateAdapter<JobDetails> __updateAdapterOfJobDetails;

  // Converts nested objects such as the address, style, notes and lists to and from JSON strings;
  // writes and reads must use matching converter pairs or stored rows will not decode back into
  // the same shape.
  private final GsonConverters __gsonConverters = new GsonConverters();

  // Reusable statement that deletes rows with status 1, acquired and released by deleteAll on each
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCompleted;

  // Only creates the adapters and the shared statement; no SQL runs until one of the DAO methods
  // is called.
  public JobDetailsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJobDetails = new EntityInsertionAdapter<JobDetails>(__db) {
      // The column list order fixes the placeholder numbers used in bind below: `id` is 1, `name`
      // is 2 and so on up to `brokenWindow` at 22, so adding or moving a column means renumbering
      // every bind call.
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that if the new row clashes with an existing one on a unique key
        // such as the primary key, SQLite removes the old row and inserts this one, so insert
        // doubles as an upsert.
        return "INSERT OR REPLACE INTO `jobdetails` (`id`,`name`,`price`,`typeOfJob`,`scheduledDate`,`isCorporate`,`style`,`status`,`shortId`,`plan`,`address`,`distance`,`hours`,`info`,`eta`,`serviceDetails`,`notes`,`closeoutRequirements`,`photoRequirement`,`beforePhotoCompleted`,`violation`,`brokenWindow`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one JobDetails to the insert placeholders; every nullable property is checked first
      // and bound as SQL NULL when absent, because the typed bind methods need a non-null value.
      @Override
      public void bind(SupportSQLiteStatement stmt, JobDetails value) {
        if (value.getJobId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getJobId());
        }
        if (value.getJobName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJobName());
        }
        if (value.getPrice() == null) {
          // Price is written as a double; the read paths below load it back through getFloat into
          // a Float.
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getPrice());
        }
        if (value.getJobType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getJobType());
        }
        if (value.getScheduledDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getScheduledDate());
        }
        // Boolean properties are stored as integers: true becomes 1, false becomes 0 and null
        // stays NULL, so the column can hold three states.
        final Integer _tmp;
        _tmp = value.getCorporate() == null ? null : (value.getCorporate() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final String _tmp_1;
        // The style object is stored as JSON text from the converter; if the converter returns
        // null the column is left NULL.
        _tmp_1 = __gsonConverters.jobStyleToJson(value.getStyle());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // Status is bound without a null check, so the getter always supplies a number, and this
        // value is what deleteAll later compares against 1.
        stmt.bindLong(8, value.getStatus());
        if (value.getShortId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getShortId());
        }
        if (value.getPlan() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPlan());
        }
        final String _tmp_2;
        // Address, info, eta, service details, notes, closeout requirements, photo requirement,
        // violation and broken windows all follow this pattern: convert to JSON first, then bind
        // NULL or the string.
        _tmp_2 = __gsonConverters.addressToJson(value.getAddress());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        if (value.getDistance() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDistance());
        }
        if (value.getHours() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getHours());
        }
        final String _tmp_3;
        // The info list goes through the contract-summary list converter, so reads must use
        // fromContractSummaryListJson to get the same list type back.
        _tmp_3 = __gsonConverters.contractSummaryListToJson(value.getInfo());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __gsonConverters.etaToJson(value.getEta());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __gsonConverters.toTitleDescriptionListJson(value.getServiceDetails());
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __gsonConverters.contractNotesToJson(value.getNotes());
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __gsonConverters.toTitleDescriptionListJson(value.getCloseoutRequirements());
        if (_tmp_7 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_7);
        }
        final String _tmp_8;
        // The photo requirement is a map and uses a separate map converter, since a keyed map
        // serializes differently from a list.
        _tmp_8 = __gsonConverters.titleDescriptionMapToJson(value.getPhotoRequirement());
        if (_tmp_8 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_8);
        }
        final Integer _tmp_9;
        // Same 1/0/NULL encoding as the corporate flag, for the before-photo flag in column 20.
        _tmp_9 = value.getBeforePhotoCompleted() == null ? null : (value.getBeforePhotoCompleted() ? 1 : 0);
        if (_tmp_9 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_9);
        }
        final String _tmp_10;
        _tmp_10 = __gsonConverters.toTitleDescriptionJson(value.getViolation());
        if (_tmp_10 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_10);
        }
        final String _tmp_11;
        // The broken-windows value is written to the column named `brokenWindow`, which is also
        // the name the read paths look up.
        _tmp_11 = __gsonConverters.toTitleDescriptionJson(value.getBrokenWindows());
        if (_tmp_11 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_11);
        }
      }
    };
    // Delete adapter; its bind fills only placeholder 1, the `id`.
    this.__deletionAdapterOfJobDetails = new EntityDeletionOrUpdateAdapter<JobDetails>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `jobdetails` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobDetails value) {
        // A null id binds NULL, and because `id = NULL` is never true in SQL, deleting an object
        // whose id is null removes no rows.
        if (value.getJobId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getJobId());
        }
      }
    };
    // Update adapter; placeholders 1 to 22 set the new column values and placeholder 23 picks the
    // row in the WHERE clause.
    this.__updateAdapterOfJobDetails = new EntityDeletionOrUpdateAdapter<JobDetails>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement and raise an error
        // instead of silently replacing or skipping, so update throws and its transaction is
        // rolled back.
        return "UPDATE OR ABORT `jobdetails` SET `id` = ?,`name` = ?,`price` = ?,`typeOfJob` = ?,`scheduledDate` = ?,`isCorporate` = ?,`style` = ?,`status` = ?,`shortId` = ?,`plan` = ?,`address` = ?,`distance` = ?,`hours` = ?,`info` = ?,`eta` = ?,`serviceDetails` = ?,`notes` = ?,`closeoutRequirements` = ?,`photoRequirement` = ?,`beforePhotoCompleted` = ?,`violation` = ?,`brokenWindow` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobDetails value) {
        // Placeholders 1 to 22 follow the same order and conversions as the insert bind, so a
        // change to one bind method has to be mirrored in the other.
        if (value.getJobId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getJobId());
        }
        if (value.getJobName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJobName());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getPrice());
        }
        if (value.getJobType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getJobType());
        }
        if (value.getScheduledDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getScheduledDate());
        }
        final Integer _tmp;
        _tmp = value.getCorporate() == null ? null : (value.getCorporate() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __gsonConverters.jobStyleToJson(value.getStyle());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // Status is written unconditionally here as well, keeping the update and insert rows
        // consistent.
        stmt.bindLong(8, value.getStatus());
        if (value.getShortId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getShortId());
        }
        if (value.getPlan() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPlan());
        }
        final String _tmp_2;
        _tmp_2 = __gsonConverters.addressToJson(value.getAddress());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        if (value.getDistance() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDistance());
        }
        if (value.getHours() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getHours());
        }
        final String _tmp_3;
        _tmp_3 = __gsonConverters.contractSummaryListToJson(value.getInfo());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __gsonConverters.etaToJson(value.getEta());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __gsonConverters.toTitleDescriptionListJson(value.getServiceDetails());
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __gsonConverters.contractNotesToJson(value.getNotes());
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __gsonConverters.toTitleDescriptionListJson(value.getCloseoutRequirements());
        if (_tmp_7 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __gsonConverters.titleDescriptionMapToJson(value.getPhotoRequirement());
        if (_tmp_8 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_8);
        }
        final Integer _tmp_9;
        _tmp_9 = value.getBeforePhotoCompleted() == null ? null : (value.getBeforePhotoCompleted() ? 1 : 0);
        if (_tmp_9 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_9);
        }
        final String _tmp_10;
        _tmp_10 = __gsonConverters.toTitleDescriptionJson(value.getViolation());
        if (_tmp_10 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_10);
        }
        final String _tmp_11;
        _tmp_11 = __gsonConverters.toTitleDescriptionJson(value.getBrokenWindows());
        if (_tmp_11 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_11);
        }
        // WHERE `id` = ?
        if (value.getJobId() == null) {
          // The id is bound a second time for the WHERE clause; since the SET part also writes
          // `id` from the same object, an update can only target the row whose id already equals
          // the object's id, and a null id matches nothing and updates no rows.
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getJobId());
        }
      }
    };
    // Shared statement for deleteAll; Room hands out a cached compiled statement from acquire and
    // expects release after use.
    this.__preparedStmtOfDeleteCompleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose status equals 1 are deleted; rows with any other status stay. For
        // example, with statuses 0, 1 and 1 stored, two rows are removed.
        final String _query = "DELETE from JobDetails where status=1";
        return _query;
      }
    };
  }

  // Returns an empty list, so no converter classes are declared as required through this method
  // even though GsonConverters is used directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  // Runs the insert on Room's write path with the inTransaction flag set; from Kotlin this acts as
  // a suspending call that completes once the row is written.
  @Override
  public Object insert(final JobDetails contract,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction wraps the single insert so that a failure leaves no partial
        // change.
        __db.beginTransaction();
        try {
          __insertionAdapterOfJobDetails.insert(contract);
          // Marking the transaction successful only after insert returns means an exception skips
          // this call and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs in finally so the transaction is closed on success and on failure;
          // leaving it open would block later writes on this database.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the row matching job's id inside its own transaction; a missing row is not an error,
  // it simply deletes nothing.
  @Override
  public Object delete(final JobDetails job, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of affected rows, which is discarded here, so callers cannot
          // tell whether a row was removed.
          __deletionAdapterOfJobDetails.handle(job);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes all columns of contract over the row with the same id; if no such row exists nothing is
  // changed and no error is raised.
  @Override
  public Object update(final JobDetails contract,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Any constraint error from UPDATE OR ABORT is thrown out of handle before
          // setTransactionSuccessful, so the whole transaction is rolled back.
          __updateAdapterOfJobDetails.handle(contract);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns a Flow that re-runs the lookup each time the JobDetails table is reported as changed,
  // emitting the current row or null.
  @Override
  public Flow<JobDetails> observeById(String id) {
    // SELECT * is decoded by column name below, not by position, so added columns do not break
    // decoding as long as the named ones still exist.
    final String _sql = "SELECT * FROM JobDetails where id = ?";
    // The acquired query holds one argument slot; it is kept alive for the whole life of the Flow
    // instead of being released after one read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, which never matches `id = ?`, so the Flow then emits null on
    // each run.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The table name array tells Room which table changes trigger a re-query; writes to other
    // tables do not cause a new emission here.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"JobDetails"}, new Callable<JobDetails>() {
      @Override
      public JobDetails call() throws Exception {
        // Each emission opens a fresh cursor from the same bound statement, so the id binding set
        // above is reused for every re-run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name and throw if a column is missing, so renaming a
          // table column without updating these names fails at read time rather than returning
          // wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfJobType = CursorUtil.getColumnIndexOrThrow(_cursor, "typeOfJob");
          final int _cursorIndexOfScheduledDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledDate");
          final int _cursorIndexOfCorporate = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorporate");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfShortId = CursorUtil.getColumnIndexOrThrow(_cursor, "shortId");
          final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "eta");
          final int _cursorIndexOfServiceDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceDetails");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfCloseoutRequirements = CursorUtil.getColumnIndexOrThrow(_cursor, "closeoutRequirements");
          final int _cursorIndexOfPhotoRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "photoRequirement");
          final int _cursorIndexOfBeforePhotoCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "beforePhotoCompleted");
          final int _cursorIndexOfViolation = CursorUtil.getColumnIndexOrThrow(_cursor, "violation");
          final int _cursorIndexOfBrokenWindows = CursorUtil.getColumnIndexOrThrow(_cursor, "brokenWindow");
          final JobDetails _result;
          // Only the first row is read; if more than one row had this id the rest would be
          // ignored, and no row gives a null result.
          if(_cursor.moveToFirst()) {
            final String _tmpJobId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpJobId = null;
            } else {
              _tmpJobId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpJobName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpJobName = null;
            } else {
              _tmpJobName = _cursor.getString(_cursorIndexOfName);
            }
            final Float _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              // The price column is read with getFloat, so the value comes back as a Float even
              // though it was written as a double.
              _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            }
            final String _tmpJobType;
            if (_cursor.isNull(_cursorIndexOfJobType)) {
              _tmpJobType = null;
            } else {
              _tmpJobType = _cursor.getString(_cursorIndexOfJobType);
            }
            final String _tmpScheduledDate;
            if (_cursor.isNull(_cursorIndexOfScheduledDate)) {
              _tmpScheduledDate = null;
            } else {
              _tmpScheduledDate = _cursor.getString(_cursorIndexOfScheduledDate);
            }
            final Boolean _tmpCorporate;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCorporate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCorporate);
            }
            // Any non-zero integer reads as true and 0 as false, so a stored 2 would also come
            // back as true, while NULL stays null.
            _tmpCorporate = _tmp == null ? null : _tmp != 0;
            final JobStyle _tmpStyle;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStyle)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStyle);
            }
            // The style converter receives null when the column is NULL; what it returns in that
            // case is decided by GsonConverters.
            _tmpStyle = __gsonConverters.fromJobStyleJson(_tmp_1);
            final int _tmpStatus;
            // Status is read without a null check, matching the write side, which always binds a
            // number for it.
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpShortId;
            if (_cursor.isNull(_cursorIndexOfShortId)) {
              _tmpShortId = null;
            } else {
              _tmpShortId = _cursor.getString(_cursorIndexOfShortId);
            }
            final String _tmpPlan;
            if (_cursor.isNull(_cursorIndexOfPlan)) {
              _tmpPlan = null;
            } else {
              _tmpPlan = _cursor.getString(_cursorIndexOfPlan);
            }
            final JobAddress _tmpAddress;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAddress);
            }
            _tmpAddress = __gsonConverters.fromJobAddressJson(_tmp_2);
            final String _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
            }
            final Integer _tmpHours;
            if (_cursor.isNull(_cursorIndexOfHours)) {
              _tmpHours = null;
            } else {
              // Hours is kept as a nullable Integer so a NULL column stays distinct from zero.
              _tmpHours = _cursor.getInt(_cursorIndexOfHours);
            }
            final List<InfoData> _tmpInfo;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfInfo);
            }
            _tmpInfo = __gsonConverters.fromContractSummaryListJson(_tmp_3);
            final Eta _tmpEta;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEta)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfEta);
            }
            _tmpEta = __gsonConverters.fromEtaJson(_tmp_4);
            final List<TitleDescription> _tmpServiceDetails;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfServiceDetails)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfServiceDetails);
            }
            _tmpServiceDetails = __gsonConverters.fromTitleDescriptionListJson(_tmp_5);
            final Notes _tmpNotes;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfNotes);
            }
            _tmpNotes = __gsonConverters.fromContractNotesJson(_tmp_6);
            final List<TitleDescription> _tmpCloseoutRequirements;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCloseoutRequirements)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCloseoutRequirements);
            }
            _tmpCloseoutRequirements = __gsonConverters.fromTitleDescriptionListJson(_tmp_7);
            final HashMap<String, TitleDescription> _tmpPhotoRequirement;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPhotoRequirement)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfPhotoRequirement);
            }
            _tmpPhotoRequirement = __gsonConverters.fromTitleDescriptionMapJson(_tmp_8);
            // The constructor takes the first 19 column values, so the remaining three properties
            // must be applied through setters afterward.
            _result = new JobDetails(_tmpJobId,_tmpJobName,_tmpPrice,_tmpJobType,_tmpScheduledDate,_tmpCorporate,_tmpStyle,_tmpStatus,_tmpShortId,_tmpPlan,_tmpAddress,_tmpDistance,_tmpHours,_tmpInfo,_tmpEta,_tmpServiceDetails,_tmpNotes,_tmpCloseoutRequirements,_tmpPhotoRequirement);
            final Boolean _tmpBeforePhotoCompleted;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfBeforePhotoCompleted)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfBeforePhotoCompleted);
            }
            _tmpBeforePhotoCompleted = _tmp_9 == null ? null : _tmp_9 != 0;
            // Before-photo, violation and broken-windows are set after construction, using the
            // same decoding as the constructor arguments.
            _result.setBeforePhotoCompleted(_tmpBeforePhotoCompleted);
            final TitleDescription _tmpViolation;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfViolation)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfViolation);
            }
            _tmpViolation = __gsonConverters.fromTitleDescriptionJson(_tmp_10);
            _result.setViolation(_tmpViolation);
            final TitleDescription _tmpBrokenWindows;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfBrokenWindows)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfBrokenWindows);
            }
            _tmpBrokenWindows = __gsonConverters.fromTitleDescriptionJson(_tmp_11);
            _result.setBrokenWindows(_tmpBrokenWindows);
          } else {
            // No matching row yields null rather than an exception, so observers must handle a
            // null emission, for example after the row is deleted.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every emission, but the statement stays open for the next
          // re-run.
          _cursor.close();
        }
      }

      // The query is reused on every emission, so it is only released once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot lookup by id that suspends until the query completes and returns the row or null.
  @Override
  public Object getById(String id, Continuation<? super JobDetails> $completion) {
    final String _sql = "SELECT * FROM JobDetails where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The cancellation signal lets the running query be interrupted if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The inTransaction flag is false here, since a single read needs no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<JobDetails>() {
      @Override
      public JobDetails call() throws Exception {
        // The statement is used once and then released in finally, unlike observeById, which keeps
        // it for repeated runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfJobType = CursorUtil.getColumnIndexOrThrow(_cursor, "typeOfJob");
          final int _cursorIndexOfScheduledDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledDate");
          final int _cursorIndexOfCorporate = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorporate");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfShortId = CursorUtil.getColumnIndexOrThrow(_cursor, "shortId");
          final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfEta = CursorUtil.getColumnIndexOrThrow(_cursor, "eta");
          final int _cursorIndexOfServiceDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceDetails");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfCloseoutRequirements = CursorUtil.getColumnIndexOrThrow(_cursor, "closeoutRequirements");
          final int _cursorIndexOfPhotoRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "photoRequirement");
          final int _cursorIndexOfBeforePhotoCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "beforePhotoCompleted");
          final int _cursorIndexOfViolation = CursorUtil.getColumnIndexOrThrow(_cursor, "violation");
          final int _cursorIndexOfBrokenWindows = CursorUtil.getColumnIndexOrThrow(_cursor, "brokenWindow");
          final JobDetails _result;
          // As in observeById, only the first matching row is decoded and no match returns null.
          if(_cursor.moveToFirst()) {
            final String _tmpJobId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpJobId = null;
            } else {
              _tmpJobId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpJobName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpJobName = null;
            } else {
              _tmpJobName = _cursor.getString(_cursorIndexOfName);
            }
            final Float _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              // Price again comes back through getFloat into a Float.
              _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            }
            final String _tmpJobType;
            if (_cursor.isNull(_cursorIndexOfJobType)) {
              _tmpJobType = null;
            } else {
              _tmpJobType = _cursor.getString(_cursorIndexOfJobType);
            }
            final String _tmpScheduledDate;
            if (_cursor.isNull(_cursorIndexOfScheduledDate)) {
              _tmpScheduledDate = null;
            } else {
              _tmpScheduledDate = _cursor.getString(_cursorIndexOfScheduledDate);
            }
            final Boolean _tmpCorporate;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCorporate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCorporate);
            }
            // Integer flag decoding: 0 gives false, any other number true, NULL gives null.
            _tmpCorporate = _tmp == null ? null : _tmp != 0;
            final JobStyle _tmpStyle;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStyle)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStyle);
            }
            _tmpStyle = __gsonConverters.fromJobStyleJson(_tmp_1);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpShortId;
            if (_cursor.isNull(_cursorIndexOfShortId)) {
              _tmpShortId = null;
            } else {
              _tmpShortId = _cursor.getString(_cursorIndexOfShortId);
            }
            final String _tmpPlan;
            if (_cursor.isNull(_cursorIndexOfPlan)) {
              _tmpPlan = null;
            } else {
              _tmpPlan = _cursor.getString(_cursorIndexOfPlan);
            }
            final JobAddress _tmpAddress;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAddress);
            }
            _tmpAddress = __gsonConverters.fromJobAddressJson(_tmp_2);
            final String _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
            }
            final Integer _tmpHours;
            if (_cursor.isNull(_cursorIndexOfHours)) {
              _tmpHours = null;
            } else {
              _tmpHours = _cursor.getInt(_cursorIndexOfHours);
            }
            final List<InfoData> _tmpInfo;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfInfo);
            }
            _tmpInfo = __gsonConverters.fromContractSummaryListJson(_tmp_3);
            final Eta _tmpEta;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEta)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfEta);
            }
            _tmpEta = __gsonConverters.fromEtaJson(_tmp_4);
            final List<TitleDescription> _tmpServiceDetails;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfServiceDetails)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfServiceDetails);
            }
            _tmpServiceDetails = __gsonConverters.fromTitleDescriptionListJson(_tmp_5);
            final Notes _tmpNotes;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfNotes);
            }
            _tmpNotes = __gsonConverters.fromContractNotesJson(_tmp_6);
            final List<TitleDescription> _tmpCloseoutRequirements;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCloseoutRequirements)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCloseoutRequirements);
            }
            _tmpCloseoutRequirements = __gsonConverters.fromTitleDescriptionListJson(_tmp_7);
            final HashMap<String, TitleDescription> _tmpPhotoRequirement;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPhotoRequirement)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfPhotoRequirement);
            }
            _tmpPhotoRequirement = __gsonConverters.fromTitleDescriptionMapJson(_tmp_8);
            // The 19-argument constructor order here must stay aligned with the JobDetails
            // constructor; swapping two arguments of the same type would compile but store values
            // in the wrong properties.
            _result = new JobDetails(_tmpJobId,_tmpJobName,_tmpPrice,_tmpJobType,_tmpScheduledDate,_tmpCorporate,_tmpStyle,_tmpStatus,_tmpShortId,_tmpPlan,_tmpAddress,_tmpDistance,_tmpHours,_tmpInfo,_tmpEta,_tmpServiceDetails,_tmpNotes,_tmpCloseoutRequirements,_tmpPhotoRequirement);
            final Boolean _tmpBeforePhotoCompleted;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfBeforePhotoCompleted)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfBeforePhotoCompleted);
            }
            _tmpBeforePhotoCompleted = _tmp_9 == null ? null : _tmp_9 != 0;
            // The three setter-applied properties follow, decoded the same way as in observeById.
            _result.setBeforePhotoCompleted(_tmpBeforePhotoCompleted);
            final TitleDescription _tmpViolation;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfViolation)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfViolation);
            }
            _tmpViolation = __gsonConverters.fromTitleDescriptionJson(_tmp_10);
            _result.setViolation(_tmpViolation);
            final TitleDescription _tmpBrokenWindows;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfBrokenWindows)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfBrokenWindows);
            }
            _tmpBrokenWindows = __gsonConverters.fromTitleDescriptionJson(_tmp_11);
            _result.setBrokenWindows(_tmpBrokenWindows);
          } else {
            // A missing row makes the suspending call complete with null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing the statement after closing the cursor returns it to Room's query pool; it
          // must not be used again after this.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Despite the broad name, runs only the shared status-1 delete, leaving rows of every other
  // status in place.
  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The compiled statement is taken from the shared holder before the transaction starts and
        // handed back in finally, so concurrent calls do not share one statement at the same time.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCompleted.acquire();
        // The transaction makes the multi-row delete all-or-nothing: if it throws, none of the
        // matching rows are removed.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns how many rows were deleted, but the count is dropped and
          // the caller only learns that the call finished.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction so the statement is returned whether the delete
          // succeeded or threw, letting the next deleteAll reuse it.
          __preparedStmtOfDeleteCompleted.release(_stmt);
        }
      }
    }, $completion);
  }
}
