/*
 * Stores and reads `path` rows for the PathDao interface, turning each PathEntity into SQL
 * parameters and each cursor row back into a PathEntity. The constructor prepares every write
 * statement once; insert, update, delete and upsert reuse them through adapters, and deleteById
 * and deleteAll borrow shared statements. Each write runs inside its own database transaction via
 * CoroutinesRoom.execute, so callers suspend while it runs. Reads build a fresh RoomSQLiteQuery
 * per call, read columns by name, and release the query when done. selectAllByProjectFlow instead
 * keeps its query alive and re-runs it whenever the `path` table changes.
 */
package com.selleza.indorroad.core.database.daos;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.selleza.indorroad.core.database.entities.SynchronizeEntity;
import com.selleza.indorroad.core.database.entities.address.PathEntity;
import com.selleza.indorroad.core.database.utility.DbConverters;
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
import java.util.UUID;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Implements PathDao against one RoomDatabase passed to the constructor; all adapters and shared
 * statements below are bound to that same database, so one instance must not be used with another
 * database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PathDao_Impl implements PathDao {
  // Database every statement and transaction in this class runs against; also supplies the
  // transaction calls used by the write methods.
  private final RoomDatabase __db;

  // Writes a whole entity with INSERT OR REPLACE, so inserting an id that already exists replaces
  // that row instead of failing.
  private final EntityInsertionAdapter<PathEntity> __insertionAdapterOfPathEntity;

  // Deletes one row, matching only on the entity's id; every other field of the passed entity is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<PathEntity> __deletionAdapterOfPathEntity;

  // Rewrites every column of the row whose id matches the entity's id, using UPDATE OR ABORT.
  private final EntityDeletionOrUpdateAdapter<PathEntity> __updateAdapterOfPathEntity;

  // Reused compiled statement for deleting by a bare int id; borrowed with acquire and given back
  // with release in deleteById.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Reused compiled statement that empties the whole table; borrowed and returned the same way as
  // the delete-by-id statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Pairs a plain INSERT with a plain UPDATE so upsert can try the insert first and fall back to
  // updating the existing row when the insert hits a key conflict.
  private final EntityUpsertionAdapter<PathEntity> __upsertionAdapterOfPathEntity;

  // Builds all write statements up front; the SQL text and bind order in each adapter must match
  // the `path` columns and the PathEntity getters, or values land in the wrong columns.
  public PathDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPathEntity = new EntityInsertionAdapter<PathEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks a new id for an entity that has
        // none yet; e.g. an entity with id 0 is stored under the next free id, while id 5 is
        // written as 5 and, with OR REPLACE, overwrites any existing row 5.
        return "INSERT OR REPLACE INTO `path` (`id`,`project_id`,`road_id`,`name`,`path_type`,`notes`,`length`,`inspector_num`,`info_object_id`,`external_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      // Parameter indexes are 1-based and follow the column list in the SQL above: 1 id, 2
      // project_id, 3 road_id, 4 name, 5 path_type, 6 notes, 7 length, 8 inspector_num, 9
      // info_object_id, 10 external_id.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PathEntity entity) {
        // The id is bound as-is; the nullif in the SQL, not this code, decides whether 0 becomes a
        // generated id.
        statement.bindLong(1, entity.getId());
        // projectId is a boxed value that may be null, so it gets bindNull; calling bindLong on
        // null would throw while unboxing.
        if (entity.getProjectId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProjectId());
        }
        if (entity.getRoadId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getRoadId());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        // pathType is bound with no null check, so the getter yields a primitive and the column
        // always gets a number.
        statement.bindLong(5, entity.getPathType());
        if (entity.getNotes() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getNotes());
        }
        // Nullable Double: a null length is stored as SQL NULL, while e.g. 12.5 is bound as the
        // REAL 12.5 at position 7.
        if (entity.getLength() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getLength());
        }
        if (entity.getInspectorNum() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getInspectorNum());
        }
        // infoObjectId, like pathType, is bound with no null check.
        statement.bindLong(9, entity.getInfoObjectId());
        // The UUID is stored as text through DbConverters; a null result from the converter
        // becomes SQL NULL at position 10 rather than a string.
        final String _tmp = DbConverters.INSTANCE.uuidToString(entity.getExternalId());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp);
        }
      }
    };
    // Deletion key only; the other columns of the passed entity are never bound.
    this.__deletionAdapterOfPathEntity = new EntityDeletionOrUpdateAdapter<PathEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `path` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PathEntity entity) {
        // Binds the single WHERE parameter; an id with no row deletes nothing and raises no error.
        statement.bindLong(1, entity.getId());
      }
    };
    // Update adapter: binds ten SET values and then the id again for the WHERE clause.
    this.__updateAdapterOfPathEntity = new EntityDeletionOrUpdateAdapter<PathEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation during the update fail the statement and throw,
        // instead of replacing or ignoring.
        return "UPDATE OR ABORT `path` SET `id` = ?,`project_id` = ?,`road_id` = ?,`name` = ?,`path_type` = ?,`notes` = ?,`length` = ?,`inspector_num` = ?,`info_object_id` = ?,`external_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PathEntity entity) {
        // Positions 1 to 10 mirror the insert binding, so any column added to the table must be
        // added both here and in the insert adapter.
        statement.bindLong(1, entity.getId());
        if (entity.getProjectId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProjectId());
        }
        if (entity.getRoadId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getRoadId());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        statement.bindLong(5, entity.getPathType());
        if (entity.getNotes() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getNotes());
        }
        if (entity.getLength() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getLength());
        }
        if (entity.getInspectorNum() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getInspectorNum());
        }
        statement.bindLong(9, entity.getInfoObjectId());
        final String _tmp = DbConverters.INSTANCE.uuidToString(entity.getExternalId());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp);
        }
        // Position 11 is the WHERE id. Because the SET id at position 1 is the same value, this
        // statement can never move a row to a new id.
        statement.bindLong(11, entity.getId());
      }
    };
    // Uses unquoted table and column names, unlike the adapters above; it is the same table and
    // column.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM path WHERE id = ?";
        return _query;
      }
    };
    // No WHERE clause: removes every row in `path`.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM path";
        return _query;
      }
    };
    // The insert half of the upsert. It has no OR REPLACE, so an existing id raises a constraint
    // error, and EntityUpsertionAdapter catches that error to switch to the update half.
    this.__upsertionAdapterOfPathEntity = new EntityUpsertionAdapter<PathEntity>(new EntityInsertionAdapter<PathEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same nullif(?, 0) rule as the main insert, so an upserted entity with id 0 is always
        // inserted under a new id and never updates a row.
        return "INSERT INTO `path` (`id`,`project_id`,`road_id`,`name`,`path_type`,`notes`,`length`,`inspector_num`,`info_object_id`,`external_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PathEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getProjectId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProjectId());
        }
        if (entity.getRoadId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getRoadId());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        statement.bindLong(5, entity.getPathType());
        if (entity.getNotes() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getNotes());
        }
        if (entity.getLength() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getLength());
        }
        if (entity.getInspectorNum() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getInspectorNum());
        }
        statement.bindLong(9, entity.getInfoObjectId());
        final String _tmp = DbConverters.INSTANCE.uuidToString(entity.getExternalId());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<PathEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Update half of the upsert; unlike the update method, it has no OR ABORT clause.
        return "UPDATE `path` SET `id` = ?,`project_id` = ?,`road_id` = ?,`name` = ?,`path_type` = ?,`notes` = ?,`length` = ?,`inspector_num` = ?,`info_object_id` = ?,`external_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PathEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getProjectId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProjectId());
        }
        if (entity.getRoadId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getRoadId());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        statement.bindLong(5, entity.getPathType());
        if (entity.getNotes() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getNotes());
        }
        if (entity.getLength() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getLength());
        }
        if (entity.getInspectorNum() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getInspectorNum());
        }
        statement.bindLong(9, entity.getInfoObjectId());
        final String _tmp = DbConverters.INSTANCE.uuidToString(entity.getExternalId());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp);
        }
        // WHERE id is bound last, matching the eleventh placeholder, just as in the update
        // adapter.
        statement.bindLong(11, entity.getId());
      }
    });
  }

  // Suspends until the row is written and returns the rowid SQLite reports for the insert; with id
  // 0 this is the newly assigned id.
  @Override
  public Object insert(final PathEntity path, final Continuation<? super Long> $completion) {
    // The true flag asks CoroutinesRoom to run the callable as a write on the database's
    // transaction dispatcher; `$completion` resumes the caller with the result.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the prepared INSERT OR REPLACE with this entity's values and returns the new
          // row's id.
          final Long _result = __insertionAdapterOfPathEntity.insertAndReturnId(path);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction in finally commits only if setTransactionSuccessful was reached; if the
          // insert throws, the transaction rolls back and the exception reaches the caller.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the row with the entity's id inside its own transaction and returns Unit once done.
  @Override
  public Object delete(final PathEntity path, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows affected, but the count is dropped, so callers
          // cannot tell whether a row existed.
          __deletionAdapterOfPathEntity.handle(path);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Overwrites the stored row with the entity's values; a missing id changes nothing and does not
  // throw.
  @Override
  public Object update(final PathEntity path, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Executes UPDATE OR ABORT, so a constraint failure throws here and the finally block
          // rolls the transaction back.
          __updateAdapterOfPathEntity.handle(path);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes by a plain id without needing an entity; it uses the shared statement, so repeated
  // calls reuse one compiled statement.
  @Override
  public Object deleteById(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement; the id is bound before the transaction
        // opens.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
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
          // Returning the statement in the outer finally makes it available again even when the
          // delete or the transaction throws.
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Clears the table in one transaction; a failure rolls back, so either all rows go or none do.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Inserts the entity or, if its id already exists, updates that row, all inside one transaction.
  @Override
  public Object upsert(final PathEntity path, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the insert's rowid when a new row is made; when the conflict path runs the
          // update instead, the adapter returns -1 rather than an id.
          final Long _result = __upsertionAdapterOfPathEntity.upsertAndReturnId(path);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Loads every row of the table into a list, in no guaranteed order since the SQL has no ORDER
  // BY.
  @Override
  public Object selectAll(final Continuation<? super List<PathEntity>> $completion) {
    final String _sql = "SELECT * FROM path";
    // A pooled query object with 0 bind arguments; it is released in the finally block after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets the read be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PathEntity>>() {
      @Override
      @NonNull
      public List<PathEntity> call() throws Exception {
        // The cursor comes back from DBUtil.query; the finally block below closes it on every
        // path, including exceptions.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name and not by position, so column order in the table does not
          // matter; any missing column throws before a row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "road_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPathType = CursorUtil.getColumnIndexOrThrow(_cursor, "path_type");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfInspectorNum = CursorUtil.getColumnIndexOrThrow(_cursor, "inspector_num");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          // getCount sizes the list to the row count up front; an empty table yields an empty
          // list, not null.
          final List<PathEntity> _result = new ArrayList<PathEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PathEntity _item;
            final int _tmpId;
            // id, path_type and info_object_id are read with getInt and no null check; a NULL in
            // these columns would come back as 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            }
            final Integer _tmpRoadId;
            if (_cursor.isNull(_cursorIndexOfRoadId)) {
              _tmpRoadId = null;
            } else {
              _tmpRoadId = _cursor.getInt(_cursorIndexOfRoadId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpPathType;
            _tmpPathType = _cursor.getInt(_cursorIndexOfPathType);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final Double _tmpLength;
            if (_cursor.isNull(_cursorIndexOfLength)) {
              _tmpLength = null;
            } else {
              _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
            }
            final String _tmpInspectorNum;
            if (_cursor.isNull(_cursorIndexOfInspectorNum)) {
              _tmpInspectorNum = null;
            } else {
              _tmpInspectorNum = _cursor.getString(_cursorIndexOfInspectorNum);
            }
            final int _tmpInfoObjectId;
            _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            final UUID _tmpExternalId;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfExternalId);
            }
            // The stored text turns back into a UUID; a NULL column passes null to the converter.
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp);
            // The constructor arguments follow the same column order as the insert binding.
            _item = new PathEntity(_tmpId,_tmpProjectId,_tmpRoadId,_tmpName,_tmpPathType,_tmpNotes,_tmpLength,_tmpInspectorNum,_tmpInfoObjectId,_tmpExternalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor first and then returns the query object to its pool; a query object
          // can be released only once.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the single row with this id, or null when none exists.
  @Override
  public Object selectById(final int pathId, final Continuation<? super PathEntity> $completion) {
    final String _sql = "SELECT * FROM path WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pathId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PathEntity>() {
      @Override
      @Nullable
      public PathEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "road_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPathType = CursorUtil.getColumnIndexOrThrow(_cursor, "path_type");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfInspectorNum = CursorUtil.getColumnIndexOrThrow(_cursor, "inspector_num");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final PathEntity _result;
          // Reads only the first row; when the query matches nothing, moveToFirst returns false
          // and the result is null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            }
            final Integer _tmpRoadId;
            if (_cursor.isNull(_cursorIndexOfRoadId)) {
              _tmpRoadId = null;
            } else {
              _tmpRoadId = _cursor.getInt(_cursorIndexOfRoadId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpPathType;
            _tmpPathType = _cursor.getInt(_cursorIndexOfPathType);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final Double _tmpLength;
            if (_cursor.isNull(_cursorIndexOfLength)) {
              _tmpLength = null;
            } else {
              _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
            }
            final String _tmpInspectorNum;
            if (_cursor.isNull(_cursorIndexOfInspectorNum)) {
              _tmpInspectorNum = null;
            } else {
              _tmpInspectorNum = _cursor.getString(_cursorIndexOfInspectorNum);
            }
            final int _tmpInfoObjectId;
            _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            final UUID _tmpExternalId;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp);
            _result = new PathEntity(_tmpId,_tmpProjectId,_tmpRoadId,_tmpName,_tmpPathType,_tmpNotes,_tmpLength,_tmpInspectorNum,_tmpInfoObjectId,_tmpExternalId);
          } else {
            // No matching row: the caller gets null, which the @Nullable on call allows.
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

  // Picks one row at random, or returns null when the table is empty.
  @Override
  public Object selectRandom(final Continuation<? super PathEntity> $completion) {
    // ORDER BY RANDOM() gives every row a random key and sorts on it, so the cost grows with table
    // size even though only one row is kept.
    final String _sql = "SELECT * FROM path ORDER BY RANDOM() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PathEntity>() {
      @Override
      @Nullable
      public PathEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "road_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPathType = CursorUtil.getColumnIndexOrThrow(_cursor, "path_type");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfInspectorNum = CursorUtil.getColumnIndexOrThrow(_cursor, "inspector_num");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final PathEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            }
            final Integer _tmpRoadId;
            if (_cursor.isNull(_cursorIndexOfRoadId)) {
              _tmpRoadId = null;
            } else {
              _tmpRoadId = _cursor.getInt(_cursorIndexOfRoadId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpPathType;
            _tmpPathType = _cursor.getInt(_cursorIndexOfPathType);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final Double _tmpLength;
            if (_cursor.isNull(_cursorIndexOfLength)) {
              _tmpLength = null;
            } else {
              _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
            }
            final String _tmpInspectorNum;
            if (_cursor.isNull(_cursorIndexOfInspectorNum)) {
              _tmpInspectorNum = null;
            } else {
              _tmpInspectorNum = _cursor.getString(_cursorIndexOfInspectorNum);
            }
            final int _tmpInfoObjectId;
            _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            final UUID _tmpExternalId;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp);
            _result = new PathEntity(_tmpId,_tmpProjectId,_tmpRoadId,_tmpName,_tmpPathType,_tmpNotes,_tmpLength,_tmpInspectorNum,_tmpInfoObjectId,_tmpExternalId);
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

  // Finds the id of a path linked to the given info_object_id, or null if none is linked.
  @Override
  public Object selectIdByInfoObjectId(final int infoObjectId,
      final Continuation<? super Integer> $completion) {
    // No ORDER BY or LIMIT: if several rows share the value, the id comes from whichever row
    // SQLite returns first.
    final String _sql = "SELECT id FROM path WHERE info_object_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, infoObjectId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            // Column 0 is the only selected column, id; a NULL there maps to null instead of 0.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            // An empty result also yields null, so callers cannot tell a missing row from a NULL
            // id.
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

  // Looks up an id by the external UUID, which is stored as text and compared as text.
  @Override
  public Object selectIdByExternalId(final UUID externalId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT id FROM path WHERE external_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = DbConverters.INSTANCE.uuidToString(externalId);
    // If the converter yields null, the parameter is bound as NULL; in SQL `external_id = NULL` is
    // never true, so the lookup returns null and never finds rows whose column is NULL.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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

  // Returns all full rows for one project as a list, empty when the project has none.
  @Override
  public Object selectAllByProject(final int projectId,
      final Continuation<? super List<PathEntity>> $completion) {
    // The same SQL as selectSynchronizeByProjectId and the Flow variant; only how rows are read
    // differs.
    final String _sql = "SELECT * FROM path WHERE project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PathEntity>>() {
      @Override
      @NonNull
      public List<PathEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "road_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPathType = CursorUtil.getColumnIndexOrThrow(_cursor, "path_type");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfInspectorNum = CursorUtil.getColumnIndexOrThrow(_cursor, "inspector_num");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final List<PathEntity> _result = new ArrayList<PathEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PathEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            }
            final Integer _tmpRoadId;
            if (_cursor.isNull(_cursorIndexOfRoadId)) {
              _tmpRoadId = null;
            } else {
              _tmpRoadId = _cursor.getInt(_cursorIndexOfRoadId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpPathType;
            _tmpPathType = _cursor.getInt(_cursorIndexOfPathType);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final Double _tmpLength;
            if (_cursor.isNull(_cursorIndexOfLength)) {
              _tmpLength = null;
            } else {
              _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
            }
            final String _tmpInspectorNum;
            if (_cursor.isNull(_cursorIndexOfInspectorNum)) {
              _tmpInspectorNum = null;
            } else {
              _tmpInspectorNum = _cursor.getString(_cursorIndexOfInspectorNum);
            }
            final int _tmpInfoObjectId;
            _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            final UUID _tmpExternalId;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp);
            _item = new PathEntity(_tmpId,_tmpProjectId,_tmpRoadId,_tmpName,_tmpPathType,_tmpNotes,_tmpLength,_tmpInspectorNum,_tmpInfoObjectId,_tmpExternalId);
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

  // Returns a lightweight id-pair per row of the project instead of full entities.
  @Override
  public Object selectSynchronizeByProjectId(final int projectId,
      final Continuation<? super List<SynchronizeEntity>> $completion) {
    final String _sql = "SELECT * FROM path WHERE project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SynchronizeEntity>>() {
      @Override
      @NonNull
      public List<SynchronizeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // SELECT * returns all columns, but only id and info_object_id are looked up and read;
          // the rest are skipped.
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final List<SynchronizeEntity> _result = new ArrayList<SynchronizeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SynchronizeEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpInfoObjectId;
            _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            // Each SynchronizeEntity carries just the row id and its info_object_id, read with
            // getInt, so NULLs become 0.
            _item = new SynchronizeEntity(_tmpId,_tmpInfoObjectId);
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

  // Returns a Flow that emits the project's rows when collected and again after any write to
  // `path`.
  @Override
  public Flow<List<PathEntity>> selectAllByProjectFlow(final int projectId) {
    final String _sql = "SELECT * FROM path WHERE project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    // Room watches the listed table ("path"), and each change re-runs this callable for active
    // collectors; false means no transaction per emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"path"}, new Callable<List<PathEntity>>() {
      @Override
      @NonNull
      public List<PathEntity> call() throws Exception {
        // The same bound query object is reused for every emission, so it must stay alive between
        // runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "road_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPathType = CursorUtil.getColumnIndexOrThrow(_cursor, "path_type");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfInspectorNum = CursorUtil.getColumnIndexOrThrow(_cursor, "inspector_num");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final List<PathEntity> _result = new ArrayList<PathEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PathEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            }
            final Integer _tmpRoadId;
            if (_cursor.isNull(_cursorIndexOfRoadId)) {
              _tmpRoadId = null;
            } else {
              _tmpRoadId = _cursor.getInt(_cursorIndexOfRoadId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpPathType;
            _tmpPathType = _cursor.getInt(_cursorIndexOfPathType);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final Double _tmpLength;
            if (_cursor.isNull(_cursorIndexOfLength)) {
              _tmpLength = null;
            } else {
              _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
            }
            final String _tmpInspectorNum;
            if (_cursor.isNull(_cursorIndexOfInspectorNum)) {
              _tmpInspectorNum = null;
            } else {
              _tmpInspectorNum = _cursor.getString(_cursorIndexOfInspectorNum);
            }
            final int _tmpInfoObjectId;
            _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            final UUID _tmpExternalId;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp);
            _item = new PathEntity(_tmpId,_tmpProjectId,_tmpRoadId,_tmpName,_tmpPathType,_tmpNotes,_tmpLength,_tmpInspectorNum,_tmpInfoObjectId,_tmpExternalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each emission; the query object stays alive for the
          // next run.
          _cursor.close();
        }
      }

      // The query object is released when this callable is garbage collected, because every run of
      // the Flow shares it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that this DAO needs no type converters supplied when the database is built;
  // DbConverters is reached directly through its INSTANCE.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
