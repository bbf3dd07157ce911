/*
 * Stores and reads rows of a SQLite table named survey through Room, mapping each SurveyEntity's
 * int id, text name and twenty boolean display flags to columns. The constructor builds one
 * statement holder per write kind: insert-or-ignore, delete by entity, update, a raw delete by id,
 * and an insert-then-update pair for upsert. Each suspend write runs its statement inside a
 * transaction that commits only once setTransactionSuccessful has been reached. Each suspend read
 * binds its query first, maps cursor rows to entities or plain values, and closes the cursor and
 * releases the query in a finally block. selectAllSurveysAsFlow reuses the same row mapping but
 * runs the query again whenever the survey table changes.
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

import com.selleza.indorroad.core.database.entities.SurveyEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements SurveyDao against the single RoomDatabase given to the constructor. Apart from that
 * database, the fields hold only statement builders, so the class carries no survey data from one
 * call to the next.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SurveyDao_Impl implements SurveyDao {
  // Database that every adapter, shared statement and query below runs against. Transactions are
  // opened and ended on it directly, and CoroutinesRoom.execute uses it to choose where each
  // suspend call runs.
  private final RoomDatabase __db;

  // Used only by insertSurvey. Its statement binds all 22 columns and skips a conflicting row
  // rather than throwing.
  private final EntityInsertionAdapter<SurveyEntity> __insertionAdapterOfSurveyEntity;

  // Used only by deleteSurvey. It matches on id alone, so the other fields of the passed entity
  // play no part in choosing the row to remove.
  private final EntityDeletionOrUpdateAdapter<SurveyEntity> __deletionAdapterOfSurveyEntity;

  // Used only by updateSurvey. It rewrites every column of the row whose id equals the entity's
  // id.
  private final EntityDeletionOrUpdateAdapter<SurveyEntity> __updateAdapterOfSurveyEntity;

  // Delete keyed by an int id, used by deleteById. Callers acquire the statement and release it
  // afterwards, which lets the same prepared statement serve later calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Pairs a plain insert with a plain update for upsert. The insert is tried first, and the update
  // runs only when the insert fails on a unique constraint.
  private final EntityUpsertionAdapter<SurveyEntity> __upsertionAdapterOfSurveyEntity;

  // Only builds the statement holders; no SQL is prepared until a holder first acquires its
  // statement. In every bind method, parameters are bound by position, so the binding order must
  // match the column order of that holder's createQuery string.
  public SurveyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Bound to __db, so its statement is prepared on that database; bind runs once for each entity
    // inserted.
    this.__insertionAdapterOfSurveyEntity = new EntityInsertionAdapter<SurveyEntity>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR IGNORE skips a row that would break a constraint instead of raising an error.
        // nullif(?, 0) sends an id of 0 as NULL, so the table rather than the entity supplies the
        // key. Example: an entity with id 0 gets whatever key the table assigns, while an entity
        // with id 7 is stored as 7, or silently dropped if that conflicts with an existing row.
        return "INSERT OR IGNORE INTO `survey` (`id`,`name`,`display_name_of_river`,`display_tonnage`,`display_isolation`,`display_foundation_type`,`display_foundation_material`,`display_segment_bottom_fortification`,`display_segment_earth_type`,`display_segment_base_type`,`display_segment_basis_depth`,`display_pipe_scheme`,`display_side_thickness`,`display_gap`,`display_height_before_hole`,`display_portal_thickness`,`display_openers_thickness`,`display_portal_trumpet_width`,`display_portal_trumpet_depth`,`display_placement`,`display_installation_height`,`display_backside_km`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SurveyEntity entity) {
        // Parameter 1 receives the raw id. The SQL, not this method, turns 0 into NULL.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        // Each flag is stored as 1 for true and 0 for false, in column-list order:
        // getDisplayNameOfRiver goes to parameter 3 and getDisplayBacksideKm to parameter 22. The
        // readers below reverse this with != 0.
        final int _tmp = entity.getDisplayNameOfRiver() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.getDisplayTonnage() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.getDisplayIsolation() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3 = entity.getDisplayFoundationType() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4 = entity.getDisplayFoundationMaterial() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        final int _tmp_5 = entity.getDisplaySegmentBottomFortification() ? 1 : 0;
        statement.bindLong(8, _tmp_5);
        final int _tmp_6 = entity.getDisplaySegmentEarthType() ? 1 : 0;
        statement.bindLong(9, _tmp_6);
        final int _tmp_7 = entity.getDisplaySegmentBaseType() ? 1 : 0;
        statement.bindLong(10, _tmp_7);
        final int _tmp_8 = entity.getDisplaySegmentBasisDepth() ? 1 : 0;
        statement.bindLong(11, _tmp_8);
        final int _tmp_9 = entity.getDisplayPipeScheme() ? 1 : 0;
        statement.bindLong(12, _tmp_9);
        final int _tmp_10 = entity.getDisplaySideThickness() ? 1 : 0;
        statement.bindLong(13, _tmp_10);
        final int _tmp_11 = entity.getDisplayGap() ? 1 : 0;
        statement.bindLong(14, _tmp_11);
        final int _tmp_12 = entity.getDisplayHeightBeforeHole() ? 1 : 0;
        statement.bindLong(15, _tmp_12);
        final int _tmp_13 = entity.getDisplayPortalThickness() ? 1 : 0;
        statement.bindLong(16, _tmp_13);
        final int _tmp_14 = entity.getDisplayOpenersThickness() ? 1 : 0;
        statement.bindLong(17, _tmp_14);
        final int _tmp_15 = entity.getDisplayPortalTrumpetWidth() ? 1 : 0;
        statement.bindLong(18, _tmp_15);
        final int _tmp_16 = entity.getDisplayPortalTrumpetDepth() ? 1 : 0;
        statement.bindLong(19, _tmp_16);
        final int _tmp_17 = entity.getDisplayPlacement() ? 1 : 0;
        statement.bindLong(20, _tmp_17);
        final int _tmp_18 = entity.getDisplayInstallationHeight() ? 1 : 0;
        statement.bindLong(21, _tmp_18);
        final int _tmp_19 = entity.getDisplayBacksideKm() ? 1 : 0;
        statement.bindLong(22, _tmp_19);
      }
    };
    this.__deletionAdapterOfSurveyEntity = new EntityDeletionOrUpdateAdapter<SurveyEntity>(__db) {
      @Override
      protected String createQuery() {
        // Deleting an entity whose id has no row changes nothing and raises no error.
        return "DELETE FROM `survey` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SurveyEntity entity) {
        // Only the id is bound, matching the single placeholder of the DELETE.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfSurveyEntity = new EntityDeletionOrUpdateAdapter<SurveyEntity>(__db) {
      @Override
      protected String createQuery() {
        // Under UPDATE OR ABORT, a constraint conflict stops the statement, undoes its own changes
        // and throws. The SET list includes id itself, but parameters 1 and 23 receive the same
        // value, so the key of the matched row does not change.
        return "UPDATE OR ABORT `survey` SET `id` = ?,`name` = ?,`display_name_of_river` = ?,`display_tonnage` = ?,`display_isolation` = ?,`display_foundation_type` = ?,`display_foundation_material` = ?,`display_segment_bottom_fortification` = ?,`display_segment_earth_type` = ?,`display_segment_base_type` = ?,`display_segment_basis_depth` = ?,`display_pipe_scheme` = ?,`display_side_thickness` = ?,`display_gap` = ?,`display_height_before_hole` = ?,`display_portal_thickness` = ?,`display_openers_thickness` = ?,`display_portal_trumpet_width` = ?,`display_portal_trumpet_depth` = ?,`display_placement` = ?,`display_installation_height` = ?,`display_backside_km` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SurveyEntity entity) {
        // Parameters 1 to 22 repeat the insert binding exactly, so the same column order rules
        // apply here.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        final int _tmp = entity.getDisplayNameOfRiver() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.getDisplayTonnage() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.getDisplayIsolation() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3 = entity.getDisplayFoundationType() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4 = entity.getDisplayFoundationMaterial() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        final int _tmp_5 = entity.getDisplaySegmentBottomFortification() ? 1 : 0;
        statement.bindLong(8, _tmp_5);
        final int _tmp_6 = entity.getDisplaySegmentEarthType() ? 1 : 0;
        statement.bindLong(9, _tmp_6);
        final int _tmp_7 = entity.getDisplaySegmentBaseType() ? 1 : 0;
        statement.bindLong(10, _tmp_7);
        final int _tmp_8 = entity.getDisplaySegmentBasisDepth() ? 1 : 0;
        statement.bindLong(11, _tmp_8);
        final int _tmp_9 = entity.getDisplayPipeScheme() ? 1 : 0;
        statement.bindLong(12, _tmp_9);
        final int _tmp_10 = entity.getDisplaySideThickness() ? 1 : 0;
        statement.bindLong(13, _tmp_10);
        final int _tmp_11 = entity.getDisplayGap() ? 1 : 0;
        statement.bindLong(14, _tmp_11);
        final int _tmp_12 = entity.getDisplayHeightBeforeHole() ? 1 : 0;
        statement.bindLong(15, _tmp_12);
        final int _tmp_13 = entity.getDisplayPortalThickness() ? 1 : 0;
        statement.bindLong(16, _tmp_13);
        final int _tmp_14 = entity.getDisplayOpenersThickness() ? 1 : 0;
        statement.bindLong(17, _tmp_14);
        final int _tmp_15 = entity.getDisplayPortalTrumpetWidth() ? 1 : 0;
        statement.bindLong(18, _tmp_15);
        final int _tmp_16 = entity.getDisplayPortalTrumpetDepth() ? 1 : 0;
        statement.bindLong(19, _tmp_16);
        final int _tmp_17 = entity.getDisplayPlacement() ? 1 : 0;
        statement.bindLong(20, _tmp_17);
        final int _tmp_18 = entity.getDisplayInstallationHeight() ? 1 : 0;
        statement.bindLong(21, _tmp_18);
        final int _tmp_19 = entity.getDisplayBacksideKm() ? 1 : 0;
        statement.bindLong(22, _tmp_19);
        // Parameter 23 feeds the WHERE clause. It is the same getId value bound to parameter 1, so
        // an update rewrites only the row it finds and never moves it to another id. An entity
        // whose id matches no row updates nothing.
        statement.bindLong(23, entity.getId());
      }
    };
    // Unlike the entity adapters, this statement is bound by deleteById itself, from a plain int
    // rather than an entity.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound at index 1 by deleteById.
        final String _query = "DELETE FROM survey WHERE id=?";
        return _query;
      }
    };
    // Wraps two separate adapters. The first runs a plain insert; if that insert fails on a unique
    // constraint, the second updates the existing row with the same values.
    this.__upsertionAdapterOfSurveyEntity = new EntityUpsertionAdapter<SurveyEntity>(new EntityInsertionAdapter<SurveyEntity>(__db) {
      @Override
      protected String createQuery() {
        // A plain INSERT without OR IGNORE, so a clashing id raises a constraint exception. That
        // exception is what sends the upsertion adapter to the update. nullif(?, 0) again lets an
        // id of 0 take a key chosen by the table, so such an entity cannot clash on id.
        return "INSERT INTO `survey` (`id`,`name`,`display_name_of_river`,`display_tonnage`,`display_isolation`,`display_foundation_type`,`display_foundation_material`,`display_segment_bottom_fortification`,`display_segment_earth_type`,`display_segment_base_type`,`display_segment_basis_depth`,`display_pipe_scheme`,`display_side_thickness`,`display_gap`,`display_height_before_hole`,`display_portal_thickness`,`display_openers_thickness`,`display_portal_trumpet_width`,`display_portal_trumpet_depth`,`display_placement`,`display_installation_height`,`display_backside_km`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SurveyEntity entity) {
        // Same 22-parameter binding as the insert-or-ignore adapter. A change to the column list
        // has to be repeated in all four bind methods, as well as in the constructor calls of the
        // readers.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        final int _tmp = entity.getDisplayNameOfRiver() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.getDisplayTonnage() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.getDisplayIsolation() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3 = entity.getDisplayFoundationType() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4 = entity.getDisplayFoundationMaterial() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        final int _tmp_5 = entity.getDisplaySegmentBottomFortification() ? 1 : 0;
        statement.bindLong(8, _tmp_5);
        final int _tmp_6 = entity.getDisplaySegmentEarthType() ? 1 : 0;
        statement.bindLong(9, _tmp_6);
        final int _tmp_7 = entity.getDisplaySegmentBaseType() ? 1 : 0;
        statement.bindLong(10, _tmp_7);
        final int _tmp_8 = entity.getDisplaySegmentBasisDepth() ? 1 : 0;
        statement.bindLong(11, _tmp_8);
        final int _tmp_9 = entity.getDisplayPipeScheme() ? 1 : 0;
        statement.bindLong(12, _tmp_9);
        final int _tmp_10 = entity.getDisplaySideThickness() ? 1 : 0;
        statement.bindLong(13, _tmp_10);
        final int _tmp_11 = entity.getDisplayGap() ? 1 : 0;
        statement.bindLong(14, _tmp_11);
        final int _tmp_12 = entity.getDisplayHeightBeforeHole() ? 1 : 0;
        statement.bindLong(15, _tmp_12);
        final int _tmp_13 = entity.getDisplayPortalThickness() ? 1 : 0;
        statement.bindLong(16, _tmp_13);
        final int _tmp_14 = entity.getDisplayOpenersThickness() ? 1 : 0;
        statement.bindLong(17, _tmp_14);
        final int _tmp_15 = entity.getDisplayPortalTrumpetWidth() ? 1 : 0;
        statement.bindLong(18, _tmp_15);
        final int _tmp_16 = entity.getDisplayPortalTrumpetDepth() ? 1 : 0;
        statement.bindLong(19, _tmp_16);
        final int _tmp_17 = entity.getDisplayPlacement() ? 1 : 0;
        statement.bindLong(20, _tmp_17);
        final int _tmp_18 = entity.getDisplayInstallationHeight() ? 1 : 0;
        statement.bindLong(21, _tmp_18);
        final int _tmp_19 = entity.getDisplayBacksideKm() ? 1 : 0;
        statement.bindLong(22, _tmp_19);
      }
    }, new EntityDeletionOrUpdateAdapter<SurveyEntity>(__db) {
      @Override
      protected String createQuery() {
        // A plain UPDATE keyed by id, run only after the preceding insert has clashed. Without an
        // OR clause, SQLite's default conflict handling is ABORT, the same as in updateSurvey.
        return "UPDATE `survey` SET `id` = ?,`name` = ?,`display_name_of_river` = ?,`display_tonnage` = ?,`display_isolation` = ?,`display_foundation_type` = ?,`display_foundation_material` = ?,`display_segment_bottom_fortification` = ?,`display_segment_earth_type` = ?,`display_segment_base_type` = ?,`display_segment_basis_depth` = ?,`display_pipe_scheme` = ?,`display_side_thickness` = ?,`display_gap` = ?,`display_height_before_hole` = ?,`display_portal_thickness` = ?,`display_openers_thickness` = ?,`display_portal_trumpet_width` = ?,`display_portal_trumpet_depth` = ?,`display_placement` = ?,`display_installation_height` = ?,`display_backside_km` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SurveyEntity entity) {
        // Parameter layout is identical to the update adapter's: 22 column values followed by the
        // WHERE key.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        final int _tmp = entity.getDisplayNameOfRiver() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.getDisplayTonnage() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.getDisplayIsolation() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3 = entity.getDisplayFoundationType() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4 = entity.getDisplayFoundationMaterial() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        final int _tmp_5 = entity.getDisplaySegmentBottomFortification() ? 1 : 0;
        statement.bindLong(8, _tmp_5);
        final int _tmp_6 = entity.getDisplaySegmentEarthType() ? 1 : 0;
        statement.bindLong(9, _tmp_6);
        final int _tmp_7 = entity.getDisplaySegmentBaseType() ? 1 : 0;
        statement.bindLong(10, _tmp_7);
        final int _tmp_8 = entity.getDisplaySegmentBasisDepth() ? 1 : 0;
        statement.bindLong(11, _tmp_8);
        final int _tmp_9 = entity.getDisplayPipeScheme() ? 1 : 0;
        statement.bindLong(12, _tmp_9);
        final int _tmp_10 = entity.getDisplaySideThickness() ? 1 : 0;
        statement.bindLong(13, _tmp_10);
        final int _tmp_11 = entity.getDisplayGap() ? 1 : 0;
        statement.bindLong(14, _tmp_11);
        final int _tmp_12 = entity.getDisplayHeightBeforeHole() ? 1 : 0;
        statement.bindLong(15, _tmp_12);
        final int _tmp_13 = entity.getDisplayPortalThickness() ? 1 : 0;
        statement.bindLong(16, _tmp_13);
        final int _tmp_14 = entity.getDisplayOpenersThickness() ? 1 : 0;
        statement.bindLong(17, _tmp_14);
        final int _tmp_15 = entity.getDisplayPortalTrumpetWidth() ? 1 : 0;
        statement.bindLong(18, _tmp_15);
        final int _tmp_16 = entity.getDisplayPortalTrumpetDepth() ? 1 : 0;
        statement.bindLong(19, _tmp_16);
        final int _tmp_17 = entity.getDisplayPlacement() ? 1 : 0;
        statement.bindLong(20, _tmp_17);
        final int _tmp_18 = entity.getDisplayInstallationHeight() ? 1 : 0;
        statement.bindLong(21, _tmp_18);
        final int _tmp_19 = entity.getDisplayBacksideKm() ? 1 : 0;
        statement.bindLong(22, _tmp_19);
        // The WHERE key is the entity id, so the fallback rewrites the row with that id; if no row
        // has that id, it changes nothing.
        statement.bindLong(23, entity.getId());
      }
    });
  }

  // Suspends until the insert-or-ignore has run in its own transaction, then resumes with the
  // resulting row id. Because conflicts are ignored, a skipped row comes back as -1 rather than as
  // an exception, so callers have to check for that value themselves.
  @Override
  public Object insertSurvey(final SurveyEntity surveyEntity, final Continuation<? super Long> $completion) {
    // The true argument marks the work as a transaction, so Room runs it on its transaction
    // executor. If the calling thread is already inside a transaction on this database, the
    // callable runs directly instead.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // beginTransaction comes before the write and endTransaction sits in finally. If
        // insertAndReturnId throws, setTransactionSuccessful is never reached and endTransaction
        // rolls the write back.
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the id of the inserted row, or -1 when OR IGNORE dropped it.
          final Long _result = __insertionAdapterOfSurveyEntity.insertAndReturnId(surveyEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the row whose id equals survey.getId() inside a transaction. The rest of the entity is
  // ignored, a missing row is not an error, and the count of deleted rows that handle returns is
  // discarded.
  @Override
  public Object deleteSurvey(final SurveyEntity survey, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same begin, mark successful, end sequence as insertSurvey; without
        // setTransactionSuccessful the delete would be rolled back when the transaction ends.
        __db.beginTransaction();
        try {
          __deletionAdapterOfSurveyEntity.handle(survey);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Overwrites every column of the row that has the entity's id. If OR ABORT raises a constraint
  // error, handle throws and setTransactionSuccessful is skipped, so the finally block rolls back
  // and the exception reaches the caller through the continuation.
  @Override
  public Object updateSurvey(final SurveyEntity survey, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity and runs the UPDATE once; the affected-row count it returns is
          // not passed on.
          __updateAdapterOfSurveyEntity.handle(survey);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes by a raw int id without building an entity. It works through the shared statement
  // rather than an entity adapter.
  @Override
  public Object deleteById(final int surveyId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared prepared statement. The release in the outer finally
        // returns it even when the delete throws; without it, later calls would prepare a fresh
        // statement each time.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // The int id widens to the long that bindLong takes, so every int value is bound
        // unchanged.
        _stmt.bindLong(_argIndex, surveyId);
        try {
          // The transaction try is nested inside the release try, so the transaction always ends
          // before the statement is handed back.
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed, which is 0 when no row has
            // that id. The count is dropped, so the call succeeds either way.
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

  // Inserts the entity, or updates the row with its id if the insert clashes. Both happen inside
  // one transaction, so the insert attempt and the fallback update commit or roll back together.
  // The Long is the new row id when the insert path runs; the upsertion adapter returns -1 when
  // the update path runs.
  @Override
  public Object upsert(final SurveyEntity survey, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // upsertAndReturnId tries the insert first and falls back to the update only when that
          // insert fails on a unique constraint.
          final Long _result = __upsertionAdapterOfSurveyEntity.upsertAndReturnId(survey);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Loads every survey row. The order is not fixed, since the SQL has no ORDER BY. An empty table
  // gives an empty list, never null.
  @Override
  public Object selectAll(final Continuation<? super List<SurveyEntity>> $completion) {
    final String _sql = "SELECT * FROM survey";
    // The pooled query is acquired here, outside the callable, with zero arguments because nothing
    // is bound. It is released in the callable's finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passed to CoroutinesRoom.execute so that cancelling the calling coroutine can cancel the
    // running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument makes this a plain read: it runs on the query executor and opens no
    // transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SurveyEntity>>() {
      @Override
      @NonNull
      public List<SurveyEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, so the mapping does not
          // depend on the order in which SELECT * returns columns. getColumnIndexOrThrow throws if
          // a named column is absent from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDisplayNameOfRiver = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name_of_river");
          final int _cursorIndexOfDisplayTonnage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_tonnage");
          final int _cursorIndexOfDisplayIsolation = CursorUtil.getColumnIndexOrThrow(_cursor, "display_isolation");
          final int _cursorIndexOfDisplayFoundationType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_foundation_type");
          final int _cursorIndexOfDisplayFoundationMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "display_foundation_material");
          final int _cursorIndexOfDisplaySegmentBottomFortification = CursorUtil.getColumnIndexOrThrow(_cursor, "display_segment_bottom_fortification");
          final int _cursorIndexOfDisplaySegmentEarthType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_segment_earth_type");
          final int _cursorIndexOfDisplaySegmentBaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_segment_base_type");
          final int _cursorIndexOfDisplaySegmentBasisDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "display_segment_basis_depth");
          final int _cursorIndexOfDisplayPipeScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "display_pipe_scheme");
          final int _cursorIndexOfDisplaySideThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "display_side_thickness");
          final int _cursorIndexOfDisplayGap = CursorUtil.getColumnIndexOrThrow(_cursor, "display_gap");
          final int _cursorIndexOfDisplayHeightBeforeHole = CursorUtil.getColumnIndexOrThrow(_cursor, "display_height_before_hole");
          final int _cursorIndexOfDisplayPortalThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "display_portal_thickness");
          final int _cursorIndexOfDisplayOpenersThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "display_openers_thickness");
          final int _cursorIndexOfDisplayPortalTrumpetWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "display_portal_trumpet_width");
          final int _cursorIndexOfDisplayPortalTrumpetDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "display_portal_trumpet_depth");
          final int _cursorIndexOfDisplayPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "display_placement");
          final int _cursorIndexOfDisplayInstallationHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "display_installation_height");
          final int _cursorIndexOfDisplayBacksideKm = CursorUtil.getColumnIndexOrThrow(_cursor, "display_backside_km");
          // The list is sized from getCount; an empty cursor yields an empty list.
          final List<SurveyEntity> _result = new ArrayList<SurveyEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and returns
          // false after the last.
          while (_cursor.moveToNext()) {
            final SurveyEntity _item;
            final int _tmpId;
            // id is read as an int, matching the int parameters of getById and deleteById.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpDisplayNameOfRiver;
            final int _tmp;
            // Flags are decoded with != 0, the reverse of the 1/0 binding, so any non-zero stored
            // value reads as true. Example: a stored 1 gives true, a stored 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfDisplayNameOfRiver);
            _tmpDisplayNameOfRiver = _tmp != 0;
            final boolean _tmpDisplayTonnage;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayTonnage);
            _tmpDisplayTonnage = _tmp_1 != 0;
            final boolean _tmpDisplayIsolation;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDisplayIsolation);
            _tmpDisplayIsolation = _tmp_2 != 0;
            final boolean _tmpDisplayFoundationType;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDisplayFoundationType);
            _tmpDisplayFoundationType = _tmp_3 != 0;
            final boolean _tmpDisplayFoundationMaterial;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDisplayFoundationMaterial);
            _tmpDisplayFoundationMaterial = _tmp_4 != 0;
            final boolean _tmpDisplaySegmentBottomFortification;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDisplaySegmentBottomFortification);
            _tmpDisplaySegmentBottomFortification = _tmp_5 != 0;
            final boolean _tmpDisplaySegmentEarthType;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDisplaySegmentEarthType);
            _tmpDisplaySegmentEarthType = _tmp_6 != 0;
            final boolean _tmpDisplaySegmentBaseType;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfDisplaySegmentBaseType);
            _tmpDisplaySegmentBaseType = _tmp_7 != 0;
            final boolean _tmpDisplaySegmentBasisDepth;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfDisplaySegmentBasisDepth);
            _tmpDisplaySegmentBasisDepth = _tmp_8 != 0;
            final boolean _tmpDisplayPipeScheme;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfDisplayPipeScheme);
            _tmpDisplayPipeScheme = _tmp_9 != 0;
            final boolean _tmpDisplaySideThickness;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfDisplaySideThickness);
            _tmpDisplaySideThickness = _tmp_10 != 0;
            final boolean _tmpDisplayGap;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfDisplayGap);
            _tmpDisplayGap = _tmp_11 != 0;
            final boolean _tmpDisplayHeightBeforeHole;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfDisplayHeightBeforeHole);
            _tmpDisplayHeightBeforeHole = _tmp_12 != 0;
            final boolean _tmpDisplayPortalThickness;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfDisplayPortalThickness);
            _tmpDisplayPortalThickness = _tmp_13 != 0;
            final boolean _tmpDisplayOpenersThickness;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfDisplayOpenersThickness);
            _tmpDisplayOpenersThickness = _tmp_14 != 0;
            final boolean _tmpDisplayPortalTrumpetWidth;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfDisplayPortalTrumpetWidth);
            _tmpDisplayPortalTrumpetWidth = _tmp_15 != 0;
            final boolean _tmpDisplayPortalTrumpetDepth;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfDisplayPortalTrumpetDepth);
            _tmpDisplayPortalTrumpetDepth = _tmp_16 != 0;
            final boolean _tmpDisplayPlacement;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfDisplayPlacement);
            _tmpDisplayPlacement = _tmp_17 != 0;
            final boolean _tmpDisplayInstallationHeight;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfDisplayInstallationHeight);
            _tmpDisplayInstallationHeight = _tmp_18 != 0;
            final boolean _tmpDisplayBacksideKm;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfDisplayBacksideKm);
            _tmpDisplayBacksideKm = _tmp_19 != 0;
            // Constructor arguments follow the column order of the insert SQL. Because all twenty
            // flags are booleans, swapping two of them would compile and silently exchange their
            // values.
            _item = new SurveyEntity(_tmpId,_tmpName,_tmpDisplayNameOfRiver,_tmpDisplayTonnage,_tmpDisplayIsolation,_tmpDisplayFoundationType,_tmpDisplayFoundationMaterial,_tmpDisplaySegmentBottomFortification,_tmpDisplaySegmentEarthType,_tmpDisplaySegmentBaseType,_tmpDisplaySegmentBasisDepth,_tmpDisplayPipeScheme,_tmpDisplaySideThickness,_tmpDisplayGap,_tmpDisplayHeightBeforeHole,_tmpDisplayPortalThickness,_tmpDisplayOpenersThickness,_tmpDisplayPortalTrumpetWidth,_tmpDisplayPortalTrumpetDepth,_tmpDisplayPlacement,_tmpDisplayInstallationHeight,_tmpDisplayBacksideKm);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when mapping throws. The query
          // object must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Uses the same row mapping as selectAll, except that the WHERE clause leaves out rows with id 1
  // and id 2. If neither id exists, the result equals selectAll's.
  @Override
  public Object selectAllCreatedSurvey(
      final Continuation<? super List<SurveyEntity>> $completion) {
    // Rows are excluded by id alone, so a row keeps its place in this result whatever its name or
    // flags, as long as its id is neither 1 nor 2.
    final String _sql = "SELECT * FROM survey WHERE id != 1 AND  id != 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Read-only and cancellable, set up the same way as selectAll.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SurveyEntity>>() {
      @Override
      @NonNull
      public List<SurveyEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookup by name once per query, as in selectAll, so the filtered result maps
          // columns the same way.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDisplayNameOfRiver = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name_of_river");
          final int _cursorIndexOfDisplayTonnage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_tonnage");
          final int _cursorIndexOfDisplayIsolation = CursorUtil.getColumnIndexOrThrow(_cursor, "display_isolation");
          final int _cursorIndexOfDisplayFoundationType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_foundation_type");
          final int _cursorIndexOfDisplayFoundationMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "display_foundation_material");
          final int _cursorIndexOfDisplaySegmentBottomFortification = CursorUtil.getColumnIndexOrThrow(_cursor, "display_segment_bottom_fortification");
          final int _cursorIndexOfDisplaySegmentEarthType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_segment_earth_type");
          final int _cursorIndexOfDisplaySegmentBaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_segment_base_type");
          final int _cursorIndexOfDisplaySegmentBasisDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "display_segment_basis_depth");
          final int _cursorIndexOfDisplayPipeScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "display_pipe_scheme");
          final int _cursorIndexOfDisplaySideThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "display_side_thickness");
          final int _cursorIndexOfDisplayGap = CursorUtil.getColumnIndexOrThrow(_cursor, "display_gap");
          final int _cursorIndexOfDisplayHeightBeforeHole = CursorUtil.getColumnIndexOrThrow(_cursor, "display_height_before_hole");
          final int _cursorIndexOfDisplayPortalThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "display_portal_thickness");
          final int _cursorIndexOfDisplayOpenersThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "display_openers_thickness");
          final int _cursorIndexOfDisplayPortalTrumpetWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "display_portal_trumpet_width");
          final int _cursorIndexOfDisplayPortalTrumpetDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "display_portal_trumpet_depth");
          final int _cursorIndexOfDisplayPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "display_placement");
          final int _cursorIndexOfDisplayInstallationHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "display_installation_height");
          final int _cursorIndexOfDisplayBacksideKm = CursorUtil.getColumnIndexOrThrow(_cursor, "display_backside_km");
          final List<SurveyEntity> _result = new ArrayList<SurveyEntity>(_cursor.getCount());
          // Each row that passed the id filter becomes one entity; the loop itself filters
          // nothing.
          while (_cursor.moveToNext()) {
            final SurveyEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpDisplayNameOfRiver;
            final int _tmp;
            // The same != 0 decoding turns each stored flag back into a boolean.
            _tmp = _cursor.getInt(_cursorIndexOfDisplayNameOfRiver);
            _tmpDisplayNameOfRiver = _tmp != 0;
            final boolean _tmpDisplayTonnage;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayTonnage);
            _tmpDisplayTonnage = _tmp_1 != 0;
            final boolean _tmpDisplayIsolation;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDisplayIsolation);
            _tmpDisplayIsolation = _tmp_2 != 0;
            final boolean _tmpDisplayFoundationType;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDisplayFoundationType);
            _tmpDisplayFoundationType = _tmp_3 != 0;
            final boolean _tmpDisplayFoundationMaterial;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDisplayFoundationMaterial);
            _tmpDisplayFoundationMaterial = _tmp_4 != 0;
            final boolean _tmpDisplaySegmentBottomFortification;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDisplaySegmentBottomFortification);
            _tmpDisplaySegmentBottomFortification = _tmp_5 != 0;
            final boolean _tmpDisplaySegmentEarthType;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDisplaySegmentEarthType);
            _tmpDisplaySegmentEarthType = _tmp_6 != 0;
            final boolean _tmpDisplaySegmentBaseType;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfDisplaySegmentBaseType);
            _tmpDisplaySegmentBaseType = _tmp_7 != 0;
            final boolean _tmpDisplaySegmentBasisDepth;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfDisplaySegmentBasisDepth);
            _tmpDisplaySegmentBasisDepth = _tmp_8 != 0;
            final boolean _tmpDisplayPipeScheme;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfDisplayPipeScheme);
            _tmpDisplayPipeScheme = _tmp_9 != 0;
            final boolean _tmpDisplaySideThickness;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfDisplaySideThickness);
            _tmpDisplaySideThickness = _tmp_10 != 0;
            final boolean _tmpDisplayGap;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfDisplayGap);
            _tmpDisplayGap = _tmp_11 != 0;
            final boolean _tmpDisplayHeightBeforeHole;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfDisplayHeightBeforeHole);
            _tmpDisplayHeightBeforeHole = _tmp_12 != 0;
            final boolean _tmpDisplayPortalThickness;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfDisplayPortalThickness);
            _tmpDisplayPortalThickness = _tmp_13 != 0;
            final boolean _tmpDisplayOpenersThickness;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfDisplayOpenersThickness);
            _tmpDisplayOpenersThickness = _tmp_14 != 0;
            final boolean _tmpDisplayPortalTrumpetWidth;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfDisplayPortalTrumpetWidth);
            _tmpDisplayPortalTrumpetWidth = _tmp_15 != 0;
            final boolean _tmpDisplayPortalTrumpetDepth;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfDisplayPortalTrumpetDepth);
            _tmpDisplayPortalTrumpetDepth = _tmp_16 != 0;
            final boolean _tmpDisplayPlacement;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfDisplayPlacement);
            _tmpDisplayPlacement = _tmp_17 != 0;
            final boolean _tmpDisplayInstallationHeight;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfDisplayInstallationHeight);
            _tmpDisplayInstallationHeight = _tmp_18 != 0;
            final boolean _tmpDisplayBacksideKm;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfDisplayBacksideKm);
            _tmpDisplayBacksideKm = _tmp_19 != 0;
            // Same argument order as in selectAll; both constructor calls have to change together
            // with the entity.
            _item = new SurveyEntity(_tmpId,_tmpName,_tmpDisplayNameOfRiver,_tmpDisplayTonnage,_tmpDisplayIsolation,_tmpDisplayFoundationType,_tmpDisplayFoundationMaterial,_tmpDisplaySegmentBottomFortification,_tmpDisplaySegmentEarthType,_tmpDisplaySegmentBaseType,_tmpDisplaySegmentBasisDepth,_tmpDisplayPipeScheme,_tmpDisplaySideThickness,_tmpDisplayGap,_tmpDisplayHeightBeforeHole,_tmpDisplayPortalThickness,_tmpDisplayOpenersThickness,_tmpDisplayPortalTrumpetWidth,_tmpDisplayPortalTrumpetDepth,_tmpDisplayPlacement,_tmpDisplayInstallationHeight,_tmpDisplayBacksideKm);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cleanup mirrors selectAll: close first, then return the query to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the id of the first row whose name equals the argument exactly, or 0 when no row
  // matches. If names repeat, which row counts as first is up to SQLite, since the query has no
  // ORDER BY.
  @Override
  public Object selectIdByName(final String name, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT id FROM survey WHERE name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The name is bound as a parameter rather than pasted into the SQL text, so quotes inside a
    // name do not change the query.
    _statement.bindString(_argIndex, name);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst returns false on an empty result, which selects the 0 branch. The value is
          // read from column 0 because the query selects only id.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            // A missing name therefore comes back as 0 rather than null, even though call is
            // marked Nullable.
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Loads the row with the given id, or null when there is none. It uses the same column lookup
  // and flag decoding as selectAll.
  @Override
  public Object getById(final int surveyId, final Continuation<? super SurveyEntity> $completion) {
    final String _sql = "SELECT * FROM survey WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id widens to the long that bindLong expects.
    _statement.bindLong(_argIndex, surveyId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SurveyEntity>() {
      @Override
      @Nullable
      public SurveyEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved before checking for a row, so a schema mismatch throws
          // even when no row matches.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDisplayNameOfRiver = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name_of_river");
          final int _cursorIndexOfDisplayTonnage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_tonnage");
          final int _cursorIndexOfDisplayIsolation = CursorUtil.getColumnIndexOrThrow(_cursor, "display_isolation");
          final int _cursorIndexOfDisplayFoundationType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_foundation_type");
          final int _cursorIndexOfDisplayFoundationMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "display_foundation_material");
          final int _cursorIndexOfDisplaySegmentBottomFortification = CursorUtil.getColumnIndexOrThrow(_cursor, "display_segment_bottom_fortification");
          final int _cursorIndexOfDisplaySegmentEarthType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_segment_earth_type");
          final int _cursorIndexOfDisplaySegmentBaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_segment_base_type");
          final int _cursorIndexOfDisplaySegmentBasisDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "display_segment_basis_depth");
          final int _cursorIndexOfDisplayPipeScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "display_pipe_scheme");
          final int _cursorIndexOfDisplaySideThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "display_side_thickness");
          final int _cursorIndexOfDisplayGap = CursorUtil.getColumnIndexOrThrow(_cursor, "display_gap");
          final int _cursorIndexOfDisplayHeightBeforeHole = CursorUtil.getColumnIndexOrThrow(_cursor, "display_height_before_hole");
          final int _cursorIndexOfDisplayPortalThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "display_portal_thickness");
          final int _cursorIndexOfDisplayOpenersThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "display_openers_thickness");
          final int _cursorIndexOfDisplayPortalTrumpetWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "display_portal_trumpet_width");
          final int _cursorIndexOfDisplayPortalTrumpetDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "display_portal_trumpet_depth");
          final int _cursorIndexOfDisplayPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "display_placement");
          final int _cursorIndexOfDisplayInstallationHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "display_installation_height");
          final int _cursorIndexOfDisplayBacksideKm = CursorUtil.getColumnIndexOrThrow(_cursor, "display_backside_km");
          final SurveyEntity _result;
          // Only the first row is read; a result with no rows leads to the null branch.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpDisplayNameOfRiver;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisplayNameOfRiver);
            _tmpDisplayNameOfRiver = _tmp != 0;
            final boolean _tmpDisplayTonnage;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayTonnage);
            _tmpDisplayTonnage = _tmp_1 != 0;
            final boolean _tmpDisplayIsolation;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDisplayIsolation);
            _tmpDisplayIsolation = _tmp_2 != 0;
            final boolean _tmpDisplayFoundationType;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDisplayFoundationType);
            _tmpDisplayFoundationType = _tmp_3 != 0;
            final boolean _tmpDisplayFoundationMaterial;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDisplayFoundationMaterial);
            _tmpDisplayFoundationMaterial = _tmp_4 != 0;
            final boolean _tmpDisplaySegmentBottomFortification;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDisplaySegmentBottomFortification);
            _tmpDisplaySegmentBottomFortification = _tmp_5 != 0;
            final boolean _tmpDisplaySegmentEarthType;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDisplaySegmentEarthType);
            _tmpDisplaySegmentEarthType = _tmp_6 != 0;
            final boolean _tmpDisplaySegmentBaseType;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfDisplaySegmentBaseType);
            _tmpDisplaySegmentBaseType = _tmp_7 != 0;
            final boolean _tmpDisplaySegmentBasisDepth;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfDisplaySegmentBasisDepth);
            _tmpDisplaySegmentBasisDepth = _tmp_8 != 0;
            final boolean _tmpDisplayPipeScheme;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfDisplayPipeScheme);
            _tmpDisplayPipeScheme = _tmp_9 != 0;
            final boolean _tmpDisplaySideThickness;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfDisplaySideThickness);
            _tmpDisplaySideThickness = _tmp_10 != 0;
            final boolean _tmpDisplayGap;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfDisplayGap);
            _tmpDisplayGap = _tmp_11 != 0;
            final boolean _tmpDisplayHeightBeforeHole;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfDisplayHeightBeforeHole);
            _tmpDisplayHeightBeforeHole = _tmp_12 != 0;
            final boolean _tmpDisplayPortalThickness;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfDisplayPortalThickness);
            _tmpDisplayPortalThickness = _tmp_13 != 0;
            final boolean _tmpDisplayOpenersThickness;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfDisplayOpenersThickness);
            _tmpDisplayOpenersThickness = _tmp_14 != 0;
            final boolean _tmpDisplayPortalTrumpetWidth;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfDisplayPortalTrumpetWidth);
            _tmpDisplayPortalTrumpetWidth = _tmp_15 != 0;
            final boolean _tmpDisplayPortalTrumpetDepth;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfDisplayPortalTrumpetDepth);
            _tmpDisplayPortalTrumpetDepth = _tmp_16 != 0;
            final boolean _tmpDisplayPlacement;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfDisplayPlacement);
            _tmpDisplayPlacement = _tmp_17 != 0;
            final boolean _tmpDisplayInstallationHeight;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfDisplayInstallationHeight);
            _tmpDisplayInstallationHeight = _tmp_18 != 0;
            final boolean _tmpDisplayBacksideKm;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfDisplayBacksideKm);
            _tmpDisplayBacksideKm = _tmp_19 != 0;
            _result = new SurveyEntity(_tmpId,_tmpName,_tmpDisplayNameOfRiver,_tmpDisplayTonnage,_tmpDisplayIsolation,_tmpDisplayFoundationType,_tmpDisplayFoundationMaterial,_tmpDisplaySegmentBottomFortification,_tmpDisplaySegmentEarthType,_tmpDisplaySegmentBaseType,_tmpDisplaySegmentBasisDepth,_tmpDisplayPipeScheme,_tmpDisplaySideThickness,_tmpDisplayGap,_tmpDisplayHeightBeforeHole,_tmpDisplayPortalThickness,_tmpDisplayOpenersThickness,_tmpDisplayPortalTrumpetWidth,_tmpDisplayPortalTrumpetDepth,_tmpDisplayPlacement,_tmpDisplayInstallationHeight,_tmpDisplayBacksideKm);
          } else {
            // A missing id yields null rather than an exception, so callers must handle null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally here as well, whether a row was found or not.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the name column of every row, in no fixed order. There is one entry per row, so a
  // repeated name appears more than once; an empty table gives an empty list.
  @Override
  public Object selectSurveyNameList(final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT name FROM survey";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count, as in the entity readers.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Index 0 is the right column because name is the only column selected.
            _item = _cursor.getString(0);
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

  // Returns a cold Flow that runs SELECT * on collection and again each time Room reports the
  // survey table as changed, emitting the full list every time. Writes through this class, such as
  // upsert or deleteById, change that table and so lead to a new emission.
  @Override
  public Flow<List<SurveyEntity>> selectAllSurveysAsFlow() {
    final String _sql = "SELECT * FROM survey";
    // Unlike the suspend reads, this query object is acquired once and shared by every re-run of
    // the callable, so call's finally block does not release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only a change to the survey table, named in this array, triggers a re-query. The false
    // argument means each run opens no transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"survey"}, new Callable<List<SurveyEntity>>() {
      @Override
      @NonNull
      public List<SurveyEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved again on every run, because each run gets a fresh
          // cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDisplayNameOfRiver = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name_of_river");
          final int _cursorIndexOfDisplayTonnage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_tonnage");
          final int _cursorIndexOfDisplayIsolation = CursorUtil.getColumnIndexOrThrow(_cursor, "display_isolation");
          final int _cursorIndexOfDisplayFoundationType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_foundation_type");
          final int _cursorIndexOfDisplayFoundationMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "display_foundation_material");
          final int _cursorIndexOfDisplaySegmentBottomFortification = CursorUtil.getColumnIndexOrThrow(_cursor, "display_segment_bottom_fortification");
          final int _cursorIndexOfDisplaySegmentEarthType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_segment_earth_type");
          final int _cursorIndexOfDisplaySegmentBaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_segment_base_type");
          final int _cursorIndexOfDisplaySegmentBasisDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "display_segment_basis_depth");
          final int _cursorIndexOfDisplayPipeScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "display_pipe_scheme");
          final int _cursorIndexOfDisplaySideThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "display_side_thickness");
          final int _cursorIndexOfDisplayGap = CursorUtil.getColumnIndexOrThrow(_cursor, "display_gap");
          final int _cursorIndexOfDisplayHeightBeforeHole = CursorUtil.getColumnIndexOrThrow(_cursor, "display_height_before_hole");
          final int _cursorIndexOfDisplayPortalThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "display_portal_thickness");
          final int _cursorIndexOfDisplayOpenersThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "display_openers_thickness");
          final int _cursorIndexOfDisplayPortalTrumpetWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "display_portal_trumpet_width");
          final int _cursorIndexOfDisplayPortalTrumpetDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "display_portal_trumpet_depth");
          final int _cursorIndexOfDisplayPlacement = CursorUtil.getColumnIndexOrThrow(_cursor, "display_placement");
          final int _cursorIndexOfDisplayInstallationHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "display_installation_height");
          final int _cursorIndexOfDisplayBacksideKm = CursorUtil.getColumnIndexOrThrow(_cursor, "display_backside_km");
          // A new list is built on every run, so an emitted list is not changed by later runs.
          final List<SurveyEntity> _result = new ArrayList<SurveyEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SurveyEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpDisplayNameOfRiver;
            final int _tmp;
            // Flags decode with != 0, the same way as in the suspend readers.
            _tmp = _cursor.getInt(_cursorIndexOfDisplayNameOfRiver);
            _tmpDisplayNameOfRiver = _tmp != 0;
            final boolean _tmpDisplayTonnage;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayTonnage);
            _tmpDisplayTonnage = _tmp_1 != 0;
            final boolean _tmpDisplayIsolation;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDisplayIsolation);
            _tmpDisplayIsolation = _tmp_2 != 0;
            final boolean _tmpDisplayFoundationType;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDisplayFoundationType);
            _tmpDisplayFoundationType = _tmp_3 != 0;
            final boolean _tmpDisplayFoundationMaterial;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDisplayFoundationMaterial);
            _tmpDisplayFoundationMaterial = _tmp_4 != 0;
            final boolean _tmpDisplaySegmentBottomFortification;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDisplaySegmentBottomFortification);
            _tmpDisplaySegmentBottomFortification = _tmp_5 != 0;
            final boolean _tmpDisplaySegmentEarthType;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDisplaySegmentEarthType);
            _tmpDisplaySegmentEarthType = _tmp_6 != 0;
            final boolean _tmpDisplaySegmentBaseType;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfDisplaySegmentBaseType);
            _tmpDisplaySegmentBaseType = _tmp_7 != 0;
            final boolean _tmpDisplaySegmentBasisDepth;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfDisplaySegmentBasisDepth);
            _tmpDisplaySegmentBasisDepth = _tmp_8 != 0;
            final boolean _tmpDisplayPipeScheme;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfDisplayPipeScheme);
            _tmpDisplayPipeScheme = _tmp_9 != 0;
            final boolean _tmpDisplaySideThickness;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfDisplaySideThickness);
            _tmpDisplaySideThickness = _tmp_10 != 0;
            final boolean _tmpDisplayGap;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfDisplayGap);
            _tmpDisplayGap = _tmp_11 != 0;
            final boolean _tmpDisplayHeightBeforeHole;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfDisplayHeightBeforeHole);
            _tmpDisplayHeightBeforeHole = _tmp_12 != 0;
            final boolean _tmpDisplayPortalThickness;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfDisplayPortalThickness);
            _tmpDisplayPortalThickness = _tmp_13 != 0;
            final boolean _tmpDisplayOpenersThickness;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfDisplayOpenersThickness);
            _tmpDisplayOpenersThickness = _tmp_14 != 0;
            final boolean _tmpDisplayPortalTrumpetWidth;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfDisplayPortalTrumpetWidth);
            _tmpDisplayPortalTrumpetWidth = _tmp_15 != 0;
            final boolean _tmpDisplayPortalTrumpetDepth;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfDisplayPortalTrumpetDepth);
            _tmpDisplayPortalTrumpetDepth = _tmp_16 != 0;
            final boolean _tmpDisplayPlacement;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfDisplayPlacement);
            _tmpDisplayPlacement = _tmp_17 != 0;
            final boolean _tmpDisplayInstallationHeight;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfDisplayInstallationHeight);
            _tmpDisplayInstallationHeight = _tmp_18 != 0;
            final boolean _tmpDisplayBacksideKm;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfDisplayBacksideKm);
            _tmpDisplayBacksideKm = _tmp_19 != 0;
            // Same constructor order as the other readers; all four mappings must stay in step
            // with the entity.
            _item = new SurveyEntity(_tmpId,_tmpName,_tmpDisplayNameOfRiver,_tmpDisplayTonnage,_tmpDisplayIsolation,_tmpDisplayFoundationType,_tmpDisplayFoundationMaterial,_tmpDisplaySegmentBottomFortification,_tmpDisplaySegmentEarthType,_tmpDisplaySegmentBaseType,_tmpDisplaySegmentBasisDepth,_tmpDisplayPipeScheme,_tmpDisplaySideThickness,_tmpDisplayGap,_tmpDisplayHeightBeforeHole,_tmpDisplayPortalThickness,_tmpDisplayOpenersThickness,_tmpDisplayPortalTrumpetWidth,_tmpDisplayPortalTrumpetDepth,_tmpDisplayPlacement,_tmpDisplayInstallationHeight,_tmpDisplayBacksideKm);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query stays alive for the next emission.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared query goes back to Room's pool only when the garbage collector finalizes this
        // callable, after nothing references the flow any more.
        _statement.release();
      }
    });
  }

  // Reports that this DAO needs no type converters: every column maps directly to an int, a String
  // or a boolean.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
