/*
 * Stores, removes and observes UpSellDto rows in the upsell table through Room. Each DTO maps to
 * three columns. Its photo key list is held as a JSON string, converted by GsonConverters on the
 * way in and out. insert and delete each run a prepared adapter inside their own transaction on
 * the calling thread, while deleteAll runs through a coroutine. observeAll returns LiveData that
 * re-reads the whole table whenever Room reports a change to upsell.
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

import app.contract.model2.PhotoKey;

import com.alvono.data.db.GsonConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import upsell.UpSellDto;

/**
 * Room access to the upsell table: recommendations saved after a close-out, kept until their
 * upload succeeds. insert and delete block, so they must run off the main thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UpsellDaoImpl implements LiveListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UpSellDto> __insertionAdapterOfUpSellDto;

  // One converter instance serves both directions: it turns photos into JSON when inserting and
  // parses them back in observeAll.
  private final GsonConverters __gsonConverters = new GsonConverters();

  private final EntityDeletionOrUpdateAdapter<UpSellDto> __deletionAdapterOfUpSellDto;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UpsellDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUpSellDto = new EntityInsertionAdapter<UpSellDto>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that breaks a unique constraint replace the old one instead of
        // failing the insert. Placeholders 1 to 3 follow this column order, which bind must match.
        return "INSERT OR REPLACE INTO `upsell` (`id`,`description`,`photos`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpSellDto value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        final String _tmp;
        _tmp = __gsonConverters.photoKeyListToJson(value.getPhotos());
        // A photo list the converter turns into null is stored as SQL NULL.
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfUpSellDto = new EntityDeletionOrUpdateAdapter<UpSellDto>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so description and photos play no part. A null id binds NULL,
        // and NULL never equals anything in SQL, so no row is deleted.
        return "DELETE FROM `upsell` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpSellDto value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // One compiled statement is shared across deleteAll calls, which take it with acquire and hand
    // it back with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM upsell";
        return _query;
      }
    };
  }

  // GsonConverters is built by this class itself, so no converter has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public void insert(final UpSellDto upSell) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUpSellDto.insert(upSell);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UpSellDto upSell) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUpSellDto.handle(upSell);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // The Continuation makes this a suspend function for Kotlin callers. true asks Room to run the
    // callable inside a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, whether it succeeded or not, so the shared
          // statement can be handed out again.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<UpSellDto>> observeAll() {
    final String _sql = "SELECT * FROM upsell";
    // This query takes no arguments and is reused on every re-run, so it stays acquired until
    // finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker re-runs the callable whenever the upsell table changes while the
    // LiveData is observed. false means each read runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"upsell"}, false, new Callable<List<UpSellDto>>() {
      @Override
      public List<UpSellDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run. A missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
          // An empty table gives an empty list, never null.
          final List<UpSellDto> _result = new ArrayList<UpSellDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UpSellDto _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<PhotoKey> _tmpPhotos;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPhotos);
            }
            _tmpPhotos = __gsonConverters.fromPhotoKeyListJson(_tmp);
            _item = new UpSellDto(_tmpId,_tmpDescription,_tmpPhotos);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is garbage collected.
        _statement.release();
      }
    });
  }
}
