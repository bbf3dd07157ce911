/*
 * Stores and reads rows of the kml table as KmlSetEntity objects through Room. Each write is a
 * suspending call that runs inside its own transaction. Each read either suspends once for a
 * snapshot or returns a Flow that re-runs the query whenever the kml table changes. The
 * constructor builds the statement helpers once. Whole-entity writes use the insertion, deletion
 * and update adapters, while bulk deletes and single-column updates reuse shared statements that
 * each call acquires, binds, executes and releases. Reads find columns by name, turn visible into
 * a boolean and pass created_ts through DbConverters.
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
import com.selleza.indorroad.core.database.entities.KmlSetEntity;
import com.selleza.indorroad.core.database.utility.DbConverters;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Implements KmlSetDao against one RoomDatabase. An instance keeps no per-call data: it holds only
 * the database and the reusable statement helpers built in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KmlSetDao_Impl implements KmlSetDao {
  // The database every operation runs against: its executors run the Callables, its transactions
  // bracket the writes, and its invalidation tracking drives the Flows.
  private final RoomDatabase __db;

  // Builds and binds the INSERT for a whole entity and is used only by insert.
  private final EntityInsertionAdapter<KmlSetEntity> __insertionAdapterOfKmlSetEntity;

  // Deletes by primary key alone, so every other field of the entity passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<KmlSetEntity> __deletionAdapterOfKmlSetEntity;

  // Overwrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<KmlSetEntity> __updateAdapterOfKmlSetEntity;

  // Each shared statement holds one SQL string that acquire hands out and release takes back;
  // between those two calls the caller owns the statement and its bindings.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Removes every set of one project in a single statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByProjectId;

  // Flips one row's visible flag without loading the entity.
  private final SharedSQLiteStatement __preparedStmtOfSetVisibility;

  // Changes one row's color without loading the entity.
  private final SharedSQLiteStatement __preparedStmtOfSetColor;

  // Only creates the helper objects and runs no SQL; each helper compiles its query the first time
  // it is used.
  public KmlSetDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKmlSetEntity = new EntityInsertionAdapter<KmlSetEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity with id 0 inserts NULL into id and
        // leaves the key to the table's definition; any other id is stored as given.
        return "INSERT OR ABORT INTO `kml` (`id`,`project_id`,`name`,`file_uri`,`origin_name`,`visible`,`color`,`created_ts`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final KmlSetEntity entity) {
        // Positions 1 to 8 follow the column list of the INSERT above, so reordering one without
        // the other would store values in the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProjectId());
        // Nullable text is bound as SQL NULL instead of being passed to bindString, which takes no
        // null.
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getFileUri() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFileUri());
        }
        if (entity.getOriginName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getOriginName());
        }
        // SQLite has no boolean type, so visible is stored as 1 or 0; the readers below treat any
        // nonzero value as true.
        final int _tmp = entity.getVisible() ? 1 : 0;
        statement.bindLong(6, _tmp);
        statement.bindLong(7, entity.getColorInt());
        // The creation time is turned into a Long by the shared converter; a null result is stored
        // as a NULL created_ts.
        final Long _tmp_1 = DbConverters.INSTANCE.zonedDateToString(entity.getCreatedTs());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfKmlSetEntity = new EntityDeletionOrUpdateAdapter<KmlSetEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `kml` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final KmlSetEntity entity) {
        // Only the id is bound, so an entity whose other fields are out of date still deletes the
        // row with that id.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfKmlSetEntity = new EntityDeletionOrUpdateAdapter<KmlSetEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure throw and undo this statement. If no row has the id,
        // nothing changes and no error is raised.
        return "UPDATE OR ABORT `kml` SET `id` = ?,`project_id` = ?,`name` = ?,`file_uri` = ?,`origin_name` = ?,`visible` = ?,`color` = ?,`created_ts` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final KmlSetEntity entity) {
        // Parameter 1 writes the id back with its own value and parameter 9 selects the row by
        // that same value, so update can never move a row to a new key.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProjectId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getFileUri() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFileUri());
        }
        if (entity.getOriginName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getOriginName());
        }
        final int _tmp = entity.getVisible() ? 1 : 0;
        statement.bindLong(6, _tmp);
        statement.bindLong(7, entity.getColorInt());
        // Same conversion as the insert, so both writes store created_ts in one form.
        final Long _tmp_1 = DbConverters.INSTANCE.zonedDateToString(entity.getCreatedTs());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        statement.bindLong(9, entity.getId());
      }
    };
    // Deletes by a bare id, for callers that hold no entity object.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM kml WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllByProjectId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM kml WHERE project_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetVisibility = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE kml SET visible = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetColor = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE kml SET color = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Suspends the caller while the insert runs on Room's transaction executor. The return type is
  // Object because a suspend function hands back either its result or a suspension marker.
  @Override
  public Object insert(final KmlSetEntity kmlSet, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // beginTransaction and endTransaction bracket the insert. When the adapter throws,
        // setTransactionSuccessful is skipped, endTransaction rolls the insert back and the
        // exception reaches the caller.
        __db.beginTransaction();
        try {
          // Yields the row id of the new row. For example, an entity with id 0 whose insert
          // produces row 42 returns 42.
          final Long _result = __insertionAdapterOfKmlSetEntity.insertAndReturnId(kmlSet);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the row that matches kmlSet's id. A missing row is not an error; the affected-row
  // count from handle is discarded.
  @Override
  public Object delete(final KmlSetEntity kmlSet, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The transaction makes the delete all-or-nothing, and an exception from handle rolls it
        // back.
        __db.beginTransaction();
        try {
          __deletionAdapterOfKmlSetEntity.handle(kmlSet);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes all fields of kmlSet over the stored row with the same id. An id that matches nothing
  // changes nothing and still completes normally.
  @Override
  public Object update(final KmlSetEntity kmlSet, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity through the update adapter and executes it; its row count is
          // not used.
          __updateAdapterOfKmlSetEntity.handle(kmlSet);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes at most the rows whose id equals the argument, without needing an entity instance.
  @Override
  public Object deleteById(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction opens. The outer finally
        // returns it to its shared slot whether the delete succeeds or throws, so the next call
        // can use it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // Affects zero rows when no set has this id, and the count it returns is ignored.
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

  // Deletes every set of the project in one statement and one transaction, so either all of them
  // go or, on failure, none do. A project with no sets commits an empty change.
  @Override
  public Object deleteAllByProjectId(final int projectId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByProjectId.acquire();
        int _argIndex = 1;
        // The int project id is widened to a long for binding, because SQLite binds integers only
        // as 64-bit values.
        _stmt.bindLong(_argIndex, projectId);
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
          __preparedStmtOfDeleteAllByProjectId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Changes only the visible column of one row, leaving the other fields as stored.
  @Override
  public Object setVisibility(final int id, final boolean visible,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetVisibility.acquire();
        int _argIndex = 1;
        // true binds 1 and false binds 0, the same encoding the adapters use and the value the
        // visible-only queries filter on.
        final int _tmp = visible ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // The order of the bindings follows the SQL, value first and id second; swapping them
        // would update the row whose id equals the flag value.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfSetVisibility.release(_stmt);
        }
      }
    }, $completion);
  }

  // Changes only the color column of one row.
  @Override
  public Object setColor(final int id, final int color,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetColor.acquire();
        int _argIndex = 1;
        // The int color is bound unchanged as a long. A negative int such as -5 is stored as -5,
        // and getInt reads it back as the same int.
        _stmt.bindLong(_argIndex, color);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfSetColor.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspends for one lookup outside any transaction, and returns null when no row has the id. The
  // cancellation signal lets cancelling the calling coroutine cancel the running query.
  @Override
  public Object selectById(final int id, final Continuation<? super KmlSetEntity> $completion) {
    final String _sql = "SELECT * FROM kml WHERE id = ?";
    // Taken from Room's query pool with room for one argument. It must be released exactly once,
    // which the finally below does after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<KmlSetEntity>() {
      @Override
      @Nullable
      public KmlSetEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name because SELECT * fixes no column order. A missing
          // column makes getColumnIndexOrThrow throw rather than read the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "file_uri");
          final int _cursorIndexOfOriginName = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_name");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
          final int _cursorIndexOfColorInt = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
          final KmlSetEntity _result;
          // Only the first row is read and any further rows are ignored; an empty cursor gives
          // null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpFileUri;
            if (_cursor.isNull(_cursorIndexOfFileUri)) {
              _tmpFileUri = null;
            } else {
              _tmpFileUri = _cursor.getString(_cursorIndexOfFileUri);
            }
            final String _tmpOriginName;
            if (_cursor.isNull(_cursorIndexOfOriginName)) {
              _tmpOriginName = null;
            } else {
              _tmpOriginName = _cursor.getString(_cursorIndexOfOriginName);
            }
            final boolean _tmpVisible;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVisible);
            // Any nonzero integer counts as visible: 1 and 2 both give true, and only 0 gives
            // false.
            _tmpVisible = _tmp != 0;
            final int _tmpColorInt;
            _tmpColorInt = _cursor.getInt(_cursorIndexOfColorInt);
            final ZonedDateTime _tmpCreatedTs;
            final Long _tmp_1;
            // A NULL created_ts is passed to the converter as a null Long, and longToZonedDate
            // decides what the entity then receives.
            if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedTs);
            }
            _tmpCreatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_1);
            // The constructor arguments follow the entity's field order, not the cursor's column
            // order, which is why the indexes were looked up first.
            _result = new KmlSetEntity(_tmpId,_tmpProjectId,_tmpName,_tmpFileUri,_tmpOriginName,_tmpVisible,_tmpColorInt,_tmpCreatedTs);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both run even when mapping throws, so the cursor is always closed and the pooled query
          // goes back to its pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a Flow that runs the query for each collector and runs it again whenever Room reports
  // a write to kml, emitting a whole new list each time. Rows come in ascending order of name, and
  // SQLite sorts NULL names first.
  @Override
  public Flow<List<KmlSetEntity>> selectAllByProjectIdAsFlow(final int projectId) {
    final String _sql = "SELECT * FROM kml WHERE project_id = ? ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    // The array names the tables to watch. A write to any kml row, even one from another project,
    // triggers a re-query and a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"kml"}, new Callable<List<KmlSetEntity>>() {
      @Override
      @NonNull
      public List<KmlSetEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "file_uri");
          final int _cursorIndexOfOriginName = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_name");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
          final int _cursorIndexOfColorInt = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
          // Presized to the row count. An empty result gives an empty list, never null.
          final List<KmlSetEntity> _result = new ArrayList<KmlSetEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once and does
          // nothing on an empty cursor.
          while (_cursor.moveToNext()) {
            final KmlSetEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpFileUri;
            if (_cursor.isNull(_cursorIndexOfFileUri)) {
              _tmpFileUri = null;
            } else {
              _tmpFileUri = _cursor.getString(_cursorIndexOfFileUri);
            }
            final String _tmpOriginName;
            if (_cursor.isNull(_cursorIndexOfOriginName)) {
              _tmpOriginName = null;
            } else {
              _tmpOriginName = _cursor.getString(_cursorIndexOfOriginName);
            }
            final boolean _tmpVisible;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVisible);
            _tmpVisible = _tmp != 0;
            final int _tmpColorInt;
            _tmpColorInt = _cursor.getInt(_cursorIndexOfColorInt);
            final ZonedDateTime _tmpCreatedTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedTs);
            }
            _tmpCreatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_1);
            _item = new KmlSetEntity(_tmpId,_tmpProjectId,_tmpName,_tmpFileUri,_tmpOriginName,_tmpVisible,_tmpColorInt,_tmpCreatedTs);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released here and not in the finally, because every re-run of this
      // Callable reuses the same bound statement. Releasing it after the first run would hand it
      // back to the pool while the Flow still needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Like the unfiltered Flow, but keeps only rows whose visible is exactly 1. A row whose visible
  // held 2 would be skipped here even though the mappers read it as visible; setVisibility and the
  // adapters only ever write 0 or 1.
  @Override
  public Flow<List<KmlSetEntity>> selectAllVisibleByProjectIdAsFlow(final int projectId) {
    final String _sql = "SELECT * FROM kml WHERE project_id = ? AND visible = 1 ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    // Watches the whole kml table, so changing the visibility of any row re-runs this query and
    // can add a row to the emitted list or remove one from it.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"kml"}, new Callable<List<KmlSetEntity>>() {
      @Override
      @NonNull
      public List<KmlSetEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "file_uri");
          final int _cursorIndexOfOriginName = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_name");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
          final int _cursorIndexOfColorInt = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
          // The list holds only the rows that passed the visible = 1 filter, presized to that
          // count.
          final List<KmlSetEntity> _result = new ArrayList<KmlSetEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final KmlSetEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpFileUri;
            if (_cursor.isNull(_cursorIndexOfFileUri)) {
              _tmpFileUri = null;
            } else {
              _tmpFileUri = _cursor.getString(_cursorIndexOfFileUri);
            }
            final String _tmpOriginName;
            if (_cursor.isNull(_cursorIndexOfOriginName)) {
              _tmpOriginName = null;
            } else {
              _tmpOriginName = _cursor.getString(_cursorIndexOfOriginName);
            }
            final boolean _tmpVisible;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVisible);
            _tmpVisible = _tmp != 0;
            final int _tmpColorInt;
            _tmpColorInt = _cursor.getInt(_cursorIndexOfColorInt);
            final ZonedDateTime _tmpCreatedTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedTs);
            }
            _tmpCreatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_1);
            _item = new KmlSetEntity(_tmpId,_tmpProjectId,_tmpName,_tmpFileUri,_tmpOriginName,_tmpVisible,_tmpColorInt,_tmpCreatedTs);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Kept for the life of the Flow for the same reason as in the unfiltered Flow above.
        _statement.release();
      }
    });
  }

  // Takes a one-time snapshot sorted by name in descending order, the reverse of the Flow's order,
  // so here NULL names come last.
  @Override
  public Object selectAllByProjectId(final int projectId,
      final Continuation<? super List<KmlSetEntity>> $completion) {
    final String _sql = "SELECT * FROM kml WHERE project_id = ? ORDER BY name DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<KmlSetEntity>>() {
      @Override
      @NonNull
      public List<KmlSetEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "file_uri");
          final int _cursorIndexOfOriginName = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_name");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
          final int _cursorIndexOfColorInt = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
          // Presized to the number of rows, and empty when the project has no sets.
          final List<KmlSetEntity> _result = new ArrayList<KmlSetEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final KmlSetEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpFileUri;
            if (_cursor.isNull(_cursorIndexOfFileUri)) {
              _tmpFileUri = null;
            } else {
              _tmpFileUri = _cursor.getString(_cursorIndexOfFileUri);
            }
            final String _tmpOriginName;
            if (_cursor.isNull(_cursorIndexOfOriginName)) {
              _tmpOriginName = null;
            } else {
              _tmpOriginName = _cursor.getString(_cursorIndexOfOriginName);
            }
            final boolean _tmpVisible;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVisible);
            _tmpVisible = _tmp != 0;
            final int _tmpColorInt;
            _tmpColorInt = _cursor.getInt(_cursorIndexOfColorInt);
            final ZonedDateTime _tmpCreatedTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedTs);
            }
            _tmpCreatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_1);
            _item = new KmlSetEntity(_tmpId,_tmpProjectId,_tmpName,_tmpFileUri,_tmpOriginName,_tmpVisible,_tmpColorInt,_tmpCreatedTs);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single run because, unlike the Flows, this query never runs
          // again.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns only the names of one project's sets. NULL names stay as null entries and duplicates
  // are kept. With no ORDER BY, the order is whatever SQLite returns.
  @Override
  public Object selectAllNamesByProjectId(final int projectId,
      final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT name FROM kml WHERE project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // The query selects a single column, so it is read by position 0 with no name lookup.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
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

  // Takes a one-time snapshot of the project's rows whose visible is 1, in no specified order,
  // unlike the name-sorted Flow.
  @Override
  public Object selectAllVisibleByProjectId(final int projectId,
      final Continuation<? super List<KmlSetEntity>> $completion) {
    final String _sql = "SELECT * FROM kml WHERE project_id = ? AND visible = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<KmlSetEntity>>() {
      @Override
      @NonNull
      public List<KmlSetEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "file_uri");
          final int _cursorIndexOfOriginName = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_name");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
          final int _cursorIndexOfColorInt = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfCreatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_ts");
          // An empty list, not null, when the project has no visible sets.
          final List<KmlSetEntity> _result = new ArrayList<KmlSetEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final KmlSetEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpFileUri;
            if (_cursor.isNull(_cursorIndexOfFileUri)) {
              _tmpFileUri = null;
            } else {
              _tmpFileUri = _cursor.getString(_cursorIndexOfFileUri);
            }
            final String _tmpOriginName;
            if (_cursor.isNull(_cursorIndexOfOriginName)) {
              _tmpOriginName = null;
            } else {
              _tmpOriginName = _cursor.getString(_cursorIndexOfOriginName);
            }
            final boolean _tmpVisible;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVisible);
            _tmpVisible = _tmp != 0;
            final int _tmpColorInt;
            _tmpColorInt = _cursor.getInt(_cursorIndexOfColorInt);
            final ZonedDateTime _tmpCreatedTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedTs);
            }
            _tmpCreatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_1);
            _item = new KmlSetEntity(_tmpId,_tmpProjectId,_tmpName,_tmpFileUri,_tmpOriginName,_tmpVisible,_tmpColorInt,_tmpCreatedTs);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement goes back to the pool only after its cursor has been closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists the type converters the database builder must supply for this DAO. The list is empty
  // because DbConverters is reached through its INSTANCE object.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
