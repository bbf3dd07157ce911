/*
 * Stores and removes synchronization result rows in SQLite through Room, implementing
 * SynchronizationResultDao. The constructor builds one insert adapter and three shared delete
 * statements over the same RoomDatabase. Each suspending method passes a Callable to
 * CoroutinesRoom.execute, which runs it away from the caller and resumes the continuation with its
 * result. Every write opens its own transaction and ends it in a finally block, so an exception
 * ends it without marking success and the change is rolled back. Each delete filters on exactly
 * one owner column: pipe, abstract mark or distance mark.
 */
package com.selleza.indorroad.core.database.daos;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selleza.indorroad.core.database.entities.SynchronizationResultEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SynchronizationResultDao_Impl implements SynchronizationResultDao {
  // Shared by the adapter, the delete statements and every transaction below; all of them must use
  // this same database.
  private final RoomDatabase __db;

  // Compiles the insert once and binds an entity into it per call.
  private final EntityInsertionAdapter<SynchronizationResultEntity> __insertionAdapterOfSynchronizationResult;

  // Each SharedSQLiteStatement caches one compiled statement, which is handed out by acquire and
  // returned by release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForPipe;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForAbstractMark;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForDistanceMark;

  public SynchronizationResultDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSynchronizationResult = new EntityInsertionAdapter<SynchronizationResultEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif maps an id of 0 to NULL, so SQLite assigns a fresh rowid; any other id is stored
        // as given. OR REPLACE makes a row with an id already stored replace that row, as the DAO's
        // onConflict declares.
        return "INSERT OR REPLACE INTO `synchronization_result` (`id`,`pipe_id`,`abstract_mark_id`,`distance_mark_id`,`message`,`is_error`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SynchronizationResultEntity entity) {
        // The id is always bound as a number, so an id of 0 reaches the nullif in the query and
        // gets a generated rowid.
        statement.bindLong(1, entity.getId());
        // The three owner ids are nullable; null is bound as SQL NULL rather than 0, so a row with
        // no pipe stores NULL in pipe_id.
        if (entity.getPipeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getPipeId());
        }
        if (entity.getAbstractMarkId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getAbstractMarkId());
        }
        if (entity.getDistanceMarkId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getDistanceMarkId());
        }
        statement.bindString(5, entity.getMessage());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        final int _tmp = entity.isError() ? 1 : 0;
        statement.bindLong(6, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAllForPipe = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM synchronization_result WHERE pipe_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllForAbstractMark = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM synchronization_result WHERE abstract_mark_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllForDistanceMark = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM synchronization_result WHERE distance_mark_id=?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final SynchronizationResultEntity synchronizationResult,
      final Continuation<? super Long> continuation) {
    // The second argument asks Room to run the callable on its transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the rowid of the written row; for an entity with id 0 this is the newly
          // generated id.
          final Long _result = __insertionAdapterOfSynchronizationResult.insertAndReturnId(synchronizationResult);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllForPipe(final int pipeId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Binding happens before the transaction starts; the outer finally returns the statement
        // to the cache even if the bind or delete throws, so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForPipe.acquire();
        _stmt.bindLong(1, pipeId);
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is discarded; an id that matches no rows deletes nothing
            // and is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllForPipe.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllForAbstractMark(final int abstractMarkId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same acquire, transaction and release order as the pipe delete, filtering on
        // abstract_mark_id.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForAbstractMark.acquire();
        _stmt.bindLong(1, abstractMarkId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllForAbstractMark.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllForDistanceMark(final int distanceMarkId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same pattern again, filtering on distance_mark_id.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForDistanceMark.acquire();
        _stmt.bindLong(1, distanceMarkId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllForDistanceMark.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns an empty list because every bound column is a plain number or string, so no type
  // converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
