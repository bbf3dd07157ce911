/*
 * Stores and reads rows of the `main_segment` table for coroutine callers, and can also load the
 * `segment` rows that point at a main segment. Three write paths (insert, update and upsert) each
 * run in their own transaction. Each one uses an adapter built once in the constructor, and every
 * adapter binds the same 16 columns in the same order. Both reads look rows up by `pipe_id` and
 * keep only the first row the cursor returns. `getWithAdditionalSegments` first collects the main
 * segment ids, then runs a second query that fills a per-id list of `SegmentEntity` before it
 * builds its result.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selleza.indorroad.core.database.entities.MainSegmentEntity;
import com.selleza.indorroad.core.database.entities.SegmentEntity;
import com.selleza.indorroad.core.database.entities.nested.MainSegmentWithAdditionalSegments;
import com.selleza.indorroad.core.database.utility.DbConverters;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MainSegmentDao_Impl implements MainSegmentDao {
  // Database that every query, cursor and transaction in this class goes through; the adapters
  // below are also bound to it.
  private final RoomDatabase __db;

  // Used only by `insertSegment`; aborts on a constraint conflict instead of replacing the row.
  private final EntityInsertionAdapter<MainSegmentEntity> __insertionAdapterOfMainSegmentEntity;

  // Used only by `update`; matches the row to change by the entity's `id`.
  private final EntityDeletionOrUpdateAdapter<MainSegmentEntity> __updateAdapterOfMainSegmentEntity;

  // Used only by `upsertSegment`; pairs an insert statement with an update statement so an
  // existing row can be overwritten.
  private final EntityUpsertionAdapter<MainSegmentEntity> __upsertionAdapterOfMainSegmentEntity;

  // Creates all three adapters once per instance. Any column added to `main_segment` must be added
  // to each query string and each `bind` method in the same position, and to both cursor reads
  // further down.
  public MainSegmentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMainSegmentEntity = new EntityInsertionAdapter<MainSegmentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // `nullif(?, 0)` sends an id of 0 as SQL NULL, so the table's own key rule decides the id,
        // while any other id is inserted as given. OR ABORT makes a conflict such as a duplicate
        // id fail this statement with an exception.
        return "INSERT OR ABORT INTO `main_segment` (`id`,`pipe_id`,`section_type_id`,`material_id`,`length`,`spot_count`,`scheme`,`thickness`,`diameter`,`height`,`project_id`,`number_of_links`,`link_length`,`volume`,`radius`,`gap`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MainSegmentEntity entity) {
        // Positions 1 to 16 follow the column list above. `id` and `pipe_id` are bound directly
        // and are never NULL. Each boxed field becomes NULL when it is null. For example, length
        // null and gap 0.5 bind NULL at 5 and 0.5 at 16.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPipeId());
        // Each nullable field needs this check, because binding a null boxed value through
        // `bindLong` or `bindDouble` would fail on unboxing.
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
          // `scheme` is the only text column, so it is the only one bound with `bindString`.
          statement.bindString(7, entity.getScheme());
        }
        if (entity.getThickness() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getThickness());
        }
        if (entity.getDiameter() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getDiameter());
        }
        if (entity.getHeight() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getHeight());
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getProjectId());
        }
        if (entity.getNumberOfLinks() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getNumberOfLinks());
        }
        if (entity.getLinkLength() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getLinkLength());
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
      }
    };
    this.__updateAdapterOfMainSegmentEntity = new EntityDeletionOrUpdateAdapter<MainSegmentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // All 16 columns are rewritten, including `id`. Position 17 in the WHERE clause selects
        // the row, so a row whose id is not in the table is left alone without an error.
        return "UPDATE OR ABORT `main_segment` SET `id` = ?,`pipe_id` = ?,`section_type_id` = ?,`material_id` = ?,`length` = ?,`spot_count` = ?,`scheme` = ?,`thickness` = ?,`diameter` = ?,`height` = ?,`project_id` = ?,`number_of_links` = ?,`link_length` = ?,`volume` = ?,`radius` = ?,`gap` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MainSegmentEntity entity) {
        // Positions 1 to 16 are bound exactly as in the insertion adapter; only position 17 is
        // added below.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPipeId());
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
        if (entity.getThickness() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getThickness());
        }
        if (entity.getDiameter() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getDiameter());
        }
        if (entity.getHeight() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getHeight());
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getProjectId());
        }
        if (entity.getNumberOfLinks() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getNumberOfLinks());
        }
        if (entity.getLinkLength() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getLinkLength());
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
        // Takes the same value as position 1, so an update never moves a row to a different id.
        statement.bindLong(17, entity.getId());
      }
    };
    // `EntityUpsertionAdapter` first tries the insert statement. If that fails with a
    // unique-constraint exception, it runs the update statement for the same entity instead.
    this.__upsertionAdapterOfMainSegmentEntity = new EntityUpsertionAdapter<MainSegmentEntity>(new EntityInsertionAdapter<MainSegmentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No OR ABORT clause here, so SQLite's default conflict handling raises the constraint
        // exception. The upsertion adapter relies on that exception to switch to the update path.
        return "INSERT INTO `main_segment` (`id`,`pipe_id`,`section_type_id`,`material_id`,`length`,`spot_count`,`scheme`,`thickness`,`diameter`,`height`,`project_id`,`number_of_links`,`link_length`,`volume`,`radius`,`gap`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MainSegmentEntity entity) {
        // Same 16 bindings as the plain insert, including the `nullif` treatment of an id of 0.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPipeId());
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
        if (entity.getThickness() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getThickness());
        }
        if (entity.getDiameter() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getDiameter());
        }
        if (entity.getHeight() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getHeight());
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getProjectId());
        }
        if (entity.getNumberOfLinks() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getNumberOfLinks());
        }
        if (entity.getLinkLength() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getLinkLength());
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
      }
    }, new EntityDeletionOrUpdateAdapter<MainSegmentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Reached only after the insert above has hit a uniqueness conflict; it overwrites every
        // column of the row with the same `id`.
        return "UPDATE `main_segment` SET `id` = ?,`pipe_id` = ?,`section_type_id` = ?,`material_id` = ?,`length` = ?,`spot_count` = ?,`scheme` = ?,`thickness` = ?,`diameter` = ?,`height` = ?,`project_id` = ?,`number_of_links` = ?,`link_length` = ?,`volume` = ?,`radius` = ?,`gap` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MainSegmentEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPipeId());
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
        if (entity.getThickness() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getThickness());
        }
        if (entity.getDiameter() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getDiameter());
        }
        if (entity.getHeight() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getHeight());
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getProjectId());
        }
        if (entity.getNumberOfLinks() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getNumberOfLinks());
        }
        if (entity.getLinkLength() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getLinkLength());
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
        // The WHERE key is the entity's own id, the same value bound at position 1.
        statement.bindLong(17, entity.getId());
      }
    });
  }

  // Suspends the caller while the insert runs on Room's transaction path, and returns the row id
  // that `insertAndReturnId` reports. If the insert throws, for example on a duplicate id, the
  // transaction is rolled back and the exception reaches the caller.
  @Override
  public Object insertSegment(final MainSegmentEntity segment,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // `endTransaction` runs in `finally`, so the transaction is always closed. It commits only
        // if `setTransactionSuccessful` was reached first; otherwise it rolls back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfMainSegmentEntity.insertAndReturnId(segment);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns `Unit` once the update has run. The affected-row count from `handle` is discarded, so
  // a caller cannot tell whether any row matched.
  @Override
  public Object update(final MainSegmentEntity mainSegment,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // `handle` binds the entity and executes the UPDATE; zero matching rows is not an error
          // here.
          __updateAdapterOfMainSegmentEntity.handle(mainSegment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the segment or, if its id already exists, overwrites the stored row. The returned
  // value is the new row id after an insert; Room's upsertion adapter returns -1 when the update
  // path was taken.
  @Override
  public Object upsertSegment(final MainSegmentEntity segment,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __upsertionAdapterOfMainSegmentEntity.upsertAndReturnId(segment);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the first `main_segment` row with the given `pipe_id`, or null when there is none. The
  // query has no ORDER BY, so if several rows share a pipe id, which one is returned depends on
  // SQLite's scan order.
  @Override
  public Object selectByPipeId(final int pipeId,
      final Continuation<? super MainSegmentEntity> $completion) {
    final String _sql = "SELECT * FROM main_segment WHERE pipe_id=?";
    // The statement comes from Room's shared query pool and must be released after use; that
    // happens in the inner `finally` below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pipeId);
    // Lets cancellation of the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<MainSegmentEntity>() {
      @Override
      @Nullable
      public MainSegmentEntity call() throws Exception {
        // This read runs inside its own transaction, like the writes above.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name once per call. A missing column throws here
            // instead of reading the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipe_id");
            final int _cursorIndexOfSectionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_type_id");
            final int _cursorIndexOfMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "material_id");
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
            final int _cursorIndexOfSpotCount = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_count");
            final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
            final int _cursorIndexOfThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "thickness");
            final int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "diameter");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfNumberOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_links");
            final int _cursorIndexOfLinkLength = CursorUtil.getColumnIndexOrThrow(_cursor, "link_length");
            final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
            final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
            final int _cursorIndexOfGap = CursorUtil.getColumnIndexOrThrow(_cursor, "gap");
            final MainSegmentEntity _result;
            // Only the first row is used; an empty cursor leaves the result null.
            if (_cursor.moveToFirst()) {
              // Nullable columns are tested with `isNull` first, because `getInt` and `getDouble`
              // return 0 for SQL NULL and would hide the difference. `id` and `pipe_id` are read
              // without that test.
              _result = new MainSegmentEntity(_cursor.getInt(_cursorIndexOfId),_cursor.getInt(_cursorIndexOfPipeId),_cursor.isNull(_cursorIndexOfSectionTypeId) ? null : _cursor.getInt(_cursorIndexOfSectionTypeId),_cursor.isNull(_cursorIndexOfMaterialId) ? null : _cursor.getInt(_cursorIndexOfMaterialId),_cursor.isNull(_cursorIndexOfLength) ? null : _cursor.getDouble(_cursorIndexOfLength),_cursor.isNull(_cursorIndexOfSpotCount) ? null : _cursor.getInt(_cursorIndexOfSpotCount),_cursor.isNull(_cursorIndexOfScheme) ? null : _cursor.getString(_cursorIndexOfScheme),_cursor.isNull(_cursorIndexOfThickness) ? null : _cursor.getDouble(_cursorIndexOfThickness),_cursor.isNull(_cursorIndexOfDiameter) ? null : _cursor.getDouble(_cursorIndexOfDiameter),_cursor.isNull(_cursorIndexOfHeight) ? null : _cursor.getDouble(_cursorIndexOfHeight),_cursor.isNull(_cursorIndexOfProjectId) ? null : _cursor.getInt(_cursorIndexOfProjectId),_cursor.isNull(_cursorIndexOfNumberOfLinks) ? null : _cursor.getInt(_cursorIndexOfNumberOfLinks),_cursor.isNull(_cursorIndexOfLinkLength) ? null : _cursor.getDouble(_cursorIndexOfLinkLength),_cursor.isNull(_cursorIndexOfVolume) ? null : _cursor.getDouble(_cursorIndexOfVolume),_cursor.isNull(_cursorIndexOfRadius) ? null : _cursor.getDouble(_cursorIndexOfRadius),_cursor.isNull(_cursorIndexOfGap) ? null : _cursor.getDouble(_cursorIndexOfGap));
            } else {
              _result = null;
            }
            // The result is fully built before the transaction is marked successful, so an
            // exception while reading a row rolls back and nothing is returned.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closes the cursor and returns the statement to the pool before the outer `finally`
            // ends the transaction.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Loads the first `main_segment` row for `pipeId` together with its `segment` children, or
  // returns null when no row matches. It runs two queries: the main rows, then all children of
  // every main id found. Unlike `selectByPipeId`, it opens no transaction of its own.
  @Override
  public Object getWithAdditionalSegments(final int pipeId,
      final Continuation<? super MainSegmentWithAdditionalSegments> $completion) {
    final String _sql = "SELECT * FROM main_segment WHERE pipe_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pipeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MainSegmentWithAdditionalSegments>() {
      @Override
      @Nullable
      public MainSegmentWithAdditionalSegments call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "pipe_id");
          final int _cursorIndexOfSectionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_type_id");
          final int _cursorIndexOfMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "material_id");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfSpotCount = CursorUtil.getColumnIndexOrThrow(_cursor, "spot_count");
          final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
          final int _cursorIndexOfThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "thickness");
          final int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "diameter");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfNumberOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_links");
          final int _cursorIndexOfLinkLength = CursorUtil.getColumnIndexOrThrow(_cursor, "link_length");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
          final int _cursorIndexOfGap = CursorUtil.getColumnIndexOrThrow(_cursor, "gap");
          // Maps each main segment id to the list that will receive its children. The first pass
          // gives every distinct id one empty list. For example, rows with ids 4 and 9 produce 4 →
          // [] and 9 → [].
          final LongSparseArray<ArrayList<SegmentEntity>> _collectionSegments = new LongSparseArray<ArrayList<SegmentEntity>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            // Keeps the list created first for an id that appears again, so each id gets exactly
            // one list.
            if (!_collectionSegments.containsKey(_tmpKey)) {
              _collectionSegments.put(_tmpKey, new ArrayList<SegmentEntity>());
            }
          }
          // Moves the cursor back before the first row after the key-collecting pass, so the same
          // cursor can be read again below.
          _cursor.moveToPosition(-1);
          // Fills the lists in the map in place, so the list attached to the result below already
          // holds its children.
          __fetchRelationshipsegmentAscomSellezaIndorroadCoreDatabaseEntitiesSegmentEntity(_collectionSegments);
          final MainSegmentWithAdditionalSegments _result;
          // Only the first main row becomes the result. With main rows 4 and 9 for the same pipe,
          // the children of 9 are fetched in the query above but then dropped.
          if (_cursor.moveToFirst()) {
            final MainSegmentEntity _tmpMainSegment;
            _tmpMainSegment = new MainSegmentEntity(_cursor.getInt(_cursorIndexOfId),_cursor.getInt(_cursorIndexOfPipeId),_cursor.isNull(_cursorIndexOfSectionTypeId) ? null : _cursor.getInt(_cursorIndexOfSectionTypeId),_cursor.isNull(_cursorIndexOfMaterialId) ? null : _cursor.getInt(_cursorIndexOfMaterialId),_cursor.isNull(_cursorIndexOfLength) ? null : _cursor.getDouble(_cursorIndexOfLength),_cursor.isNull(_cursorIndexOfSpotCount) ? null : _cursor.getInt(_cursorIndexOfSpotCount),_cursor.isNull(_cursorIndexOfScheme) ? null : _cursor.getString(_cursorIndexOfScheme),_cursor.isNull(_cursorIndexOfThickness) ? null : _cursor.getDouble(_cursorIndexOfThickness),_cursor.isNull(_cursorIndexOfDiameter) ? null : _cursor.getDouble(_cursorIndexOfDiameter),_cursor.isNull(_cursorIndexOfHeight) ? null : _cursor.getDouble(_cursorIndexOfHeight),_cursor.isNull(_cursorIndexOfProjectId) ? null : _cursor.getInt(_cursorIndexOfProjectId),_cursor.isNull(_cursorIndexOfNumberOfLinks) ? null : _cursor.getInt(_cursorIndexOfNumberOfLinks),_cursor.isNull(_cursorIndexOfLinkLength) ? null : _cursor.getDouble(_cursorIndexOfLinkLength),_cursor.isNull(_cursorIndexOfVolume) ? null : _cursor.getDouble(_cursorIndexOfVolume),_cursor.isNull(_cursorIndexOfRadius) ? null : _cursor.getDouble(_cursorIndexOfRadius),_cursor.isNull(_cursorIndexOfGap) ? null : _cursor.getDouble(_cursorIndexOfGap));
            final ArrayList<SegmentEntity> _tmpSegmentsCollection;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            // This lookup finds the list created in the first pass for the same id. A main segment
            // with no children therefore gets an empty list rather than null.
            _tmpSegmentsCollection = _collectionSegments.get(_tmpKey_1);
            _result = new MainSegmentWithAdditionalSegments(_tmpMainSegment,_tmpSegmentsCollection);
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

  // Reports no converter classes for Room to supply; the UUID and date conversions below call the
  // `DbConverters` singleton directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Adds to each list in `_map` every `segment` row whose `main_segment_id` equals that list's
  // key. It works only by changing the lists passed in and returns nothing. Rows for keys that are
  // not in the map are ignored.
  private void __fetchRelationshipsegmentAscomSellezaIndorroadCoreDatabaseEntitiesSegmentEntity(
      @NonNull final LongSparseArray<ArrayList<SegmentEntity>> _map) {
    // An empty map returns at once, so no query with an empty IN list is ever built.
    if (_map.isEmpty()) {
      return;
    }
    // Keeps each query within SQLite's default limit of 999 bound parameters. `RelationUtil`
    // splits the map into chunks of at most 999 keys and calls this method for each chunk. For
    // example, 2500 keys become three queries of 999, 999 and 502 keys.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipsegmentAscomSellezaIndorroadCoreDatabaseEntitiesSegmentEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order in this SELECT fixes the positions used further down. Note that it differs
    // from `main_segment`'s order: here `number_of_links` and `link_length` come before
    // `thickness`.
    _stringBuilder.append("SELECT `id`,`main_segment_id`,`section_type_id`,`material_id`,`length`,`spot_count`,`scheme`,`number_of_links`,`link_length`,`thickness`,`diameter`,`height`,`project_id`,`volume`,`radius`,`gap`,`external_id`,`info_object_id`,`updated_ts` FROM `segment` WHERE `main_segment_id` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, separated by commas; three keys give `?,?,?`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The keys are the only parameters, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the map's index order, starting at parameter 1, which matches the
    // placeholders appended above.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Looked up by name and not by position. If the column is absent the method returns early,
      // the lists stay as they were, and the cursor is still closed in `finally`.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "main_segment_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions must match the SELECT column list above. Reordering or adding a
      // column in the SELECT means changing these numbers too.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfMainSegmentId = 1;
      final int _cursorIndexOfSectionTypeId = 2;
      final int _cursorIndexOfMaterialId = 3;
      final int _cursorIndexOfLength = 4;
      final int _cursorIndexOfSpotCount = 5;
      final int _cursorIndexOfScheme = 6;
      final int _cursorIndexOfNumberOfLinks = 7;
      final int _cursorIndexOfLinkLength = 8;
      final int _cursorIndexOfThickness = 9;
      final int _cursorIndexOfDiameter = 10;
      final int _cursorIndexOfHeight = 11;
      final int _cursorIndexOfProjectId = 12;
      final int _cursorIndexOfVolume = 13;
      final int _cursorIndexOfRadius = 14;
      final int _cursorIndexOfGap = 15;
      final int _cursorIndexOfExternalid = 16;
      final int _cursorIndexOfInfoObjectId = 17;
      final int _cursorIndexOfUpdatedTs = 18;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Looks up the list for this row's parent id; a row whose parent is not a key in the map
        // is skipped.
        final ArrayList<SegmentEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SegmentEntity _item_1;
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
          final UUID _tmpExternalid;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfExternalid)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfExternalid);
          }
          // `external_id` is stored as text and turned into a `UUID` by the converter. If the
          // converter yields null, an `IllegalStateException` is thrown, which aborts the whole
          // fetch and propagates out of `getWithAdditionalSegments` after the cursor is closed.
          final UUID _tmp_1 = DbConverters.INSTANCE.stringToUUID(_tmp);
          if (_tmp_1 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
          } else {
            _tmpExternalid = _tmp_1;
          }
          final Integer _tmpInfoObjectId;
          if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
            _tmpInfoObjectId = null;
          } else {
            _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
          }
          final ZonedDateTime _tmpUpdatedTs;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedTs);
          }
          // `updated_ts` is stored as a long and turned into a `ZonedDateTime`. A null from the
          // converter throws in the same way as `external_id` above, so a single such row makes
          // the whole load fail.
          final ZonedDateTime _tmp_3 = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
          if (_tmp_3 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
          } else {
            _tmpUpdatedTs = _tmp_3;
          }
          // The argument order must follow the `SegmentEntity` constructor's parameter order,
          // which here matches the SELECT order rather than the `main_segment` column order.
          _item_1 = new SegmentEntity(_tmpId,_tmpMainSegmentId,_tmpSectionTypeId,_tmpMaterialId,_tmpLength,_tmpSpotCount,_tmpScheme,_tmpNumberOfLinks,_tmpLinkLength,_tmpThickness,_tmpDiameter,_tmpHeight,_tmpProjectId,_tmpVolume,_tmpRadius,_tmpGap,_tmpExternalid,_tmpInfoObjectId,_tmpUpdatedTs);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the child cursor whether the loop finished or a conversion threw.
      _cursor.close();
    }
  }
}
