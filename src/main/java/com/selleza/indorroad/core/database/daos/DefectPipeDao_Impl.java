/*
 * Stores and reads rows of the defect_pipe table, each linking a water pipe id and a defect id to
 * a portal position type that is kept as an integer. Every write runs its SQL between
 * beginTransaction and endTransaction inside CoroutinesRoom.execute, so the caller suspends until
 * the commit or rollback. Every one-shot read binds its arguments to a pooled RoomSQLiteQuery,
 * maps each cursor row into a DefectPipeEntity, and releases the query when done. The adapters and
 * shared statements are built once in the constructor and reused by all later calls. selectAllFlow
 * instead returns a Flow that runs the same query again when the table changes.
 */
package com.selleza.indorroad.core.database.daos;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.selleza.indorroad.core.database.entities.DefectPipeEntity;
import com.selleza.indorroad.core.database.utility.DbConverters;
import com.selleza.indorroad.core.model.DefectPortalPositionType;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DefectPipeDao_Impl implements DefectPipeDao {
  // Database that every adapter, shared statement and query in this class runs against and whose
  // transactions wrap each write.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DefectPipeEntity> __insertionAdapterOfDefectPipeEntity;

  // Locates the row to delete by water_pipe_id and defect_id only, so the entity's position type
  // plays no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<DefectPipeEntity> __deletionAdapterOfDefectPipeEntity;

  private final EntityDeletionOrUpdateAdapter<DefectPipeEntity> __updateAdapterOfDefectPipeEntity;

  // Shared statements compile their SQL once and are reused across calls; each acquire below is
  // matched by a release in a finally block so the statement is returned even when execution
  // throws.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByPipeId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public DefectPipeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDefectPipeEntity = new EntityInsertionAdapter<DefectPipeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and throw, and the exception
        // then escapes insert before setTransactionSuccessful is reached.
        return "INSERT OR ABORT INTO `defect_pipe` (`water_pipe_id`,`defect_id`,`defect_portal_position_type`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DefectPipeEntity entity) {
        // Binding positions follow the column list above: 1 is water_pipe_id, 2 is defect_id and 3
        // is the converted position type.
        statement.bindLong(1, entity.getWaterPipeId());
        statement.bindLong(2, entity.getDefectId());
        // The enum is stored as an int; reads turn it back with numberToDefectPortalPositionType,
        // so a value only round-trips if the two conversions map to each other.
        final int _tmp = DbConverters.INSTANCE.defectPortalPositionTypeToNumber(entity.getDefectPortalPositionType());
        statement.bindLong(3, _tmp);
      }
    };
    this.__deletionAdapterOfDefectPipeEntity = new EntityDeletionOrUpdateAdapter<DefectPipeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the two id columns are bound, at positions 1 and 2.
        return "DELETE FROM `defect_pipe` WHERE `water_pipe_id` = ? AND `defect_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DefectPipeEntity entity) {
        statement.bindLong(1, entity.getWaterPipeId());
        statement.bindLong(2, entity.getDefectId());
      }
    };
    this.__updateAdapterOfDefectPipeEntity = new EntityDeletionOrUpdateAdapter<DefectPipeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The WHERE clause reuses the entity's own ids, so changing an id on the entity points the
        // update at a different row instead of renaming the stored one.
        return "UPDATE OR ABORT `defect_pipe` SET `water_pipe_id` = ?,`defect_id` = ?,`defect_portal_position_type` = ? WHERE `water_pipe_id` = ? AND `defect_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DefectPipeEntity entity) {
        statement.bindLong(1, entity.getWaterPipeId());
        statement.bindLong(2, entity.getDefectId());
        final int _tmp = DbConverters.INSTANCE.defectPortalPositionTypeToNumber(entity.getDefectPortalPositionType());
        statement.bindLong(3, _tmp);
        // Positions 4 and 5 feed the WHERE clause and repeat the values bound at 1 and 2, so the
        // SET of the id columns writes back the same values.
        statement.bindLong(4, entity.getWaterPipeId());
        statement.bindLong(5, entity.getDefectId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row of defect_pipe is removed.
        final String _query = "DELETE FROM defect_pipe";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByPipeId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every defect link for one pipe, whatever its defect id or position.
        final String _query = "DELETE FROM defect_pipe WHERE water_pipe_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes at most the rows matching both ids; a pair with no row deletes nothing and
        // raises no error.
        final String _query = "DELETE FROM defect_pipe WHERE water_pipe_id = ? AND defect_id = ?";
        return _query;
      }
    };
  }

  // Returns Object and takes a Continuation because this is how a Kotlin suspend function is seen
  // from Java; the Long result is delivered through the continuation.
  @Override
  public Object insert(final DefectPipeEntity defectPipeEntity,
      final Continuation<? super Long> $completion) {
    // The true flag asks Room to run the callable in a transaction context; the explicit begin/end
    // below still brackets the actual write.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId gives back the SQLite rowid of the new row, which is the Long handed
          // to the caller.
          final Long _result = __insertionAdapterOfDefectPipeEntity.insertAndReturnId(defectPipeEntity);
          // Marking success before endTransaction is what commits; if the insert throws, this line
          // is skipped and endTransaction in finally rolls the work back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DefectPipeEntity defectPipeEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows affected, which is dropped here, so deleting an
          // entity with no matching row completes without error.
          __deletionAdapterOfDefectPipeEntity.handle(defectPipeEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DefectPipeEntity defectPipeEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As with delete, an entity whose ids match no row updates nothing and the call still
          // returns Unit.
          __updateAdapterOfDefectPipeEntity.handle(defectPipeEntity);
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
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it goes back to the shared slot after endTransaction has run, on success or failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is discarded; an empty table simply deletes zero rows.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByPipeId(final int waterPipeId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Binding happens right after acquire and before the transaction opens, so the reused
        // statement carries this call's pipe id when executed.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPipeId.acquire();
        int _argIndex = 1;
        // The int pipe id is widened to long for SQLite binding.
        _stmt.bindLong(_argIndex, waterPipeId);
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
          __preparedStmtOfDeleteByPipeId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteById(final int waterPipeId, final int defectId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, waterPipeId);
        _argIndex = 2;
        // Both arguments are bound in the order the placeholders appear: water_pipe_id first,
        // defect_id second.
        _stmt.bindLong(_argIndex, defectId);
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
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object selectAllDefectByPipeId(final int waterPipeId,
      final Continuation<? super List<DefectPipeEntity>> $completion) {
    final String _sql = "SELECT * FROM defect_pipe WHERE water_pipe_id = ?";
    // Takes a query object from Room's pool sized for one argument; it is released in the finally
    // block after the cursor closes, and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, waterPipeId);
    // Passed to CoroutinesRoom.execute, which ties it to the calling coroutine so cancelling the
    // coroutine can cancel the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means reads run outside a transaction, unlike the writes above.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DefectPipeEntity>>() {
      @Override
      @NonNull
      public List<DefectPipeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop, so the order of columns
          // returned by SELECT * does not matter; a missing column throws here.
          final int _cursorIndexOfWaterPipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "water_pipe_id");
          final int _cursorIndexOfDefectId = CursorUtil.getColumnIndexOrThrow(_cursor, "defect_id");
          final int _cursorIndexOfDefectPortalPositionType = CursorUtil.getColumnIndexOrThrow(_cursor, "defect_portal_position_type");
          // Capacity is preset to the row count; a pipe with no defects yields an empty list, not
          // null.
          final List<DefectPipeEntity> _result = new ArrayList<DefectPipeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DefectPipeEntity _item;
            final int _tmpWaterPipeId;
            _tmpWaterPipeId = _cursor.getInt(_cursorIndexOfWaterPipeId);
            final int _tmpDefectId;
            _tmpDefectId = _cursor.getInt(_cursorIndexOfDefectId);
            final DefectPortalPositionType _tmpDefectPortalPositionType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDefectPortalPositionType);
            // Converts the stored integer back into the position type using the inverse of the
            // converter used when writing.
            _tmpDefectPortalPositionType = DbConverters.INSTANCE.numberToDefectPortalPositionType(_tmp);
            _item = new DefectPipeEntity(_tmpWaterPipeId,_tmpDefectId,_tmpDefectPortalPositionType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Returning the query to the pool happens only after the cursor is closed, and in
          // finally so a mapping error cannot leak it.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object selectByPipeIdAndPosition(final int waterPipeId,
      final DefectPortalPositionType defectPortalPositionType,
      final Continuation<? super List<DefectPipeEntity>> $completion) {
    final String _sql = "SELECT * FROM defect_pipe WHERE water_pipe_id = ? AND defect_portal_position_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, waterPipeId);
    _argIndex = 2;
    // The position argument is converted with the same function used on insert, so the comparison
    // in SQL is between stored integers.
    final int _tmp = DbConverters.INSTANCE.defectPortalPositionTypeToNumber(defectPortalPositionType);
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DefectPipeEntity>>() {
      @Override
      @NonNull
      public List<DefectPipeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWaterPipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "water_pipe_id");
          final int _cursorIndexOfDefectId = CursorUtil.getColumnIndexOrThrow(_cursor, "defect_id");
          final int _cursorIndexOfDefectPortalPositionType = CursorUtil.getColumnIndexOrThrow(_cursor, "defect_portal_position_type");
          final List<DefectPipeEntity> _result = new ArrayList<DefectPipeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DefectPipeEntity _item;
            final int _tmpWaterPipeId;
            _tmpWaterPipeId = _cursor.getInt(_cursorIndexOfWaterPipeId);
            final int _tmpDefectId;
            _tmpDefectId = _cursor.getInt(_cursorIndexOfDefectId);
            final DefectPortalPositionType _tmpDefectPortalPositionType;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDefectPortalPositionType);
            _tmpDefectPortalPositionType = DbConverters.INSTANCE.numberToDefectPortalPositionType(_tmp_1);
            _item = new DefectPipeEntity(_tmpWaterPipeId,_tmpDefectId,_tmpDefectPortalPositionType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object selectAll(final Continuation<? super List<DefectPipeEntity>> $completion) {
    final String _sql = "SELECT * FROM defect_pipe";
    // Zero arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DefectPipeEntity>>() {
      @Override
      @NonNull
      public List<DefectPipeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWaterPipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "water_pipe_id");
          final int _cursorIndexOfDefectId = CursorUtil.getColumnIndexOrThrow(_cursor, "defect_id");
          final int _cursorIndexOfDefectPortalPositionType = CursorUtil.getColumnIndexOrThrow(_cursor, "defect_portal_position_type");
          final List<DefectPipeEntity> _result = new ArrayList<DefectPipeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DefectPipeEntity _item;
            final int _tmpWaterPipeId;
            _tmpWaterPipeId = _cursor.getInt(_cursorIndexOfWaterPipeId);
            final int _tmpDefectId;
            _tmpDefectId = _cursor.getInt(_cursorIndexOfDefectId);
            final DefectPortalPositionType _tmpDefectPortalPositionType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDefectPortalPositionType);
            _tmpDefectPortalPositionType = DbConverters.INSTANCE.numberToDefectPortalPositionType(_tmp);
            _item = new DefectPipeEntity(_tmpWaterPipeId,_tmpDefectId,_tmpDefectPortalPositionType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getPipeDefectsCount(final int pipeId,
      final Continuation<? super Integer> $completion) {
    // COUNT(*) yields exactly one row even when nothing matches; for a pipe with three linked
    // defects the single value read below is 3, and for none it is 0.
    final String _sql = "SELECT COUNT(*) FROM defect_pipe WHERE water_pipe_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pipeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The null results are fallbacks for a cursor with no row or a NULL value, which this
          // COUNT query does not produce.
          if (_cursor.moveToFirst()) {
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
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<DefectPipeEntity>> selectAllFlow() {
    final String _sql = "SELECT * FROM defect_pipe";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the listed table and runs this callable again whenever defect_pipe changes,
    // emitting a fresh list each time to collectors of the Flow.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"defect_pipe"}, new Callable<List<DefectPipeEntity>>() {
      @Override
      @NonNull
      public List<DefectPipeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWaterPipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "water_pipe_id");
          final int _cursorIndexOfDefectId = CursorUtil.getColumnIndexOrThrow(_cursor, "defect_id");
          final int _cursorIndexOfDefectPortalPositionType = CursorUtil.getColumnIndexOrThrow(_cursor, "defect_portal_position_type");
          final List<DefectPipeEntity> _result = new ArrayList<DefectPipeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DefectPipeEntity _item;
            final int _tmpWaterPipeId;
            _tmpWaterPipeId = _cursor.getInt(_cursorIndexOfWaterPipeId);
            final int _tmpDefectId;
            _tmpDefectId = _cursor.getInt(_cursorIndexOfDefectId);
            final DefectPortalPositionType _tmpDefectPortalPositionType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDefectPortalPositionType);
            _tmpDefectPortalPositionType = DbConverters.INSTANCE.numberToDefectPortalPositionType(_tmp);
            _item = new DefectPipeEntity(_tmpWaterPipeId,_tmpDefectId,_tmpDefectPortalPositionType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query object stays bound because the next
          // re-run reuses it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned when this callable is garbage-collected, since the Flow can
        // run it any number of times before then.
        _statement.release();
      }
    });
  }

  @Override
  public Object selectAllDefectIds(final int waterPipeId,
      final Continuation<? super List<Integer>> $completion) {
    // Only one column is selected, so rows are read by position 0 rather than by name.
    final String _sql = "SELECT defect_id FROM defect_pipe WHERE water_pipe_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, waterPipeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      @NonNull
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Integer _item;
            // A NULL defect_id is kept as a null element instead of being read as a number, so the
            // list length still equals the row count.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list, telling Room no type converter instances must be supplied to this DAO;
  // DbConverters is reached through its INSTANCE field instead.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
