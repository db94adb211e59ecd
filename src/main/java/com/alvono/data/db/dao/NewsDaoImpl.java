/*
 * Implements NewsDao on Room for the news table. The constructor prepares an insert adapter, a
 * delete-by-id adapter and a shared delete-all statement, and each suspend method runs one of them
 * inside a write transaction through CoroutinesRoom. observeAll and countById build queries that
 * Room's invalidation tracker reruns whenever the news table changes, returned as a Flow and a
 * LiveData. Every column may be null, so each bind and each read checks for null first.
 */
package com.alvono.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alvono.data.db.dbmodel.news.NewsDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room access to the news table, which holds the saved (bookmarked) news items.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsDaoImpl implements NewsDao {
  // Every statement, transaction and invalidation listener below runs against this database.
  private final RoomDatabase __db;

  // Compiles the INSERT OR REPLACE statement once and reuses it for every insert call.
  private final EntityInsertionAdapter<NewsDTO> __insertionAdapterOfNewsDTO;

  // Used only by delete; it matches stored rows by id alone.
  private final EntityDeletionOrUpdateAdapter<NewsDTO> __deletionAdapterOfNewsDTO;

  // One compiled DELETE statement handed out by acquire and returned by release, so repeated
  // deleteAll calls share it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NewsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewsDTO = new EntityInsertionAdapter<NewsDTO>(__db) {
      @Override
      public String createQuery() {
        // Saving an item that is already stored replaces its row.
        return "INSERT OR REPLACE INTO `news` (`id`,`subject`,`body`,`clickURL`,`imageUrl`,`postedBy`,`postedDate`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsDTO value) {
        // Placeholders follow the column order of the INSERT, id as 1 through postedDate as 7; a
        // null field is bound as SQL NULL because bindString does not accept null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubject());
        }
        if (value.getBody() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBody());
        }
        if (value.getClickURL() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClickURL());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
        if (value.getPostedBy() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPostedBy());
        }
        if (value.getPostedDate() == null) {
          stmt.bindNull(7);
        } else {
          // postedDate is a Long stored in an integer column, and it is unboxed only after the
          // null check.
          stmt.bindLong(7, value.getPostedDate());
        }
      }
    };
    this.__deletionAdapterOfNewsDTO = new EntityDeletionOrUpdateAdapter<NewsDTO>(__db) {
      @Override
      public String createQuery() {
        // Only the id is compared, so any NewsDTO with a matching id removes the stored row even
        // if its other fields differ.
        return "DELETE FROM `news` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsDTO value) {
        // A null id binds NULL, and in SQL = never matches NULL, so such a call deletes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every saved item goes at once.
        final String _query = "DELETE FROM news";
        return _query;
      }
    };
  }

  // No type converters are needed because every column maps to a String or a Long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public Object insert(final NewsDTO contract, final Continuation<? super Unit> $completion) {
    // The true flag asks CoroutinesRoom to run the callable as a write on Room's transaction
    // dispatcher, suspending the caller until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNewsDTO.insert(contract);
          // Without this call the endTransaction in finally rolls the insert back; an exception
          // skips it, so a failed insert is undone and the error is rethrown.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final NewsDTO contract, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows were removed, but the count is dropped here, so deleting
          // an id that is not stored is not an error.
          __deletionAdapterOfNewsDTO.handle(contract);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally, so the shared statement goes
        // back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<NewsDTO>> observeAll() {
    final String _sql = "SELECT * FROM news";
    // Acquired with zero arguments because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read runs without a transaction; the table list tells Room that any change
    // to news reruns the callable and emits a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"news"}, new Callable<List<NewsDTO>>() {
      @Override
      public List<NewsDTO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up on every run; a missing column throws instead of reading
          // the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfClickURL = CursorUtil.getColumnIndexOrThrow(_cursor, "clickURL");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfPostedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "postedBy");
          final int _cursorIndexOfPostedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "postedDate");
          // Sized to the row count; an empty table yields an empty list, not null.
          final List<NewsDTO> _result = new ArrayList<NewsDTO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewsDTO _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final String _tmpClickURL;
            if (_cursor.isNull(_cursorIndexOfClickURL)) {
              _tmpClickURL = null;
            } else {
              _tmpClickURL = _cursor.getString(_cursorIndexOfClickURL);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpPostedBy;
            if (_cursor.isNull(_cursorIndexOfPostedBy)) {
              _tmpPostedBy = null;
            } else {
              _tmpPostedBy = _cursor.getString(_cursorIndexOfPostedBy);
            }
            final Long _tmpPostedDate;
            if (_cursor.isNull(_cursorIndexOfPostedDate)) {
              _tmpPostedDate = null;
            } else {
              _tmpPostedDate = _cursor.getLong(_cursorIndexOfPostedDate);
            }
            // The constructor takes the fields in table column order, id first and postedDate
            // last.
            _item = new NewsDTO(_tmpId,_tmpSubject,_tmpBody,_tmpClickURL,_tmpImageUrl,_tmpPostedBy,_tmpPostedDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The flow reruns the query on every change, so the statement lives as long as the callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> countById(final String id) {
    final String _sql = "SELECT COUNT(*) FROM news WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, and = never matches NULL, so the count for it is 0.
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Room reruns the count whenever news changes and posts it to the LiveData, querying only
    // while the LiveData has active observers.
    return __db.getInvalidationTracker().createLiveData(new String[] {"news"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) returns exactly one row, so the value is the number of saved rows with this
          // id, 0 when the item is not saved.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in observeAll, the statement with its bound id is kept for every rerun and released
      // only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
