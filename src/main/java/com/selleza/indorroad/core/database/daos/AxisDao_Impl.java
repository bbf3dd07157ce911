/*
 * Implements AxisDao over Room for the axis table. Each DAO call becomes a SQL statement run on
 * the RoomDatabase held in __db, and its result comes back through a Kotlin continuation, so each
 * DAO method returns Object as a suspend function seen from Java. Writes run inside a database
 * transaction that commits only if no exception escapes. Reads borrow a pooled RoomSQLiteQuery,
 * map cursor rows into AxisEntity or SynchronizeEntity, and release cursor and query in finally.
 * The constructor builds all adapters and shared statements once, and every later call reuses
 * them.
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
import com.selleza.indorroad.core.database.entities.SynchronizeEntity;
import com.selleza.indorroad.core.database.entities.address.AxisEntity;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class AxisDao_Impl implements AxisDao {
  // Database that all adapters and statements below are bound to; every query, transaction and
  // coroutine dispatch goes through this one instance.
  private final RoomDatabase __db;

  // Plain insert. On a constraint conflict, OR ABORT makes the statement fail with an exception
  // instead of overwriting, so insert cannot replace an existing axis row.
  private final EntityInsertionAdapter<AxisEntity> __insertionAdapterOfAxisEntity;

  // Same column binding as the plain insert but with OR REPLACE, used by upsert: a row that
  // clashes on a unique or primary key is removed and the new one is written in its place.
  private final EntityInsertionAdapter<AxisEntity> __insertionAdapterOfAxisEntity_1;

  // Deletes by id alone; every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<AxisEntity> __deletionAdapterOfAxisEntity;

  // Updates all eleven columns of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<AxisEntity> __updateAdapterOfAxisEntity;

  // One compiled statement reused across deleteAll calls; callers must acquire and release it
  // around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Like __preparedStmtOfDeleteAll, but takes one id argument, bound after acquire.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Builds every adapter and shared statement up front; none of them runs SQL until a DAO method
  // uses it.
  public AxisDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAxisEntity = new EntityInsertionAdapter<AxisEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is passed through nullif(?, 0). An entity with id 0 binds NULL, so the database
        // can choose the key when id is an integer primary key, while id 7 is stored as 7. The ten
        // other placeholders follow the column list in order.
        return "INSERT OR ABORT INTO `axis` (`id`,`project_id`,`path_id`,`class_id`,`name`,`number`,`axis_type`,`position`,`ending`,`info_object_id`,`external_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AxisEntity entity) {
        // Bind indexes 1 to 11 must match the column order in createQuery; moving a column there
        // means renumbering every bind below.
        statement.bindLong(1, entity.getId());
        // Nullable columns bind SQL NULL when the getter returns null, so a null project id is
        // stored as NULL and not as 0.
        if (entity.getProjectId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProjectId());
        }
        // path_id and class_id are bound as plain longs without a null branch, unlike the nullable
        // columns above.
        statement.bindLong(3, entity.getPathId());
        statement.bindLong(4, entity.getClassId());
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getNumber());
        }
        if (entity.getAxisType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getAxisType());
        }
        if (entity.getPosition() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getPosition());
        }
        if (entity.getEnding() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getEnding());
        }
        // info_object_id is likewise bound without a null check.
        statement.bindLong(10, entity.getInfoObjectId());
        // The UUID goes through DbConverters and is stored as the resulting string; when the
        // converter returns null, the column gets NULL.
        final String _tmp = DbConverters.INSTANCE.uuidToString(entity.getExternalId());
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp);
        }
      }
    };
    this.__insertionAdapterOfAxisEntity_1 = new EntityInsertionAdapter<AxisEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the conflict clause differs from the plain insert. With OR REPLACE, an existing row
        // with the same id is deleted and replaced, and an id of 0 still becomes NULL through
        // nullif.
        return "INSERT OR REPLACE INTO `axis` (`id`,`project_id`,`path_id`,`class_id`,`name`,`number`,`axis_type`,`position`,`ending`,`info_object_id`,`external_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AxisEntity entity) {
        // Binding mirrors the plain insert adapter index for index; a change to one must be made
        // to both.
        statement.bindLong(1, entity.getId());
        if (entity.getProjectId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProjectId());
        }
        statement.bindLong(3, entity.getPathId());
        statement.bindLong(4, entity.getClassId());
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getNumber());
        }
        if (entity.getAxisType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getAxisType());
        }
        if (entity.getPosition() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getPosition());
        }
        if (entity.getEnding() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getEnding());
        }
        statement.bindLong(10, entity.getInfoObjectId());
        final String _tmp = DbConverters.INSTANCE.uuidToString(entity.getExternalId());
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp);
        }
      }
    };
    this.__deletionAdapterOfAxisEntity = new EntityDeletionOrUpdateAdapter<AxisEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // If no row has that id, nothing is removed and no error is raised.
        return "DELETE FROM `axis` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AxisEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfAxisEntity = new EntityDeletionOrUpdateAdapter<AxisEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // SET rewrites every column including id, and the WHERE clause selects the row by id; OR
        // ABORT makes a constraint conflict fail the statement.
        return "UPDATE OR ABORT `axis` SET `id` = ?,`project_id` = ?,`path_id` = ?,`class_id` = ?,`name` = ?,`number` = ?,`axis_type` = ?,`position` = ?,`ending` = ?,`info_object_id` = ?,`external_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AxisEntity entity) {
        // Indexes 1 to 11 fill the SET list in the same order as the insert adapters.
        statement.bindLong(1, entity.getId());
        if (entity.getProjectId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProjectId());
        }
        statement.bindLong(3, entity.getPathId());
        statement.bindLong(4, entity.getClassId());
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getNumber());
        }
        if (entity.getAxisType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getAxisType());
        }
        if (entity.getPosition() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getPosition());
        }
        if (entity.getEnding() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getEnding());
        }
        statement.bindLong(10, entity.getInfoObjectId());
        final String _tmp = DbConverters.INSTANCE.uuidToString(entity.getExternalId());
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp);
        }
        // Index 12 fills the WHERE id. It comes from the same getId as index 1, so the row keeps
        // its id, and an entity whose id is in no row updates nothing.
        statement.bindLong(12, entity.getId());
      }
    };
    // A SharedSQLiteStatement keeps a compiled statement for reuse across calls; acquire must
    // always be paired with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause: removes every axis row, for all projects.
        final String _query = "DELETE FROM axis";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes the rows whose id equals the bound value; an absent id changes nothing.
        final String _query = "DELETE FROM axis WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final AxisEntity axis, final Continuation<? super Long> $completion) {
    // The true flag asks CoroutinesRoom to run the callable as a write transaction. The Object
    // return is the suspend result, or the suspension marker, as seen from Java.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // setTransactionSuccessful must come after the write and before endTransaction. If
        // insertAndReturnId throws, it is skipped and endTransaction in finally rolls the insert
        // back.
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the row id of the new row, so an entity passed with id 0 gets
          // back the id the database assigned.
          final Long _result = __insertionAdapterOfAxisEntity.insertAndReturnId(axis);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final AxisEntity axis, final Continuation<? super Long> $completion) {
    // Like insert, this suspends the caller until the write transaction commits or rolls back,
    // then yields the written row's id.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the OR REPLACE adapter, so a clashing row is overwritten instead of failing,
          // inside the same commit-or-roll-back pattern as insert.
          final Long _result = __insertionAdapterOfAxisEntity_1.insertAndReturnId(axis);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final AxisEntity axis, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the DELETE bound to the entity's id. The count of removed rows it reports
          // is dropped, so deleting an absent axis is silent.
          __deletionAdapterOfAxisEntity.handle(axis);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final AxisEntity axis, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same pattern for update; the affected-row count is discarded, so a missing row gives
          // no signal to the caller.
          __updateAdapterOfAxisEntity.handle(axis);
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
    // Unlike the entity writes, this path runs a shared statement with executeUpdateDelete, which
    // reports the removed count that the method then drops.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in the outer
        // finally, after endTransaction, so it is freed even when the delete or the commit throws.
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

  @Override
  public Object deleteById(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // Each call binds its own id into the acquired statement before running it.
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
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object selectById(final int axisId, final Continuation<? super AxisEntity> $completion) {
    // The query text is fixed; the id arrives only as bound argument 1, so it is never spliced
    // into the SQL.
    final String _sql = "SELECT * FROM axis WHERE id = ?";
    // The query is taken from the RoomSQLiteQuery pool with room for one argument and must be
    // released, which the finally in the callable does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, axisId);
    // false means no transaction is opened for this read; the cancellation signal lets a cancelled
    // coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AxisEntity>() {
      @Override
      @Nullable
      public AxisEntity call() throws Exception {
        // The cursor opened here is closed in the finally block, whatever happens while rows are
        // read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before any row is read;
          // getColumnIndexOrThrow throws if the result has no such column, for example after a
          // schema change renames one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfPathId = CursorUtil.getColumnIndexOrThrow(_cursor, "path_id");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfAxisType = CursorUtil.getColumnIndexOrThrow(_cursor, "axis_type");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfEnding = CursorUtil.getColumnIndexOrThrow(_cursor, "ending");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final AxisEntity _result;
          // Only the first row is read; if no row matches, the result is null instead of an
          // entity.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // id, path_id, class_id and info_object_id are read as primitive ints with no isNull
            // check; the other columns go through isNull first, so SQL NULL becomes a Java null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            }
            final int _tmpPathId;
            _tmpPathId = _cursor.getInt(_cursorIndexOfPathId);
            final int _tmpClassId;
            _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            final Integer _tmpAxisType;
            if (_cursor.isNull(_cursorIndexOfAxisType)) {
              _tmpAxisType = null;
            } else {
              _tmpAxisType = _cursor.getInt(_cursorIndexOfAxisType);
            }
            final Double _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getDouble(_cursorIndexOfPosition);
            }
            final Double _tmpEnding;
            if (_cursor.isNull(_cursorIndexOfEnding)) {
              _tmpEnding = null;
            } else {
              _tmpEnding = _cursor.getDouble(_cursorIndexOfEnding);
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
            // The string, or null, is handed to DbConverters to rebuild the UUID that the adapters
            // stored through uuidToString.
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp);
            // Constructor arguments follow the table's column order: id, project_id, path_id,
            // class_id, name, number, axis_type, position, ending, info_object_id, external_id.
            _result = new AxisEntity(_tmpId,_tmpProjectId,_tmpPathId,_tmpClassId,_tmpName,_tmpNumber,_tmpAxisType,_tmpPosition,_tmpEnding,_tmpInfoObjectId,_tmpExternalId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen on every path, including when
          // a column lookup throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object selectAll(final Continuation<? super List<AxisEntity>> $completion) {
    final String _sql = "SELECT * FROM axis";
    // Zero bind arguments, since the query has no placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Each call runs a fresh read; the list reflects the table at the moment the query runs and is
    // not updated afterwards.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AxisEntity>>() {
      @Override
      @NonNull
      public List<AxisEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfPathId = CursorUtil.getColumnIndexOrThrow(_cursor, "path_id");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfAxisType = CursorUtil.getColumnIndexOrThrow(_cursor, "axis_type");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfEnding = CursorUtil.getColumnIndexOrThrow(_cursor, "ending");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          // The list is sized from the cursor's row count and stays empty, not null, when the
          // table has no rows. For example, three axis rows give a list of three entities in
          // cursor order.
          final List<AxisEntity> _result = new ArrayList<AxisEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AxisEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            }
            final int _tmpPathId;
            _tmpPathId = _cursor.getInt(_cursorIndexOfPathId);
            final int _tmpClassId;
            _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            final Integer _tmpAxisType;
            if (_cursor.isNull(_cursorIndexOfAxisType)) {
              _tmpAxisType = null;
            } else {
              _tmpAxisType = _cursor.getInt(_cursorIndexOfAxisType);
            }
            final Double _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getDouble(_cursorIndexOfPosition);
            }
            final Double _tmpEnding;
            if (_cursor.isNull(_cursorIndexOfEnding)) {
              _tmpEnding = null;
            } else {
              _tmpEnding = _cursor.getDouble(_cursorIndexOfEnding);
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
            _item = new AxisEntity(_tmpId,_tmpProjectId,_tmpPathId,_tmpClassId,_tmpName,_tmpNumber,_tmpAxisType,_tmpPosition,_tmpEnding,_tmpInfoObjectId,_tmpExternalId);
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
  public Object selectAllByProject(final int projectId,
      final Continuation<? super List<AxisEntity>> $completion) {
    // Matches by project_id only; rows whose project_id is NULL never match, since NULL = ? is not
    // true in SQL.
    final String _sql = "SELECT * FROM axis WHERE project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Apart from the WHERE clause and its single bound argument, the row mapping is the same as in
    // selectAll; a column change must be copied to all three readers.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AxisEntity>>() {
      @Override
      @NonNull
      public List<AxisEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfPathId = CursorUtil.getColumnIndexOrThrow(_cursor, "path_id");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfAxisType = CursorUtil.getColumnIndexOrThrow(_cursor, "axis_type");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfEnding = CursorUtil.getColumnIndexOrThrow(_cursor, "ending");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final List<AxisEntity> _result = new ArrayList<AxisEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AxisEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            }
            final int _tmpPathId;
            _tmpPathId = _cursor.getInt(_cursorIndexOfPathId);
            final int _tmpClassId;
            _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            final Integer _tmpAxisType;
            if (_cursor.isNull(_cursorIndexOfAxisType)) {
              _tmpAxisType = null;
            } else {
              _tmpAxisType = _cursor.getInt(_cursorIndexOfAxisType);
            }
            final Double _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getDouble(_cursorIndexOfPosition);
            }
            final Double _tmpEnding;
            if (_cursor.isNull(_cursorIndexOfEnding)) {
              _tmpEnding = null;
            } else {
              _tmpEnding = _cursor.getDouble(_cursorIndexOfEnding);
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
            _item = new AxisEntity(_tmpId,_tmpProjectId,_tmpPathId,_tmpClassId,_tmpName,_tmpNumber,_tmpAxisType,_tmpPosition,_tmpEnding,_tmpInfoObjectId,_tmpExternalId);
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
  public Object selectForSync(final int projectId,
      final Continuation<? super List<SynchronizeEntity>> $completion) {
    // Runs the same project filter as selectAllByProject but keeps only id and info_object_id,
    // building one SynchronizeEntity per row.
    final String _sql = "SELECT * FROM axis WHERE project_id = ?";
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
          // Only these two columns are looked up, so the other columns of SELECT * are fetched but
          // never read.
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final List<SynchronizeEntity> _result = new ArrayList<SynchronizeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SynchronizeEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpInfoObjectId;
            _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            // SynchronizeEntity takes id and then info_object_id, the order read here.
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

  @Override
  public Object selectIdByInfoObjectId(final int infoObjectId,
      final Continuation<? super Integer> $completion) {
    // Reads a single id for an info_object_id; if several rows share that info object, only the
    // first row the cursor returns is used.
    final String _sql = "SELECT id FROM axis WHERE info_object_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, infoObjectId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            // Column 0 is the only selected column, id. The result is null both when no row
            // matches and when the id is NULL, so callers cannot tell these cases apart.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list: no converter classes are declared here, as DbConverters is called
    // directly through its INSTANCE.
    return Collections.emptyList();
  }
}
