/*
 * Reads and writes rows of the abstract_mark table for AbstractMarkDao through Room. Inserts and
 * updates go through two entity adapters that bind the same eleven columns in the same order, and
 * the two deletes reuse shared compiled statements; all four run inside an explicit transaction.
 * Reads acquire a pooled RoomSQLiteQuery, bind their arguments and map cursor rows, converting
 * updated_ts from a Long and external_id from a String through DbConverters. Suspend methods run
 * via CoroutinesRoom.execute, the two Flow methods re-run their query whenever abstract_mark
 * changes, and selectAllIdsByProject blocks on the calling thread.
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
import com.selleza.indorroad.core.database.entities.AbstractMarkEntity;
import com.selleza.indorroad.core.database.entities.SynchronizeEntity;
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
public final class AbstractMarkDao_Impl implements AbstractMarkDao {
  // Database behind every statement and transaction here. The suspend methods pass it to
  // CoroutinesRoom, which runs their callables on the database's query or transaction executor
  // rather than on the caller's thread.
  private final RoomDatabase __db;

  // Insert adapter for one entity: its createQuery and bind must list the same columns in the same
  // order, because values are bound by position 1 to 11.
  private final EntityInsertionAdapter<AbstractMarkEntity> __insertionAdapterOfAbstractMarkEntity;

  // Update adapter: binds the same eleven values as the insert adapter, plus the id a second time
  // for the WHERE clause, so a row is matched by the entity's current id.
  private final EntityDeletionOrUpdateAdapter<AbstractMarkEntity> __updateAdapterOfAbstractMarkEntity;

  // Compiled DELETE by id. SharedSQLiteStatement hands the same statement out again once it is
  // released. A caller who asks while it is in use gets a separate one, so binds from two callers
  // don't collide.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAbstractMark;

  // Same sharing scheme for the DELETE that matches external_id instead of id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAbstractMarkByUUID;

  // Builds the adapters and shared statements up front. Each anonymous class only supplies SQL and
  // binding, while Room's base classes compile and run the statements.
  public AbstractMarkDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAbstractMarkEntity = new EntityInsertionAdapter<AbstractMarkEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Values bind positionally in the column order listed here. nullif(?, 0) turns an id of 0
        // into NULL so SQLite picks the key, while a non-zero id such as 42 is inserted as given.
        // OR ABORT makes a constraint conflict abort the statement and throw.
        return "INSERT OR ABORT INTO `abstract_mark` (`id`,`project_id`,`road_id`,`link_id`,`name`,`longitude`,`latitude`,`description`,`updated_ts`,`external_id`,`info_object_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AbstractMarkEntity entity) {
        // id is bound with no null check because it is a primitive int, the same type the mappers
        // below read it back as. It is the value nullif in the insert SQL tests against 0.
        statement.bindLong(1, entity.getId());
        // Nullable Integer, Double and String fields are checked first. Passing a null Integer to
        // bindLong would unbox it and throw NullPointerException, so null is bound as SQL NULL
        // instead.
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
        if (entity.getLinkId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getLinkId());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getLongitude());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getLatitude());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDescription());
        }
        // DbConverters turns the ZonedDateTime into a Long, which is bound into updated_ts as an
        // integer; a null result from the converter is stored as NULL. The readers reverse this
        // with longToZonedDate.
        final Long _tmp = DbConverters.INSTANCE.zonedDateToString(entity.getUpdatedTs());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        // external_id is stored as the converter's String form of the UUID. selectByExternalId and
        // deleteAbstractMarkByUUID convert their argument with the same call, so the stored text
        // and the compared text agree.
        final String _tmp_1 = DbConverters.INSTANCE.uuidToString(entity.getExternalId());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        if (entity.getInfoObjectId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getInfoObjectId());
        }
      }
    };
    this.__updateAdapterOfAbstractMarkEntity = new EntityDeletionOrUpdateAdapter<AbstractMarkEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Twelve placeholders: the first eleven set every column, including id, and the twelfth is
        // the WHERE id. OR ABORT makes a constraint conflict abort the update with an exception.
        // An id that matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `abstract_mark` SET `id` = ?,`project_id` = ?,`road_id` = ?,`link_id` = ?,`name` = ?,`longitude` = ?,`latitude` = ?,`description` = ?,`updated_ts` = ?,`external_id` = ?,`info_object_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AbstractMarkEntity entity) {
        // Positions 1 to 11 must follow the SET list above and stay in step with the insert
        // adapter's bind when a column is added.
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
        if (entity.getLinkId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getLinkId());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getLongitude());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getLatitude());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDescription());
        }
        final Long _tmp = DbConverters.INSTANCE.zonedDateToString(entity.getUpdatedTs());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        final String _tmp_1 = DbConverters.INSTANCE.uuidToString(entity.getExternalId());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        if (entity.getInfoObjectId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getInfoObjectId());
        }
        // Position 12 is the WHERE id. Because position 1 binds the same id, id is rewritten to
        // its own value, so update cannot move a row to a new id.
        statement.bindLong(12, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAbstractMark = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Single placeholder, bound to the mark's id by deleteAbstractMark.
        final String _query = "DELETE FROM abstract_mark WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAbstractMarkByUUID = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Single placeholder, bound to the converted external UUID by deleteAbstractMarkByUUID.
        final String _query = "DELETE FROM abstract_mark WHERE external_id = ?";
        return _query;
      }
    };
  }

  // Suspends until the row is written and returns the new row id. The true flag asks
  // CoroutinesRoom for the transaction executor, and the explicit transaction below makes the
  // insert all-or-nothing.
  @Override
  public Object insert(final AbstractMarkEntity abstractMarkEntity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The order is begin, work, setTransactionSuccessful, then endTransaction in finally. If
        // the insert throws, setTransactionSuccessful is skipped, and endTransaction rolls the
        // transaction back before the exception reaches the caller.
        __db.beginTransaction();
        try {
          // insertAndReturnId runs the insert and returns SQLite's row id for the new row, boxed
          // as the Long that insert hands back.
          final Long _result = __insertionAdapterOfAbstractMarkEntity.insertAndReturnId(abstractMarkEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes every column of the row whose id equals the entity's id and returns Unit. handle
  // reports the affected row count, which is dropped here, so a missing row is not signalled to
  // the caller.
  @Override
  public Object update(final AbstractMarkEntity abstractMarkEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds this one entity into the update statement and executes it.
          __updateAdapterOfAbstractMarkEntity.handle(abstractMarkEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the row with this id in its own transaction. An id with no row deletes nothing and
  // returns normally.
  @Override
  public Object deleteAbstractMark(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired and bound before the try. The outer finally releases it even
        // when the delete or the transaction throws, so the next caller can get it back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAbstractMark.acquire();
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
          // Runs after the inner finally has ended the transaction, so the statement is returned
          // whether the delete succeeded or not.
          __preparedStmtOfDeleteAbstractMark.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes the rows whose external_id equals the converted UUID, all inside one transaction. When
  // the converter gives null, NULL is bound; since external_id = NULL is never true in SQL,
  // nothing is deleted.
  @Override
  public Object deleteAbstractMarkByUUID(final UUID externalId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAbstractMarkByUUID.acquire();
        int _argIndex = 1;
        // Converted to text the same way the adapters store external_id, so the comparison matches
        // stored values.
        final String _tmp = DbConverters.INSTANCE.uuidToString(externalId);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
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
          __preparedStmtOfDeleteAbstractMarkByUUID.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns all marks of one project on one road as a one-shot list. Both ids are bound as
  // positions 1 and 2 before the callable runs. An empty match gives an empty list, never null.
  @Override
  public Object selectAllByProjectAndRoad(final int projectId, final int roadId,
      final Continuation<? super List<AbstractMarkEntity>> $completion) {
    // There is no ORDER BY, so the list comes back in whatever order SQLite scans the rows, and
    // callers must not rely on that order.
    final String _sql = "SELECT * FROM abstract_mark WHERE project_id = ? AND road_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, roadId);
    // CoroutinesRoom.execute cancels this signal when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AbstractMarkEntity>>() {
      @Override
      @NonNull
      public List<AbstractMarkEntity> call() throws Exception {
        // Runs the bound query outside any explicit transaction; the cursor is closed in the
        // finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws if the result lacks one of the eleven columns, so a schema without a column
          // fails here rather than reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "road_id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          // Presized from the row count; a query with no rows leaves it empty.
          final List<AbstractMarkEntity> _result = new ArrayList<AbstractMarkEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AbstractMarkEntity _item;
            final int _tmpId;
            // id is read as a primitive int with no isNull check, while every other column below
            // keeps SQL NULL as a Java null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpProjectId;
            // isNull is checked before getInt, so a NULL project_id becomes null instead of a
            // number. The same pattern repeats for each nullable column below.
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
            final Integer _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getInt(_cursorIndexOfLinkId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            // updated_ts is read as a Long, or null, and handed to longToZonedDate, the inverse of
            // the converter the adapters use on write.
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp);
            final UUID _tmpExternalId;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfExternalId);
            }
            // external_id text goes back through stringToUUID; a NULL column passes null to the
            // converter.
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_1);
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            // Arguments are positional and must match the entity constructor's order. longitude
            // and latitude are both Double, so swapping them would compile and silently exchange
            // the coordinates.
            _item = new AbstractMarkEntity(_tmpId,_tmpProjectId,_tmpRoadId,_tmpLinkId,_tmpName,_tmpLongitude,_tmpLatitude,_tmpDescription,_tmpUpdatedTs,_tmpExternalId,_tmpInfoObjectId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes and the pooled query returns to its pool after this single read, so
          // _statement must not be used once call returns.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same filter as selectAllByProjectAndRoad, but as a Flow. createFlow observes the abstract_mark
  // table, runs the query when the flow is collected, and runs it again after each write that
  // invalidates that table, emitting a fresh list each time. For example, a row added through
  // insert above triggers a new emission.
  @Override
  public Flow<List<AbstractMarkEntity>> selectAllByProjectAndRoadAsFlow(final int projectId,
      final int roadId) {
    final String _sql = "SELECT * FROM abstract_mark WHERE project_id = ? AND road_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, roadId);
    // The callable runs once per emission, so the bound statement must outlive each run. That is
    // why it is released in finalize rather than after the cursor.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"abstract_mark"}, new Callable<List<AbstractMarkEntity>>() {
      @Override
      @NonNull
      public List<AbstractMarkEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "road_id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final List<AbstractMarkEntity> _result = new ArrayList<AbstractMarkEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AbstractMarkEntity _item;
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
            final Integer _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getInt(_cursorIndexOfLinkId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp);
            final UUID _tmpExternalId;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_1);
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            // This row mapping matches the suspend readers column for column; a column added to
            // the entity must be read in each copy.
            _item = new AbstractMarkEntity(_tmpId,_tmpProjectId,_tmpRoadId,_tmpLinkId,_tmpName,_tmpLongitude,_tmpLatitude,_tmpDescription,_tmpUpdatedTs,_tmpExternalId,_tmpInfoObjectId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor closes on each run; the bound statement stays for the next re-query.
          _cursor.close();
        }
      }

      // The pooled query goes back to RoomSQLiteQuery's pool only when this callable is
      // garbage-collected, once the flow can no longer re-run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of every mark in one project, across all its roads. It is re-queried on each change to
  // abstract_mark, and its statement lives until finalize as in selectAllByProjectAndRoadAsFlow.
  @Override
  public Flow<List<AbstractMarkEntity>> selectAllByProjectIdAsFlow(final int projectId) {
    final String _sql = "SELECT * FROM abstract_mark WHERE project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    // Observes only abstract_mark, so writes to other tables don't re-run this query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"abstract_mark"}, new Callable<List<AbstractMarkEntity>>() {
      @Override
      @NonNull
      public List<AbstractMarkEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "road_id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final List<AbstractMarkEntity> _result = new ArrayList<AbstractMarkEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AbstractMarkEntity _item;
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
            final Integer _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getInt(_cursorIndexOfLinkId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp);
            final UUID _tmpExternalId;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_1);
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            _item = new AbstractMarkEntity(_tmpId,_tmpProjectId,_tmpRoadId,_tmpLinkId,_tmpName,_tmpLongitude,_tmpLatitude,_tmpDescription,_tmpUpdatedTs,_tmpExternalId,_tmpInfoObjectId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released when the callable is collected, not per emission, because the flow may run the
      // query again at any later change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot counterpart of selectAllByProjectIdAsFlow: reads the project's current marks once,
  // then closes the cursor and releases the query.
  @Override
  public Object selectAllByProjectId(final int projectId,
      final Continuation<? super List<AbstractMarkEntity>> $completion) {
    final String _sql = "SELECT * FROM abstract_mark WHERE project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AbstractMarkEntity>>() {
      @Override
      @NonNull
      public List<AbstractMarkEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "road_id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final List<AbstractMarkEntity> _result = new ArrayList<AbstractMarkEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AbstractMarkEntity _item;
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
            final Integer _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getInt(_cursorIndexOfLinkId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp);
            final UUID _tmpExternalId;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_1);
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            _item = new AbstractMarkEntity(_tmpId,_tmpProjectId,_tmpRoadId,_tmpLinkId,_tmpName,_tmpLongitude,_tmpLatitude,_tmpDescription,_tmpUpdatedTs,_tmpExternalId,_tmpInfoObjectId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs only once, so it is released right after its read, unlike in the Flow
          // methods.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up one mark by id and returns null when no row matches.
  @Override
  public Object selectById(final int id,
      final Continuation<? super AbstractMarkEntity> $completion) {
    final String _sql = "SELECT * FROM abstract_mark WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AbstractMarkEntity>() {
      @Override
      @Nullable
      public AbstractMarkEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "road_id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final AbstractMarkEntity _result;
          // Only the first row is read. moveToFirst returns false on an empty result, which leads
          // to the null branch.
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
            final Integer _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getInt(_cursorIndexOfLinkId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp);
            final UUID _tmpExternalId;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_1);
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            _result = new AbstractMarkEntity(_tmpId,_tmpProjectId,_tmpRoadId,_tmpLinkId,_tmpName,_tmpLongitude,_tmpLatitude,_tmpDescription,_tmpUpdatedTs,_tmpExternalId,_tmpInfoObjectId);
          } else {
            // No matching row: the suspend call returns null rather than throwing.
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

  // Filters on road_id alone, so marks with this road_id in any project are returned together.
  @Override
  public Object selectAllByRoadId(final int roadId,
      final Continuation<? super List<AbstractMarkEntity>> $completion) {
    final String _sql = "SELECT * FROM abstract_mark WHERE road_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roadId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AbstractMarkEntity>>() {
      @Override
      @NonNull
      public List<AbstractMarkEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "road_id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final List<AbstractMarkEntity> _result = new ArrayList<AbstractMarkEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AbstractMarkEntity _item;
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
            final Integer _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getInt(_cursorIndexOfLinkId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp);
            final UUID _tmpExternalId;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_1);
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            _item = new AbstractMarkEntity(_tmpId,_tmpProjectId,_tmpRoadId,_tmpLinkId,_tmpName,_tmpLongitude,_tmpLatitude,_tmpDescription,_tmpUpdatedTs,_tmpExternalId,_tmpInfoObjectId);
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

  // Blocking read of the ids of every mark in a project, run on the calling thread instead of
  // through CoroutinesRoom. It must not be called from a coroutine inside a suspending Room
  // transaction, which assertNotSuspendingTransaction checks. Room's query also refuses the main
  // thread unless main-thread queries are allowed.
  @Override
  public List<Integer> selectAllIdsByProject(final int projectId) {
    final String _sql = "SELECT id FROM abstract_mark WHERE project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // Column 0 is id, the only column selected, so it is read by position; a NULL id would add
        // a null entry to the list.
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

  // Finds the mark with this external UUID and returns null when none matches. If several rows
  // share the UUID, only the first one SQLite returns is used. A null conversion binds NULL, which
  // matches no row.
  @Override
  public Object selectByExternalId(final UUID externalId,
      final Continuation<? super AbstractMarkEntity> $completion) {
    final String _sql = "SELECT * FROM abstract_mark WHERE external_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The UUID is converted and bound on the calling thread, before the callable is handed to
    // CoroutinesRoom.
    final String _tmp = DbConverters.INSTANCE.uuidToString(externalId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AbstractMarkEntity>() {
      @Override
      @Nullable
      public AbstractMarkEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "road_id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final AbstractMarkEntity _result;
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
            final Integer _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getInt(_cursorIndexOfLinkId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final ZonedDateTime _tmpUpdatedTs;
            // Here _tmp already holds the bound argument, so this row's updated_ts and external_id
            // go through _tmp_1 and _tmp_2.
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_1);
            final UUID _tmpExternalId;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_2);
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            _result = new AbstractMarkEntity(_tmpId,_tmpProjectId,_tmpRoadId,_tmpLinkId,_tmpName,_tmpLongitude,_tmpLatitude,_tmpDescription,_tmpUpdatedTs,_tmpExternalId,_tmpInfoObjectId);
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

  // Counts the marks in one project. COUNT(*) without GROUP BY always yields exactly one non-null
  // row, so a project with no marks gives 0, and the null branches below are not reached for this
  // query.
  @Override
  public Object getNumberOfAbstractMarks(final int projectId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM abstract_mark WHERE project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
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

  // Counts the marks with this road_id in any project. As with getNumberOfAbstractMarks, a road
  // with no marks, say road 5, returns 0 rather than null.
  @Override
  public Object getNumberOfAbstractMarksByRoad(final int roadId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM abstract_mark WHERE road_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roadId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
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

  // Selects every column of the project's marks but reads only id and info_object_id, building one
  // SynchronizeEntity per mark. A project with three marks yields a list of three id and info
  // object id pairs.
  @Override
  public Object selectSynchronizeByProjectId(final int projectId,
      final Continuation<? super List<SynchronizeEntity>> $completion) {
    final String _sql = "SELECT * FROM abstract_mark WHERE project_id = ?";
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
          // Only two column indexes are looked up, so the other columns that SELECT * fetches are
          // ignored.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final List<SynchronizeEntity> _result = new ArrayList<SynchronizeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SynchronizeEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpInfoObjectId;
            _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            // SynchronizeEntity takes the id and the info object id positionally, so their order
            // must match its constructor.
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

  // Empty because DbConverters is reached through its INSTANCE singleton inside this class, so no
  // converter instance has to be supplied for this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
