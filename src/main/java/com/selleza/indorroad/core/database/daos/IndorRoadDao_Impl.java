/*
 * Reads and writes road records in the indor_road table for coroutine and Flow callers. Inserts
 * and updates go through prepared adapters that bind fifteen columns in the same order. In those
 * adapters DbConverters turns the external UUID into text and the update Date into a number. A
 * shared statement deletes rows by external id, and each write runs in its own transaction. Reads
 * build a pooled query, walk the cursor and rebuild each entity column by column through the
 * reverse conversions. The one Flow query re-runs whenever the table changes, while the suspend
 * reads run once and release their query immediately afterwards.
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
import com.selleza.indorroad.core.database.entities.address.IndorRoadEntity;
import com.selleza.indorroad.core.database.utility.DbConverters;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IndorRoadDao_Impl implements IndorRoadDao {
  // Database handle used by every adapter, shared statement and query in this DAO.
  private final RoomDatabase __db;

  // INSERT OR ABORT adapter: a constraint clash throws and rolls back the insert's transaction
  // instead of touching the existing row.
  private final EntityInsertionAdapter<IndorRoadEntity> __insertionAdapterOfIndorRoadEntity;

  // UPDATE adapter that rewrites every column of the row matched by id.
  private final EntityDeletionOrUpdateAdapter<IndorRoadEntity> __updateAdapterOfIndorRoadEntity;

  // Reusable DELETE keyed on external_id. It is checked out with acquire and must be handed back
  // with release after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByExternalId;

  public IndorRoadDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIndorRoadEntity = new EntityInsertionAdapter<IndorRoadEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Fifteen columns and fifteen placeholders. bind below fills them by position, so
        // reordering the column list needs the same reordering there.
        return "INSERT OR ABORT INTO `indor_road` (`id`,`project_id`,`name`,`full_name`,`account_number`,`cipher_id`,`status_id`,`status_string`,`category_id`,`category_description`,`class_id`,`road_class`,`notes`,`external_id`,`updated_ts`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final IndorRoadEntity entity) {
        // Position 1 is the id; a value of 0 becomes NULL through nullif, so a new road gets a key
        // chosen by SQLite.
        statement.bindLong(1, entity.getId());
        // Each nullable field is bound as SQL NULL when absent, because the typed bind calls
        // require a value.
        if (entity.getProjectId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProjectId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getFullName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFullName());
        }
        if (entity.getAccountNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAccountNumber());
        }
        if (entity.getCipherId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCipherId());
        }
        // The status id is a primitive int and is always bound as a number, never NULL.
        statement.bindLong(7, entity.getStatusId());
        if (entity.getStatusString() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStatusString());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getCategoryId());
        }
        if (entity.getCategoryDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCategoryDescription());
        }
        if (entity.getClassId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getClassId());
        }
        if (entity.getRoadClass() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getRoadClass());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getNotes());
        }
        // The UUID is stored in text form. When the converter yields null, the column gets NULL,
        // and such a row can never be matched by deleteByExternalId.
        final String _tmp = DbConverters.INSTANCE.uuidToString(entity.getExternalId());
        if (_tmp == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp);
        }
        // The update time is stored as the number returned by dateToLong. When that is null, the
        // column gets NULL and reads back through longToDate.
        final Long _tmp_1 = DbConverters.INSTANCE.dateToLong(entity.getUpdatedTs());
        if (_tmp_1 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfIndorRoadEntity = new EntityDeletionOrUpdateAdapter<IndorRoadEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Every column, id included, is set, and the WHERE clause matches on the same id. For an
        // entity with id 7, 7 is bound to both the first and the sixteenth placeholder, so row 7
        // keeps its key and receives the other fourteen values.
        return "UPDATE OR ABORT `indor_road` SET `id` = ?,`project_id` = ?,`name` = ?,`full_name` = ?,`account_number` = ?,`cipher_id` = ?,`status_id` = ?,`status_string` = ?,`category_id` = ?,`category_description` = ?,`class_id` = ?,`road_class` = ?,`notes` = ?,`external_id` = ?,`updated_ts` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final IndorRoadEntity entity) {
        // Positions 1 to 15 are bound in the same order and with the same null handling as in the
        // insert adapter.
        statement.bindLong(1, entity.getId());
        if (entity.getProjectId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProjectId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getFullName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFullName());
        }
        if (entity.getAccountNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAccountNumber());
        }
        if (entity.getCipherId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCipherId());
        }
        statement.bindLong(7, entity.getStatusId());
        if (entity.getStatusString() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStatusString());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getCategoryId());
        }
        if (entity.getCategoryDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCategoryDescription());
        }
        if (entity.getClassId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getClassId());
        }
        if (entity.getRoadClass() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getRoadClass());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getNotes());
        }
        // Uses the same UUID text form as insert, so an updated row stays matchable by
        // deleteByExternalId.
        final String _tmp = DbConverters.INSTANCE.uuidToString(entity.getExternalId());
        if (_tmp == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp);
        }
        final Long _tmp_1 = DbConverters.INSTANCE.dateToLong(entity.getUpdatedTs());
        if (_tmp_1 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_1);
        }
        // Position 16 feeds the WHERE clause. An entity whose id matches no row updates nothing
        // and raises no error.
        statement.bindLong(16, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteByExternalId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM indor_road WHERE external_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final IndorRoadEntity road, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The new row's id; for an entity with id 0 this is the key SQLite assigned, which the
          // caller needs for later lookups by local id.
          final Long _result = __insertionAdapterOfIndorRoadEntity.insertAndReturnId(road);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final IndorRoadEntity road, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle's count of changed rows is not passed back, so the caller cannot tell an update
          // of a missing id from a real one.
          __updateAdapterOfIndorRoadEntity.handle(road);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByExternalId(final UUID externalId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired and bound before the transaction starts, then released in the outer finally
        // whatever happens inside.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByExternalId.acquire();
        int _argIndex = 1;
        // The UUID is matched in the same text form it was stored in, so writes and this delete
        // must both go through uuidToString.
        final String _tmp = DbConverters.INSTANCE.uuidToString(externalId);
        if (_tmp == null) {
          // A null external id binds NULL, and external_id = NULL is never true in SQL. No row is
          // deleted, not even rows whose external_id is NULL.
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        try {
          __db.beginTransaction();
          try {
            // Removes every row carrying that external id. No match is not an error and leaves the
            // table unchanged.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Always handed back, so later calls reuse the compiled statement instead of compiling
          // another.
          __preparedStmtOfDeleteByExternalId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object selectAll(final Continuation<? super List<IndorRoadEntity>> $completion) {
    final String _sql = "SELECT * FROM indor_road";
    // Zero bind slots, because the query takes no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancellation of the calling coroutine abort the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a one-shot read outside a transaction. The caller is suspended until the whole
    // list is built, and the list does not follow later changes.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<IndorRoadEntity>>() {
      @Override
      @NonNull
      public List<IndorRoadEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, not once per row. A column
          // missing from the table throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
          final int _cursorIndexOfCipherId = CursorUtil.getColumnIndexOrThrow(_cursor, "cipher_id");
          final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
          final int _cursorIndexOfStatusString = CursorUtil.getColumnIndexOrThrow(_cursor, "status_string");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "category_description");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
          final int _cursorIndexOfRoadClass = CursorUtil.getColumnIndexOrThrow(_cursor, "road_class");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          // Pre-sized from the cursor's row count; an empty table yields an empty list.
          final List<IndorRoadEntity> _result = new ArrayList<IndorRoadEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IndorRoadEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpProjectId;
            // Nullable integer columns are checked with isNull first, because getInt returns a
            // primitive and cannot report NULL.
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpAccountNumber;
            if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
              _tmpAccountNumber = null;
            } else {
              _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            }
            final String _tmpCipherId;
            if (_cursor.isNull(_cursorIndexOfCipherId)) {
              _tmpCipherId = null;
            } else {
              _tmpCipherId = _cursor.getString(_cursorIndexOfCipherId);
            }
            final int _tmpStatusId;
            // The status id is read without a null check, matching the always-bound primitive on
            // write.
            _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
            final String _tmpStatusString;
            if (_cursor.isNull(_cursorIndexOfStatusString)) {
              _tmpStatusString = null;
            } else {
              _tmpStatusString = _cursor.getString(_cursorIndexOfStatusString);
            }
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final String _tmpCategoryDescription;
            if (_cursor.isNull(_cursorIndexOfCategoryDescription)) {
              _tmpCategoryDescription = null;
            } else {
              _tmpCategoryDescription = _cursor.getString(_cursorIndexOfCategoryDescription);
            }
            final Integer _tmpClassId;
            if (_cursor.isNull(_cursorIndexOfClassId)) {
              _tmpClassId = null;
            } else {
              _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
            }
            final String _tmpRoadClass;
            if (_cursor.isNull(_cursorIndexOfRoadClass)) {
              _tmpRoadClass = null;
            } else {
              _tmpRoadClass = _cursor.getString(_cursorIndexOfRoadClass);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final UUID _tmpExternalId;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfExternalId);
            }
            // The stored text is turned back into a UUID by the reverse of uuidToString; a NULL
            // column passes null into stringToUUID.
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp);
            final Date _tmpUpdatedTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            // The stored number goes back through longToDate, the reverse of dateToLong on write.
            _tmpUpdatedTs = DbConverters.INSTANCE.longToDate(_tmp_1);
            // Constructor arguments follow the table's column order. A field added to the entity
            // needs a matching cursor read here and in the three other row mappings below.
            _item = new IndorRoadEntity(_tmpId,_tmpProjectId,_tmpName,_tmpFullName,_tmpAccountNumber,_tmpCipherId,_tmpStatusId,_tmpStatusString,_tmpCategoryId,_tmpCategoryDescription,_tmpClassId,_tmpRoadClass,_tmpNotes,_tmpExternalId,_tmpUpdatedTs);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Both the cursor and the pooled query are freed even if mapping a row throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<IndorRoadEntity>> selectAllByProjectIdFlow(final int projectId) {
    // Rows whose project_id is NULL never match, since NULL = ? is not true in SQL.
    final String _sql = "SELECT * FROM indor_road WHERE project_id = ?";
    // This query object is reused on every emission for the life of the flow, so it is released in
    // finalize rather than after a run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // projectId is bound once when the flow is created. Watching another project needs a fresh
    // call and a new flow.
    _statement.bindLong(_argIndex, projectId);
    // Room re-runs the callable after any write to indor_road, whether or not it touched this
    // project, so an unchanged list may be emitted again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"indor_road"}, new Callable<List<IndorRoadEntity>>() {
      @Override
      @NonNull
      public List<IndorRoadEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same name-based column lookup as selectAll, repeated on each emission because each run
          // opens a new cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
          final int _cursorIndexOfCipherId = CursorUtil.getColumnIndexOrThrow(_cursor, "cipher_id");
          final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
          final int _cursorIndexOfStatusString = CursorUtil.getColumnIndexOrThrow(_cursor, "status_string");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "category_description");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
          final int _cursorIndexOfRoadClass = CursorUtil.getColumnIndexOrThrow(_cursor, "road_class");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final List<IndorRoadEntity> _result = new ArrayList<IndorRoadEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IndorRoadEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpAccountNumber;
            if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
              _tmpAccountNumber = null;
            } else {
              _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            }
            final String _tmpCipherId;
            if (_cursor.isNull(_cursorIndexOfCipherId)) {
              _tmpCipherId = null;
            } else {
              _tmpCipherId = _cursor.getString(_cursorIndexOfCipherId);
            }
            final int _tmpStatusId;
            _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
            final String _tmpStatusString;
            if (_cursor.isNull(_cursorIndexOfStatusString)) {
              _tmpStatusString = null;
            } else {
              _tmpStatusString = _cursor.getString(_cursorIndexOfStatusString);
            }
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final String _tmpCategoryDescription;
            if (_cursor.isNull(_cursorIndexOfCategoryDescription)) {
              _tmpCategoryDescription = null;
            } else {
              _tmpCategoryDescription = _cursor.getString(_cursorIndexOfCategoryDescription);
            }
            final Integer _tmpClassId;
            if (_cursor.isNull(_cursorIndexOfClassId)) {
              _tmpClassId = null;
            } else {
              _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
            }
            final String _tmpRoadClass;
            if (_cursor.isNull(_cursorIndexOfRoadClass)) {
              _tmpRoadClass = null;
            } else {
              _tmpRoadClass = _cursor.getString(_cursorIndexOfRoadClass);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final UUID _tmpExternalId;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp);
            final Date _tmpUpdatedTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToDate(_tmp_1);
            _item = new IndorRoadEntity(_tmpId,_tmpProjectId,_tmpName,_tmpFullName,_tmpAccountNumber,_tmpCipherId,_tmpStatusId,_tmpStatusString,_tmpCategoryId,_tmpCategoryDescription,_tmpClassId,_tmpRoadClass,_tmpNotes,_tmpExternalId,_tmpUpdatedTs);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays bound for the next run.
          _cursor.close();
        }
      }

      // Returns the query to the pool once the callable is garbage collected, when no further
      // emission can need it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same query as the Flow variant once and resumes the caller with a snapshot that does
  // not track later changes.
  @Override
  public Object selectAllByProject(final int projectId,
      final Continuation<? super List<IndorRoadEntity>> $completion) {
    final String _sql = "SELECT * FROM indor_road WHERE project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    // Cancelling the caller aborts the query instead of letting it finish unobserved.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<IndorRoadEntity>>() {
      @Override
      @NonNull
      public List<IndorRoadEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
          final int _cursorIndexOfCipherId = CursorUtil.getColumnIndexOrThrow(_cursor, "cipher_id");
          final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
          final int _cursorIndexOfStatusString = CursorUtil.getColumnIndexOrThrow(_cursor, "status_string");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "category_description");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
          final int _cursorIndexOfRoadClass = CursorUtil.getColumnIndexOrThrow(_cursor, "road_class");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final List<IndorRoadEntity> _result = new ArrayList<IndorRoadEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IndorRoadEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpAccountNumber;
            if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
              _tmpAccountNumber = null;
            } else {
              _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            }
            final String _tmpCipherId;
            if (_cursor.isNull(_cursorIndexOfCipherId)) {
              _tmpCipherId = null;
            } else {
              _tmpCipherId = _cursor.getString(_cursorIndexOfCipherId);
            }
            final int _tmpStatusId;
            _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
            final String _tmpStatusString;
            if (_cursor.isNull(_cursorIndexOfStatusString)) {
              _tmpStatusString = null;
            } else {
              _tmpStatusString = _cursor.getString(_cursorIndexOfStatusString);
            }
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final String _tmpCategoryDescription;
            if (_cursor.isNull(_cursorIndexOfCategoryDescription)) {
              _tmpCategoryDescription = null;
            } else {
              _tmpCategoryDescription = _cursor.getString(_cursorIndexOfCategoryDescription);
            }
            final Integer _tmpClassId;
            if (_cursor.isNull(_cursorIndexOfClassId)) {
              _tmpClassId = null;
            } else {
              _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
            }
            final String _tmpRoadClass;
            if (_cursor.isNull(_cursorIndexOfRoadClass)) {
              _tmpRoadClass = null;
            } else {
              _tmpRoadClass = _cursor.getString(_cursorIndexOfRoadClass);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final UUID _tmpExternalId;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp);
            final Date _tmpUpdatedTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToDate(_tmp_1);
            _item = new IndorRoadEntity(_tmpId,_tmpProjectId,_tmpName,_tmpFullName,_tmpAccountNumber,_tmpCipherId,_tmpStatusId,_tmpStatusString,_tmpCategoryId,_tmpCategoryDescription,_tmpClassId,_tmpRoadClass,_tmpNotes,_tmpExternalId,_tmpUpdatedTs);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single run, unlike the Flow query, which keeps its statement.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up one road by its local id and resumes the caller with null when no such row exists.
  @Override
  public Object getIndorRoadByLocalId(final int localId,
      final Continuation<? super IndorRoadEntity> $completion) {
    final String _sql = "SELECT * FROM indor_road WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The local id is bound as a number and compared against the id column.
    _statement.bindLong(_argIndex, localId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<IndorRoadEntity>() {
      // The callable is marked @Nullable because a missing id yields null rather than an
      // exception.
      @Override
      @Nullable
      public IndorRoadEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
          final int _cursorIndexOfCipherId = CursorUtil.getColumnIndexOrThrow(_cursor, "cipher_id");
          final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
          final int _cursorIndexOfStatusString = CursorUtil.getColumnIndexOrThrow(_cursor, "status_string");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "category_description");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
          final int _cursorIndexOfRoadClass = CursorUtil.getColumnIndexOrThrow(_cursor, "road_class");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final IndorRoadEntity _result;
          // moveToFirst is false on an empty result, which leads to the null branch below. If
          // several rows matched, only the first would be mapped. For localId 12 with no such row,
          // the caller receives null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpAccountNumber;
            if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
              _tmpAccountNumber = null;
            } else {
              _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            }
            final String _tmpCipherId;
            if (_cursor.isNull(_cursorIndexOfCipherId)) {
              _tmpCipherId = null;
            } else {
              _tmpCipherId = _cursor.getString(_cursorIndexOfCipherId);
            }
            final int _tmpStatusId;
            _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
            final String _tmpStatusString;
            if (_cursor.isNull(_cursorIndexOfStatusString)) {
              _tmpStatusString = null;
            } else {
              _tmpStatusString = _cursor.getString(_cursorIndexOfStatusString);
            }
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final String _tmpCategoryDescription;
            if (_cursor.isNull(_cursorIndexOfCategoryDescription)) {
              _tmpCategoryDescription = null;
            } else {
              _tmpCategoryDescription = _cursor.getString(_cursorIndexOfCategoryDescription);
            }
            final Integer _tmpClassId;
            if (_cursor.isNull(_cursorIndexOfClassId)) {
              _tmpClassId = null;
            } else {
              _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
            }
            final String _tmpRoadClass;
            if (_cursor.isNull(_cursorIndexOfRoadClass)) {
              _tmpRoadClass = null;
            } else {
              _tmpRoadClass = _cursor.getString(_cursorIndexOfRoadClass);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final UUID _tmpExternalId;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp);
            final Date _tmpUpdatedTs;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToDate(_tmp_1);
            _result = new IndorRoadEntity(_tmpId,_tmpProjectId,_tmpName,_tmpFullName,_tmpAccountNumber,_tmpCipherId,_tmpStatusId,_tmpStatusString,_tmpCategoryId,_tmpCategoryDescription,_tmpClassId,_tmpRoadClass,_tmpNotes,_tmpExternalId,_tmpUpdatedTs);
          } else {
            // No row had that id, so the caller gets null instead of an entity.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is returned even when a column conversion throws while mapping the
          // row.
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every conversion goes through DbConverters.INSTANCE, so no converter object
    // has to be supplied for this DAO.
    return Collections.emptyList();
  }
}
