/*
 * Keeps distance mark templates in the distance_mark_template table and serves them to coroutine
 * and Flow callers. Two prepared INSERT adapters bind the same six columns and differ only in how
 * they handle a conflict: one aborts and one replaces. A DELETE adapter removes rows by id. Each
 * write runs in its own transaction, and placement and location type pass through DbConverters as
 * numbers on write and back to model types on read. The two Flow queries watch the table, re-run
 * on every change to it, and keep their pooled query object for as long as the flow's callable
 * lives.
 */
package com.selleza.indorroad.core.database.daos;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.selleza.indorroad.core.database.entities.DistanceMarkTemplateEntity;
import com.selleza.indorroad.core.database.utility.DbConverters;
import com.selleza.indorroad.core.model.LocationType;
import com.selleza.indorroad.core.model.PlacementDistanceMark;
import java.lang.Class;
import java.lang.Double;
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
public final class DistanceMarkTemplateDao_Impl implements DistanceMarkTemplateDao {
  // Database that all adapters and queries here run against.
  private final RoomDatabase __db;

  // OR ABORT insert used by insert: a clash with an existing row throws instead of changing data.
  private final EntityInsertionAdapter<DistanceMarkTemplateEntity> __insertionAdapterOfDistanceMarkTemplateEntity;

  // OR REPLACE insert used by upsert. It binds exactly as the adapter above, so a column added to
  // one must be added to both.
  private final EntityInsertionAdapter<DistanceMarkTemplateEntity> __insertionAdapterOfDistanceMarkTemplateEntity_1;

  // DELETE matched only on id; every other field of the entity passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<DistanceMarkTemplateEntity> __deletionAdapterOfDistanceMarkTemplateEntity;

  public DistanceMarkTemplateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDistanceMarkTemplateEntity = new EntityInsertionAdapter<DistanceMarkTemplateEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `distance_mark_template` (`id`,`name`,`placement`,`distance`,`location_type`,`height`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DistanceMarkTemplateEntity entity) {
        statement.bindLong(1, entity.getId());
        // The name is optional and is stored as SQL NULL when absent, because the typed bind calls
        // need a value.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // The placement converter may return null, which is stored as SQL NULL. On read, NULL goes
        // back through numberToPlacementDistanceMark.
        final Integer _tmp = DbConverters.INSTANCE.placementDistanceMarkToNumber(entity.getPlacement());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        // Distance is a primitive double, so this column always receives a number.
        statement.bindDouble(4, entity.getDistance());
        // The location type converts to a primitive int, so the column always gets a number and is
        // read back without a null check.
        final int _tmp_1 = DbConverters.INSTANCE.locationTypeToNumber(entity.getLocationType());
        statement.bindLong(5, _tmp_1);
        // Height stays NULL when unknown and reads back as null rather than as 0.0.
        if (entity.getHeight() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getHeight());
        }
      }
    };
    this.__insertionAdapterOfDistanceMarkTemplateEntity_1 = new EntityInsertionAdapter<DistanceMarkTemplateEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With REPLACE, a row whose key clashes is deleted and the new row is inserted in its
        // place. Upserting an entity with id 5 over an existing row 5 rewrites all six columns and
        // returns 5. An id of 0 still becomes NULL and gets a fresh key.
        return "INSERT OR REPLACE INTO `distance_mark_template` (`id`,`name`,`placement`,`distance`,`location_type`,`height`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DistanceMarkTemplateEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        final Integer _tmp = DbConverters.INSTANCE.placementDistanceMarkToNumber(entity.getPlacement());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        statement.bindDouble(4, entity.getDistance());
        final int _tmp_1 = DbConverters.INSTANCE.locationTypeToNumber(entity.getLocationType());
        statement.bindLong(5, _tmp_1);
        if (entity.getHeight() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getHeight());
        }
      }
    };
    this.__deletionAdapterOfDistanceMarkTemplateEntity = new EntityDeletionOrUpdateAdapter<DistanceMarkTemplateEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `distance_mark_template` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DistanceMarkTemplateEntity entity) {
        // Only the id is bound; deleting an entity that has no matching row changes nothing and
        // raises no error.
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final DistanceMarkTemplateEntity distanceMark,
      final Continuation<? super Long> $completion) {
    // Write on Room's transaction executor; the caller resumes with the new row id once the
    // transaction commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDistanceMarkTemplateEntity.insertAndReturnId(distanceMark);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final DistanceMarkTemplateEntity distanceMark,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the REPLACE adapter, so an existing row with the same id is overwritten rather
          // than causing an abort.
          final Long _result = __insertionAdapterOfDistanceMarkTemplateEntity_1.insertAndReturnId(distanceMark);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DistanceMarkTemplateEntity distanceMark,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted, and that count is dropped here, so the
          // caller cannot tell whether a row existed.
          __deletionAdapterOfDistanceMarkTemplateEntity.handle(distanceMark);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<DistanceMarkTemplateEntity> selectByIdAsFlow(final int distanceMarkId) {
    final String _sql = "SELECT * FROM distance_mark_template WHERE id = ?";
    // The query object is re-run on every emission for the life of the flow, so it is released
    // only in finalize below and not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, distanceMarkId);
    // Room watches distance_mark_template and re-runs the callable after any write to that table,
    // even one touching another row, so an unchanged entity may be emitted again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"distance_mark_template"}, new Callable<DistanceMarkTemplateEntity>() {
      @Override
      @NonNull
      public DistanceMarkTemplateEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "placement");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "location_type");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final DistanceMarkTemplateEntity _result;
          // Only the first row is mapped. When no row has the id, moveToFirst is false and the
          // flow emits null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final PlacementDistanceMark _tmpPlacement;
            final Integer _tmp;
            // A NULL placement is passed on as a null Integer, so the converter decides what a
            // missing placement becomes.
            if (_cursor.isNull(_cursorIndexOfPlacement)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPlacement);
            }
            _tmpPlacement = DbConverters.INSTANCE.numberToPlacementDistanceMark(_tmp);
            final double _tmpDistance;
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            final LocationType _tmpLocationType;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLocationType);
            // The stored number is turned back into a LocationType by the reverse of the converter
            // used in bind.
            _tmpLocationType = DbConverters.INSTANCE.numberToLocationType(_tmp_1);
            final Double _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
            }
            _result = new DistanceMarkTemplateEntity(_tmpId,_tmpName,_tmpPlacement,_tmpDistance,_tmpLocationType,_tmpHeight);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run, while the bound statement stays alive for the
          // next one.
          _cursor.close();
        }
      }

      // Runs when the callable is garbage collected and returns the query object to the pool;
      // until then every emission reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<DistanceMarkTemplateEntity>> selectAllAsFlow() {
    // The query takes no arguments, so the pooled query is acquired with zero bind slots.
    final String _sql = "SELECT * FROM distance_mark_template";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-queries the whole table after every write to it and emits the full list each time.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"distance_mark_template"}, new Callable<List<DistanceMarkTemplateEntity>>() {
      @Override
      @NonNull
      public List<DistanceMarkTemplateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "placement");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "location_type");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          // An empty table emits an empty list.
          final List<DistanceMarkTemplateEntity> _result = new ArrayList<DistanceMarkTemplateEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DistanceMarkTemplateEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final PlacementDistanceMark _tmpPlacement;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPlacement)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPlacement);
            }
            _tmpPlacement = DbConverters.INSTANCE.numberToPlacementDistanceMark(_tmp);
            final double _tmpDistance;
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            final LocationType _tmpLocationType;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLocationType);
            _tmpLocationType = DbConverters.INSTANCE.numberToLocationType(_tmp_1);
            final Double _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
            }
            _item = new DistanceMarkTemplateEntity(_tmpId,_tmpName,_tmpPlacement,_tmpDistance,_tmpLocationType,_tmpHeight);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Hands the shared query back to the pool once this callable is collected, since each re-run
      // needs it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because DbConverters is reached through its INSTANCE field, so no converter object has
    // to be supplied for this DAO.
    return Collections.emptyList();
  }
}
