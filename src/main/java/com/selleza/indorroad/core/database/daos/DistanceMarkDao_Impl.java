/*
 * Implements DistanceMarkDao for the distance_mark table on a Room database. Writes go through
 * three statement adapters and three shared delete statements that the constructor builds once.
 * Reads acquire a RoomSQLiteQuery per call, walk the Cursor and rebuild each DistanceMarkEntity
 * column by column. Suspending methods hand a Callable to CoroutinesRoom.execute, which runs it
 * and resumes the caller's Continuation with the result; Flow methods hand it to
 * CoroutinesRoom.createFlow, which reruns it whenever distance_mark is invalidated. Placement,
 * location type, update timestamp and external UUID pass through DbConverters.INSTANCE on both
 * write and read, so each converter pair must stay symmetric. The CSV export read also loads each
 * mark's rows from distance_mark_gnss_point in one batched IN query.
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
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.selleza.indorroad.core.database.entities.DistanceMarkEntity;
import com.selleza.indorroad.core.database.entities.DistanceMarkGnssPointEntity;
import com.selleza.indorroad.core.database.entities.SynchronizeEntity;
import com.selleza.indorroad.core.database.entities.nested.DistanceMarkExport;
import com.selleza.indorroad.core.database.utility.DbConverters;
import com.selleza.indorroad.core.model.LocationType;
import com.selleza.indorroad.core.model.PlacementDistanceMark;
import com.selleza.indorroad.core.model.PointType;
import java.lang.Class;
import java.lang.Double;
import java.lang.Exception;
import java.lang.IllegalArgumentException;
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
 * Every method that touches storage goes through __db and the six prepared objects stored beside
 * it. Column order is the contract that ties the class together. The INSERT and UPDATE column
 * lists, the slot numbers in each bind method and the DistanceMarkEntity constructor calls in
 * every reader all follow the same seventeen-column sequence. Adding, removing or reordering a
 * column therefore means editing each of those places in step. Readers look columns up by name, so
 * only they tolerate a different physical column order in the table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DistanceMarkDao_Impl implements DistanceMarkDao {
  // Database handle shared by all adapters, shared statements and queries here. Writers also call
  // its beginTransaction, setTransactionSuccessful and endTransaction directly.
  // selectAllIdsByProject asks it to check the calling thread before reading.
  private final RoomDatabase __db;

  // Adapter behind insert(). It runs INSERT OR ABORT, so a row that clashes with a key or
  // uniqueness constraint makes SQLite raise an error and undo the statement. The existing row is
  // left untouched and the caller receives an exception instead of a new id.
  private final EntityInsertionAdapter<DistanceMarkEntity> __insertionAdapterOfDistanceMarkEntity;

  // Adapter behind upsert(). Its columns and binding are identical to the adapter above, but it
  // uses INSERT OR REPLACE. On a clash SQLite removes the old row and writes the new one whole, so
  // fields the caller left null become NULL rather than keeping their stored values.
  private final EntityInsertionAdapter<DistanceMarkEntity> __insertionAdapterOfDistanceMarkEntity_1;

  // Adapter behind update(). It rewrites every column of the row whose id equals the entity's id,
  // so it can change an existing row but never creates one.
  private final EntityDeletionOrUpdateAdapter<DistanceMarkEntity> __updateAdapterOfDistanceMarkEntity;

  // Reusable DELETE by primary key used by deleteById. One compiled statement serves all callers
  // in turn through acquire and release, so a caller must release it before another can take it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Reusable DELETE by external_id used by deleteByExternalId. Its argument is bound as the text
  // form produced by DbConverters.uuidToString, the same form the insert and update adapters
  // store.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByExternalId;

  // Reusable statement that empties distance_mark for deleteAll. It has no placeholders, so
  // nothing is bound between acquire and execution.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Stores the database and builds every write object against it. The objects only carry SQL text
  // and binding rules, and the methods below use them when called, so the constructor itself needs
  // no transaction and runs no statement.
  public DistanceMarkDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDistanceMarkEntity = new EntityInsertionAdapter<DistanceMarkEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The first placeholder is wrapped in nullif(?, 0), so an entity whose id is 0 sends SQL
        // NULL as the key instead of the number 0, while any other id is stored as given. For
        // example, id 0 binds 0 and nullif turns it into NULL, while id 15 binds 15 and stays 15.
        // insertAndReturnId then reports the rowid SQLite actually wrote. The seventeen columns
        // listed here must match slots 1 to 17 in bind below.
        return "INSERT OR ABORT INTO `distance_mark` (`id`,`project_id`,`road_id`,`survey_id`,`link_id`,`km_value`,`longitude`,`latitude`,`placement`,`distance`,`location_type`,`height`,`km_value_back`,`comment`,`updated_ts`,`external_id`,`info_object_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills slots 1 to 17 in the order of the column list above. Nullable entity fields get
      // bindNull when absent, because bindLong and bindDouble take primitives and cannot carry
      // null. id, kmValue and the converted location type have no null branch, so they always
      // reach the row as numbers. For example, an entity with id 0, projectId 5 and roadId null
      // binds 0, 5 and NULL to slots 1, 2 and 3.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DistanceMarkEntity entity) {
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
        if (entity.getSurveyId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getSurveyId());
        }
        if (entity.getLinkId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getLinkId());
        }
        // kmValue is bound as a plain number with no NULL branch. Readers rely on this and read
        // km_value with getInt without first checking isNull.
        statement.bindLong(6, entity.getKmValue());
        if (entity.getLongitude() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getLongitude());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getLatitude());
        }
        // Placement is stored as an integer code from DbConverters. When the converter returns
        // null, slot 9 gets NULL, and readers later hand that NULL back to
        // numberToPlacementDistanceMark, which decides what a missing placement becomes.
        final Integer _tmp = DbConverters.INSTANCE.placementDistanceMarkToNumber(entity.getPlacement());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        if (entity.getDistance() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getDistance());
        }
        // The location type converter returns a primitive int, so slot 11 always gets a number.
        // Readers read it with getInt and no NULL check, and that read is valid only because the
        // write side never stores NULL here.
        final int _tmp_1 = DbConverters.INSTANCE.locationTypeToNumber(entity.getLocationType());
        statement.bindLong(11, _tmp_1);
        if (entity.getHeight() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getHeight());
        }
        // km_value_back is optional, unlike km_value in slot 6. It is written as NULL when the
        // entity has none, and readers restore it as a nullable Integer.
        if (entity.getKmValueBack() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getKmValueBack());
        }
        if (entity.getComment() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getComment());
        }
        // updatedTs passes through DbConverters.zonedDateToString, which yields a Long here, so
        // updated_ts holds an integer. Readers turn it back with longToZonedDate, and a null
        // result is stored as NULL.
        final Long _tmp_2 = DbConverters.INSTANCE.zonedDateToString(entity.getUpdatedTs());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_2);
        }
        // The external UUID is stored as the text from uuidToString. deleteByExternalId,
        // selectByExternalId and selectIdByExternalId bind their argument through the same
        // converter, so lookups compare identical text forms.
        final String _tmp_3 = DbConverters.INSTANCE.uuidToString(entity.getExternalId());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_3);
        }
        // info_object_id is the last slot; the update adapter appends one more slot after it for
        // its WHERE clause.
        if (entity.getInfoObjectId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getInfoObjectId());
        }
      }
    };
    // Second insertion adapter, with the same binding as the first but INSERT OR REPLACE. The two
    // must be edited together whenever a column changes, or insert and upsert would write
    // different rows for the same entity.
    this.__insertionAdapterOfDistanceMarkEntity_1 = new EntityInsertionAdapter<DistanceMarkEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE resolves a key or uniqueness clash by deleting the clashing row before
        // inserting. For example, if row 7 exists with a comment and an entity with id 7 and a
        // null comment is written, row 7 afterwards has a NULL comment, because the whole row is
        // replaced, not merged. An id of 0 still becomes NULL through nullif.
        return "INSERT OR REPLACE INTO `distance_mark` (`id`,`project_id`,`road_id`,`survey_id`,`link_id`,`km_value`,`longitude`,`latitude`,`placement`,`distance`,`location_type`,`height`,`km_value_back`,`comment`,`updated_ts`,`external_id`,`info_object_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Slot for slot the same binding as the OR ABORT adapter's bind. A slot moved in one and not
      // the other would put values into the wrong columns for only one of insert and upsert, which
      // is hard to notice in tests that cover just one path.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DistanceMarkEntity entity) {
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
        if (entity.getSurveyId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getSurveyId());
        }
        if (entity.getLinkId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getLinkId());
        }
        statement.bindLong(6, entity.getKmValue());
        if (entity.getLongitude() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getLongitude());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getLatitude());
        }
        final Integer _tmp = DbConverters.INSTANCE.placementDistanceMarkToNumber(entity.getPlacement());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        if (entity.getDistance() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getDistance());
        }
        final int _tmp_1 = DbConverters.INSTANCE.locationTypeToNumber(entity.getLocationType());
        statement.bindLong(11, _tmp_1);
        if (entity.getHeight() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getHeight());
        }
        if (entity.getKmValueBack() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getKmValueBack());
        }
        if (entity.getComment() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getComment());
        }
        final Long _tmp_2 = DbConverters.INSTANCE.zonedDateToString(entity.getUpdatedTs());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_2);
        }
        final String _tmp_3 = DbConverters.INSTANCE.uuidToString(entity.getExternalId());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_3);
        }
        if (entity.getInfoObjectId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getInfoObjectId());
        }
      }
    };
    // Update adapter. Unlike the insert adapters, its SQL has an eighteenth placeholder, used by
    // the WHERE clause.
    this.__updateAdapterOfDistanceMarkEntity = new EntityDeletionOrUpdateAdapter<DistanceMarkEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET list includes id itself. Slots 1 and 18 both receive the entity's id, so the key
        // is written back with the value it already has and the row keeps its identity. OR ABORT
        // makes any constraint clash fail and undo the statement.
        return "UPDATE OR ABORT `distance_mark` SET `id` = ?,`project_id` = ?,`road_id` = ?,`survey_id` = ?,`link_id` = ?,`km_value` = ?,`longitude` = ?,`latitude` = ?,`placement` = ?,`distance` = ?,`location_type` = ?,`height` = ?,`km_value_back` = ?,`comment` = ?,`updated_ts` = ?,`external_id` = ?,`info_object_id` = ? WHERE `id` = ?";
      }

      // Slots 1 to 17 repeat the insert binding exactly, so the same converters and null handling
      // apply. Slot 18 is the only addition.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DistanceMarkEntity entity) {
        // The same id goes here and again into slot 18 at the end. If these two ever differed, the
        // statement would move a row to a new key instead of updating it in place.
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
        if (entity.getSurveyId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getSurveyId());
        }
        if (entity.getLinkId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getLinkId());
        }
        statement.bindLong(6, entity.getKmValue());
        if (entity.getLongitude() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getLongitude());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getLatitude());
        }
        final Integer _tmp = DbConverters.INSTANCE.placementDistanceMarkToNumber(entity.getPlacement());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        if (entity.getDistance() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getDistance());
        }
        final int _tmp_1 = DbConverters.INSTANCE.locationTypeToNumber(entity.getLocationType());
        statement.bindLong(11, _tmp_1);
        if (entity.getHeight() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getHeight());
        }
        if (entity.getKmValueBack() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getKmValueBack());
        }
        if (entity.getComment() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getComment());
        }
        final Long _tmp_2 = DbConverters.INSTANCE.zonedDateToString(entity.getUpdatedTs());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_2);
        }
        final String _tmp_3 = DbConverters.INSTANCE.uuidToString(entity.getExternalId());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_3);
        }
        if (entity.getInfoObjectId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getInfoObjectId());
        }
        // Slot 18 selects the row to change. For example, an entity with id 42 binds 42 to slots 1
        // and 18, so only row 42 changes. If no row 42 exists, the statement changes zero rows and
        // raises nothing.
        statement.bindLong(18, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Positional argument 1 is the id that deleteById binds before execution.
        final String _query = "DELETE FROM distance_mark WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByExternalId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The comparison uses =, so a NULL argument matches no row, since NULL = NULL is not true
        // in SQL.
        final String _query = "DELETE FROM distance_mark WHERE external_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every row of distance_mark is removed.
        final String _query = "DELETE FROM distance_mark";
        return _query;
      }
    };
  }

  // Inserts through the OR ABORT adapter inside an explicit transaction and resumes the caller
  // with the new rowid from insertAndReturnId. The true flag asks CoroutinesRoom.execute to use
  // Room's transaction path. If the insert throws, setTransactionSuccessful is skipped and
  // endTransaction in the finally block rolls back. The exception then reaches the suspended
  // caller.
  @Override
  public Object insert(final DistanceMarkEntity roadDistanceMark,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The transaction must begin before the adapter runs, so the insert and its commit or
        // rollback form one unit.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDistanceMarkEntity.insertAndReturnId(roadDistanceMark);
          // Marking success only after the insert has returned is what makes endTransaction
          // commit. Reaching the finally block without this call rolls the work back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same sequence as insert, but through the OR REPLACE adapter, so the caller gets the rowid of
  // the row that now holds the entity. For example, writing id 7 when row 7 exists replaces it and
  // yields 7. Writing id 0 sends NULL as the key through nullif.
  @Override
  public Object upsert(final DistanceMarkEntity roadDistanceMark,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDistanceMarkEntity_1.insertAndReturnId(roadDistanceMark);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the update adapter for one entity inside a transaction and resumes with Unit. handle
  // returns the count of changed rows, but that count is not passed on. An entity whose id matches
  // no row therefore completes the same way as one that was written.
  @Override
  public Object update(final DistanceMarkEntity roadDistanceMark,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfDistanceMarkEntity.handle(roadDistanceMark);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes one row by id using the shared statement. The statement is acquired and bound before
  // the transaction begins. It is released in the outer finally whether the delete succeeded or
  // threw, so the next caller can acquire it. An id that matches no row deletes nothing and still
  // returns Unit.
  @Override
  public Object deleteById(final int distanceMarkId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, which belongs to this call until the
        // release below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, distanceMarkId);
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
          // Release must follow endTransaction and must run even after a failure. Skipping it
          // would leave the shared statement marked as in use for later callers.
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes the rows whose external_id equals the UUID's text form. When uuidToString returns
  // null, the statement binds NULL, and external_id = NULL matches no row, so nothing is deleted.
  // Acquire, transaction and release follow the same order as in deleteById.
  @Override
  public Object deleteByExternalId(final UUID externalId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByExternalId.acquire();
        int _argIndex = 1;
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
          __preparedStmtOfDeleteByExternalId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties distance_mark with one statement inside a transaction and resumes with Unit. On an
  // empty table it changes nothing and still completes normally. The SQL itself names only
  // distance_mark.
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

  // Looks up one mark by primary key. The argument is bound when the method is called, before the
  // work is scheduled. The Callable runs later on Room's read path (false), with the cancellation
  // signal handed to CoroutinesRoom.execute. Only the first row is read, and when no row has the
  // id the result is null.
  @Override
  public Object selectById(final int roadDistanceMarkId,
      final Continuation<? super DistanceMarkEntity> $completion) {
    final String _sql = "SELECT * FROM distance_mark WHERE id = ?";
    // A pooled query object sized for one argument. It must be released exactly once, which the
    // finally block below does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roadDistanceMarkId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DistanceMarkEntity>() {
      @Override
      @NonNull
      public DistanceMarkEntity call() throws Exception {
        // The false argument means the cursor is used as returned, because its rows are read only
        // once, in order.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read, so the reader
          // does not depend on the table's physical column order. A missing column makes
          // getColumnIndexOrThrow throw IllegalArgumentException before any entity is built.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "road_id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfKmValue = CursorUtil.getColumnIndexOrThrow(_cursor, "km_value");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "placement");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "location_type");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfKmValueBack = CursorUtil.getColumnIndexOrThrow(_cursor, "km_value_back");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final DistanceMarkEntity _result;
          // moveToFirst is false on an empty result, which is how a missing id becomes a null
          // result.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // id is read with getInt and no NULL check, matching the write side, which binds it as
            // a plain number.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpProjectId;
            // Nullable integer columns are tested with isNull first, because getInt cannot report
            // NULL. For example, a row whose project_id is NULL gives null here rather than a
            // number.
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
            final Integer _tmpSurveyId;
            if (_cursor.isNull(_cursorIndexOfSurveyId)) {
              _tmpSurveyId = null;
            } else {
              _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            }
            final Integer _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getInt(_cursorIndexOfLinkId);
            }
            final int _tmpKmValue;
            _tmpKmValue = _cursor.getInt(_cursorIndexOfKmValue);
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
            final PlacementDistanceMark _tmpPlacement;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPlacement)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPlacement);
            }
            // The converter receives null for a NULL placement, so it alone decides what a missing
            // placement maps back to.
            _tmpPlacement = DbConverters.INSTANCE.numberToPlacementDistanceMark(_tmp);
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
            final LocationType _tmpLocationType;
            final int _tmp_1;
            // location_type has no NULL check, because the writers always bind a number in that
            // slot.
            _tmp_1 = _cursor.getInt(_cursorIndexOfLocationType);
            _tmpLocationType = DbConverters.INSTANCE.numberToLocationType(_tmp_1);
            final Double _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
            }
            final Integer _tmpKmValueBack;
            if (_cursor.isNull(_cursorIndexOfKmValueBack)) {
              _tmpKmValueBack = null;
            } else {
              _tmpKmValueBack = _cursor.getInt(_cursorIndexOfKmValueBack);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            // updated_ts goes back through longToZonedDate, the counterpart of the
            // zonedDateToString call used when writing.
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
            final UUID _tmpExternalId;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExternalId);
            }
            // external_id goes back through stringToUUID, the counterpart of the uuidToString call
            // used when writing.
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_3);
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            // Arguments go to the DistanceMarkEntity constructor in the same seventeen-column
            // order the writers use, so a mistake here silently swaps fields of the same type.
            _result = new DistanceMarkEntity(_tmpId,_tmpProjectId,_tmpRoadId,_tmpSurveyId,_tmpLinkId,_tmpKmValue,_tmpLongitude,_tmpLatitude,_tmpPlacement,_tmpDistance,_tmpLocationType,_tmpHeight,_tmpKmValueBack,_tmpComment,_tmpUpdatedTs,_tmpExternalId,_tmpInfoObjectId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, and both happen even when
          // reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Flow version of selectById. The id is bound once, and createFlow reruns the Callable for each
  // invalidation of distance_mark while the Flow is collected. Each run emits the current row or
  // null, so after deleteById on that id the Flow emits null.
  @Override
  public Flow<DistanceMarkEntity> selectByIdAsFlow(final int roadDistanceMarkId) {
    final String _sql = "SELECT * FROM distance_mark WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roadDistanceMarkId);
    // The table list controls reruns. Any write Room records on distance_mark, even to an
    // unrelated row, triggers a new query and a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"distance_mark"}, new Callable<DistanceMarkEntity>() {
      @Override
      @NonNull
      public DistanceMarkEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "road_id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfKmValue = CursorUtil.getColumnIndexOrThrow(_cursor, "km_value");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "placement");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "location_type");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfKmValueBack = CursorUtil.getColumnIndexOrThrow(_cursor, "km_value_back");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final DistanceMarkEntity _result;
          // Each rerun starts from a fresh cursor, so moveToFirst reflects the table as it is at
          // that moment.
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
            final Integer _tmpSurveyId;
            if (_cursor.isNull(_cursorIndexOfSurveyId)) {
              _tmpSurveyId = null;
            } else {
              _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            }
            final Integer _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getInt(_cursorIndexOfLinkId);
            }
            final int _tmpKmValue;
            _tmpKmValue = _cursor.getInt(_cursorIndexOfKmValue);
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
            final PlacementDistanceMark _tmpPlacement;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPlacement)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPlacement);
            }
            _tmpPlacement = DbConverters.INSTANCE.numberToPlacementDistanceMark(_tmp);
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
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
            final Integer _tmpKmValueBack;
            if (_cursor.isNull(_cursorIndexOfKmValueBack)) {
              _tmpKmValueBack = null;
            } else {
              _tmpKmValueBack = _cursor.getInt(_cursorIndexOfKmValueBack);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
            final UUID _tmpExternalId;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_3);
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            _result = new DistanceMarkEntity(_tmpId,_tmpProjectId,_tmpRoadId,_tmpSurveyId,_tmpLinkId,_tmpKmValue,_tmpLongitude,_tmpLatitude,_tmpPlacement,_tmpDistance,_tmpLocationType,_tmpHeight,_tmpKmValueBack,_tmpComment,_tmpUpdatedTs,_tmpExternalId,_tmpInfoObjectId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run. The bound query must survive, because every
          // later rerun uses it again.
          _cursor.close();
        }
      }

      // Release of the pooled query is tied to finalization of this Callable, which can happen
      // only after it is no longer reachable. The query therefore stays valid for as many reruns
      // as the Flow needs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Builds one DistanceMarkExport per mark of the given project and road, each carrying that
  // mark's distance_mark_gnss_point rows. It makes two passes over one cursor. The first pass
  // collects the ids, one batched query then fills a list per id, and the second pass builds the
  // entities and pairs each with its list. For example, marks 3 and 7 with points only under 7
  // give two exports: 3 with an empty list and 7 with its points.
  @Override
  public Object selectForCsvExport(final int projectId, final int roadId,
      final Continuation<? super List<DistanceMarkExport>> $completion) {
    // Same filter as selectAllByProjectAndRoad. Both conditions must match, so marks with a NULL
    // project_id or road_id are never exported.
    final String _sql = "SELECT * FROM distance_mark WHERE project_id = ? AND road_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, roadId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DistanceMarkExport>>() {
      @Override
      @NonNull
      public List<DistanceMarkExport> call() throws Exception {
        // true lets DBUtil copy the result into memory before returning it, since these rows are
        // walked twice.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "road_id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfKmValue = CursorUtil.getColumnIndexOrThrow(_cursor, "km_value");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "placement");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "location_type");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfKmValueBack = CursorUtil.getColumnIndexOrThrow(_cursor, "km_value_back");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          // Maps each mark id to the list of its points. The relation fetch fills these same list
          // objects, which are then handed to the exports.
          final LongSparseArray<ArrayList<DistanceMarkGnssPointEntity>> _collectionPoints = new LongSparseArray<ArrayList<DistanceMarkGnssPointEntity>>();
          // First pass: register every mark id with an empty list before any points are loaded.
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            // The key is read with getLong because LongSparseArray is keyed by long. The gnss
            // point rows are matched against these same long values.
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            // The containsKey guard keeps an existing list if the same id appears twice, instead
            // of replacing it with a new empty one.
            if (!_collectionPoints.containsKey(_tmpKey)) {
              _collectionPoints.put(_tmpKey, new ArrayList<DistanceMarkGnssPointEntity>());
            }
          }
          // Position -1 is before the first row, so the next moveToNext loop starts again from row
          // 0.
          _cursor.moveToPosition(-1);
          // One batched query fills the lists for all collected ids. It must run between the two
          // passes: after every id is in the map, and before any list is attached to an export.
          __fetchRelationshipdistanceMarkGnssPointAscomSellezaIndorroadCoreDatabaseEntitiesDistanceMarkGnssPointEntity(_collectionPoints);
          // Capacity is sized from the row count, so an empty result gives an empty list, never
          // null.
          final List<DistanceMarkExport> _result = new ArrayList<DistanceMarkExport>(_cursor.getCount());
          // Second pass: each row becomes a DistanceMarkEntity with the same column mapping the
          // other readers use.
          while (_cursor.moveToNext()) {
            final DistanceMarkExport _item;
            final DistanceMarkEntity _tmpDistanceMark;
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
            final Integer _tmpSurveyId;
            if (_cursor.isNull(_cursorIndexOfSurveyId)) {
              _tmpSurveyId = null;
            } else {
              _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            }
            final Integer _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getInt(_cursorIndexOfLinkId);
            }
            final int _tmpKmValue;
            _tmpKmValue = _cursor.getInt(_cursorIndexOfKmValue);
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
            final PlacementDistanceMark _tmpPlacement;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPlacement)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPlacement);
            }
            _tmpPlacement = DbConverters.INSTANCE.numberToPlacementDistanceMark(_tmp);
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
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
            final Integer _tmpKmValueBack;
            if (_cursor.isNull(_cursorIndexOfKmValueBack)) {
              _tmpKmValueBack = null;
            } else {
              _tmpKmValueBack = _cursor.getInt(_cursorIndexOfKmValueBack);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
            final UUID _tmpExternalId;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_3);
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            _tmpDistanceMark = new DistanceMarkEntity(_tmpId,_tmpProjectId,_tmpRoadId,_tmpSurveyId,_tmpLinkId,_tmpKmValue,_tmpLongitude,_tmpLatitude,_tmpPlacement,_tmpDistance,_tmpLocationType,_tmpHeight,_tmpKmValueBack,_tmpComment,_tmpUpdatedTs,_tmpExternalId,_tmpInfoObjectId);
            final ArrayList<DistanceMarkGnssPointEntity> _tmpPointsCollection;
            final long _tmpKey_1;
            // The key is read again from the id column to pick this mark's list. Because the first
            // pass registered every id, the lookup finds a list, which is empty when the mark has
            // no points.
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpPointsCollection = _collectionPoints.get(_tmpKey_1);
            // The export holds the same list object that the relation fetch filled, not a copy.
            _item = new DistanceMarkExport(_tmpDistanceMark,_tmpPointsCollection);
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

  // Returns every row of distance_mark with no filter. With no ORDER BY, the order is whatever
  // SQLite produces, so callers that need an order must sort. An empty table yields an empty list.
  @Override
  public Object selectAll(final Continuation<? super List<DistanceMarkEntity>> $completion) {
    // No placeholders, so the pooled query is acquired with zero arguments and nothing is bound.
    final String _sql = "SELECT * FROM distance_mark";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DistanceMarkEntity>>() {
      @Override
      @NonNull
      public List<DistanceMarkEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "road_id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfKmValue = CursorUtil.getColumnIndexOrThrow(_cursor, "km_value");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "placement");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "location_type");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfKmValueBack = CursorUtil.getColumnIndexOrThrow(_cursor, "km_value_back");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          // Sizing the list from getCount avoids regrowth. The loop then adds exactly one entity
          // per row.
          final List<DistanceMarkEntity> _result = new ArrayList<DistanceMarkEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DistanceMarkEntity _item;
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
            final Integer _tmpSurveyId;
            if (_cursor.isNull(_cursorIndexOfSurveyId)) {
              _tmpSurveyId = null;
            } else {
              _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            }
            final Integer _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getInt(_cursorIndexOfLinkId);
            }
            final int _tmpKmValue;
            _tmpKmValue = _cursor.getInt(_cursorIndexOfKmValue);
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
            final PlacementDistanceMark _tmpPlacement;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPlacement)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPlacement);
            }
            _tmpPlacement = DbConverters.INSTANCE.numberToPlacementDistanceMark(_tmp);
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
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
            final Integer _tmpKmValueBack;
            if (_cursor.isNull(_cursorIndexOfKmValueBack)) {
              _tmpKmValueBack = null;
            } else {
              _tmpKmValueBack = _cursor.getInt(_cursorIndexOfKmValueBack);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
            final UUID _tmpExternalId;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_3);
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            _item = new DistanceMarkEntity(_tmpId,_tmpProjectId,_tmpRoadId,_tmpSurveyId,_tmpLinkId,_tmpKmValue,_tmpLongitude,_tmpLatitude,_tmpPlacement,_tmpDistance,_tmpLocationType,_tmpHeight,_tmpKmValueBack,_tmpComment,_tmpUpdatedTs,_tmpExternalId,_tmpInfoObjectId);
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

  // Flow over the marks of one project and road. Both arguments are bound once. Any write to
  // distance_mark reruns the query, even one touching another project, and each rerun emits a new
  // complete list.
  @Override
  public Flow<List<DistanceMarkEntity>> selectAllByProjectAndRoadAsFlow(final int projectId,
      final int roadId) {
    final String _sql = "SELECT * FROM distance_mark WHERE project_id = ? AND road_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, roadId);
    // Only distance_mark is observed, so changes in other tables do not produce a new emission
    // here.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"distance_mark"}, new Callable<List<DistanceMarkEntity>>() {
      @Override
      @NonNull
      public List<DistanceMarkEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "road_id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfKmValue = CursorUtil.getColumnIndexOrThrow(_cursor, "km_value");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "placement");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "location_type");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfKmValueBack = CursorUtil.getColumnIndexOrThrow(_cursor, "km_value_back");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final List<DistanceMarkEntity> _result = new ArrayList<DistanceMarkEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DistanceMarkEntity _item;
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
            final Integer _tmpSurveyId;
            if (_cursor.isNull(_cursorIndexOfSurveyId)) {
              _tmpSurveyId = null;
            } else {
              _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            }
            final Integer _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getInt(_cursorIndexOfLinkId);
            }
            final int _tmpKmValue;
            _tmpKmValue = _cursor.getInt(_cursorIndexOfKmValue);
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
            final PlacementDistanceMark _tmpPlacement;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPlacement)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPlacement);
            }
            _tmpPlacement = DbConverters.INSTANCE.numberToPlacementDistanceMark(_tmp);
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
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
            final Integer _tmpKmValueBack;
            if (_cursor.isNull(_cursorIndexOfKmValueBack)) {
              _tmpKmValueBack = null;
            } else {
              _tmpKmValueBack = _cursor.getInt(_cursorIndexOfKmValueBack);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
            final UUID _tmpExternalId;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_3);
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            _item = new DistanceMarkEntity(_tmpId,_tmpProjectId,_tmpRoadId,_tmpSurveyId,_tmpLinkId,_tmpKmValue,_tmpLongitude,_tmpLatitude,_tmpPlacement,_tmpDistance,_tmpLocationType,_tmpHeight,_tmpKmValueBack,_tmpComment,_tmpUpdatedTs,_tmpExternalId,_tmpInfoObjectId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing only the cursor keeps the two bound arguments in place for the next rerun.
          _cursor.close();
        }
      }

      // Same deferred release as the other Flow readers: the bound query is kept for every rerun.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot read with the same filter as the Flow above and as selectForCsvExport, but without
  // the point lists. It reads the table once and does not follow later changes.
  @Override
  public Object selectAllByProjectAndRoad(final int projectId, final int roadId,
      final Continuation<? super List<DistanceMarkEntity>> $completion) {
    final String _sql = "SELECT * FROM distance_mark WHERE project_id = ? AND road_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, roadId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DistanceMarkEntity>>() {
      @Override
      @NonNull
      public List<DistanceMarkEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "road_id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfKmValue = CursorUtil.getColumnIndexOrThrow(_cursor, "km_value");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "placement");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "location_type");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfKmValueBack = CursorUtil.getColumnIndexOrThrow(_cursor, "km_value_back");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final List<DistanceMarkEntity> _result = new ArrayList<DistanceMarkEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DistanceMarkEntity _item;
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
            final Integer _tmpSurveyId;
            if (_cursor.isNull(_cursorIndexOfSurveyId)) {
              _tmpSurveyId = null;
            } else {
              _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            }
            final Integer _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getInt(_cursorIndexOfLinkId);
            }
            final int _tmpKmValue;
            _tmpKmValue = _cursor.getInt(_cursorIndexOfKmValue);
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
            final PlacementDistanceMark _tmpPlacement;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPlacement)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPlacement);
            }
            _tmpPlacement = DbConverters.INSTANCE.numberToPlacementDistanceMark(_tmp);
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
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
            final Integer _tmpKmValueBack;
            if (_cursor.isNull(_cursorIndexOfKmValueBack)) {
              _tmpKmValueBack = null;
            } else {
              _tmpKmValueBack = _cursor.getInt(_cursorIndexOfKmValueBack);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
            final UUID _tmpExternalId;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_3);
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            _item = new DistanceMarkEntity(_tmpId,_tmpProjectId,_tmpRoadId,_tmpSurveyId,_tmpLinkId,_tmpKmValue,_tmpLongitude,_tmpLatitude,_tmpPlacement,_tmpDistance,_tmpLocationType,_tmpHeight,_tmpKmValueBack,_tmpComment,_tmpUpdatedTs,_tmpExternalId,_tmpInfoObjectId);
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

  // Reads every mark of one project, regardless of road. For example, project 4 with marks on
  // roads 1 and 2 returns both groups in one list, in no guaranteed order.
  @Override
  public Object selectAllByProjectId(final int projectId,
      final Continuation<? super List<DistanceMarkEntity>> $completion) {
    final String _sql = "SELECT * FROM distance_mark WHERE project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DistanceMarkEntity>>() {
      @Override
      @NonNull
      public List<DistanceMarkEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "road_id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfKmValue = CursorUtil.getColumnIndexOrThrow(_cursor, "km_value");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "placement");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "location_type");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfKmValueBack = CursorUtil.getColumnIndexOrThrow(_cursor, "km_value_back");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          // The list has one entry per matching row, and an unknown project simply yields an empty
          // list.
          final List<DistanceMarkEntity> _result = new ArrayList<DistanceMarkEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DistanceMarkEntity _item;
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
            final Integer _tmpSurveyId;
            if (_cursor.isNull(_cursorIndexOfSurveyId)) {
              _tmpSurveyId = null;
            } else {
              _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            }
            final Integer _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getInt(_cursorIndexOfLinkId);
            }
            final int _tmpKmValue;
            _tmpKmValue = _cursor.getInt(_cursorIndexOfKmValue);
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
            final PlacementDistanceMark _tmpPlacement;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPlacement)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPlacement);
            }
            _tmpPlacement = DbConverters.INSTANCE.numberToPlacementDistanceMark(_tmp);
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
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
            final Integer _tmpKmValueBack;
            if (_cursor.isNull(_cursorIndexOfKmValueBack)) {
              _tmpKmValueBack = null;
            } else {
              _tmpKmValueBack = _cursor.getInt(_cursorIndexOfKmValueBack);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
            final UUID _tmpExternalId;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_3);
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            _item = new DistanceMarkEntity(_tmpId,_tmpProjectId,_tmpRoadId,_tmpSurveyId,_tmpLinkId,_tmpKmValue,_tmpLongitude,_tmpLatitude,_tmpPlacement,_tmpDistance,_tmpLocationType,_tmpHeight,_tmpKmValueBack,_tmpComment,_tmpUpdatedTs,_tmpExternalId,_tmpInfoObjectId);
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

  // Flow form of selectAllByProjectId. It reruns on any write to distance_mark and emits a fresh
  // list each time.
  @Override
  public Flow<List<DistanceMarkEntity>> selectAllByProjectAsFlow(final int projectId) {
    final String _sql = "SELECT * FROM distance_mark WHERE project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"distance_mark"}, new Callable<List<DistanceMarkEntity>>() {
      @Override
      @NonNull
      public List<DistanceMarkEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "road_id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfKmValue = CursorUtil.getColumnIndexOrThrow(_cursor, "km_value");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "placement");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "location_type");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfKmValueBack = CursorUtil.getColumnIndexOrThrow(_cursor, "km_value_back");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final List<DistanceMarkEntity> _result = new ArrayList<DistanceMarkEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DistanceMarkEntity _item;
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
            final Integer _tmpSurveyId;
            if (_cursor.isNull(_cursorIndexOfSurveyId)) {
              _tmpSurveyId = null;
            } else {
              _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            }
            final Integer _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getInt(_cursorIndexOfLinkId);
            }
            final int _tmpKmValue;
            _tmpKmValue = _cursor.getInt(_cursorIndexOfKmValue);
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
            final PlacementDistanceMark _tmpPlacement;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPlacement)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPlacement);
            }
            _tmpPlacement = DbConverters.INSTANCE.numberToPlacementDistanceMark(_tmp);
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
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
            final Integer _tmpKmValueBack;
            if (_cursor.isNull(_cursorIndexOfKmValueBack)) {
              _tmpKmValueBack = null;
            } else {
              _tmpKmValueBack = _cursor.getInt(_cursorIndexOfKmValueBack);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
            final UUID _tmpExternalId;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_3);
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            _item = new DistanceMarkEntity(_tmpId,_tmpProjectId,_tmpRoadId,_tmpSurveyId,_tmpLinkId,_tmpKmValue,_tmpLongitude,_tmpLatitude,_tmpPlacement,_tmpDistance,_tmpLocationType,_tmpHeight,_tmpKmValueBack,_tmpComment,_tmpUpdatedTs,_tmpExternalId,_tmpInfoObjectId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed per run, while the query bound to projectId stays alive until the
          // Callable is finalized.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads only external_id for one project. Column 0 is the only column, so no name lookup is
  // needed. Each row adds one entry, so the list length equals the row count, and a NULL
  // external_id reaches stringToUUID as null.
  @Override
  public Object selectAllExternalIdByProject(final int projectId,
      final Continuation<? super List<UUID>> $completion) {
    final String _sql = "SELECT external_id FROM distance_mark WHERE project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UUID>>() {
      @Override
      @NonNull
      public List<UUID> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UUID> _result = new ArrayList<UUID>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UUID _item;
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            // Whatever stringToUUID returns for a row, including for null input, is added as is,
            // so the list can hold null entries.
            _item = DbConverters.INSTANCE.stringToUUID(_tmp);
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

  // Returns the ids of one project's marks. It is a blocking read that runs on the caller's thread
  // with no coroutine wrapper, unlike the other readers.
  @Override
  public List<Integer> selectAllIdsByProject(final int projectId) {
    final String _sql = "SELECT id FROM distance_mark WHERE project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    // Room throws here if the calling thread is inside a suspending transaction, so this method
    // must not be called from one.
    __db.assertNotSuspendingTransaction();
    // The query runs directly on the calling thread with no cancellation signal, so the caller
    // waits until every id is read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // The NULL check turns a NULL id into a null element rather than 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // There is no Callable here, so this finally block is the only place the cursor and pooled
      // query are freed.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every mark on one road across all projects. The SQL and mapping are the same as in
  // selectAllByRoad further down.
  @Override
  public Object selectAllByRoadId(final int roadId,
      final Continuation<? super List<DistanceMarkEntity>> $completion) {
    final String _sql = "SELECT * FROM distance_mark WHERE road_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roadId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DistanceMarkEntity>>() {
      @Override
      @NonNull
      public List<DistanceMarkEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "road_id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfKmValue = CursorUtil.getColumnIndexOrThrow(_cursor, "km_value");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "placement");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "location_type");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfKmValueBack = CursorUtil.getColumnIndexOrThrow(_cursor, "km_value_back");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final List<DistanceMarkEntity> _result = new ArrayList<DistanceMarkEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DistanceMarkEntity _item;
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
            final Integer _tmpSurveyId;
            if (_cursor.isNull(_cursorIndexOfSurveyId)) {
              _tmpSurveyId = null;
            } else {
              _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            }
            final Integer _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getInt(_cursorIndexOfLinkId);
            }
            final int _tmpKmValue;
            _tmpKmValue = _cursor.getInt(_cursorIndexOfKmValue);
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
            final PlacementDistanceMark _tmpPlacement;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPlacement)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPlacement);
            }
            _tmpPlacement = DbConverters.INSTANCE.numberToPlacementDistanceMark(_tmp);
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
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
            final Integer _tmpKmValueBack;
            if (_cursor.isNull(_cursorIndexOfKmValueBack)) {
              _tmpKmValueBack = null;
            } else {
              _tmpKmValueBack = _cursor.getInt(_cursorIndexOfKmValueBack);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
            final UUID _tmpExternalId;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_3);
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            _item = new DistanceMarkEntity(_tmpId,_tmpProjectId,_tmpRoadId,_tmpSurveyId,_tmpLinkId,_tmpKmValue,_tmpLongitude,_tmpLatitude,_tmpPlacement,_tmpDistance,_tmpLocationType,_tmpHeight,_tmpKmValueBack,_tmpComment,_tmpUpdatedTs,_tmpExternalId,_tmpInfoObjectId);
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

  // Flow over the whole table. Each write to distance_mark reruns it and emits a full new list, so
  // every change costs a reread of every row.
  @Override
  public Flow<List<DistanceMarkEntity>> selectAllAsFlow() {
    final String _sql = "SELECT * FROM distance_mark";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"distance_mark"}, new Callable<List<DistanceMarkEntity>>() {
      @Override
      @NonNull
      public List<DistanceMarkEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "road_id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfKmValue = CursorUtil.getColumnIndexOrThrow(_cursor, "km_value");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "placement");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "location_type");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfKmValueBack = CursorUtil.getColumnIndexOrThrow(_cursor, "km_value_back");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final List<DistanceMarkEntity> _result = new ArrayList<DistanceMarkEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DistanceMarkEntity _item;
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
            final Integer _tmpSurveyId;
            if (_cursor.isNull(_cursorIndexOfSurveyId)) {
              _tmpSurveyId = null;
            } else {
              _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            }
            final Integer _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getInt(_cursorIndexOfLinkId);
            }
            final int _tmpKmValue;
            _tmpKmValue = _cursor.getInt(_cursorIndexOfKmValue);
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
            final PlacementDistanceMark _tmpPlacement;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPlacement)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPlacement);
            }
            _tmpPlacement = DbConverters.INSTANCE.numberToPlacementDistanceMark(_tmp);
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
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
            final Integer _tmpKmValueBack;
            if (_cursor.isNull(_cursorIndexOfKmValueBack)) {
              _tmpKmValueBack = null;
            } else {
              _tmpKmValueBack = _cursor.getInt(_cursorIndexOfKmValueBack);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
            final UUID _tmpExternalId;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_3);
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            _item = new DistanceMarkEntity(_tmpId,_tmpProjectId,_tmpRoadId,_tmpSurveyId,_tmpLinkId,_tmpKmValue,_tmpLongitude,_tmpLatitude,_tmpPlacement,_tmpDistance,_tmpLocationType,_tmpHeight,_tmpKmValueBack,_tmpComment,_tmpUpdatedTs,_tmpExternalId,_tmpInfoObjectId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The unfiltered query has no arguments, yet it is still kept until finalization, because
      // each rerun reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow that emits the mark with the highest id, or null when the table is empty. It re-emits
  // after each write to distance_mark.
  @Override
  public Flow<DistanceMarkEntity> selectDistanceMarkWithMaxId() {
    // Sorting by id in descending order and keeping one row picks the largest id. For example, ids
    // 4, 9 and 12 give row 12, and after row 12 is deleted the next emission is row 9.
    final String _sql = "SELECT * FROM distance_mark ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"distance_mark"}, new Callable<DistanceMarkEntity>() {
      @Override
      @Nullable
      public DistanceMarkEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "road_id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfKmValue = CursorUtil.getColumnIndexOrThrow(_cursor, "km_value");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "placement");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "location_type");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfKmValueBack = CursorUtil.getColumnIndexOrThrow(_cursor, "km_value_back");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final DistanceMarkEntity _result;
          // An empty table makes moveToFirst false, so the emission is null rather than an error.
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
            final Integer _tmpSurveyId;
            if (_cursor.isNull(_cursorIndexOfSurveyId)) {
              _tmpSurveyId = null;
            } else {
              _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            }
            final Integer _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getInt(_cursorIndexOfLinkId);
            }
            final int _tmpKmValue;
            _tmpKmValue = _cursor.getInt(_cursorIndexOfKmValue);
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
            final PlacementDistanceMark _tmpPlacement;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPlacement)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPlacement);
            }
            _tmpPlacement = DbConverters.INSTANCE.numberToPlacementDistanceMark(_tmp);
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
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
            final Integer _tmpKmValueBack;
            if (_cursor.isNull(_cursorIndexOfKmValueBack)) {
              _tmpKmValueBack = null;
            } else {
              _tmpKmValueBack = _cursor.getInt(_cursorIndexOfKmValueBack);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
            final UUID _tmpExternalId;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_3);
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            _result = new DistanceMarkEntity(_tmpId,_tmpProjectId,_tmpRoadId,_tmpSurveyId,_tmpLinkId,_tmpKmValue,_tmpLongitude,_tmpLatitude,_tmpPlacement,_tmpDistance,_tmpLocationType,_tmpHeight,_tmpKmValueBack,_tmpComment,_tmpUpdatedTs,_tmpExternalId,_tmpInfoObjectId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same query and mapping as selectAllByRoadId, so the two return equal lists for the same road.
  @Override
  public Object selectAllByRoad(final int roadId,
      final Continuation<? super List<DistanceMarkEntity>> $completion) {
    final String _sql = "SELECT * FROM distance_mark WHERE road_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roadId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DistanceMarkEntity>>() {
      @Override
      @NonNull
      public List<DistanceMarkEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "road_id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfKmValue = CursorUtil.getColumnIndexOrThrow(_cursor, "km_value");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "placement");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "location_type");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfKmValueBack = CursorUtil.getColumnIndexOrThrow(_cursor, "km_value_back");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final List<DistanceMarkEntity> _result = new ArrayList<DistanceMarkEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DistanceMarkEntity _item;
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
            final Integer _tmpSurveyId;
            if (_cursor.isNull(_cursorIndexOfSurveyId)) {
              _tmpSurveyId = null;
            } else {
              _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            }
            final Integer _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getInt(_cursorIndexOfLinkId);
            }
            final int _tmpKmValue;
            _tmpKmValue = _cursor.getInt(_cursorIndexOfKmValue);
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
            final PlacementDistanceMark _tmpPlacement;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPlacement)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPlacement);
            }
            _tmpPlacement = DbConverters.INSTANCE.numberToPlacementDistanceMark(_tmp);
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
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
            final Integer _tmpKmValueBack;
            if (_cursor.isNull(_cursorIndexOfKmValueBack)) {
              _tmpKmValueBack = null;
            } else {
              _tmpKmValueBack = _cursor.getInt(_cursorIndexOfKmValueBack);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
            final UUID _tmpExternalId;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_3);
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            _item = new DistanceMarkEntity(_tmpId,_tmpProjectId,_tmpRoadId,_tmpSurveyId,_tmpLinkId,_tmpKmValue,_tmpLongitude,_tmpLatitude,_tmpPlacement,_tmpDistance,_tmpLocationType,_tmpHeight,_tmpKmValueBack,_tmpComment,_tmpUpdatedTs,_tmpExternalId,_tmpInfoObjectId);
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

  // Looks up one mark by external UUID, binding the UUID's text form when the method is called.
  // Only the first matching row is read, so if several rows share an external_id, the one returned
  // depends on SQLite's row order. No match, or a null text form bound as NULL, yields null.
  @Override
  public Object selectByExternalId(final UUID externalId,
      final Continuation<? super DistanceMarkEntity> $completion) {
    final String _sql = "SELECT * FROM distance_mark WHERE external_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is converted with the same uuidToString the writers use, so the bound text
    // matches what is stored.
    final String _tmp = DbConverters.INSTANCE.uuidToString(externalId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DistanceMarkEntity>() {
      @Override
      @Nullable
      public DistanceMarkEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "road_id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfKmValue = CursorUtil.getColumnIndexOrThrow(_cursor, "km_value");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "placement");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "location_type");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfKmValueBack = CursorUtil.getColumnIndexOrThrow(_cursor, "km_value_back");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final DistanceMarkEntity _result;
          // Only the first row is mapped; any further rows with the same external_id are ignored.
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
            final Integer _tmpSurveyId;
            if (_cursor.isNull(_cursorIndexOfSurveyId)) {
              _tmpSurveyId = null;
            } else {
              _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            }
            final Integer _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getInt(_cursorIndexOfLinkId);
            }
            final int _tmpKmValue;
            _tmpKmValue = _cursor.getInt(_cursorIndexOfKmValue);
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
            final PlacementDistanceMark _tmpPlacement;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPlacement)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfPlacement);
            }
            _tmpPlacement = DbConverters.INSTANCE.numberToPlacementDistanceMark(_tmp_1);
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
            final LocationType _tmpLocationType;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLocationType);
            _tmpLocationType = DbConverters.INSTANCE.numberToLocationType(_tmp_2);
            final Double _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
            }
            final Integer _tmpKmValueBack;
            if (_cursor.isNull(_cursorIndexOfKmValueBack)) {
              _tmpKmValueBack = null;
            } else {
              _tmpKmValueBack = _cursor.getInt(_cursorIndexOfKmValueBack);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_3);
            final UUID _tmpExternalId;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_4);
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            _result = new DistanceMarkEntity(_tmpId,_tmpProjectId,_tmpRoadId,_tmpSurveyId,_tmpLinkId,_tmpKmValue,_tmpLongitude,_tmpLatitude,_tmpPlacement,_tmpDistance,_tmpLocationType,_tmpHeight,_tmpKmValueBack,_tmpComment,_tmpUpdatedTs,_tmpExternalId,_tmpInfoObjectId);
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

  // Returns only the id of the first row whose external_id matches, or null when none does. A NULL
  // id column would also give null, so a null result alone does not prove the row is absent.
  @Override
  public Object selectIdByExternalId(final UUID externalId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT id FROM distance_mark WHERE external_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = DbConverters.INSTANCE.uuidToString(externalId);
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
          // An empty result and a NULL id both lead to null, through the two separate branches
          // below.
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

  // COUNT(*) always returns exactly one row, so moveToFirst succeeds and a project with no marks
  // gives 0, not null. The null branches only guard the cursor API.
  @Override
  public Object getNumberOfDistanceMarks(final int projectId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM distance_mark WHERE project_id = ?";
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

  // Same counting as above, filtered by road instead of project. For example, a road with three
  // marks returns 3, and a road with none returns 0.
  @Override
  public Object getNumberOfDistanceMarksByRoad(final int roadId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM distance_mark WHERE road_id = ?";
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

  // Counts rows in media_file, not distance_mark, whose distance_mark_id equals the argument. The
  // table name in the SQL is the only link between the two tables here.
  @Override
  public Object getNumberOfPhotoByDistanceMarkId(final int distanceMarkId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM media_file WHERE distance_mark_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, distanceMarkId);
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

  // Reads external_id from every row of the table in one pass. The list keeps one entry per row,
  // including repeats and rows whose value is NULL.
  @Override
  public Object selectAllExternalIds(final Continuation<? super List<UUID>> $completion) {
    final String _sql = "SELECT external_id FROM distance_mark";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UUID>>() {
      @Override
      @NonNull
      public List<UUID> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UUID> _result = new ArrayList<UUID>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UUID _item;
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _item = DbConverters.INSTANCE.stringToUUID(_tmp);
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

  // Builds a SynchronizeEntity from each mark of one project using only its id and info_object_id.
  // SELECT * fetches every column, but only these two positions are looked up, so other columns
  // can change without affecting this method.
  @Override
  public Object selectSynchronizeByProjectId(final int projectId,
      final Continuation<? super List<SynchronizeEntity>> $completion) {
    final String _sql = "SELECT * FROM distance_mark WHERE project_id = ?";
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
          // Only two columns are resolved by name, so a missing id or info_object_id column throws
          // before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final List<SynchronizeEntity> _result = new ArrayList<SynchronizeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SynchronizeEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpInfoObjectId;
            _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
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

  // Lists converter classes that must be supplied from outside. DbConverters is reached through
  // its INSTANCE singleton, so nothing needs supplying and the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the text stored in the point type column to PointType by exact, case-sensitive name. For
  // example, "KM_POINT" gives PointType.KM_POINT, while "km_point" or any name not in this switch
  // reaches the default branch. A new PointType constant must be added here too, or rows using it
  // make the CSV export throw.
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
      // The exception carries the unknown text, which shows the stored value to whoever catches
      // it.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Fills the point lists in _map from distance_mark_gnss_point with one IN query, matching each
  // point's distance_mark_id to a key. It runs inside selectForCsvExport's Callable, on the same
  // thread, and keeps its own cursor separate from the caller's.
  private void __fetchRelationshipdistanceMarkGnssPointAscomSellezaIndorroadCoreDatabaseEntitiesDistanceMarkGnssPointEntity(
      @NonNull final LongSparseArray<ArrayList<DistanceMarkGnssPointEntity>> _map) {
    // No keys means no marks, so the query is skipped and the caller's empty map stays as is.
    if (_map.isEmpty()) {
      return;
    }
    // More keys than Room's bind-parameter limit cannot go into one statement. RelationUtil splits
    // the map into chunks within the limit, and the lambda runs this method on each chunk. For
    // example, a key count just over the limit becomes two chunks and two IN queries.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipdistanceMarkGnssPointAscomSellezaIndorroadCoreDatabaseEntitiesDistanceMarkGnssPointEntity(map);
        return Unit.INSTANCE;
      });
      // Return here because the chunks have already done all the work; falling through would build
      // one oversized query.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list is written out instead of using *, which is what lets the fixed column
    // positions below be used without name lookups.
    _stringBuilder.append("SELECT `id`,`distance_mark_id`,`controller_row_number`,`point_string`,`number`,`latitude`,`longitude`,`altitude`,`date_time`,`type`,`external_id`,`info_object_id`,`updated_ts` FROM `distance_mark_gnss_point` WHERE `distance_mark_id` IN (");
    final int _inputSize = _map.size();
    // appendPlaceholders writes one ? per key, separated by commas. For example, three keys
    // produce IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There are no arguments besides the keys, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, one per placeholder. IN does not care about order;
    // only the count must match.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // This query has no transaction or cancellation signal of its own; it shares the thread of the
    // outer read.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // When the key column cannot be found, the method returns and every list stays empty, so the
      // export still has one item per mark.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "distance_mark_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the explicit column list above, so changing that list means
      // renumbering them.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfDistanceMarkId = 1;
      final int _cursorIndexOfRowNumber = 2;
      final int _cursorIndexOfPointString = 3;
      final int _cursorIndexOfNumber = 4;
      final int _cursorIndexOfLatitude = 5;
      final int _cursorIndexOfLongitude = 6;
      final int _cursorIndexOfAltitude = 7;
      final int _cursorIndexOfDateTime = 8;
      final int _cursorIndexOfPointType = 9;
      final int _cursorIndexOfExternalId = 10;
      final int _cursorIndexOfInfoObjectId = 11;
      final int _cursorIndexOfUpdatedTs = 12;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Each point row is routed by its distance_mark_id to the list registered for that mark.
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<DistanceMarkGnssPointEntity> _tmpRelation = _map.get(_tmpKey);
        // Rows whose key has no list are skipped. With the IN filter, every returned key was bound
        // from the map, so the check only guards against a mismatch.
        if (_tmpRelation != null) {
          final DistanceMarkGnssPointEntity _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpDistanceMarkId;
          _tmpDistanceMarkId = _cursor.getInt(_cursorIndexOfDistanceMarkId);
          final int _tmpRowNumber;
          _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
          final String _tmpPointString;
          if (_cursor.isNull(_cursorIndexOfPointString)) {
            _tmpPointString = null;
          } else {
            _tmpPointString = _cursor.getString(_cursorIndexOfPointString);
          }
          final int _tmpNumber;
          _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          final double _tmpAltitude;
          _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
          final String _tmpDateTime;
          if (_cursor.isNull(_cursorIndexOfDateTime)) {
            _tmpDateTime = null;
          } else {
            _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
          }
          final PointType _tmpPointType;
          // The type column is text mapped through __PointType_stringToEnum, so an unknown value
          // throws and aborts both the relation fetch and the export that called it.
          _tmpPointType = __PointType_stringToEnum(_cursor.getString(_cursorIndexOfPointType));
          final UUID _tmpExternalId;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfExternalId)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfExternalId);
          }
          _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp);
          final Integer _tmpInfoObjectId;
          if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
            _tmpInfoObjectId = null;
          } else {
            _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
          }
          final ZonedDateTime _tmpUpdatedTs;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedTs);
          }
          // updated_ts is converted back with the same longToZonedDate used for marks.
          _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_1);
          _item_1 = new DistanceMarkGnssPointEntity(_tmpId,_tmpDistanceMarkId,_tmpRowNumber,_tmpPointString,_tmpNumber,_tmpLatitude,_tmpLongitude,_tmpAltitude,_tmpDateTime,_tmpPointType,_tmpExternalId,_tmpInfoObjectId,_tmpUpdatedTs);
          // Adding to a list taken from _map changes the very list the export will hold, which is
          // how points reach the result without being returned.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even when a row fails to convert.
      _cursor.close();
    }
  }
}
