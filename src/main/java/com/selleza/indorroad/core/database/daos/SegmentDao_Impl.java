/*
 * Persists and reads `SegmentEntity` rows in the `segment` table through a Room database, exposing
 * each operation as a suspending call that takes a `Continuation`. The constructor builds reusable
 * SQL adapters and shared statements once, and every write method runs one of them inside
 * `CoroutinesRoom.execute` with an explicit begin/commit/end transaction. Reads bind their
 * arguments to a pooled `RoomSQLiteQuery` up front, then map cursor columns by name back into
 * `SegmentEntity` objects. Values are converted in both directions through
 * `DbConverters.INSTANCE`: `externalId` travels as a string and `updatedTs` as a long.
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

import com.selleza.indorroad.core.database.entities.SegmentEntity;
import com.selleza.indorroad.core.database.utility.DbConverters;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements `SegmentDao` against a single `RoomDatabase`, which all adapters and statements
 * share. It holds no per-call state: the prepared statements are acquired and released around each
 * use, and the query objects are created per call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SegmentDao_Impl implements SegmentDao {
  // Database every adapter and statement is bound to; also the owner of the transactions opened in
  // the write methods.
  private final RoomDatabase __db;

  // Insert path used by `insertSegment`; it aborts on any constraint conflict instead of replacing
  // or ignoring the row.
  private final EntityInsertionAdapter<SegmentEntity> __insertionAdapterOfSegmentEntity;

  // Update path used by `update`; it rewrites every column of the row whose `id` matches the
  // entity's id.
  private final EntityDeletionOrUpdateAdapter<SegmentEntity> __updateAdapterOfSegmentEntity;

  // Shared, reusable DELETE keyed on `main_segment_id`; callers must acquire it, bind it and
  // release it each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSegmentsByMainSegmentId;

  // Shared, reusable DELETE keyed on the primary `id`, with the same acquire/bind/release contract
  // as the statement above.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Insert-or-update path used by `upsert`, built from a plain insert adapter paired with a plain
  // update adapter.
  private final EntityUpsertionAdapter<SegmentEntity> __upsertionAdapterOfSegmentEntity;

  // Wires every adapter and statement to the given database; the SQL text is supplied lazily
  // through each `createQuery` override.
  public SegmentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSegmentEntity = new EntityInsertionAdapter<SegmentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // `nullif(?, 0)` turns a bound id of 0 into NULL, so an entity created with id 0 inserts
        // NULL for `id`, while a non-zero id such as 7 is stored as 7. OR ABORT makes a conflict
        // on any constraint fail the statement with an exception rather than overwrite an existing
        // row.
        return "INSERT OR ABORT INTO `segment` (`id`,`main_segment_id`,`section_type_id`,`material_id`,`length`,`spot_count`,`scheme`,`number_of_links`,`link_length`,`thickness`,`diameter`,`height`,`project_id`,`volume`,`radius`,`gap`,`external_id`,`info_object_id`,`updated_ts`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the entity's fields to placeholders 1 through 19, in the same order as the column
      // list in the INSERT text; reordering either side would store values in the wrong columns.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SegmentEntity entity) {
        // `id` and `mainSegmentId` are bound without a null check, so their getters return
        // primitives; every later field is nullable and gets an explicit NULL when absent.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getMainSegmentId());
        // Pattern for each nullable field: a null getter result binds SQL NULL, and any other
        // value binds as long, double or string according to its Java type.
        if (entity.getSectionTypeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getSectionTypeId());
        }
        if (entity.getMaterialId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getMaterialId());
        }
        if (entity.getLength() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getLength());
        }
        if (entity.getSpotCount() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getSpotCount());
        }
        if (entity.getScheme() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getScheme());
        }
        if (entity.getNumberOfLinks() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getNumberOfLinks());
        }
        if (entity.getLinkLength() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getLinkLength());
        }
        if (entity.getThickness() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getThickness());
        }
        if (entity.getDiameter() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getDiameter());
        }
        if (entity.getHeight() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getHeight());
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getProjectId());
        }
        if (entity.getVolume() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getVolume());
        }
        if (entity.getRadius() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getRadius());
        }
        if (entity.getGap() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getGap());
        }
        // The UUID is stored as text via the converter; if the converter yields null, the column
        // receives NULL.
        final String _tmp = DbConverters.INSTANCE.uuidToString(entity.getExternalId());
        if (_tmp == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp);
        }
        if (entity.getInfoObjectId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getInfoObjectId());
        }
        // The timestamp converter returns a `Long`, which is bound as an integer; a null result
        // stores NULL in `updated_ts`.
        final Long _tmp_1 = DbConverters.INSTANCE.zonedDateToString(entity.getUpdatedTs());
        if (_tmp_1 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfSegmentEntity = new EntityDeletionOrUpdateAdapter<SegmentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Sets all 19 columns, including `id` itself, and matches the target row by the twentieth
        // placeholder. OR ABORT throws on a constraint conflict. An id with no matching row
        // changes nothing and raises no error.
        return "UPDATE OR ABORT `segment` SET `id` = ?,`main_segment_id` = ?,`section_type_id` = ?,`material_id` = ?,`length` = ?,`spot_count` = ?,`scheme` = ?,`number_of_links` = ?,`link_length` = ?,`thickness` = ?,`diameter` = ?,`height` = ?,`project_id` = ?,`volume` = ?,`radius` = ?,`gap` = ?,`external_id` = ?,`info_object_id` = ?,`updated_ts` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SegmentEntity entity) {
        // Placeholder 1 writes the same id back into the `id` column; the row lookup uses
        // placeholder 20 below.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getMainSegmentId());
        if (entity.getSectionTypeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getSectionTypeId());
        }
        if (entity.getMaterialId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getMaterialId());
        }
        if (entity.getLength() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getLength());
        }
        if (entity.getSpotCount() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getSpotCount());
        }
        if (entity.getScheme() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getScheme());
        }
        if (entity.getNumberOfLinks() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getNumberOfLinks());
        }
        if (entity.getLinkLength() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getLinkLength());
        }
        if (entity.getThickness() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getThickness());
        }
        if (entity.getDiameter() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getDiameter());
        }
        if (entity.getHeight() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getHeight());
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getProjectId());
        }
        if (entity.getVolume() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getVolume());
        }
        if (entity.getRadius() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getRadius());
        }
        if (entity.getGap() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getGap());
        }
        final String _tmp = DbConverters.INSTANCE.uuidToString(entity.getExternalId());
        if (_tmp == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp);
        }
        if (entity.getInfoObjectId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getInfoObjectId());
        }
        final Long _tmp_1 = DbConverters.INSTANCE.zonedDateToString(entity.getUpdatedTs());
        if (_tmp_1 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_1);
        }
        // Binds the WHERE `id` = ? placeholder, so the row updated is the one whose key equals the
        // entity's current id.
        statement.bindLong(20, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAllSegmentsByMainSegmentId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every segment row sharing one `main_segment_id`; zero matching rows is not an
        // error.
        final String _query = "DELETE FROM segment WHERE main_segment_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes at most one row, since it is keyed by `id`.
        final String _query = "DELETE FROM segment WHERE id=?";
        return _query;
      }
    };
    // Room's upsertion adapter first tries the insert adapter and, when that insert fails on a
    // uniqueness constraint, runs the update adapter for the same entity instead.
    this.__upsertionAdapterOfSegmentEntity = new EntityUpsertionAdapter<SegmentEntity>(new EntityInsertionAdapter<SegmentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the insert adapter above, there is no OR ABORT clause here, though SQLite's
        // default conflict handling still aborts, which is what lets the upsert adapter detect the
        // duplicate and switch to the update. The `nullif(?, 0)` still maps an id of 0 to NULL.
        return "INSERT INTO `segment` (`id`,`main_segment_id`,`section_type_id`,`material_id`,`length`,`spot_count`,`scheme`,`number_of_links`,`link_length`,`thickness`,`diameter`,`height`,`project_id`,`volume`,`radius`,`gap`,`external_id`,`info_object_id`,`updated_ts`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SegmentEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getMainSegmentId());
        if (entity.getSectionTypeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getSectionTypeId());
        }
        if (entity.getMaterialId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getMaterialId());
        }
        if (entity.getLength() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getLength());
        }
        if (entity.getSpotCount() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getSpotCount());
        }
        if (entity.getScheme() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getScheme());
        }
        if (entity.getNumberOfLinks() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getNumberOfLinks());
        }
        if (entity.getLinkLength() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getLinkLength());
        }
        if (entity.getThickness() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getThickness());
        }
        if (entity.getDiameter() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getDiameter());
        }
        if (entity.getHeight() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getHeight());
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getProjectId());
        }
        if (entity.getVolume() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getVolume());
        }
        if (entity.getRadius() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getRadius());
        }
        if (entity.getGap() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getGap());
        }
        final String _tmp = DbConverters.INSTANCE.uuidToString(entity.getExternalId());
        if (_tmp == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp);
        }
        if (entity.getInfoObjectId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getInfoObjectId());
        }
        final Long _tmp_1 = DbConverters.INSTANCE.zonedDateToString(entity.getUpdatedTs());
        if (_tmp_1 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_1);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<SegmentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE used only as the upsert fallback; it binds the same 20 placeholders as the
        // update adapter, with the id repeated last for the WHERE clause.
        return "UPDATE `segment` SET `id` = ?,`main_segment_id` = ?,`section_type_id` = ?,`material_id` = ?,`length` = ?,`spot_count` = ?,`scheme` = ?,`number_of_links` = ?,`link_length` = ?,`thickness` = ?,`diameter` = ?,`height` = ?,`project_id` = ?,`volume` = ?,`radius` = ?,`gap` = ?,`external_id` = ?,`info_object_id` = ?,`updated_ts` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SegmentEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getMainSegmentId());
        if (entity.getSectionTypeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getSectionTypeId());
        }
        if (entity.getMaterialId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getMaterialId());
        }
        if (entity.getLength() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getLength());
        }
        if (entity.getSpotCount() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getSpotCount());
        }
        if (entity.getScheme() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getScheme());
        }
        if (entity.getNumberOfLinks() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getNumberOfLinks());
        }
        if (entity.getLinkLength() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getLinkLength());
        }
        if (entity.getThickness() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getThickness());
        }
        if (entity.getDiameter() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getDiameter());
        }
        if (entity.getHeight() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getHeight());
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getProjectId());
        }
        if (entity.getVolume() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getVolume());
        }
        if (entity.getRadius() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getRadius());
        }
        if (entity.getGap() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getGap());
        }
        final String _tmp = DbConverters.INSTANCE.uuidToString(entity.getExternalId());
        if (_tmp == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp);
        }
        if (entity.getInfoObjectId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getInfoObjectId());
        }
        final Long _tmp_1 = DbConverters.INSTANCE.zonedDateToString(entity.getUpdatedTs());
        if (_tmp_1 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_1);
        }
        // The id repeated here selects the row that the failed insert collided with, provided the
        // collision was on `id`.
        statement.bindLong(20, entity.getId());
      }
    });
  }

  // Inserts one segment and resumes the caller with the new row id. A constraint violation
  // propagates as an exception, and nothing is committed.
  @Override
  public Object insertSegment(final SegmentEntity segmentEntity,
      final Continuation<? super Long> $completion) {
    // The `true` flag asks Room to run the callable in its transaction context, so it runs off the
    // caller's thread and is serialized with other writes.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // Opens a transaction so that the insert is committed only when the step after it
        // succeeds.
        __db.beginTransaction();
        try {
          // Executes the insert and returns the row id reported by SQLite for the new row.
          final Long _result = __insertionAdapterOfSegmentEntity.insertAndReturnId(segmentEntity);
          // Marks the transaction to commit; if the insert threw, this line is skipped and
          // `endTransaction` rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Always closes the transaction, committing or rolling back depending on whether it was
          // marked successful.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Overwrites the stored row that has the entity's id, resuming with `Unit`. The affected-row
  // count returned by `handle` is discarded, so the caller cannot tell a missing row from an
  // updated one.
  @Override
  public Object update(final SegmentEntity segment, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds the entity into the update statement and executes it once.
          __updateAdapterOfSegmentEntity.handle(segment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes all segments belonging to the given main segment id inside one transaction and resumes
  // with `Unit`.
  @Override
  public Object deleteAllSegmentsByMainSegmentId(final int mainSegmentId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Borrows the shared compiled statement; it must be handed back by the `release` call in
        // the outer `finally`.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSegmentsByMainSegmentId.acquire();
        int _argIndex = 1;
        // The int argument is widened to a long for SQLite binding.
        _stmt.bindLong(_argIndex, mainSegmentId);
        try {
          __db.beginTransaction();
          try {
            // Runs the DELETE; the number of rows removed is not returned to the caller.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returns the statement to the shared slot even when the transaction throws, so later
          // calls can reuse it.
          __preparedStmtOfDeleteAllSegmentsByMainSegmentId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes the single segment with the given id, following the same acquire, transaction and
  // release order as the bulk delete above. A missing id removes nothing.
  @Override
  public Object deleteById(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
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
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Stores the entity whether or not a row with its key exists, using the insert-then-update
  // adapter in one transaction, and resumes with the id value produced by the adapter.
  @Override
  public Object upsert(final SegmentEntity segmentEntity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Both the insert attempt and any fallback update run inside this same transaction, so a
          // failure in either rolls back the whole upsert.
          final Long _result = __upsertionAdapterOfSegmentEntity.upsertAndReturnId(segmentEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Loads every segment whose `main_segment_id` equals the argument; an unmatched id yields an
  // empty list, never null.
  @Override
  public Object selectAllFromMainSegment(final int mainSegmentId,
      final Continuation<? super List<SegmentEntity>> $completion) {
    final String _sql = "SELECT * FROM segment WHERE main_segment_id=?";
    // Takes a pooled query with room for one argument; the `release` in the `finally` block below
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mainSegmentId);
    // The signal lets a cancelled coroutine interrupt the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The `false` flag runs the read without a transaction, and `$completion` delivers the mapped
    // list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SegmentEntity>>() {
      @Override
      @NonNull
      public List<SegmentEntity> call() throws Exception {
        // Executes the bound query; the cursor is closed, and the query released, in the `finally`
        // below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name, so the mapping works regardless of the column order
          // `SELECT *` returns; a missing column throws immediately, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMainSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "main_segment_id");
          final int _cursorIndexOfSectionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_type_id");
          final int _cursorIndexOfMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "material_id");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfSpotCount = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_count");
          final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
          final int _cursorIndexOfNumberOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_links");
          final int _cursorIndexOfLinkLength = CursorUtil.getColumnIndexOrThrow(_cursor, "link_length");
          final int _cursorIndexOfThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "thickness");
          final int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "diameter");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
          final int _cursorIndexOfGap = CursorUtil.getColumnIndexOrThrow(_cursor, "gap");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          // Pre-sizes the list to the row count the cursor reports.
          final List<SegmentEntity> _result = new ArrayList<SegmentEntity>(_cursor.getCount());
          // Builds one entity per row, in the order the cursor returns them.
          while (_cursor.moveToNext()) {
            final SegmentEntity _item;
            final int _tmpId;
            // `id` and `main_segment_id` are read as plain ints with no null check, matching the
            // non-null constructor parameters; a NULL stored there would read as 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpMainSegmentId;
            _tmpMainSegmentId = _cursor.getInt(_cursorIndexOfMainSegmentId);
            final Integer _tmpSectionTypeId;
            // For each nullable column, SQL NULL maps to a Java null and anything else is read
            // with the typed getter.
            if (_cursor.isNull(_cursorIndexOfSectionTypeId)) {
              _tmpSectionTypeId = null;
            } else {
              _tmpSectionTypeId = _cursor.getInt(_cursorIndexOfSectionTypeId);
            }
            final Integer _tmpMaterialId;
            if (_cursor.isNull(_cursorIndexOfMaterialId)) {
              _tmpMaterialId = null;
            } else {
              _tmpMaterialId = _cursor.getInt(_cursorIndexOfMaterialId);
            }
            final Double _tmpLength;
            if (_cursor.isNull(_cursorIndexOfLength)) {
              _tmpLength = null;
            } else {
              _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
            }
            final Integer _tmpSpotCount;
            if (_cursor.isNull(_cursorIndexOfSpotCount)) {
              _tmpSpotCount = null;
            } else {
              _tmpSpotCount = _cursor.getInt(_cursorIndexOfSpotCount);
            }
            final String _tmpScheme;
            if (_cursor.isNull(_cursorIndexOfScheme)) {
              _tmpScheme = null;
            } else {
              _tmpScheme = _cursor.getString(_cursorIndexOfScheme);
            }
            final Integer _tmpNumberOfLinks;
            if (_cursor.isNull(_cursorIndexOfNumberOfLinks)) {
              _tmpNumberOfLinks = null;
            } else {
              _tmpNumberOfLinks = _cursor.getInt(_cursorIndexOfNumberOfLinks);
            }
            final Double _tmpLinkLength;
            if (_cursor.isNull(_cursorIndexOfLinkLength)) {
              _tmpLinkLength = null;
            } else {
              _tmpLinkLength = _cursor.getDouble(_cursorIndexOfLinkLength);
            }
            final Double _tmpThickness;
            if (_cursor.isNull(_cursorIndexOfThickness)) {
              _tmpThickness = null;
            } else {
              _tmpThickness = _cursor.getDouble(_cursorIndexOfThickness);
            }
            final Double _tmpDiameter;
            if (_cursor.isNull(_cursorIndexOfDiameter)) {
              _tmpDiameter = null;
            } else {
              _tmpDiameter = _cursor.getDouble(_cursorIndexOfDiameter);
            }
            final Double _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
            }
            final Integer _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            }
            final Double _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
            }
            final Double _tmpRadius;
            if (_cursor.isNull(_cursorIndexOfRadius)) {
              _tmpRadius = null;
            } else {
              _tmpRadius = _cursor.getDouble(_cursorIndexOfRadius);
            }
            final Double _tmpGap;
            if (_cursor.isNull(_cursorIndexOfGap)) {
              _tmpGap = null;
            } else {
              _tmpGap = _cursor.getDouble(_cursorIndexOfGap);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfExternalId);
            }
            final UUID _tmpExternalId;
            // The stored text goes through the converter; a null result, such as from a NULL
            // `external_id` column, throws and fails the whole list read, not just this row.
            final UUID _tmp_1 = DbConverters.INSTANCE.stringToUUID(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            } else {
              _tmpExternalId = _tmp_1;
            }
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            final ZonedDateTime _tmpUpdatedTs;
            // Same rule for the timestamp: the long is converted to a `ZonedDateTime`, and a null
            // result aborts the read with an exception.
            final ZonedDateTime _tmp_3 = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
            } else {
              _tmpUpdatedTs = _tmp_3;
            }
            // Constructor arguments follow the entity's field order, the same order as the 19
            // columns in the INSERT text.
            _item = new SegmentEntity(_tmpId,_tmpMainSegmentId,_tmpSectionTypeId,_tmpMaterialId,_tmpLength,_tmpSpotCount,_tmpScheme,_tmpNumberOfLinks,_tmpLinkLength,_tmpThickness,_tmpDiameter,_tmpHeight,_tmpProjectId,_tmpVolume,_tmpRadius,_tmpGap,_tmpExternalId,_tmpInfoObjectId,_tmpUpdatedTs);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen on every exit path, including
          // the exceptions thrown above.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Finds the segment with the given external UUID, or resumes with null when no row matches.
  @Override
  public Object selectByExternalId(final UUID externalId,
      final Continuation<? super SegmentEntity> $completion) {
    final String _sql = "SELECT * FROM segment WHERE external_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The UUID is converted to text the same way the binders store it, so equal UUIDs produce
    // equal strings. A null conversion binds NULL, and `external_id = NULL` matches no row in SQL,
    // so the result is null.
    final String _tmp = DbConverters.INSTANCE.uuidToString(externalId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SegmentEntity>() {
      @Override
      @Nullable
      public SegmentEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMainSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "main_segment_id");
          final int _cursorIndexOfSectionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_type_id");
          final int _cursorIndexOfMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "material_id");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfSpotCount = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_count");
          final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
          final int _cursorIndexOfNumberOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_links");
          final int _cursorIndexOfLinkLength = CursorUtil.getColumnIndexOrThrow(_cursor, "link_length");
          final int _cursorIndexOfThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "thickness");
          final int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "diameter");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
          final int _cursorIndexOfGap = CursorUtil.getColumnIndexOrThrow(_cursor, "gap");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final SegmentEntity _result;
          // Only the first row is mapped; if several rows share the external id, the rest are
          // ignored. An empty cursor skips straight to the null result.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpMainSegmentId;
            _tmpMainSegmentId = _cursor.getInt(_cursorIndexOfMainSegmentId);
            final Integer _tmpSectionTypeId;
            if (_cursor.isNull(_cursorIndexOfSectionTypeId)) {
              _tmpSectionTypeId = null;
            } else {
              _tmpSectionTypeId = _cursor.getInt(_cursorIndexOfSectionTypeId);
            }
            final Integer _tmpMaterialId;
            if (_cursor.isNull(_cursorIndexOfMaterialId)) {
              _tmpMaterialId = null;
            } else {
              _tmpMaterialId = _cursor.getInt(_cursorIndexOfMaterialId);
            }
            final Double _tmpLength;
            if (_cursor.isNull(_cursorIndexOfLength)) {
              _tmpLength = null;
            } else {
              _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
            }
            final Integer _tmpSpotCount;
            if (_cursor.isNull(_cursorIndexOfSpotCount)) {
              _tmpSpotCount = null;
            } else {
              _tmpSpotCount = _cursor.getInt(_cursorIndexOfSpotCount);
            }
            final String _tmpScheme;
            if (_cursor.isNull(_cursorIndexOfScheme)) {
              _tmpScheme = null;
            } else {
              _tmpScheme = _cursor.getString(_cursorIndexOfScheme);
            }
            final Integer _tmpNumberOfLinks;
            if (_cursor.isNull(_cursorIndexOfNumberOfLinks)) {
              _tmpNumberOfLinks = null;
            } else {
              _tmpNumberOfLinks = _cursor.getInt(_cursorIndexOfNumberOfLinks);
            }
            final Double _tmpLinkLength;
            if (_cursor.isNull(_cursorIndexOfLinkLength)) {
              _tmpLinkLength = null;
            } else {
              _tmpLinkLength = _cursor.getDouble(_cursorIndexOfLinkLength);
            }
            final Double _tmpThickness;
            if (_cursor.isNull(_cursorIndexOfThickness)) {
              _tmpThickness = null;
            } else {
              _tmpThickness = _cursor.getDouble(_cursorIndexOfThickness);
            }
            final Double _tmpDiameter;
            if (_cursor.isNull(_cursorIndexOfDiameter)) {
              _tmpDiameter = null;
            } else {
              _tmpDiameter = _cursor.getDouble(_cursorIndexOfDiameter);
            }
            final Double _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
            }
            final Integer _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            }
            final Double _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
            }
            final Double _tmpRadius;
            if (_cursor.isNull(_cursorIndexOfRadius)) {
              _tmpRadius = null;
            } else {
              _tmpRadius = _cursor.getDouble(_cursorIndexOfRadius);
            }
            final Double _tmpGap;
            if (_cursor.isNull(_cursorIndexOfGap)) {
              _tmpGap = null;
            } else {
              _tmpGap = _cursor.getDouble(_cursorIndexOfGap);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfExternalId);
            }
            final UUID _tmpExternalId;
            final UUID _tmp_2 = DbConverters.INSTANCE.stringToUUID(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            } else {
              _tmpExternalId = _tmp_2;
            }
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            final ZonedDateTime _tmpUpdatedTs;
            final ZonedDateTime _tmp_4 = DbConverters.INSTANCE.longToZonedDate(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
            } else {
              _tmpUpdatedTs = _tmp_4;
            }
            _result = new SegmentEntity(_tmpId,_tmpMainSegmentId,_tmpSectionTypeId,_tmpMaterialId,_tmpLength,_tmpSpotCount,_tmpScheme,_tmpNumberOfLinks,_tmpLinkLength,_tmpThickness,_tmpDiameter,_tmpHeight,_tmpProjectId,_tmpVolume,_tmpRadius,_tmpGap,_tmpExternalId,_tmpInfoObjectId,_tmpUpdatedTs);
          } else {
            // No matching row: the method resumes with null rather than throwing.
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

  // Looks up only the primary id of the first segment linked to the given info object, resuming
  // with null when no row matches.
  @Override
  public Object selectIdByInfoObjectId(final int infoObjectId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT id FROM segment WHERE info_object_id=?";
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
          // With several matching rows, only the first one the cursor returns is used.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // Index 0 is the `id` column, because the query selects that column alone.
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

  // Reports that no converter instances have to be supplied to this class; the `DbConverters`
  // calls above go through its shared `INSTANCE` directly.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
