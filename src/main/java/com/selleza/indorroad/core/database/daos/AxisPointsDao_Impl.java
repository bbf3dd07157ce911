/*
 * Reads and writes axis_points rows as AxisPointsEntity over the Room database passed to the
 * constructor. Inserts and updates each run a prepared statement from an adapter built once in the
 * constructor, and selectByRoadId maps one cursor row into an entity. All three are suspend-style
 * calls that return through a continuation, with CoroutinesRoom.execute running the work off the
 * caller's thread. The writes wrap the adapter call in a transaction that commits only if the call
 * returns normally. The column order in each SQL string fixes the bind positions.
 */
package com.selleza.indorroad.core.database.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selleza.indorroad.core.database.entities.address.AxisPointsEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AxisPointsDao_Impl implements AxisPointsDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<AxisPointsEntity> __insertionAdapterOfAxisPointsEntity;

  private final EntityDeletionOrUpdateAdapter<AxisPointsEntity> __updateAdapterOfAxisPointsEntity;

  public AxisPointsDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfAxisPointsEntity = new EntityInsertionAdapter<AxisPointsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns the next autoincrement key; a
        // nonzero id that already exists has its old row deleted and the new row inserted.
        return "INSERT OR REPLACE INTO `axis_points` (`id`,`road_id`,`start_point_lat`,`start_point_lon`,`start_point_km`,`start_point_meter`,`end_point_lat`,`end_point_lon`,`end_point_km`,`end_point_meter`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AxisPointsEntity entity) {
        // Positions 1 to 10 follow the column list above; an unsaved entity's id of 0 reaches the
        // nullif here.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getRoadId());
        statement.bindDouble(3, entity.getStartPointLat());
        statement.bindDouble(4, entity.getStartPointLon());
        statement.bindLong(5, entity.getStartPointKm());
        statement.bindDouble(6, entity.getStartPointMeter());
        statement.bindDouble(7, entity.getEndPointLat());
        statement.bindDouble(8, entity.getEndPointLon());
        statement.bindLong(9, entity.getEndPointKm());
        statement.bindDouble(10, entity.getEndPointMeter());
      }
    };
    this.__updateAdapterOfAxisPointsEntity = new EntityDeletionOrUpdateAdapter<AxisPointsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure roll back this statement and throw; the WHERE clause
        // matches on the entity's own id, so an id with no row changes nothing.
        return "UPDATE OR ABORT `axis_points` SET `id` = ?,`road_id` = ?,`start_point_lat` = ?,`start_point_lon` = ?,`start_point_km` = ?,`start_point_meter` = ?,`end_point_lat` = ?,`end_point_lon` = ?,`end_point_km` = ?,`end_point_meter` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AxisPointsEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getRoadId());
        statement.bindDouble(3, entity.getStartPointLat());
        statement.bindDouble(4, entity.getStartPointLon());
        statement.bindLong(5, entity.getStartPointKm());
        statement.bindDouble(6, entity.getStartPointMeter());
        statement.bindDouble(7, entity.getEndPointLat());
        statement.bindDouble(8, entity.getEndPointLon());
        statement.bindLong(9, entity.getEndPointKm());
        statement.bindDouble(10, entity.getEndPointMeter());
        // Binds the id a second time for the WHERE clause; since SET also writes that same id, the
        // row keeps its key.
        statement.bindLong(11, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final AxisPointsEntity axisPoints,
      final Continuation<? super Long> $completion) {
    // The true flag marks the work as a transaction, so Room runs it on its transaction executor.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // Returns the row id; for an entity with id 0 this is the generated key, e.g. 5 when 4
          // was the highest key used before.
          final Long _result = __insertionAdapterOfAxisPointsEntity.insertAndReturnId(axisPoints);
          // Skipped when the insert throws, so endTransaction then rolls back instead of
          // committing.
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final AxisPointsEntity axisPoints,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The affected-row count that handle returns is ignored, so updating an id with no row
          // completes without error.
          __updateAdapterOfAxisPointsEntity.handle(axisPoints);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object selectByRoadId(final int roadId,
      final Continuation<? super AxisPointsEntity> $completion) {
    // No unique constraint covers road_id, so several rows may match; only the first row the
    // cursor yields is returned.
    final String _sql = "SELECT * FROM axis_points WHERE road_id = ?";
    // Arguments are bound here on the caller's thread before the callable runs; the pooled query
    // object is returned to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roadId);
    // Lets cancelling the coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<AxisPointsEntity>() {
      @Override
      @Nullable
      public AxisPointsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Each column index is resolved by name and throws if the result lacks that column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "road_id");
          final int _cursorIndexOfStartPointLat = CursorUtil.getColumnIndexOrThrow(_cursor, "start_point_lat");
          final int _cursorIndexOfStartPointLon = CursorUtil.getColumnIndexOrThrow(_cursor, "start_point_lon");
          final int _cursorIndexOfStartPointKm = CursorUtil.getColumnIndexOrThrow(_cursor, "start_point_km");
          final int _cursorIndexOfStartPointMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "start_point_meter");
          final int _cursorIndexOfEndPointLat = CursorUtil.getColumnIndexOrThrow(_cursor, "end_point_lat");
          final int _cursorIndexOfEndPointLon = CursorUtil.getColumnIndexOrThrow(_cursor, "end_point_lon");
          final int _cursorIndexOfEndPointKm = CursorUtil.getColumnIndexOrThrow(_cursor, "end_point_km");
          final int _cursorIndexOfEndPointMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "end_point_meter");
          final AxisPointsEntity _result;
          // An empty result, where the road has no axis points, yields null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // Every column is NOT NULL in the table, so reading with getInt and getDouble drops no
            // nulls.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpRoadId;
            _tmpRoadId = _cursor.getInt(_cursorIndexOfRoadId);
            final double _tmpStartPointLat;
            _tmpStartPointLat = _cursor.getDouble(_cursorIndexOfStartPointLat);
            final double _tmpStartPointLon;
            _tmpStartPointLon = _cursor.getDouble(_cursorIndexOfStartPointLon);
            final int _tmpStartPointKm;
            _tmpStartPointKm = _cursor.getInt(_cursorIndexOfStartPointKm);
            final double _tmpStartPointMeter;
            _tmpStartPointMeter = _cursor.getDouble(_cursorIndexOfStartPointMeter);
            final double _tmpEndPointLat;
            _tmpEndPointLat = _cursor.getDouble(_cursorIndexOfEndPointLat);
            final double _tmpEndPointLon;
            _tmpEndPointLon = _cursor.getDouble(_cursorIndexOfEndPointLon);
            final int _tmpEndPointKm;
            _tmpEndPointKm = _cursor.getInt(_cursorIndexOfEndPointKm);
            final double _tmpEndPointMeter;
            _tmpEndPointMeter = _cursor.getDouble(_cursorIndexOfEndPointMeter);
            _result = new AxisPointsEntity(_tmpId,_tmpRoadId,_tmpStartPointLat,_tmpStartPointLon,_tmpStartPointKm,_tmpStartPointMeter,_tmpEndPointLat,_tmpEndPointLon,_tmpEndPointKm,_tmpEndPointMeter);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, and both happen even when
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The entity maps only ints and doubles, so it needs no type converters.
    return Collections.emptyList();
  }
}
