/*
 * Implements PipeGnssErrorDao over Room for the pipe_gnss_error table, whose rows pair an id and a
 * pipe_id with a GnssPointImportState stored as its constant name in the gnss_error column. insert
 * and deleteByRoadObject run as suspending write transactions through CoroutinesRoom.
 * selectGnssErrorsByRoadObject reads every row for one pipe_id outside a transaction. The two
 * private switch methods are the only translation between the enum and its text, so a write and a
 * later read must agree on the same spelling of each constant.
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

import com.selleza.indorroad.core.database.entities.PipeGnssErrorEntity;
import com.selleza.indorroad.core.model.GnssPointImportState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PipeGnssErrorDao_Impl implements PipeGnssErrorDao {
  // Database shared by the insert adapter, the delete statement and the select.
  private final RoomDatabase db;

  // Reused by insert; it binds id, pipe_id and the state name in the order of the VALUES list.
  private final EntityInsertionAdapter<PipeGnssErrorEntity> insertionAdapterOfPipeGnssErrorEntity;

  // One compiled DELETE with a single pipe_id parameter, shared across calls and returned with
  // release after each use.
  private final SharedSQLiteStatement preparedStmtOfDeleteByRoadObject;

  public PipeGnssErrorDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfPipeGnssErrorEntity = new EntityInsertionAdapter<PipeGnssErrorEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // An id of 0 is inserted as NULL rather than as key 0. An existing id is kept and the new
        // row is skipped.
        return "INSERT OR IGNORE INTO `pipe_gnss_error` (`id`,`pipe_id`,`gnss_error`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PipeGnssErrorEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPipeId());
        // The state is written as its constant name; for example, SUCCESS is stored as the text
        // SUCCESS. A constant missing from the switch makes the insert throw before anything is
        // written.
        final String _tmp = __GnssPointImportState_enumToString(entity.getGnssImportState());
        statement.bindString(3, _tmp);
      }
    };
    this.preparedStmtOfDeleteByRoadObject = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM pipe_gnss_error WHERE pipe_id=?";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final PipeGnssErrorEntity gnssError,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // Because the statement ignores conflicts, a skipped row gives -1 here instead of a row
          // id, and the transaction still commits.
          final Long _result = insertionAdapterOfPipeGnssErrorEntity.insertAndReturnId(gnssError);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByRoadObject(final int roadObjectId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteByRoadObject.acquire();
        int _argIndex = 1;
        // The argument is bound before the try, while the statement is already held; it is matched
        // against pipe_id, so every row for that pipe is removed, and nothing is removed if that
        // value has no rows.
        _stmt.bindLong(_argIndex, roadObjectId);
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
          // Runs after the transaction has ended, whether it committed or threw, so the shared
          // statement is handed back for the next call.
          preparedStmtOfDeleteByRoadObject.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object selectGnssErrorsByRoadObject(final int roadObjectId,
      final Continuation<? super List<PipeGnssErrorEntity>> continuation) {
    final String _sql = "SELECT * FROM pipe_gnss_error WHERE pipe_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roadObjectId);
    // The signal lets Room cancel the read when the calling coroutine is cancelled; passing false
    // means the query runs without opening a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<PipeGnssErrorEntity>>() {
      @Override
      @NonNull
      public List<PipeGnssErrorEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipe_id");
          final int _cursorIndexOfGnssError = CursorUtil.getColumnIndexOrThrow(_cursor, "gnss_error");
          // A pipe_id with no rows yields an empty list rather than null.
          final List<PipeGnssErrorEntity> _result = new ArrayList<PipeGnssErrorEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PipeGnssErrorEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPipeId;
            _tmpPipeId = _cursor.getInt(_cursorIndexOfPipeId);
            final GnssPointImportState _tmpGnssImportState;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfGnssError);
            // Text that is not one of the known names throws IllegalArgumentException, which fails
            // the whole call, not just that row.
            _tmpGnssImportState = __GnssPointImportState_stringToEnum(_tmp);
            _item = new PipeGnssErrorEntity(_tmpId,_tmpPipeId,_tmpGnssImportState);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in the callable's finally because this query object serves exactly one read.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Maps each listed constant to the identical name; the default branch only triggers for a
  // constant the switch does not list.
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

  // Inverse of the method above; the match is exact and case-sensitive, so lowercase text or extra
  // spaces also throw.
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
