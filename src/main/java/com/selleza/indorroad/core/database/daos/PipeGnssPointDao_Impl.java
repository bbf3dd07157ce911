/*
 * Stores, updates, deletes and reads rows of the pipe_gnss_point table through a shared
 * RoomDatabase, turning each row into a PipeGnssPointEntity and back. Writes go through two entity
 * adapters and two shared delete statements, all built once in the constructor and reused by every
 * call. Each write runs inside its own transaction, so a failure before setTransactionSuccessful
 * rolls it back. Reads bind their arguments, run the query through DBUtil and map every column by
 * name, using DbConverters for the UUID and timestamp columns and two private switch helpers for
 * the PointType column. Suspending methods hand their work to CoroutinesRoom.execute, while
 * selectAllByPipeIdAsFlow returns a Flow that re-runs its query whenever the table changes.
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
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.selleza.indorroad.core.database.entities.PipeGnssPointEntity;
import com.selleza.indorroad.core.database.utility.DbConverters;
import com.selleza.indorroad.core.model.PointType;
import java.lang.Class;
import java.lang.Exception;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PipeGnssPointDao_Impl implements PipeGnssPointDao {
  // The database that every statement, transaction and query here runs against; each adapter and
  // shared statement below is bound to it in the constructor.
  private final RoomDatabase __db;

  // Builds and binds the INSERT statement for one entity; insert relies on it to hand back the new
  // row id.
  private final EntityInsertionAdapter<PipeGnssPointEntity> __insertionAdapterOfPipeGnssPointEntity;

  // Binds all thirteen columns plus the id for the WHERE clause; update reaches it through handle.
  private final EntityDeletionOrUpdateAdapter<PipeGnssPointEntity> __updateAdapterOfPipeGnssPointEntity;

  // One compiled delete-by-id statement shared across calls; each use acquires it and then
  // releases it so the next call can reuse the compiled form.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Follows the same acquire and release pattern as the delete-by-id statement, but matches on
  // pipe_id, so one call can remove many rows.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPipeId;

  public PipeGnssPointDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The bind order below must follow the column list in createQuery, since parameters are
    // matched only by position, starting at 1.
    this.__insertionAdapterOfPipeGnssPointEntity = new EntityInsertionAdapter<PipeGnssPointEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity that has not been saved yet lets
        // SQLite pick the key when id is an integer primary key; OR IGNORE skips a conflicting row
        // instead of raising an error.
        return "INSERT OR IGNORE INTO `pipe_gnss_point` (`id`,`pipe_id`,`controller_row_number`,`point_string`,`number`,`latitude`,`longitude`,`altitude`,`date_time`,`type`,`external_id`,`info_object_id`,`updated_ts`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PipeGnssPointEntity entity) {
        // Positions 1 to 13 follow the column order in the query; the primitive columns are bound
        // directly because they cannot hold null.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPipeId());
        statement.bindLong(3, entity.getRowNumber());
        if (entity.getPointString() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPointString());
        }
        statement.bindLong(5, entity.getNumber());
        // Coordinates are bound as doubles with no range check, so whatever the entity holds is
        // stored as is.
        statement.bindDouble(6, entity.getLatitude());
        statement.bindDouble(7, entity.getLongitude());
        statement.bindDouble(8, entity.getAltitude());
        // date_time is kept as plain text, unlike updated_ts, which goes through a converter; a
        // null value is stored as NULL.
        if (entity.getDateTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDateTime());
        }
        // The enum is stored as the text of its constant name; __PointType_enumToString throws
        // IllegalArgumentException for a value it has no case for.
        statement.bindString(10, __PointType_enumToString(entity.getPointType()));
        // The UUID goes through DbConverters, and a null converter result is stored as SQL NULL.
        final String _tmp = DbConverters.INSTANCE.uuidToString(entity.getExternalId());
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp);
        }
        // info_object_id is a nullable Integer, so null has to be bound as NULL here; passing it
        // to bindLong would unbox it and throw a NullPointerException.
        if (entity.getInfoObjectId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getInfoObjectId());
        }
        // updated_ts is stored as the Long returned by DbConverters.zonedDateToString, so it lands
        // in the column as an integer and not as text.
        final Long _tmp_1 = DbConverters.INSTANCE.zonedDateToString(entity.getUpdatedTs());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_1);
        }
      }
    };
    // UPDATE OR ABORT stops the statement with an error on a constraint conflict and leaves the
    // row as it was.
    this.__updateAdapterOfPipeGnssPointEntity = new EntityDeletionOrUpdateAdapter<PipeGnssPointEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // SET also writes id, using the same value that is bound again at position 14, so the
        // row's key does not change; an entity whose id matches no row updates nothing and raises
        // no error.
        return "UPDATE OR ABORT `pipe_gnss_point` SET `id` = ?,`pipe_id` = ?,`controller_row_number` = ?,`point_string` = ?,`number` = ?,`latitude` = ?,`longitude` = ?,`altitude` = ?,`date_time` = ?,`type` = ?,`external_id` = ?,`info_object_id` = ?,`updated_ts` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PipeGnssPointEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPipeId());
        statement.bindLong(3, entity.getRowNumber());
        if (entity.getPointString() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPointString());
        }
        statement.bindLong(5, entity.getNumber());
        statement.bindDouble(6, entity.getLatitude());
        statement.bindDouble(7, entity.getLongitude());
        statement.bindDouble(8, entity.getAltitude());
        if (entity.getDateTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDateTime());
        }
        statement.bindString(10, __PointType_enumToString(entity.getPointType()));
        final String _tmp = DbConverters.INSTANCE.uuidToString(entity.getExternalId());
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp);
        }
        if (entity.getInfoObjectId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getInfoObjectId());
        }
        final Long _tmp_1 = DbConverters.INSTANCE.zonedDateToString(entity.getUpdatedTs());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_1);
        }
        // Position 14 feeds WHERE `id` = ?, so the entity's own id picks the row: an entity with
        // id 7 rewrites only row 7.
        statement.bindLong(14, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The placeholder is filled per call in deleteById, not here.
        final String _query = "DELETE FROM pipe_gnss_point WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByPipeId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM pipe_gnss_point WHERE pipe_id = ?";
        return _query;
      }
    };
  }

  // Inserts one point inside a transaction and completes with the row id from insertAndReturnId;
  // because of INSERT OR IGNORE, a skipped conflicting row yields -1 instead of an exception.
  @Override
  public Object insert(final PipeGnssPointEntity pointEntity,
      final Continuation<? super Long> $completion) {
    // The true argument tells CoroutinesRoom that this block writes inside a transaction; the
    // suspended caller resumes with the Callable's result.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // setTransactionSuccessful is reached only if the insert did not throw; endTransaction in
        // finally then commits, or rolls back when that mark was never set.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfPipeGnssPointEntity.insertAndReturnId(pointEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes every column of the row with the entity's id and completes with Unit whether or not a
  // row matched, since handle's count is discarded.
  @Override
  public Object update(final PipeGnssPointEntity point,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPipeGnssPointEntity.handle(point);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the point with the given id; an id that has no row deletes nothing and still completes
  // normally.
  @Override
  public Object deleteById(final int pipePointId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction starts, and the outer
        // finally releases it even when execution throws, so the compiled statement stays
        // reusable.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pipePointId);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of deleted rows, which is ignored here.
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

  // Removes every point of one pipe in a single statement and transaction, so on failure none of
  // that pipe's points are removed.
  @Override
  public Object deleteByPipeId(final int pipeId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPipeId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pipeId);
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

  // Finds one point by its external UUID, or completes with null when no row matches.
  @Override
  public Object selectByExternalId(final UUID externalId,
      final Continuation<? super PipeGnssPointEntity> $completion) {
    final String _sql = "SELECT * FROM pipe_gnss_point WHERE external_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // When the converter returns null the parameter is bound as NULL, and because external_id =
    // NULL is never true in SQL, the query then finds no row and the result is null.
    final String _tmp = DbConverters.INSTANCE.uuidToString(externalId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The cancellation signal lets Room abort the running query if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a read that needs no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PipeGnssPointEntity>() {
      @Override
      @Nullable
      public PipeGnssPointEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if a column name is missing from the result, so a renamed
          // column fails here instead of reading the wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipe_id");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_row_number");
          final int _cursorIndexOfPointString = CursorUtil.getColumnIndexOrThrow(_cursor, "point_string");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
          final int _cursorIndexOfPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final PipeGnssPointEntity _result;
          // Only the first row is mapped; if several rows share the external id the rest are
          // ignored, and an empty result gives null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPipeId;
            _tmpPipeId = _cursor.getInt(_cursorIndexOfPipeId);
            final int _tmpRowNumber;
            _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            final String _tmpPointString;
            if (_cursor.isNull(_cursorIndexOfPointString)) {
              _tmpPointString = null;
            } else {
              _tmpPointString = _cursor.getString(_cursorIndexOfPointString);
            }
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpAltitude;
            _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
            final String _tmpDateTime;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmpDateTime = null;
            } else {
              _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
            }
            final PointType _tmpPointType;
            // The stored name text is mapped back to a PointType; any unknown text makes the whole
            // call fail with IllegalArgumentException.
            _tmpPointType = __PointType_stringToEnum(_cursor.getString(_cursorIndexOfPointType));
            final UUID _tmpExternalId;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_1);
            final Integer _tmpInfoObjectId;
            // The isNull check keeps a stored NULL as null, since getInt alone would give 0 and
            // make it look like a real id of 0.
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            // DbConverters.longToZonedDate receives null when updated_ts is NULL, and otherwise
            // turns the stored integer back into a ZonedDateTime.
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
            _result = new PipeGnssPointEntity(_tmpId,_tmpPipeId,_tmpRowNumber,_tmpPointString,_tmpNumber,_tmpLatitude,_tmpLongitude,_tmpAltitude,_tmpDateTime,_tmpPointType,_tmpExternalId,_tmpInfoObjectId,_tmpUpdatedTs);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the pooled query object are both released after this one-shot read,
          // even if the mapping threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Emits the pipe's points again each time the pipe_gnss_point table is written to, so collectors
  // see inserts, updates and deletes without querying again.
  @Override
  public Flow<List<PipeGnssPointEntity>> selectAllByPipeIdAsFlow(final int pipeId) {
    // ORDER BY number sorts by the point's number column, so list order follows that value and not
    // insertion order.
    final String _sql = "SELECT * FROM pipe_gnss_point WHERE pipe_id = ? ORDER BY number";
    // The query is acquired and bound once here and reused for every re-run of the flow, which is
    // why call must not release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pipeId);
    // The table name array tells Room which table's changes invalidate the flow; insert, update
    // and both deletes all write to that table.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"pipe_gnss_point"}, new Callable<List<PipeGnssPointEntity>>() {
      @Override
      @NonNull
      public List<PipeGnssPointEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipe_id");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_row_number");
          final int _cursorIndexOfPointString = CursorUtil.getColumnIndexOrThrow(_cursor, "point_string");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
          final int _cursorIndexOfPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          // The list is sized from the cursor's row count; a pipe with no points yields an empty
          // list, not null.
          final List<PipeGnssPointEntity> _result = new ArrayList<PipeGnssPointEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PipeGnssPointEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPipeId;
            _tmpPipeId = _cursor.getInt(_cursorIndexOfPipeId);
            final int _tmpRowNumber;
            _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            final String _tmpPointString;
            if (_cursor.isNull(_cursorIndexOfPointString)) {
              _tmpPointString = null;
            } else {
              _tmpPointString = _cursor.getString(_cursorIndexOfPointString);
            }
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpAltitude;
            _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
            final String _tmpDateTime;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmpDateTime = null;
            } else {
              _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
            }
            final PointType _tmpPointType;
            _tmpPointType = __PointType_stringToEnum(_cursor.getString(_cursorIndexOfPointType));
            final UUID _tmpExternalId;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp);
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_1);
            _item = new PipeGnssPointEntity(_tmpId,_tmpPipeId,_tmpRowNumber,_tmpPointString,_tmpNumber,_tmpLatitude,_tmpLongitude,_tmpAltitude,_tmpDateTime,_tmpPointType,_tmpExternalId,_tmpInfoObjectId,_tmpUpdatedTs);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays bound for the next
          // re-run.
          _cursor.close();
        }
      }

      // The statement goes back to Room's pool only when this Callable is garbage-collected, once
      // the flow no longer holds it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same query as the flow, but only once, and returns a snapshot list ordered by number
  // that is empty when the pipe has no points.
  @Override
  public Object selectByPipeId(final int pipeId,
      final Continuation<? super List<PipeGnssPointEntity>> $completion) {
    final String _sql = "SELECT * FROM pipe_gnss_point WHERE pipe_id = ? ORDER BY number";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pipeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PipeGnssPointEntity>>() {
      @Override
      @NonNull
      public List<PipeGnssPointEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipe_id");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "controller_row_number");
          final int _cursorIndexOfPointString = CursorUtil.getColumnIndexOrThrow(_cursor, "point_string");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
          final int _cursorIndexOfPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final List<PipeGnssPointEntity> _result = new ArrayList<PipeGnssPointEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PipeGnssPointEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPipeId;
            _tmpPipeId = _cursor.getInt(_cursorIndexOfPipeId);
            final int _tmpRowNumber;
            _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            final String _tmpPointString;
            if (_cursor.isNull(_cursorIndexOfPointString)) {
              _tmpPointString = null;
            } else {
              _tmpPointString = _cursor.getString(_cursorIndexOfPointString);
            }
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpAltitude;
            _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
            final String _tmpDateTime;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmpDateTime = null;
            } else {
              _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
            }
            final PointType _tmpPointType;
            _tmpPointType = __PointType_stringToEnum(_cursor.getString(_cursorIndexOfPointType));
            final UUID _tmpExternalId;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp);
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_1);
            _item = new PipeGnssPointEntity(_tmpId,_tmpPipeId,_tmpRowNumber,_tmpPointString,_tmpNumber,_tmpLatitude,_tmpLongitude,_tmpAltitude,_tmpDateTime,_tmpPointType,_tmpExternalId,_tmpInfoObjectId,_tmpUpdatedTs);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the flow, this one-shot read can release its statement as soon as the cursor is
          // done.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list, so no converter instances have to be supplied for this DAO;
  // DbConverters is reached directly through its INSTANCE object.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Stores each PointType as the exact text of its constant name, with __PointType_stringToEnum as
  // its inverse: KM_POINT is written as "KM_POINT" and read back as KM_POINT. Renaming a constant
  // leaves rows stored under the old name unreadable.
  private String __PointType_enumToString(@NonNull final PointType _value) {
    switch (_value) {
      case ROAD_AXIS_POINT: return "ROAD_AXIS_POINT";
      case PIPE_AXIS_POINT: return "PIPE_AXIS_POINT";
      case PIPE_AXIS_BODY_POINT: return "PIPE_AXIS_BODY_POINT";
      case ROAD_BED_POINT: return "ROAD_BED_POINT";
      case PORTAL_POINT: return "PORTAL_POINT";
      case SLOPE_FORTIFICATION_POINT: return "SLOPE_FORTIFICATION_POINT";
      case BED_BOTTOM_FORTIFICATION_POINT: return "BED_BOTTOM_FORTIFICATION_POINT";
      case TRAY_CLEAR_POINT: return "TRAY_CLEAR_POINT";
      case TRAY_CLEAR_POINT_BED: return "TRAY_CLEAR_POINT_BED";
      case SLOPE_BOTTOM_POINT: return "SLOPE_BOTTOM_POINT";
      case TRANSVERSE_POINT: return "TRANSVERSE_POINT";
      case KM_POINT: return "KM_POINT";
      case OTHER: return "OTHER";
      case POINT_2: return "POINT_2";
      case POINT_1: return "POINT_1";
      // Reached only for a constant with no case above, so a new PointType must be added here and
      // in __PointType_stringToEnum before it can be saved.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Matching is exact and case-sensitive, so "km_point" is not accepted and falls to the default.
  private PointType __PointType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "ROAD_AXIS_POINT": return PointType.ROAD_AXIS_POINT;
      case "PIPE_AXIS_POINT": return PointType.PIPE_AXIS_POINT;
      case "PIPE_AXIS_BODY_POINT": return PointType.PIPE_AXIS_BODY_POINT;
      case "ROAD_BED_POINT": return PointType.ROAD_BED_POINT;
      case "PORTAL_POINT": return PointType.PORTAL_POINT;
      case "SLOPE_FORTIFICATION_POINT": return PointType.SLOPE_FORTIFICATION_POINT;
      case "BED_BOTTOM_FORTIFICATION_POINT": return PointType.BED_BOTTOM_FORTIFICATION_POINT;
      case "TRAY_CLEAR_POINT": return PointType.TRAY_CLEAR_POINT;
      case "TRAY_CLEAR_POINT_BED": return PointType.TRAY_CLEAR_POINT_BED;
      case "SLOPE_BOTTOM_POINT": return PointType.SLOPE_BOTTOM_POINT;
      case "TRANSVERSE_POINT": return PointType.TRANSVERSE_POINT;
      case "KM_POINT": return PointType.KM_POINT;
      case "OTHER": return PointType.OTHER;
      case "POINT_2": return PointType.POINT_2;
      case "POINT_1": return PointType.POINT_1;
      // Any stored text without a case here, such as a name written before a constant was renamed,
      // makes the read throw instead of returning null.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
