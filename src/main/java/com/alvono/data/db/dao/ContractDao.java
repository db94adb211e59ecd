/*
 * Stores and reads contract records in one SQLite table, `contracts`, through Room. Scalar fields
 * are bound as text or integers, and list fields are turned into JSON strings by a shared
 * GsonConverters instance on write and parsed back on read. Writes and the single-row lookup take
 * a Kotlin Continuation and run through CoroutinesRoom.execute; each write wraps its statement in
 * an explicit transaction. getAll instead returns a Flow that re-runs its query whenever Room
 * reports the contracts table as changed. The insert, update and delete-all statements are built
 * once in the constructor and reused on every call.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alvono.common.model.JobAddress;
import com.alvono.data.db.GsonConverters;
import com.alvono.data.db.dbmodel.contracts.ContractDetail;
import com.alvono.data.db.dbmodel.contracts.ContractWorkLogDetail;

import app.contract.model.ContractNotesDetails;
import app.contract.model.ContractPropertyDetails;
import app.contract.model2.TitleDescription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Every public method except getRequiredConverters overrides SavedItemDao. The Object-returning
 * methods hand their Continuation to CoroutinesRoom.execute, which yields the callable's result to
 * the suspended caller.
 */
public final class ContractDao implements SavedItemDao {

  /**
   * Database that every statement compiles against; its begin/end transaction calls and its
   * table-change tracking wrap all reads and writes below.
   */
  private final RoomDatabase db;

  /**
   * Writes whole entities with INSERT OR REPLACE. Under SQLite rules, a row that breaks a
   * uniqueness constraint (for example the same id, if id is a key) is deleted and the new row is
   * inserted in its place.
   */
  private final EntityInsertionAdapter<ContractPropertyDetails> insertionAdapter;

  /**
   * Rewrites an existing row chosen by the entity's id. When no row matches, it changes nothing
   * and raises no error.
   */
  private final EntityDeletionOrUpdateAdapter<ContractPropertyDetails> updateAdapter;

  /**
   * One compiled DELETE shared across calls. deleteAll borrows it with acquire and must hand it
   * back with release.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Single converter instance used by both bind methods and both row readers. The JSON written for
   * a list column must therefore be readable by the matching from...Json method here.
   */
  private final GsonConverters converters = new GsonConverters();

  public ContractDao(RoomDatabase _db) {
    this.db = _db;
    this.insertionAdapter = new EntityInsertionAdapter<ContractPropertyDetails>(_db) {
      @Override
      public String createQuery() {
        // Fourteen placeholders in exactly this column order. bind below fills them by position 1
        // to 14, so reordering either side silently writes values into the wrong columns.
        return "INSERT OR REPLACE INTO `contracts` (`id`,`name`,`services`,`jobName`,`jobIcon`,`isSingleAddressSelection`,`type`,`contractDetails`,`contractNotes`,`closeoutRequirements`,`workLogs`,`addresses`,`localPhotoSelected`,`localSelectedAddressIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContractPropertyDetails value) {
        // SQLite bind indexes start at 1. Each nullable String field is bound as SQL NULL instead
        // of being passed as a null string.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getServices() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getServices());
        }
        if (value.getJobName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getJobName());
        }
        if (value.getJobIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getJobIcon());
        }
        // Maps the three-state Boolean onto the column: null becomes NULL, true becomes 1, false
        // becomes 0. Readers turn any nonzero value back into true.
        final Integer _tmp = value.getSingleAddressSelection() == null ? null : (value.getSingleAddressSelection() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getJobType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getJobType());
        }
        // List fields are stored as JSON text. Whatever string the converter returns is bound, and
        // a null return becomes NULL in the column.
        final String _tmp_1 = converters.contractDetailListToJson(value.getContractDetails());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2 = converters.contractNoteListToJson(value.getContractNotes());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final String _tmp_3 = converters.toTitleDescriptionListJson(value.getCloseoutRequirements());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        final String _tmp_4 = converters.workLogListToJson(value.getWorkLogs());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5 = converters.addressListToJson(value.getAddresses());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        // The two local-only lists share stringListToJson, so both columns hold the same JSON
        // shape and are read back with fromStringListJson.
        final String _tmp_6 = converters.stringListToJson(value.getLocalPhotoSelected());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
        final String _tmp_7 = converters.stringListToJson(value.getLocalSelectedAddressIds());
        if (_tmp_7 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_7);
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ContractPropertyDetails>(_db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders: the fourteen SET values in insert order, then the WHERE id. OR
        // ABORT undoes only this statement if a constraint fails and raises an error. Because id
        // is also in SET, it is rewritten with the same value it was matched on.
        return "UPDATE OR ABORT `contracts` SET `id` = ?,`name` = ?,`services` = ?,`jobName` = ?,`jobIcon` = ?,`isSingleAddressSelection` = ?,`type` = ?,`contractDetails` = ?,`contractNotes` = ?,`closeoutRequirements` = ?,`workLogs` = ?,`addresses` = ?,`localPhotoSelected` = ?,`localSelectedAddressIds` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContractPropertyDetails value) {
        // Positions 1 to 14 repeat the insert binding exactly, so column order here must stay in
        // step with the SET list above.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getServices() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getServices());
        }
        if (value.getJobName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getJobName());
        }
        if (value.getJobIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getJobIcon());
        }
        final Integer _tmp = value.getSingleAddressSelection() == null ? null : (value.getSingleAddressSelection() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getJobType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getJobType());
        }
        final String _tmp_1 = converters.contractDetailListToJson(value.getContractDetails());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2 = converters.contractNoteListToJson(value.getContractNotes());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final String _tmp_3 = converters.toTitleDescriptionListJson(value.getCloseoutRequirements());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        final String _tmp_4 = converters.workLogListToJson(value.getWorkLogs());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5 = converters.addressListToJson(value.getAddresses());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        final String _tmp_6 = converters.stringListToJson(value.getLocalPhotoSelected());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
        final String _tmp_7 = converters.stringListToJson(value.getLocalSelectedAddressIds());
        if (_tmp_7 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_7);
        }
        // Parameter of the WHERE clause
        if (value.getId() == null) {
          // The WHERE id is the entity's own id. For a null id, `id = NULL` is never true in SQL,
          // so no row is updated.
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getId());
        }
      }
    };
    // No parameters and no WHERE clause. The statement text never changes, so one compiled copy
    // can be shared.
    this.deleteAllStatement = new SharedSQLiteStatement(_db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contracts";
        return _query;
      }
    };
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // The true flag asks Room to run the callable as a transaction. The callable also opens its
    // own transaction around the delete.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrows the shared compiled statement. The finally block returns it with release, even
        // if the delete throws, so the next call can reuse it.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        db.beginTransaction();
        try {
          // Removes every row in the table. The write marks contracts as changed, so any Flow from
          // getAll re-queries and emits an empty list.
          _stmt.executeUpdateDelete();
          // Marking success before endTransaction commits the delete. If executeUpdateDelete
          // throws, this step is skipped and endTransaction rolls it back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          deleteAllStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllExcept(final List<String> excludeIDs, final Continuation<? super Unit> $completion) {
    // The SQL is rebuilt on each call because the number of placeholders follows the size of the
    // list. Example: ["a","b"] gives `delete from contracts where id not in (?,?)`, with "a" bound
    // at 1 and "b" at 2, so every row except those two ids is deleted.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from contracts where id not in (");
        final int _inputSize = excludeIDs.size();
        // An empty list yields `not in ()`. SQLite accepts that, and it is true for every row, so
        // the whole table is cleared.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled directly rather than taken from a shared statement, since its text differs with
        // each list size.
        final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : excludeIDs) {
          // A null entry binds NULL. Under SQL three-valued logic, `id NOT IN (..., NULL)` is
          // never true, so a list holding a null deletes no rows.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // Binding happens before the transaction opens. Only the delete itself runs between begin
        // and end, so a failure rolls back every row it removed.
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<ContractPropertyDetails> entities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole batch runs in one transaction. If any entity fails to insert, the rows written
        // before it are rolled back too.
        db.beginTransaction();
        try {
          // Binds and executes the insert once per entity in list order. A later entity with the
          // same id replaces an earlier one from the same batch.
          insertionAdapter.insert(entities);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ContractPropertyDetails>> getAll() {
    // Reads every row with no ordering clause, so the list order is whatever SQLite returns.
    final String _sql = "SELECT * FROM contracts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // False means the query runs outside a transaction. The table array lists what to watch: each
    // committed change to contracts re-runs call and emits a freshly built list.
    return CoroutinesRoom.createFlow(db, false, new String[]{"contracts"}, new Callable<List<ContractPropertyDetails>>() {
      @Override
      public List<ContractPropertyDetails> call() throws Exception {
        // The cursor is used as-is without copying and with no cancellation signal; it is closed
        // in finally after each emission.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are found by name once per query rather than per row. A missing
          // column throws here instead of quietly reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
          final int _cursorIndexOfJobName = CursorUtil.getColumnIndexOrThrow(_cursor, "jobName");
          final int _cursorIndexOfJobIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "jobIcon");
          final int _cursorIndexOfSingleAddressSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "isSingleAddressSelection");
          final int _cursorIndexOfJobType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContractDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "contractDetails");
          final int _cursorIndexOfContractNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNotes");
          final int _cursorIndexOfCloseoutRequirements = CursorUtil.getColumnIndexOrThrow(_cursor, "closeoutRequirements");
          final int _cursorIndexOfWorkLogs = CursorUtil.getColumnIndexOrThrow(_cursor, "workLogs");
          final int _cursorIndexOfAddresses = CursorUtil.getColumnIndexOrThrow(_cursor, "addresses");
          final int _cursorIndexOfLocalPhotoSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "localPhotoSelected");
          final int _cursorIndexOfLocalSelectedAddressIds = CursorUtil.getColumnIndexOrThrow(_cursor, "localSelectedAddressIds");
          // Capacity is presized to the row count, so the list does not grow while rows are added.
          final List<ContractPropertyDetails> _result = new ArrayList<ContractPropertyDetails>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContractPropertyDetails _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpServices;
            if (_cursor.isNull(_cursorIndexOfServices)) {
              _tmpServices = null;
            } else {
              _tmpServices = _cursor.getString(_cursorIndexOfServices);
            }
            final String _tmpJobName;
            if (_cursor.isNull(_cursorIndexOfJobName)) {
              _tmpJobName = null;
            } else {
              _tmpJobName = _cursor.getString(_cursorIndexOfJobName);
            }
            final String _tmpJobIcon;
            if (_cursor.isNull(_cursorIndexOfJobIcon)) {
              _tmpJobIcon = null;
            } else {
              _tmpJobIcon = _cursor.getString(_cursorIndexOfJobIcon);
            }
            final Boolean _tmpSingleAddressSelection;
            final Integer _tmp;
            // A NULL column gives a null Boolean. Otherwise 0 becomes false and any other integer,
            // for example 1 or 2, becomes true, mirroring the 1/0 written by bind.
            if (_cursor.isNull(_cursorIndexOfSingleAddressSelection)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSingleAddressSelection);
            }
            if (_tmp == null) {
              _tmpSingleAddressSelection = null;
            } else {
              _tmpSingleAddressSelection = _tmp != 0;
            }
            final String _tmpJobType;
            if (_cursor.isNull(_cursorIndexOfJobType)) {
              _tmpJobType = null;
            } else {
              _tmpJobType = _cursor.getString(_cursorIndexOfJobType);
            }
            final List<ContractDetail> _tmpContractDetails;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfContractDetails)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfContractDetails);
            }
            // A NULL column reaches the converter as null. Whatever the converter returns, null
            // included, goes into the entity unchanged.
            _tmpContractDetails = converters.fromContractDetailListJson(_tmp_1);
            final List<ContractNotesDetails> _tmpContractNotes;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfContractNotes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfContractNotes);
            }
            _tmpContractNotes = converters.fromContractNoteListJson(_tmp_2);
            final List<TitleDescription> _tmpCloseoutRequirements;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCloseoutRequirements)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCloseoutRequirements);
            }
            _tmpCloseoutRequirements = converters.fromTitleDescriptionListJson(_tmp_3);
            final List<ContractWorkLogDetail> _tmpWorkLogs;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfWorkLogs)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfWorkLogs);
            }
            _tmpWorkLogs = converters.fromWorkLogListJson(_tmp_4);
            final List<JobAddress> _tmpAddresses;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAddresses)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAddresses);
            }
            _tmpAddresses = converters.fromAddressListJson(_tmp_5);
            final List<String> _tmpLocalPhotoSelected;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLocalPhotoSelected)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfLocalPhotoSelected);
            }
            _tmpLocalPhotoSelected = converters.fromStringListJson(_tmp_6);
            final List<String> _tmpLocalSelectedAddressIds;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLocalSelectedAddressIds)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfLocalSelectedAddressIds);
            }
            _tmpLocalSelectedAddressIds = converters.fromStringListJson(_tmp_7);
            // Arguments must follow the constructor's parameter order, which matches the column
            // order used by insert and update.
            _item = new ContractPropertyDetails(_tmpId,_tmpName,_tmpServices,_tmpJobName,_tmpJobIcon,_tmpSingleAddressSelection,_tmpJobType,_tmpContractDetails,_tmpContractNotes,_tmpCloseoutRequirements,_tmpWorkLogs,_tmpAddresses,_tmpLocalPhotoSelected,_tmpLocalSelectedAddressIds);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per emission. The query stays live because the same
          // statement serves every re-run of this Flow.
          _cursor.close();
        }
      }

      // The query is reused for every emission, so it is released only when the callable is collected
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getById(final String id, final Continuation<? super ContractPropertyDetails> $completion
      ) {
    // The lookup is an exact, case-sensitive text match on id under SQLite's default collation.
    final String _sql = "SELECT * from contracts where id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. `id = NULL` matches no row, so the call completes with null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The signal is tied to the coroutine, so cancelling the caller can interrupt a query that is
    // still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False means the read runs outside a transaction.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<ContractPropertyDetails>() {
      @Override
      public ContractPropertyDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
          final int _cursorIndexOfJobName = CursorUtil.getColumnIndexOrThrow(_cursor, "jobName");
          final int _cursorIndexOfJobIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "jobIcon");
          final int _cursorIndexOfSingleAddressSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "isSingleAddressSelection");
          final int _cursorIndexOfJobType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContractDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "contractDetails");
          final int _cursorIndexOfContractNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNotes");
          final int _cursorIndexOfCloseoutRequirements = CursorUtil.getColumnIndexOrThrow(_cursor, "closeoutRequirements");
          final int _cursorIndexOfWorkLogs = CursorUtil.getColumnIndexOrThrow(_cursor, "workLogs");
          final int _cursorIndexOfAddresses = CursorUtil.getColumnIndexOrThrow(_cursor, "addresses");
          final int _cursorIndexOfLocalPhotoSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "localPhotoSelected");
          final int _cursorIndexOfLocalSelectedAddressIds = CursorUtil.getColumnIndexOrThrow(_cursor, "localSelectedAddressIds");
          final ContractPropertyDetails _result;
          // Only the first row is read. Further rows sharing the id are ignored, and no row at all
          // yields null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpServices;
            if (_cursor.isNull(_cursorIndexOfServices)) {
              _tmpServices = null;
            } else {
              _tmpServices = _cursor.getString(_cursorIndexOfServices);
            }
            final String _tmpJobName;
            if (_cursor.isNull(_cursorIndexOfJobName)) {
              _tmpJobName = null;
            } else {
              _tmpJobName = _cursor.getString(_cursorIndexOfJobName);
            }
            final String _tmpJobIcon;
            if (_cursor.isNull(_cursorIndexOfJobIcon)) {
              _tmpJobIcon = null;
            } else {
              _tmpJobIcon = _cursor.getString(_cursorIndexOfJobIcon);
            }
            final Boolean _tmpSingleAddressSelection;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSingleAddressSelection)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSingleAddressSelection);
            }
            if (_tmp == null) {
              _tmpSingleAddressSelection = null;
            } else {
              _tmpSingleAddressSelection = _tmp != 0;
            }
            final String _tmpJobType;
            if (_cursor.isNull(_cursorIndexOfJobType)) {
              _tmpJobType = null;
            } else {
              _tmpJobType = _cursor.getString(_cursorIndexOfJobType);
            }
            final List<ContractDetail> _tmpContractDetails;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfContractDetails)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfContractDetails);
            }
            _tmpContractDetails = converters.fromContractDetailListJson(_tmp_1);
            final List<ContractNotesDetails> _tmpContractNotes;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfContractNotes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfContractNotes);
            }
            _tmpContractNotes = converters.fromContractNoteListJson(_tmp_2);
            final List<TitleDescription> _tmpCloseoutRequirements;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCloseoutRequirements)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCloseoutRequirements);
            }
            _tmpCloseoutRequirements = converters.fromTitleDescriptionListJson(_tmp_3);
            final List<ContractWorkLogDetail> _tmpWorkLogs;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfWorkLogs)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfWorkLogs);
            }
            _tmpWorkLogs = converters.fromWorkLogListJson(_tmp_4);
            final List<JobAddress> _tmpAddresses;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAddresses)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAddresses);
            }
            _tmpAddresses = converters.fromAddressListJson(_tmp_5);
            final List<String> _tmpLocalPhotoSelected;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLocalPhotoSelected)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfLocalPhotoSelected);
            }
            _tmpLocalPhotoSelected = converters.fromStringListJson(_tmp_6);
            final List<String> _tmpLocalSelectedAddressIds;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLocalSelectedAddressIds)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfLocalSelectedAddressIds);
            }
            _tmpLocalSelectedAddressIds = converters.fromStringListJson(_tmp_7);
            _result = new ContractPropertyDetails(_tmpId,_tmpName,_tmpServices,_tmpJobName,_tmpJobIcon,_tmpSingleAddressSelection,_tmpJobType,_tmpContractDetails,_tmpContractNotes,_tmpCloseoutRequirements,_tmpWorkLogs,_tmpAddresses,_tmpLocalPhotoSelected,_tmpLocalSelectedAddressIds);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here because this query runs once per call, unlike getAll's query, which is
          // kept for repeated emissions.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ContractPropertyDetails entity,
      final Continuation<? super Unit> $completion) {
    // The entity's id selects the row, and every other column is overwritten with the entity's
    // values.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns the number of rows changed, which is discarded here. An id with no
          // matching row completes normally with nothing written.
          updateAdapter.handle(entity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns an immutable empty list, so no converter classes are reported for this DAO. All JSON
   * conversion goes through the converters field created with the DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
