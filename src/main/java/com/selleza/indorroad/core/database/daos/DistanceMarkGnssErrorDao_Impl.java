/*
 * Stores and reads the GNSS import result recorded for each distance mark, keeping it in the
 * distance_mark_gnss_error table through Room on SQLite. Writes use an insert adapter and a shared
 * DELETE statement built once in the constructor and kept as fields. Each write runs inside its
 * own transaction on Room's coroutine executor. The read builds a fresh pooled query per call and
 * maps every row back to an entity. The import state enum is stored as its constant name in the
 * gnss_error column, so the two private switch methods must list the same constants for a written
 * row to read back.
 */
package com.selleza.indorroad.core.database.daos;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.selleza.indorroad.core.database.entities.DistanceMarkGnssErrorEntity;
import com.selleza.indorroad.core.model.GnssPointImportState;
import java.lang.Class;
import java.lang.Exception;
import java.lang.IllegalArgumentException;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class DistanceMarkGnssErrorDao_Impl implements DistanceMarkGnssErrorDao {
  // Database handle that every adapter, statement and query in this class runs against.
  private final RoomDatabase __db;

  // Prepared INSERT that binds the id, the distance mark id and the state's name. Under OR ABORT a
  // constraint clash makes the statement throw and the surrounding transaction roll back, so no
  // existing row is overwritten.
  private final EntityInsertionAdapter<DistanceMarkGnssErrorEntity> __insertionAdapterOfDistanceMarkGnssErrorEntity;

  // One compiled DELETE reused across calls. acquire hands the statement out and release gives it
  // back, so the next caller can bind fresh arguments to it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRoadObject;

  public DistanceMarkGnssErrorDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDistanceMarkGnssErrorEntity = new EntityInsertionAdapter<DistanceMarkGnssErrorEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // An id of 0 is inserted as NULL rather than as key 0, so SQLite gives each row its key.
        return "INSERT OR ABORT INTO `distance_mark_gnss_error` (`id`,`distance_mark_id`,`gnss_error`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DistanceMarkGnssErrorEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDistanceMarkId());
        // The enum is written by name, so SUCCESS is stored as the text SUCCESS. A null state
        // cannot be stored, because switching on a null enum throws NullPointerException before
        // any branch runs.
        statement.bindString(3, __GnssPointImportState_enumToString(entity.getGnssImportState()));
      }
    };
    this.__preparedStmtOfDeleteByRoadObject = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM distance_mark_gnss_error WHERE distance_mark_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final DistanceMarkGnssErrorEntity gnssError,
      final Continuation<? super Long> $completion) {
    // true marks this as a write. Room runs the callable on its transaction executor and suspends
    // the caller until it finishes, and the Object returned is the suspend call's result.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Resolves to the row id of the new row, which is the key SQLite picked when the
          // entity's id was 0. A constraint clash throws instead of returning.
          final Long _result = __insertionAdapterOfDistanceMarkGnssErrorEntity.insertAndReturnId(gnssError);
          // Reached only when the insert did not throw. Without this call, endTransaction would
          // roll the insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByRoadObject(final int roadObjectId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The argument is bound before the transaction opens and stays bound until the statement
        // is released in the outer finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRoadObject.acquire();
        int _argIndex = 1;
        // Removes every row whose distance_mark_id equals the argument. No matching rows is not an
        // error and leaves the table unchanged.
        _stmt.bindLong(_argIndex, roadObjectId);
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
          // Runs even when the delete throws. Otherwise the shared statement would stay checked
          // out and later calls would each compile a new one.
          __preparedStmtOfDeleteByRoadObject.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object selectGnssErrorsByRoadObject(final int roadObjectId,
      final Continuation<? super List<DistanceMarkGnssErrorEntity>> $completion) {
    final String _sql = "SELECT * FROM distance_mark_gnss_error WHERE distance_mark_id = ?";
    // Pooled query object with one bind slot. It goes back to the pool in the finally below, so it
    // must not be touched after the callable ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roadObjectId);
    // Cancelling the calling coroutine fires this signal, which aborts the SQLite query while it
    // runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read outside any transaction; the caller stays suspended until the list
    // is built.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DistanceMarkGnssErrorEntity>>() {
      @Override
      @NonNull
      public List<DistanceMarkGnssErrorEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter; a column
          // missing from the table throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDistanceMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_mark_id");
          final int _cursorIndexOfGnssImportState = CursorUtil.getColumnIndexOrThrow(_cursor, "gnss_error");
          // Pre-sized from the row count; a distance mark with no stored errors gives an empty
          // list, not null.
          final List<DistanceMarkGnssErrorEntity> _result = new ArrayList<DistanceMarkGnssErrorEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DistanceMarkGnssErrorEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDistanceMarkId;
            _tmpDistanceMarkId = _cursor.getInt(_cursorIndexOfDistanceMarkId);
            final GnssPointImportState _tmpGnssImportState;
            // A stored text that the switch below does not list throws IllegalArgumentException,
            // and the whole read fails rather than skipping that row.
            _tmpGnssImportState = __GnssPointImportState_stringToEnum(_cursor.getString(_cursorIndexOfGnssImportState));
            _item = new DistanceMarkGnssErrorEntity(_tmpId,_tmpDistanceMarkId,_tmpGnssImportState);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // An empty list means this DAO needs no converter instances supplied from outside.
    return Collections.emptyList();
  }

  // Maps each constant to its own name. The default branch throws for any constant added to
  // GnssPointImportState but not listed here.
  private String __GnssPointImportState_enumToString(@NonNull final GnssPointImportState _value) {
    switch (_value) {
      case PIPE_NOT_FOUND: return "PIPE_NOT_FOUND";
      case LAT_ROVER_NOT_FOUND: return "LAT_ROVER_NOT_FOUND";
      case LON_ROVER_NOT_FOUND: return "LON_ROVER_NOT_FOUND";
      case LAT_LOCAL_NOT_FOUND: return "LAT_LOCAL_NOT_FOUND";
      case LON_LOCAL_NOT_FOUND: return "LON_LOCAL_NOT_FOUND";
      case COORDINATES_DISTANCE_INVALID: return "COORDINATES_DISTANCE_INVALID";
      case SUCCESS: return "SUCCESS";
      case AXIS_PIPE_ROVER_NOT_FOUND: return "AXIS_PIPE_ROVER_NOT_FOUND";
      case AXIS_ROAD_ROVER_NOT_FOUND: return "AXIS_ROAD_ROVER_NOT_FOUND";
      case EDGE_ROVER_NOT_FOUND: return "EDGE_ROVER_NOT_FOUND";
      case TRUMPET_ROVER_NOT_FOUND: return "TRUMPET_ROVER_NOT_FOUND";
      case AXIS_BODY_ROVER_NOT_FOUND: return "AXIS_BODY_ROVER_NOT_FOUND";
      case BED_ROVER_NOT_FOUND: return "BED_ROVER_NOT_FOUND";
      case LOCAL_COORD_NOT_FOUND: return "LOCAL_COORD_NOT_FOUND";
      case ROVER_COORD_NOT_FOUND: return "ROVER_COORD_NOT_FOUND";
      case DISTANCE_MARK_NOT_FOUND: return "DISTANCE_MARK_NOT_FOUND";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverse of the method above. Matching is exact and case-sensitive, so the text success in
  // lower case is rejected with IllegalArgumentException.
  private GnssPointImportState __GnssPointImportState_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "PIPE_NOT_FOUND": return GnssPointImportState.PIPE_NOT_FOUND;
      case "LAT_ROVER_NOT_FOUND": return GnssPointImportState.LAT_ROVER_NOT_FOUND;
      case "LON_ROVER_NOT_FOUND": return GnssPointImportState.LON_ROVER_NOT_FOUND;
      case "LAT_LOCAL_NOT_FOUND": return GnssPointImportState.LAT_LOCAL_NOT_FOUND;
      case "LON_LOCAL_NOT_FOUND": return GnssPointImportState.LON_LOCAL_NOT_FOUND;
      case "COORDINATES_DISTANCE_INVALID": return GnssPointImportState.COORDINATES_DISTANCE_INVALID;
      case "SUCCESS": return GnssPointImportState.SUCCESS;
      case "AXIS_PIPE_ROVER_NOT_FOUND": return GnssPointImportState.AXIS_PIPE_ROVER_NOT_FOUND;
      case "AXIS_ROAD_ROVER_NOT_FOUND": return GnssPointImportState.AXIS_ROAD_ROVER_NOT_FOUND;
      case "EDGE_ROVER_NOT_FOUND": return GnssPointImportState.EDGE_ROVER_NOT_FOUND;
      case "TRUMPET_ROVER_NOT_FOUND": return GnssPointImportState.TRUMPET_ROVER_NOT_FOUND;
      case "AXIS_BODY_ROVER_NOT_FOUND": return GnssPointImportState.AXIS_BODY_ROVER_NOT_FOUND;
      case "BED_ROVER_NOT_FOUND": return GnssPointImportState.BED_ROVER_NOT_FOUND;
      case "LOCAL_COORD_NOT_FOUND": return GnssPointImportState.LOCAL_COORD_NOT_FOUND;
      case "ROVER_COORD_NOT_FOUND": return GnssPointImportState.ROVER_COORD_NOT_FOUND;
      case "DISTANCE_MARK_NOT_FOUND": return GnssPointImportState.DISTANCE_MARK_NOT_FOUND;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
