/*
 * Maps ProjectEntity objects to rows of the project table and back, using Room, and also loads
 * each project's media file URIs through the pipe table. The constructor builds the write adapters
 * and shared statements once, and every write call reuses them inside its own transaction.
 * Suspending reads acquire a pooled query, bind it, run it once on a background executor and
 * release it. The two Flow reads keep their query for as long as the callable lives and re-run it
 * whenever the project table changes. Every read finds columns by name and converts the stored
 * integer, timestamp and UUID forms back through DbConverters, mirroring how the adapters bind
 * them.
 */
package com.selleza.indorroad.core.database.daos;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.selleza.indorroad.core.database.entities.ProjectEntity;
import com.selleza.indorroad.core.database.entities.nested.ProjectWithMediaFileUris;
import com.selleza.indorroad.core.database.utility.DbConverters;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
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

/**
 * Holds one database handle and six statement helpers, all created in the constructor and reused
 * for every call on this instance, so the DAO methods share compiled SQL instead of building it
 * per call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProjectDao_Impl implements ProjectDao {
  // Every adapter, shared statement, transaction and query in this class runs against this handle,
  // so all of them see the same database.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so inserting an entity whose id already exists deletes the old
  // row and writes the new one instead of raising a conflict.
  private final EntityInsertionAdapter<ProjectEntity> __insertionAdapterOfProjectEntity;

  // Matches rows by id only; the other fields of the entity passed in play no part in which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<ProjectEntity> __deletionAdapterOfProjectEntity;

  // Rewrites all thirteen columns of the row whose id matches; OR ABORT makes a constraint
  // conflict throw and undo that statement.
  private final EntityDeletionOrUpdateAdapter<ProjectEntity> __updateAdapterOfProjectEntity;

  // Used only by deleteById; it must be acquired, bound, run and released in that order by each
  // caller.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Used only by deleteAll; it has no parameters.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Combines a plain INSERT with a plain UPDATE, so a clashing row is updated in place rather than
  // deleted and inserted again as the OR REPLACE adapter does.
  private final EntityUpsertionAdapter<ProjectEntity> __upsertionAdapterOfProjectEntity;

  // Only stores the SQL text and binding logic of each helper; nothing here runs a statement, so
  // constructing the DAO does not touch the tables.
  public ProjectDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProjectEntity = new EntityInsertionAdapter<ProjectEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so the column's own key rule decides the id of such a
        // row; any other id, for example 42, is written as given and, with OR REPLACE, overwrites
        // an existing row 42.
        return "INSERT OR REPLACE INTO `project` (`id`,`survey_id`,`name`,`startComment`,`finishComment`,`url_indor_road`,`token`,`is_imported_from_indorroad`,`is_imported_road_objects_updated`,`updated_ts`,`start_local_date`,`end_local_date`,`external_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProjectEntity entity) {
        // Bind positions follow the column list in the query exactly; adding or moving a column
        // means changing the query text, every bind call and the read code together. id and survey
        // id are primitives and are always bound as numbers.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSurveyId());
        // Nullable text fields bind NULL explicitly, because the framework's bindString does not
        // accept a null value.
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getStartComment() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStartComment());
        }
        if (entity.getFinishComment() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFinishComment());
        }
        if (entity.getUrlIndorRoadServer() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUrlIndorRoadServer());
        }
        if (entity.getToken() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getToken());
        }
        // A nullable Boolean is stored as an integer: true becomes 1, false 0, and null stays
        // NULL; the read code reverses this.
        final Integer _tmp = entity.isImportedFromIndorRoad() == null ? null : (entity.isImportedFromIndorRoad() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        final Integer _tmp_1 = entity.isImportedRoadObjectsUpdated() == null ? null : (entity.isImportedRoadObjectsUpdated() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        // The timestamp converter returns a Long, so the column is bound as an integer; a null
        // from the converter binds NULL instead.
        final Long _tmp_2 = DbConverters.INSTANCE.zonedDateToString(entity.getUpdatedTs());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        // Start and end dates pass through the same converter as updated_ts, so all three columns
        // hold the same integer form.
        final Long _tmp_3 = DbConverters.INSTANCE.zonedDateToString(entity.getStartDate());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_3);
        }
        final Long _tmp_4 = DbConverters.INSTANCE.zonedDateToString(entity.getEndDate());
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_4);
        }
        // The external id is stored in the converter's string form; selectByExternalId converts
        // its argument with the same call so lookups compare like with like.
        final String _tmp_5 = DbConverters.INSTANCE.uuidToString(entity.getExternalId());
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_5);
        }
      }
    };
    // Binds only the id, so a row is removed whenever its id matches, even if every other field
    // differs; an entity whose id matches no row deletes nothing.
    this.__deletionAdapterOfProjectEntity = new EntityDeletionOrUpdateAdapter<ProjectEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `project` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProjectEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Binds fourteen values: the thirteen new column values, then the id again for the WHERE
    // clause.
    this.__updateAdapterOfProjectEntity = new EntityDeletionOrUpdateAdapter<ProjectEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id appears both in SET and in WHERE; since both take the entity's id, the row keeps
        // the id it was found by. When no row matches, nothing is inserted.
        return "UPDATE OR ABORT `project` SET `id` = ?,`survey_id` = ?,`name` = ?,`startComment` = ?,`finishComment` = ?,`url_indor_road` = ?,`token` = ?,`is_imported_from_indorroad` = ?,`is_imported_road_objects_updated` = ?,`updated_ts` = ?,`start_local_date` = ?,`end_local_date` = ?,`external_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProjectEntity entity) {
        // Positions 1 to 13 mirror the insertion adapter's bindings, so a change to one must be
        // copied to the others.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSurveyId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getStartComment() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStartComment());
        }
        if (entity.getFinishComment() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFinishComment());
        }
        if (entity.getUrlIndorRoadServer() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUrlIndorRoadServer());
        }
        if (entity.getToken() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getToken());
        }
        final Integer _tmp = entity.isImportedFromIndorRoad() == null ? null : (entity.isImportedFromIndorRoad() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        final Integer _tmp_1 = entity.isImportedRoadObjectsUpdated() == null ? null : (entity.isImportedRoadObjectsUpdated() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        final Long _tmp_2 = DbConverters.INSTANCE.zonedDateToString(entity.getUpdatedTs());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        final Long _tmp_3 = DbConverters.INSTANCE.zonedDateToString(entity.getStartDate());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_3);
        }
        final Long _tmp_4 = DbConverters.INSTANCE.zonedDateToString(entity.getEndDate());
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_4);
        }
        final String _tmp_5 = DbConverters.INSTANCE.uuidToString(entity.getExternalId());
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_5);
        }
        // Position 14 feeds the WHERE clause with the same value as position 1.
        statement.bindLong(14, entity.getId());
      }
    };
    // Compiled once and handed out by acquire; release must follow each use so the next call can
    // reuse it.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM project WHERE id = ?";
        return _query;
      }
    };
    // Removes every row in project in one statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM project";
        return _query;
      }
    };
    // The insert adapter runs first; when it fails on a uniqueness conflict, the library runs the
    // update adapter with the same entity.
    this.__upsertionAdapterOfProjectEntity = new EntityUpsertionAdapter<ProjectEntity>(new EntityInsertionAdapter<ProjectEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A plain INSERT without OR REPLACE, so a key clash raises the constraint error that the
        // upsert reacts to; nullif still turns an id of 0 into NULL, as in the insertion adapter.
        return "INSERT INTO `project` (`id`,`survey_id`,`name`,`startComment`,`finishComment`,`url_indor_road`,`token`,`is_imported_from_indorroad`,`is_imported_road_objects_updated`,`updated_ts`,`start_local_date`,`end_local_date`,`external_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProjectEntity entity) {
        // Same bindings as the insertion adapter; keep them in step, since one upsert may go down
        // either path for the same entity.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSurveyId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getStartComment() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStartComment());
        }
        if (entity.getFinishComment() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFinishComment());
        }
        if (entity.getUrlIndorRoadServer() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUrlIndorRoadServer());
        }
        if (entity.getToken() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getToken());
        }
        final Integer _tmp = entity.isImportedFromIndorRoad() == null ? null : (entity.isImportedFromIndorRoad() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        final Integer _tmp_1 = entity.isImportedRoadObjectsUpdated() == null ? null : (entity.isImportedRoadObjectsUpdated() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        final Long _tmp_2 = DbConverters.INSTANCE.zonedDateToString(entity.getUpdatedTs());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        final Long _tmp_3 = DbConverters.INSTANCE.zonedDateToString(entity.getStartDate());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_3);
        }
        final Long _tmp_4 = DbConverters.INSTANCE.zonedDateToString(entity.getEndDate());
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_4);
        }
        final String _tmp_5 = DbConverters.INSTANCE.uuidToString(entity.getExternalId());
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_5);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ProjectEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The update half of the upsert: a plain UPDATE without OR ABORT that finds the row by the
        // id the insert tried to write.
        return "UPDATE `project` SET `id` = ?,`survey_id` = ?,`name` = ?,`startComment` = ?,`finishComment` = ?,`url_indor_road` = ?,`token` = ?,`is_imported_from_indorroad` = ?,`is_imported_road_objects_updated` = ?,`updated_ts` = ?,`start_local_date` = ?,`end_local_date` = ?,`external_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProjectEntity entity) {
        // Positions 1 to 13 again match the column order in the SET list above.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSurveyId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getStartComment() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStartComment());
        }
        if (entity.getFinishComment() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFinishComment());
        }
        if (entity.getUrlIndorRoadServer() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUrlIndorRoadServer());
        }
        if (entity.getToken() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getToken());
        }
        final Integer _tmp = entity.isImportedFromIndorRoad() == null ? null : (entity.isImportedFromIndorRoad() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        final Integer _tmp_1 = entity.isImportedRoadObjectsUpdated() == null ? null : (entity.isImportedRoadObjectsUpdated() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        final Long _tmp_2 = DbConverters.INSTANCE.zonedDateToString(entity.getUpdatedTs());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        final Long _tmp_3 = DbConverters.INSTANCE.zonedDateToString(entity.getStartDate());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_3);
        }
        final Long _tmp_4 = DbConverters.INSTANCE.zonedDateToString(entity.getEndDate());
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_4);
        }
        final String _tmp_5 = DbConverters.INSTANCE.uuidToString(entity.getExternalId());
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_5);
        }
        // Position 14 holds the id for the WHERE clause, matching the key the failed insert
        // clashed on.
        statement.bindLong(14, entity.getId());
      }
    });
  }

  // Returns Object because this is the Java signature of a suspending call; the row id reaches the
  // caller through $completion. The value comes from insertAndReturnId for the row just written.
  @Override
  public Object insert(final ProjectEntity project, final Continuation<? super Long> $completion) {
    // The true flag runs the callable on the database's transaction executor, off the caller's
    // thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // setTransactionSuccessful is reached only when the insert returns; if it throws,
        // endTransaction in finally rolls back and the exception reaches the caller.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfProjectEntity.insertAndReturnId(project);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the row with the entity's id inside its own transaction; a missing row is not an error
  // and the call still completes with Unit.
  @Override
  public Object delete(final ProjectEntity project, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The number of rows deleted is not passed back, so a caller cannot tell whether
          // anything was removed.
          __deletionAdapterOfProjectEntity.handle(project);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Overwrites the stored row that has the entity's id with all of the entity's fields, inside one
  // transaction.
  @Override
  public Object update(final ProjectEntity project, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, which is dropped here, so updating an id
          // that is not stored finishes without error.
          __updateAdapterOfProjectEntity.handle(project);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes by id without needing a full entity; an id with no row changes nothing.
  @Override
  public Object deleteById(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction begins, and the outer
        // finally releases it even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the affected row count, 0 or 1 here, which the method
            // does not report.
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

  // Clears the project table in one transaction; callers receive Unit whether or not any rows
  // existed.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same acquire, run and release order as deleteById, with nothing to bind.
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

  // Inserts the project or, on a uniqueness clash, updates the stored row, all in one transaction
  // so both steps commit or roll back together.
  @Override
  public Object upsert(final ProjectEntity project, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The Long comes from upsertAndReturnId; when the insert path succeeds it is the new
          // row's id.
          final Long _result = __upsertionAdapterOfProjectEntity.upsertAndReturnId(project);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns a Flow that queries when collected and again each time a write invalidates the project
  // table, emitting null whenever no row has the id.
  @Override
  public Flow<ProjectEntity> selectByIdAsFlow(final int id) {
    final String _sql = "SELECT * FROM project WHERE id = ?";
    // Acquired and bound once, outside the callable, because the Flow re-runs the same statement
    // on every table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // false runs the query outside a transaction; the table array tells the invalidation tracker
    // which table to watch, so only project writes trigger a re-run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"project"}, new Callable<ProjectEntity>() {
      @Override
      @Nullable
      public ProjectEntity call() throws Exception {
        // Neither cursor copying nor a cancellation signal is used; the cursor is closed in
        // finally on every run, while the statement stays open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order SELECT * returns them in does not matter, but
          // a missing column throws here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStartComment = CursorUtil.getColumnIndexOrThrow(_cursor, "startComment");
          final int _cursorIndexOfFinishComment = CursorUtil.getColumnIndexOrThrow(_cursor, "finishComment");
          final int _cursorIndexOfUrlIndorRoadServer = CursorUtil.getColumnIndexOrThrow(_cursor, "url_indor_road");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfIsImportedFromIndorRoad = CursorUtil.getColumnIndexOrThrow(_cursor, "is_imported_from_indorroad");
          final int _cursorIndexOfIsImportedRoadObjectsUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_imported_road_objects_updated");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_local_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_local_date");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final ProjectEntity _result;
          // Only the first row is mapped; an empty result gives null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // id and survey_id are read with getInt and no null check, matching their binding as
            // primitives.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            final String _tmpName;
            // Text columns check isNull first so a stored NULL comes back as null, not as an empty
            // string.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStartComment;
            if (_cursor.isNull(_cursorIndexOfStartComment)) {
              _tmpStartComment = null;
            } else {
              _tmpStartComment = _cursor.getString(_cursorIndexOfStartComment);
            }
            final String _tmpFinishComment;
            if (_cursor.isNull(_cursorIndexOfFinishComment)) {
              _tmpFinishComment = null;
            } else {
              _tmpFinishComment = _cursor.getString(_cursorIndexOfFinishComment);
            }
            final String _tmpUrlIndorRoadServer;
            if (_cursor.isNull(_cursorIndexOfUrlIndorRoadServer)) {
              _tmpUrlIndorRoadServer = null;
            } else {
              _tmpUrlIndorRoadServer = _cursor.getString(_cursorIndexOfUrlIndorRoadServer);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final Boolean _tmpIsImportedFromIndorRoad;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsImportedFromIndorRoad)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsImportedFromIndorRoad);
            }
            // Any nonzero stored value reads as true: 1 or 2 give true, 0 gives false, and NULL
            // gives null.
            _tmpIsImportedFromIndorRoad = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsImportedRoadObjectsUpdated;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsImportedRoadObjectsUpdated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsImportedRoadObjectsUpdated);
            }
            _tmpIsImportedRoadObjectsUpdated = _tmp_1 == null ? null : _tmp_1 != 0;
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            // The stored Long, or null, goes back through the converter paired with the one used
            // on write.
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
            final ZonedDateTime _tmpStartDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = DbConverters.INSTANCE.longToZonedDate(_tmp_3);
            final ZonedDateTime _tmpEndDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = DbConverters.INSTANCE.longToZonedDate(_tmp_4);
            final UUID _tmpExternalId;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfExternalId);
            }
            // The text form is turned back into a UUID by the converter paired with uuidToString.
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_5);
            // Constructor arguments follow the same order as the columns in the insert statement;
            // keep them aligned when ProjectEntity changes.
            _result = new ProjectEntity(_tmpId,_tmpSurveyId,_tmpName,_tmpStartComment,_tmpFinishComment,_tmpUrlIndorRoadServer,_tmpToken,_tmpIsImportedFromIndorRoad,_tmpIsImportedRoadObjectsUpdated,_tmpUpdatedTs,_tmpStartDate,_tmpEndDate,_tmpExternalId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing in finalize ties the pooled statement to the callable's lifetime, which the Flow
      // keeps for as long as it may re-query; releasing after one run would leave later emissions
      // with a returned statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot version of the id lookup: it runs once on a background executor and yields the entity
  // or null.
  @Override
  public Object selectById(final int id, final Continuation<? super ProjectEntity> $completion) {
    final String _sql = "SELECT * FROM project WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal is passed to execute, which cancels it when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProjectEntity>() {
      @Override
      @Nullable
      public ProjectEntity call() throws Exception {
        // The cursor is opened without the signal, so cancellation is handled at the coroutine
        // level.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStartComment = CursorUtil.getColumnIndexOrThrow(_cursor, "startComment");
          final int _cursorIndexOfFinishComment = CursorUtil.getColumnIndexOrThrow(_cursor, "finishComment");
          final int _cursorIndexOfUrlIndorRoadServer = CursorUtil.getColumnIndexOrThrow(_cursor, "url_indor_road");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfIsImportedFromIndorRoad = CursorUtil.getColumnIndexOrThrow(_cursor, "is_imported_from_indorroad");
          final int _cursorIndexOfIsImportedRoadObjectsUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_imported_road_objects_updated");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_local_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_local_date");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final ProjectEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStartComment;
            if (_cursor.isNull(_cursorIndexOfStartComment)) {
              _tmpStartComment = null;
            } else {
              _tmpStartComment = _cursor.getString(_cursorIndexOfStartComment);
            }
            final String _tmpFinishComment;
            if (_cursor.isNull(_cursorIndexOfFinishComment)) {
              _tmpFinishComment = null;
            } else {
              _tmpFinishComment = _cursor.getString(_cursorIndexOfFinishComment);
            }
            final String _tmpUrlIndorRoadServer;
            if (_cursor.isNull(_cursorIndexOfUrlIndorRoadServer)) {
              _tmpUrlIndorRoadServer = null;
            } else {
              _tmpUrlIndorRoadServer = _cursor.getString(_cursorIndexOfUrlIndorRoadServer);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final Boolean _tmpIsImportedFromIndorRoad;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsImportedFromIndorRoad)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsImportedFromIndorRoad);
            }
            _tmpIsImportedFromIndorRoad = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsImportedRoadObjectsUpdated;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsImportedRoadObjectsUpdated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsImportedRoadObjectsUpdated);
            }
            _tmpIsImportedRoadObjectsUpdated = _tmp_1 == null ? null : _tmp_1 != 0;
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
            final ZonedDateTime _tmpStartDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = DbConverters.INSTANCE.longToZonedDate(_tmp_3);
            final ZonedDateTime _tmpEndDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = DbConverters.INSTANCE.longToZonedDate(_tmp_4);
            final UUID _tmpExternalId;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_5);
            _result = new ProjectEntity(_tmpId,_tmpSurveyId,_tmpName,_tmpStartComment,_tmpFinishComment,_tmpUrlIndorRoadServer,_tmpToken,_tmpIsImportedFromIndorRoad,_tmpIsImportedRoadObjectsUpdated,_tmpUpdatedTs,_tmpStartDate,_tmpEndDate,_tmpExternalId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Flow variant, the statement is released right after the single run, in the
          // same finally block as the cursor.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Loads the project with the given id together with the URIs of media files reached through its
  // pipes, in one transaction so the project row and the URI list come from the same database
  // state.
  @Override
  public Object selectByIdWithFileUris(final int id,
      final Continuation<? super ProjectWithMediaFileUris> $completion) {
    final String _sql = "SELECT * FROM project WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // true runs this read on the transaction executor, which the explicit beginTransaction below
    // relies on.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<ProjectWithMediaFileUris>() {
      @Override
      @Nullable
      public ProjectWithMediaFileUris call() throws Exception {
        __db.beginTransaction();
        try {
          // true lets the library copy the cursor, which is walked twice: once to gather ids and
          // once to build the result.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStartComment = CursorUtil.getColumnIndexOrThrow(_cursor, "startComment");
            final int _cursorIndexOfFinishComment = CursorUtil.getColumnIndexOrThrow(_cursor, "finishComment");
            final int _cursorIndexOfUrlIndorRoadServer = CursorUtil.getColumnIndexOrThrow(_cursor, "url_indor_road");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfIsImportedFromIndorRoad = CursorUtil.getColumnIndexOrThrow(_cursor, "is_imported_from_indorroad");
            final int _cursorIndexOfIsImportedRoadObjectsUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_imported_road_objects_updated");
            final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_local_date");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_local_date");
            final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
            // Maps each project id found to a URI list; every id gets an empty list before the
            // fetch, so the fetch only fills lists that already exist and a project without media
            // files ends up with an empty list, not null.
            final LongSparseArray<ArrayList<String>> _collectionFileUris = new LongSparseArray<ArrayList<String>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              // The containsKey check keeps a single list per id even if the id appears in more
              // than one row.
              if (!_collectionFileUris.containsKey(_tmpKey)) {
                _collectionFileUris.put(_tmpKey, new ArrayList<String>());
              }
            }
            // Puts the cursor back before the first row after the id pass.
            _cursor.moveToPosition(-1);
            // Must run after the id pass and before mapping, because it fills in place the lists
            // that the result picks up below.
            __fetchRelationshipmediaFileAsjavaLangString(_collectionFileUris);
            final ProjectWithMediaFileUris _result;
            // As in the plain lookup, only the first row becomes the result, and an empty result
            // gives null.
            if (_cursor.moveToFirst()) {
              final ProjectEntity _tmpProject;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpSurveyId;
              _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpStartComment;
              if (_cursor.isNull(_cursorIndexOfStartComment)) {
                _tmpStartComment = null;
              } else {
                _tmpStartComment = _cursor.getString(_cursorIndexOfStartComment);
              }
              final String _tmpFinishComment;
              if (_cursor.isNull(_cursorIndexOfFinishComment)) {
                _tmpFinishComment = null;
              } else {
                _tmpFinishComment = _cursor.getString(_cursorIndexOfFinishComment);
              }
              final String _tmpUrlIndorRoadServer;
              if (_cursor.isNull(_cursorIndexOfUrlIndorRoadServer)) {
                _tmpUrlIndorRoadServer = null;
              } else {
                _tmpUrlIndorRoadServer = _cursor.getString(_cursorIndexOfUrlIndorRoadServer);
              }
              final String _tmpToken;
              if (_cursor.isNull(_cursorIndexOfToken)) {
                _tmpToken = null;
              } else {
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
              }
              final Boolean _tmpIsImportedFromIndorRoad;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsImportedFromIndorRoad)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsImportedFromIndorRoad);
              }
              _tmpIsImportedFromIndorRoad = _tmp == null ? null : _tmp != 0;
              final Boolean _tmpIsImportedRoadObjectsUpdated;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsImportedRoadObjectsUpdated)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsImportedRoadObjectsUpdated);
              }
              _tmpIsImportedRoadObjectsUpdated = _tmp_1 == null ? null : _tmp_1 != 0;
              final ZonedDateTime _tmpUpdatedTs;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedTs);
              }
              _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
              final ZonedDateTime _tmpStartDate;
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfStartDate);
              }
              _tmpStartDate = DbConverters.INSTANCE.longToZonedDate(_tmp_3);
              final ZonedDateTime _tmpEndDate;
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfEndDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfEndDate);
              }
              _tmpEndDate = DbConverters.INSTANCE.longToZonedDate(_tmp_4);
              final UUID _tmpExternalId;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfExternalId)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfExternalId);
              }
              _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_5);
              _tmpProject = new ProjectEntity(_tmpId,_tmpSurveyId,_tmpName,_tmpStartComment,_tmpFinishComment,_tmpUrlIndorRoadServer,_tmpToken,_tmpIsImportedFromIndorRoad,_tmpIsImportedRoadObjectsUpdated,_tmpUpdatedTs,_tmpStartDate,_tmpEndDate,_tmpExternalId);
              final ArrayList<String> _tmpFileUrisCollection;
              final long _tmpKey_1;
              // The id is read again as a long, the same type used as the key in the id pass.
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              // Because the id pass registered this same id, the lookup returns the filled or
              // empty list, never a missing entry.
              _tmpFileUrisCollection = _collectionFileUris.get(_tmpKey_1);
              // Pairs the entity with its list, whose URIs keep the order in which the relation
              // query's cursor returned them.
              _result = new ProjectWithMediaFileUris(_tmpProject,_tmpFileUrisCollection);
            } else {
              _result = null;
            }
            // Commits the read transaction only after the result is built; any exception before
            // this reaches endTransaction without it and rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Looks up a project by its external UUID and yields the first matching row or null.
  @Override
  public Object selectByExternalId(final UUID externalId,
      final Continuation<? super ProjectEntity> $completion) {
    final String _sql = "SELECT * FROM project WHERE external_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The UUID is converted with the same call used on write so the compared text matches the
    // stored form; a null converter result binds NULL, and external_id = NULL matches no row in
    // SQL, so the result is then null.
    final String _tmp = DbConverters.INSTANCE.uuidToString(externalId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProjectEntity>() {
      @Override
      @Nullable
      public ProjectEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStartComment = CursorUtil.getColumnIndexOrThrow(_cursor, "startComment");
          final int _cursorIndexOfFinishComment = CursorUtil.getColumnIndexOrThrow(_cursor, "finishComment");
          final int _cursorIndexOfUrlIndorRoadServer = CursorUtil.getColumnIndexOrThrow(_cursor, "url_indor_road");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfIsImportedFromIndorRoad = CursorUtil.getColumnIndexOrThrow(_cursor, "is_imported_from_indorroad");
          final int _cursorIndexOfIsImportedRoadObjectsUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_imported_road_objects_updated");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_local_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_local_date");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final ProjectEntity _result;
          // If several rows share the external id, only the first one returned is mapped.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStartComment;
            if (_cursor.isNull(_cursorIndexOfStartComment)) {
              _tmpStartComment = null;
            } else {
              _tmpStartComment = _cursor.getString(_cursorIndexOfStartComment);
            }
            final String _tmpFinishComment;
            if (_cursor.isNull(_cursorIndexOfFinishComment)) {
              _tmpFinishComment = null;
            } else {
              _tmpFinishComment = _cursor.getString(_cursorIndexOfFinishComment);
            }
            final String _tmpUrlIndorRoadServer;
            if (_cursor.isNull(_cursorIndexOfUrlIndorRoadServer)) {
              _tmpUrlIndorRoadServer = null;
            } else {
              _tmpUrlIndorRoadServer = _cursor.getString(_cursorIndexOfUrlIndorRoadServer);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final Boolean _tmpIsImportedFromIndorRoad;
            // The temporaries are numbered one higher than in the other reads because _tmp already
            // holds the converted argument.
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsImportedFromIndorRoad)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsImportedFromIndorRoad);
            }
            _tmpIsImportedFromIndorRoad = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpIsImportedRoadObjectsUpdated;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsImportedRoadObjectsUpdated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsImportedRoadObjectsUpdated);
            }
            _tmpIsImportedRoadObjectsUpdated = _tmp_2 == null ? null : _tmp_2 != 0;
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_3);
            final ZonedDateTime _tmpStartDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = DbConverters.INSTANCE.longToZonedDate(_tmp_4);
            final ZonedDateTime _tmpEndDate;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = DbConverters.INSTANCE.longToZonedDate(_tmp_5);
            final UUID _tmpExternalId;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_6);
            _result = new ProjectEntity(_tmpId,_tmpSurveyId,_tmpName,_tmpStartComment,_tmpFinishComment,_tmpUrlIndorRoadServer,_tmpToken,_tmpIsImportedFromIndorRoad,_tmpIsImportedRoadObjectsUpdated,_tmpUpdatedTs,_tmpStartDate,_tmpEndDate,_tmpExternalId);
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

  // Emits the full list of projects and re-queries whenever the project table changes; an empty
  // table emits an empty list, never null.
  @Override
  public Flow<List<ProjectEntity>> selectAllAsFlow() {
    final String _sql = "SELECT * FROM project";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"project"}, new Callable<List<ProjectEntity>>() {
      @Override
      @NonNull
      public List<ProjectEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStartComment = CursorUtil.getColumnIndexOrThrow(_cursor, "startComment");
          final int _cursorIndexOfFinishComment = CursorUtil.getColumnIndexOrThrow(_cursor, "finishComment");
          final int _cursorIndexOfUrlIndorRoadServer = CursorUtil.getColumnIndexOrThrow(_cursor, "url_indor_road");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfIsImportedFromIndorRoad = CursorUtil.getColumnIndexOrThrow(_cursor, "is_imported_from_indorroad");
          final int _cursorIndexOfIsImportedRoadObjectsUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_imported_road_objects_updated");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_local_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_local_date");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          // Presized from getCount so the list does not grow while it is filled.
          final List<ProjectEntity> _result = new ArrayList<ProjectEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so every row is visited once; with no ORDER
          // BY, the order is whatever SQLite returns.
          while (_cursor.moveToNext()) {
            final ProjectEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStartComment;
            if (_cursor.isNull(_cursorIndexOfStartComment)) {
              _tmpStartComment = null;
            } else {
              _tmpStartComment = _cursor.getString(_cursorIndexOfStartComment);
            }
            final String _tmpFinishComment;
            if (_cursor.isNull(_cursorIndexOfFinishComment)) {
              _tmpFinishComment = null;
            } else {
              _tmpFinishComment = _cursor.getString(_cursorIndexOfFinishComment);
            }
            final String _tmpUrlIndorRoadServer;
            if (_cursor.isNull(_cursorIndexOfUrlIndorRoadServer)) {
              _tmpUrlIndorRoadServer = null;
            } else {
              _tmpUrlIndorRoadServer = _cursor.getString(_cursorIndexOfUrlIndorRoadServer);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final Boolean _tmpIsImportedFromIndorRoad;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsImportedFromIndorRoad)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsImportedFromIndorRoad);
            }
            _tmpIsImportedFromIndorRoad = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsImportedRoadObjectsUpdated;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsImportedRoadObjectsUpdated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsImportedRoadObjectsUpdated);
            }
            _tmpIsImportedRoadObjectsUpdated = _tmp_1 == null ? null : _tmp_1 != 0;
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
            final ZonedDateTime _tmpStartDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = DbConverters.INSTANCE.longToZonedDate(_tmp_3);
            final ZonedDateTime _tmpEndDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = DbConverters.INSTANCE.longToZonedDate(_tmp_4);
            final UUID _tmpExternalId;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_5);
            // Each row becomes its own ProjectEntity, so changing one item does not change the
            // others.
            _item = new ProjectEntity(_tmpId,_tmpSurveyId,_tmpName,_tmpStartComment,_tmpFinishComment,_tmpUrlIndorRoadServer,_tmpToken,_tmpIsImportedFromIndorRoad,_tmpIsImportedRoadObjectsUpdated,_tmpUpdatedTs,_tmpStartDate,_tmpEndDate,_tmpExternalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same finalize release as in selectByIdAsFlow: the Flow reuses the statement across
      // re-runs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot read of every project, released after a single run; use selectAllAsFlow to follow
  // changes.
  @Override
  public Object selectAll(final Continuation<? super List<ProjectEntity>> $completion) {
    final String _sql = "SELECT * FROM project";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProjectEntity>>() {
      @Override
      @NonNull
      public List<ProjectEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStartComment = CursorUtil.getColumnIndexOrThrow(_cursor, "startComment");
          final int _cursorIndexOfFinishComment = CursorUtil.getColumnIndexOrThrow(_cursor, "finishComment");
          final int _cursorIndexOfUrlIndorRoadServer = CursorUtil.getColumnIndexOrThrow(_cursor, "url_indor_road");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfIsImportedFromIndorRoad = CursorUtil.getColumnIndexOrThrow(_cursor, "is_imported_from_indorroad");
          final int _cursorIndexOfIsImportedRoadObjectsUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_imported_road_objects_updated");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_local_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_local_date");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          // Same presizing as in the Flow variant; the result is empty, not null, when the table
          // has no rows.
          final List<ProjectEntity> _result = new ArrayList<ProjectEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProjectEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStartComment;
            if (_cursor.isNull(_cursorIndexOfStartComment)) {
              _tmpStartComment = null;
            } else {
              _tmpStartComment = _cursor.getString(_cursorIndexOfStartComment);
            }
            final String _tmpFinishComment;
            if (_cursor.isNull(_cursorIndexOfFinishComment)) {
              _tmpFinishComment = null;
            } else {
              _tmpFinishComment = _cursor.getString(_cursorIndexOfFinishComment);
            }
            final String _tmpUrlIndorRoadServer;
            if (_cursor.isNull(_cursorIndexOfUrlIndorRoadServer)) {
              _tmpUrlIndorRoadServer = null;
            } else {
              _tmpUrlIndorRoadServer = _cursor.getString(_cursorIndexOfUrlIndorRoadServer);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final Boolean _tmpIsImportedFromIndorRoad;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsImportedFromIndorRoad)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsImportedFromIndorRoad);
            }
            _tmpIsImportedFromIndorRoad = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsImportedRoadObjectsUpdated;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsImportedRoadObjectsUpdated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsImportedRoadObjectsUpdated);
            }
            _tmpIsImportedRoadObjectsUpdated = _tmp_1 == null ? null : _tmp_1 != 0;
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
            final ZonedDateTime _tmpStartDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = DbConverters.INSTANCE.longToZonedDate(_tmp_3);
            final ZonedDateTime _tmpEndDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = DbConverters.INSTANCE.longToZonedDate(_tmp_4);
            final UUID _tmpExternalId;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_5);
            _item = new ProjectEntity(_tmpId,_tmpSurveyId,_tmpName,_tmpStartComment,_tmpFinishComment,_tmpUrlIndorRoadServer,_tmpToken,_tmpIsImportedFromIndorRoad,_tmpIsImportedRoadObjectsUpdated,_tmpUpdatedTs,_tmpStartDate,_tmpEndDate,_tmpExternalId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here, after the single run, unlike the Flow variant that releases in
          // finalize.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up a project by exact name; a null name binds NULL, which equality never matches, so the
  // result is null.
  @Override
  public Object selectByName(final String projectName,
      final Continuation<? super ProjectEntity> $completion) {
    final String _sql = "SELECT * FROM project WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProjectEntity>() {
      @Override
      @Nullable
      public ProjectEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStartComment = CursorUtil.getColumnIndexOrThrow(_cursor, "startComment");
          final int _cursorIndexOfFinishComment = CursorUtil.getColumnIndexOrThrow(_cursor, "finishComment");
          final int _cursorIndexOfUrlIndorRoadServer = CursorUtil.getColumnIndexOrThrow(_cursor, "url_indor_road");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfIsImportedFromIndorRoad = CursorUtil.getColumnIndexOrThrow(_cursor, "is_imported_from_indorroad");
          final int _cursorIndexOfIsImportedRoadObjectsUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_imported_road_objects_updated");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_local_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_local_date");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final ProjectEntity _result;
          // Nothing here forces names to be unique, so with duplicates only the first row returned
          // is mapped.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSurveyId;
            _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStartComment;
            if (_cursor.isNull(_cursorIndexOfStartComment)) {
              _tmpStartComment = null;
            } else {
              _tmpStartComment = _cursor.getString(_cursorIndexOfStartComment);
            }
            final String _tmpFinishComment;
            if (_cursor.isNull(_cursorIndexOfFinishComment)) {
              _tmpFinishComment = null;
            } else {
              _tmpFinishComment = _cursor.getString(_cursorIndexOfFinishComment);
            }
            final String _tmpUrlIndorRoadServer;
            if (_cursor.isNull(_cursorIndexOfUrlIndorRoadServer)) {
              _tmpUrlIndorRoadServer = null;
            } else {
              _tmpUrlIndorRoadServer = _cursor.getString(_cursorIndexOfUrlIndorRoadServer);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final Boolean _tmpIsImportedFromIndorRoad;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsImportedFromIndorRoad)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsImportedFromIndorRoad);
            }
            _tmpIsImportedFromIndorRoad = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsImportedRoadObjectsUpdated;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsImportedRoadObjectsUpdated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsImportedRoadObjectsUpdated);
            }
            _tmpIsImportedRoadObjectsUpdated = _tmp_1 == null ? null : _tmp_1 != 0;
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
            final ZonedDateTime _tmpStartDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = DbConverters.INSTANCE.longToZonedDate(_tmp_3);
            final ZonedDateTime _tmpEndDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = DbConverters.INSTANCE.longToZonedDate(_tmp_4);
            final UUID _tmpExternalId;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_5);
            _result = new ProjectEntity(_tmpId,_tmpSurveyId,_tmpName,_tmpStartComment,_tmpFinishComment,_tmpUrlIndorRoadServer,_tmpToken,_tmpIsImportedFromIndorRoad,_tmpIsImportedRoadObjectsUpdated,_tmpUpdatedTs,_tmpStartDate,_tmpEndDate,_tmpExternalId);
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

  // Counts rows with the name and reports whether the count is nonzero: a count of 2 gives true, 0
  // gives false. A null name counts 0 rows, because name = NULL matches nothing.
  @Override
  public Object isExistWithName(final String projectName,
      final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT COUNT(*) FROM project WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // COUNT(*) without GROUP BY returns exactly one row, so the first row is always there
          // and holds a number.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp == null ? null : _tmp != 0;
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

  // EXISTS yields 1 when a row with the id is present and 0 otherwise, which maps to true or
  // false.
  @Override
  public Object isExists(final int projectId, final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT EXISTS(SELECT * FROM project WHERE id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp == null ? null : _tmp != 0;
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

  // Counts all projects; the count comes from column 0 of the single row the query returns.
  @Override
  public Object selectCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM project";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
            // The count is passed through unchanged, for example 0 for an empty table.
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

  // Returns the largest stored id, or null when the table is empty because LIMIT 1 then returns no
  // row. It is the highest id, not necessarily the most recently written one.
  @Override
  public Object getLastProjectId(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT id FROM project ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
              // Read as an int, matching how ids are read elsewhere in this class.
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

  // Counts projects whose survey_id equals surveyId; an id with no projects gives 0.
  @Override
  public Object selectCountBySurveyType(final int surveyId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM project WHERE survey_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, surveyId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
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

  // Reports no converter classes to supply when the database is built; DbConverters is called
  // directly through its INSTANCE field.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the lists in _map, keyed by project id, with the uri of every media_file row that
  // belongs to a pipe of that project. It changes lists already in the map and adds no keys, so
  // callers must put a list under each key first.
  private void __fetchRelationshipmediaFileAsjavaLangString(
      @NonNull final LongSparseArray<ArrayList<String>> _map) {
    // An empty map needs no query, so the method returns without touching the database.
    if (_map.isEmpty()) {
      return;
    }
    // Above the library's per-statement bind limit, the map is split and this method runs again on
    // each chunk; with a limit of 999, 2500 keys become chunks of 999, 999 and 502. The true flag
    // makes each chunk carry the caller's own lists, so filling a chunk fills the caller's map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipmediaFileAsjavaLangString(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // The SQL depends on the number of keys, so it is built per call instead of being held as a
    // shared statement.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column 0 is the media file uri and column 1 is the pipe's project_id; the reads below depend
    // on this order.
    _stringBuilder.append("SELECT `media_file`.`uri` AS `uri`,_junction.`project_id` FROM `pipe` AS _junction INNER JOIN `media_file` ON (_junction.`id` = `media_file`.`pipe_id`) WHERE _junction.`project_id` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key: for example, 3 keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the key list is bound, so the argument count equals the map size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's own index order, matching the placeholders one to one.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.project_id;
      final int _itemKeyIndex = 1;
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each joined row adds one uri to its project's list, so a project with two pipes holding
      // three media files each gets six entries. Rows whose project_id is NULL or not in the map
      // are skipped.
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<String> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final String _item_1;
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getString(0);
            }
            // A NULL uri is added as a null element rather than dropped, so the list size matches
            // the number of joined rows for that project.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
