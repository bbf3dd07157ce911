/*
 * Reads and writes GNSS point rows tied to a distance mark in the SQLite table
 * `distance_mark_gnss_point` through Room. The constructor builds an insertion adapter, an update
 * adapter and two reusable delete statements. The suspending write methods run these inside a
 * transaction via CoroutinesRoom.execute. The read methods bind a RoomSQLiteQuery and turn each
 * cursor row into a DistanceMarkGnssPointEntity using the same column-by-column mapping. PointType
 * crosses the database boundary as its constant name through the two private switch helpers, while
 * UUIDs and timestamps go through DbConverters, and every operation works on the single
 * RoomDatabase given to the constructor.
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

import com.selleza.indorroad.core.database.entities.DistanceMarkGnssPointEntity;
import com.selleza.indorroad.core.database.utility.DbConverters;
import com.selleza.indorroad.core.model.PointType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DistanceMarkGnssPointDao_Impl implements DistanceMarkGnssPointDao {
  // The one database that every adapter, shared statement and query in this class runs against;
  // each write begins and ends its transaction on it.
  private final RoomDatabase db;

  // Prepared INSERT that binds all 13 columns of an entity; used only by insert.
  private final EntityInsertionAdapter<DistanceMarkGnssPointEntity> insertionAdapterOfDistanceMarkGnssPointEntity;

  // Prepared UPDATE that binds the 13 columns and then the id a second time for the WHERE clause;
  // used only by update.
  private final EntityDeletionOrUpdateAdapter<DistanceMarkGnssPointEntity> updateAdapterOfDistanceMarkGnssPointEntity;

  // Reusable compiled DELETE keyed on distance_mark_id; a caller must acquire it, bind it, then
  // release it after use.
  private final SharedSQLiteStatement deleteByDistanceMarkIdStatement;

  // Reusable compiled DELETE keyed on the primary key id, with the same acquire, bind and release
  // protocol as the statement above.
  private final SharedSQLiteStatement deleteByIdStatement;

  // Only builds the adapters and statements; no SQL runs until one of the DAO methods is called.
  public DistanceMarkGnssPointDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfDistanceMarkGnssPointEntity = new EntityInsertionAdapter<DistanceMarkGnssPointEntity>(db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DistanceMarkGnssPointEntity entity) {
        // Parameter indices 1 to 13 must follow the column list in createQuery exactly, so index 3
        // carries getRowNumber into `controller_row_number`; reordering either side silently
        // stores values in the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDistanceMarkId());
        statement.bindLong(3, entity.getRowNumber());
        statement.bindString(4, entity.getPointString());
        statement.bindLong(5, entity.getNumber());
        statement.bindDouble(6, entity.getLatitude());
        statement.bindDouble(7, entity.getLongitude());
        statement.bindDouble(8, entity.getAltitude());
        statement.bindString(9, entity.getDateTime());
        // The type is stored as the constant's name through the helper below, so the text in the
        // column must later match a case in __PointType_stringToEnum to be readable.
        statement.bindString(10, __PointType_enumToString(entity.getPointType()));
        // A null converter result is bound as SQL NULL, but the read paths below throw
        // IllegalStateException for any row whose external_id does not convert to a non-null UUID.
        final String _tmp = DbConverters.uuidToString(entity.getExternalId());
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp);
        }
        // The null check comes first because the Integer is unboxed by bindLong, which would throw
        // NullPointerException on a null value.
        if (entity.getInfoObjectId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getInfoObjectId());
        }
        // The update time is stored as the Long returned by DbConverters and becomes SQL NULL when
        // that is null; the reads throw if it does not convert back to a non-null value.
        final Long _tmp_1 = DbConverters.INSTANCE.zonedDateToString(entity.getUpdatedTs());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_1);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid; for example,
        // an entity with id 0 inserted after row 41 usually gets 42. OR ABORT makes a constraint
        // conflict throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `distance_mark_gnss_point` (`id`,`distance_mark_id`,`controller_row_number`,`point_string`,`number`,`latitude`,`longitude`,`altitude`,`date_time`,`type`,`external_id`,`info_object_id`,`updated_ts`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.updateAdapterOfDistanceMarkGnssPointEntity = new EntityDeletionOrUpdateAdapter<DistanceMarkGnssPointEntity>(db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DistanceMarkGnssPointEntity entity) {
        // Columns 1 to 13 are bound in the same order as the insert so both adapters write each
        // field to the same column.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDistanceMarkId());
        statement.bindLong(3, entity.getRowNumber());
        statement.bindString(4, entity.getPointString());
        statement.bindLong(5, entity.getNumber());
        statement.bindDouble(6, entity.getLatitude());
        statement.bindDouble(7, entity.getLongitude());
        statement.bindDouble(8, entity.getAltitude());
        statement.bindString(9, entity.getDateTime());
        statement.bindString(10, __PointType_enumToString(entity.getPointType()));
        final String _tmp = DbConverters.uuidToString(entity.getExternalId());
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
        // The fourteenth parameter is the WHERE key. Because `id` is also set to the same value,
        // the key never changes, and an entity whose id matches no row updates nothing.
        statement.bindLong(14, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT means a constraint violation, such as a duplicate unique value, throws and
        // rolls back this statement.
        return "UPDATE OR ABORT `distance_mark_gnss_point` SET `id` = ?,`distance_mark_id` = ?,`controller_row_number` = ?,`point_string` = ?,`number` = ?,`latitude` = ?,`longitude` = ?,`altitude` = ?,`date_time` = ?,`type` = ?,`external_id` = ?,`info_object_id` = ?,`updated_ts` = ? WHERE `id` = ?";
      }
    };
    this.deleteByDistanceMarkIdStatement = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every point belonging to one distance mark in a single statement; a mark with no
        // points deletes nothing and does not fail.
        final String _query = "DELETE FROM distance_mark_gnss_point WHERE distance_mark_id=?";
        return _query;
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes at most one row, because id is the key used by the insert and update above.
        final String _query = "DELETE FROM distance_mark_gnss_point WHERE id=?";
        return _query;
      }
    };
  }

  // Suspends until the row is written and resumes with the row id that insertAndReturnId reports.
  // The `true` flag tells Room the callable runs in a transaction.
  @Override
  public Object insert(final DistanceMarkGnssPointEntity pointEntity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returns. If it throws,
        // endTransaction in finally rolls the insert back and the exception reaches the calling
        // coroutine.
        db.beginTransaction();
        try {
          // For an entity with id 0, this is the rowid SQLite just assigned, which the caller can
          // store back on the entity.
          final Long _result = insertionAdapterOfDistanceMarkGnssPointEntity.insertAndReturnId(pointEntity);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes every column of the row whose id matches the entity. The number of affected rows from
  // handle is discarded, so a missing row is not reported.
  @Override
  public Object update(final DistanceMarkGnssPointEntity point,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Runs inside the transaction opened above, so a constraint failure leaves the row as it
          // was.
          updateAdapterOfDistanceMarkGnssPointEntity.handle(point);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes all points of a distance mark inside one transaction and resumes with Unit.
  @Override
  public Object deleteByDistanceMarkId(final int distanceMarkId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is bound before the transaction opens and is released in the outer
        // finally, so the shared statement goes back to its owner even when the delete or commit
        // throws.
        final SupportSQLiteStatement _stmt = deleteByDistanceMarkIdStatement.acquire();
        _stmt.bindLong(1, distanceMarkId);
        try {
          db.beginTransaction();
          try {
            // The returned row count is ignored, so deleting an id that has no points succeeds
            // quietly.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          deleteByDistanceMarkIdStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // pipePointId is bound to the `id` column, so this removes the single point with that primary
  // key.
  @Override
  public Object deleteById(final int pipePointId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Uses the same acquire, bind, transaction and release sequence as deleteByDistanceMarkId,
        // with the release kept in the outer finally for the same reason.
        final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        _stmt.bindLong(1, pipePointId);
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          deleteByIdStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Not suspending; it returns a Flow that runs the query on collection and again each time Room
  // reports `distance_mark_gnss_point` as changed, so any write through the methods above triggers
  // a new list.
  @Override
  public Flow<List<DistanceMarkGnssPointEntity>> selectAllByDistanceMarkIdAsFlow(
      final int distanceMarkId) {
    final String _sql = "SELECT * FROM distance_mark_gnss_point WHERE distance_mark_id=?";
    // The query is acquired and bound once, before the Flow exists, and every emission reuses it;
    // for that reason call never releases it, and finalize below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, distanceMarkId);
    // The table-name array lists the only table whose invalidation re-runs the query; `false` runs
    // the read outside a transaction.
    return CoroutinesRoom.createFlow(db, false, new String[] {"distance_mark_gnss_point"}, new Callable<List<DistanceMarkGnssPointEntity>>() {
      @Override
      @NonNull
      public List<DistanceMarkGnssPointEntity> call() throws Exception {
        // Runs the bound query with no cancellation signal; the cursor is closed in finally even
        // if the mapping throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run. getColumnIndexOrThrow throws if
          // the table lacks a column, so a schema mismatch fails here rather than during reading.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDistanceMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_mark_id");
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
          // Sized to the row count; a mark with no points yields an empty list, never null.
          final List<DistanceMarkGnssPointEntity> _result = new ArrayList<DistanceMarkGnssPointEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DistanceMarkGnssPointEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDistanceMarkId;
            _tmpDistanceMarkId = _cursor.getInt(_cursorIndexOfDistanceMarkId);
            final int _tmpRowNumber;
            _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            final String _tmpPointString;
            _tmpPointString = _cursor.getString(_cursorIndexOfPointString);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpAltitude;
            _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
            final String _tmpDateTime;
            _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
            final PointType _tmpPointType;
            // An unrecognised type string throws IllegalArgumentException from the helper, which
            // aborts this emission instead of skipping the row.
            _tmpPointType = __PointType_stringToEnum(_cursor.getString(_cursorIndexOfPointType));
            final java.util.UUID _tmpExternalId;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfExternalId);
            }
            // A NULL external_id is passed to the converter as null. Any null result fails the
            // whole read with IllegalStateException, so every stored row needs a convertible
            // external id.
            final java.util.UUID _tmp_1 = DbConverters.stringToUUID(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            } else {
              _tmpExternalId = _tmp_1;
            }
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              // info_object_id is the only column read here that may come back as null and reach
              // the entity as null.
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            final java.time.ZonedDateTime _tmpUpdatedTs;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            // As with external_id, a timestamp that converts to null aborts the read with
            // IllegalStateException.
            final java.time.ZonedDateTime _tmp_3 = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
            } else {
              _tmpUpdatedTs = _tmp_3;
            }
            // Constructor arguments follow the column order of the table, matching the binding
            // order in the adapters.
            _item = new DistanceMarkGnssPointEntity(_tmpId,_tmpDistanceMarkId,_tmpRowNumber,_tmpPointString,_tmpNumber,_tmpLatitude,_tmpLongitude,_tmpAltitude,_tmpDateTime,_tmpPointType,_tmpExternalId,_tmpInfoObjectId,_tmpUpdatedTs);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when this callable is garbage-collected, because the Flow
      // may call it any number of times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot read of all points for a distance mark. It uses a cancellation signal so cancelling
  // the calling coroutine can interrupt the query.
  @Override
  public Object selectByDistanceMarkId(final int distanceMarkId,
      final Continuation<? super List<DistanceMarkGnssPointEntity>> $completion) {
    final String _sql = "SELECT * FROM distance_mark_gnss_point WHERE distance_mark_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, distanceMarkId);
    // The signal is handed to CoroutinesRoom.execute; the query itself is run with null below, as
    // in the other reads.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<DistanceMarkGnssPointEntity>>() {
      @Override
      @NonNull
      public List<DistanceMarkGnssPointEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDistanceMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_mark_id");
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
          // An unmatched distance mark gives an empty list rather than null.
          final List<DistanceMarkGnssPointEntity> _result = new ArrayList<DistanceMarkGnssPointEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DistanceMarkGnssPointEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDistanceMarkId;
            _tmpDistanceMarkId = _cursor.getInt(_cursorIndexOfDistanceMarkId);
            final int _tmpRowNumber;
            _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            final String _tmpPointString;
            _tmpPointString = _cursor.getString(_cursorIndexOfPointString);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpAltitude;
            _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
            final String _tmpDateTime;
            _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
            final PointType _tmpPointType;
            // The same strict conversions as the Flow read apply: an unknown type, a null UUID or
            // a null timestamp throws and returns no partial list.
            _tmpPointType = __PointType_stringToEnum(_cursor.getString(_cursorIndexOfPointType));
            final java.util.UUID _tmpExternalId;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfExternalId);
            }
            final java.util.UUID _tmp_1 = DbConverters.stringToUUID(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            } else {
              _tmpExternalId = _tmp_1;
            }
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            final java.time.ZonedDateTime _tmpUpdatedTs;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            final java.time.ZonedDateTime _tmp_3 = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
            } else {
              _tmpUpdatedTs = _tmp_3;
            }
            _item = new DistanceMarkGnssPointEntity(_tmpId,_tmpDistanceMarkId,_tmpRowNumber,_tmpPointString,_tmpNumber,_tmpLatitude,_tmpLongitude,_tmpAltitude,_tmpDateTime,_tmpPointType,_tmpExternalId,_tmpInfoObjectId,_tmpUpdatedTs);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Unlike the Flow version, the query runs once, so the cursor is closed and the
          // statement released together in finally.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Resumes with the point whose external_id matches, or null when none does.
  @Override
  public Object selectByExternalId(final java.util.UUID externalId,
      final Continuation<? super DistanceMarkGnssPointEntity> $completion) {
    final String _sql = "SELECT * FROM distance_mark_gnss_point WHERE external_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The UUID is converted exactly as on write, so the bound text can equal the stored text. A
    // null converter result binds NULL, and `external_id = NULL` is never true in SQL, so the
    // result is then null.
    final String _tmp = DbConverters.uuidToString(externalId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<DistanceMarkGnssPointEntity>() {
      @Override
      @Nullable
      public DistanceMarkGnssPointEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDistanceMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_mark_id");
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
          final DistanceMarkGnssPointEntity _result;
          // Only the first row is mapped. With no ORDER BY, if several rows share an external id,
          // which one comes first is left to SQLite.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDistanceMarkId;
            _tmpDistanceMarkId = _cursor.getInt(_cursorIndexOfDistanceMarkId);
            final int _tmpRowNumber;
            _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            final String _tmpPointString;
            _tmpPointString = _cursor.getString(_cursorIndexOfPointString);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpAltitude;
            _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
            final String _tmpDateTime;
            _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
            final PointType _tmpPointType;
            _tmpPointType = __PointType_stringToEnum(_cursor.getString(_cursorIndexOfPointType));
            final java.util.UUID _tmpExternalId;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfExternalId);
            }
            final java.util.UUID _tmp_2 = DbConverters.stringToUUID(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            } else {
              _tmpExternalId = _tmp_2;
            }
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            final java.time.ZonedDateTime _tmpUpdatedTs;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            // A matching row whose timestamp converts to null throws IllegalStateException rather
            // than returning null.
            final java.time.ZonedDateTime _tmp_4 = DbConverters.INSTANCE.longToZonedDate(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
            } else {
              _tmpUpdatedTs = _tmp_4;
            }
            _result = new DistanceMarkGnssPointEntity(_tmpId,_tmpDistanceMarkId,_tmpRowNumber,_tmpPointString,_tmpNumber,_tmpLatitude,_tmpLongitude,_tmpAltitude,_tmpDateTime,_tmpPointType,_tmpExternalId,_tmpInfoObjectId,_tmpUpdatedTs);
          } else {
            // Reached when no row matches, which is why the callable is marked @Nullable.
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

  // Maps each of the 15 PointType constants to its own name for the `type` column. The default
  // branch is reached only by a constant not listed here, which then cannot be written, so new
  // constants need a case in both helpers.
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
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The inverse of the helper above, matching the exact, case-sensitive stored text. A NULL `type`
  // column passes null to this switch, which throws NullPointerException under Java string-switch
  // rules; any other unlisted text throws IllegalArgumentException.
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
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Returns an empty list, so this DAO declares no converter class needing an instance. The
  // DbConverters calls above go through its static methods or its INSTANCE.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
