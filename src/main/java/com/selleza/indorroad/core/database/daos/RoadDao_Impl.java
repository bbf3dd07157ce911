/*
 * Implements RoadDao on a Room database for the road table. Writes go through the insertion,
 * deletion, update and upsert adapters or the shared statements that the constructor builds once,
 * and reads map cursor columns back into RoadEntity, single values or nested result objects.
 * Suspend methods hand a Callable to CoroutinesRoom.execute, and Flow methods hand one to
 * CoroutinesRoom.createFlow, which runs it again whenever a listed table changes. Nested reads
 * work in two passes: they collect parent ids into a LongSparseArray of empty lists, load every
 * child for those ids with one IN query, then walk the parent cursor again to attach each list.
 * Pipes, distance marks and abstract marks are attached to roads this way, and each of them
 * attaches its synchronization results by the same pattern.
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
import com.selleza.indorroad.core.database.entities.AbstractMarkEntity;
import com.selleza.indorroad.core.database.entities.DistanceMarkEntity;
import com.selleza.indorroad.core.database.entities.RoadWaterPipeEntity;
import com.selleza.indorroad.core.database.entities.SynchronizationResultEntity;
import com.selleza.indorroad.core.database.entities.address.RoadEntity;
import com.selleza.indorroad.core.database.entities.embedded.AdditionalPipeInfo;
import com.selleza.indorroad.core.database.entities.embedded.PipeInfo;
import com.selleza.indorroad.core.database.entities.embedded.Portal;
import com.selleza.indorroad.core.database.entities.nested.AbstractMarkWithSynchronizationResult;
import com.selleza.indorroad.core.database.entities.nested.DistanceMarkWithSynchronizationResult;
import com.selleza.indorroad.core.database.entities.nested.PipeWithSynchronizationResult;
import com.selleza.indorroad.core.database.entities.nested.RoadWithIndorNames;
import com.selleza.indorroad.core.database.entities.nested.RoadWithMediaFileUris;
import com.selleza.indorroad.core.database.entities.nested.RoadWithRoadObjectCount;
import com.selleza.indorroad.core.database.entities.nested.RoadWithRoadObjectsSynchronizationResult;
import com.selleza.indorroad.core.database.utility.DbConverters;
import com.selleza.indorroad.core.model.LocationType;
import com.selleza.indorroad.core.model.PlacementDistanceMark;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Double;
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
 * Every field is final and set only in the constructor, so whatever changes during a call lives in
 * locals: each method acquires its own RoomSQLiteQuery or shared statement and gives it back when
 * done.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoadDao_Impl implements RoadDao {
  // The one database that every adapter, shared statement, query and transaction in this class
  // runs against; the adapters are built with it, so they all write to the same database.
  private final RoomDatabase __db;

  // Inserts a road and skips it on conflict; only insert uses it.
  private final EntityInsertionAdapter<RoadEntity> __insertionAdapterOfRoadEntity;

  // Deletes a road, matching it only by its id; only delete uses it.
  private final EntityDeletionOrUpdateAdapter<RoadEntity> __deletionAdapterOfRoadEntity;

  // Rewrites all nineteen columns of an existing road, matched by id; only update uses it.
  private final EntityDeletionOrUpdateAdapter<RoadEntity> __updateAdapterOfRoadEntity;

  // Reusable compiled DELETE for one road id, acquired and released by deleteRoadById on each
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRoadById;

  // Reusable compiled DELETE of every road, used by deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable compiled DELETE keyed on the converted external id, used by deleteByExternalId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByExternalId;

  // Reusable compiled UPDATE of rover_file_name for one road id, used by setFileNameById.
  private final SharedSQLiteStatement __preparedStmtOfSetFileNameById;

  // Reusable compiled UPDATE of axis_kml_id for one road id, used by setKmlAxisById.
  private final SharedSQLiteStatement __preparedStmtOfSetKmlAxisById;

  // Reusable compiled DELETE of every road in one project, used by deleteAllByProjectId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByProjectId;

  // Pairs a plain INSERT with a plain UPDATE so upsert can fall back to updating when the insert
  // hits a unique-key conflict.
  private final EntityUpsertionAdapter<RoadEntity> __upsertionAdapterOfRoadEntity;

  // Builds every adapter and shared statement up front and binds them to the given database, so
  // later calls only bind values and execute.
  public RoadDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The bind method below fills the nineteen placeholders in the same order as the column list
    // in createQuery; adding or moving a column means changing both in step.
    this.__insertionAdapterOfRoadEntity = new EntityInsertionAdapter<RoadEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE means a row that clashes with an existing key is skipped without an error.
        // nullif turns an id of 0 into NULL, so SQLite picks a fresh rowid: an entity with id 0
        // gets a new id, and one with id 7 is stored as 7, or skipped if road 7 already exists.
        return "INSERT OR IGNORE INTO `road` (`id`,`project_id`,`name`,`full_name`,`account_number`,`cipher_id`,`status_id`,`status_string`,`category_id`,`category_description`,`class_id`,`road_class`,`rover_file_name`,`axis_kml_id`,`notes`,`is_selected_for_import`,`external_id`,`updated_ts`,`indor_road_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoadEntity entity) {
        // The id is bound as is; the nullif in the SQL, not this code, turns 0 into an
        // auto-assigned key.
        statement.bindLong(1, entity.getId());
        // Each nullable field binds NULL when absent, so a null Kotlin property becomes a NULL
        // column and not a default such as 0 or an empty string.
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
        // statusId is a primitive in the entity, so it is always bound and has no NULL branch; an
        // unset status is stored as whatever number the entity holds.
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
        if (entity.getRoverFileName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getRoverFileName());
        }
        if (entity.getAxisKmlId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getAxisKmlId());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getNotes());
        }
        // The nullable Boolean is stored as three states: true binds 1, false binds 0 and null
        // binds NULL. The readers reverse this, so a stored 1 reads back as true and NULL as null.
        final Integer _tmp = entity.isSelectedForImport() == null ? null : (entity.isSelectedForImport() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp);
        }
        // DbConverters turns the UUID into text; when it yields null, the external_id column is
        // stored as NULL.
        final String _tmp_1 = DbConverters.INSTANCE.uuidToString(entity.getExternalId());
        if (_tmp_1 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_1);
        }
        // DbConverters.zonedDateToString yields a Long for the timestamp, which is stored as an
        // integer; a null result stores NULL, and the readers turn it back with longToZonedDate.
        final Long _tmp_2 = DbConverters.INSTANCE.zonedDateToString(entity.getUpdatedTs());
        if (_tmp_2 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_2);
        }
        // indor_road_id is the column that selectNamesByProject and selectIdRoadByIndorRoadId
        // later join or filter on; null leaves the road unlinked.
        if (entity.getIndorRoadId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getIndorRoadId());
        }
      }
    };
    // Delete matches only on the id column, so the other fields of the passed entity do not need
    // to be current.
    this.__deletionAdapterOfRoadEntity = new EntityDeletionOrUpdateAdapter<RoadEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `road` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoadEntity entity) {
        // An entity whose id has no row deletes nothing and raises no error; the affected count
        // that handle returns is dropped by delete.
        statement.bindLong(1, entity.getId());
      }
    };
    // Writes every column of the matched row from the entity, so any field left null in the entity
    // becomes NULL in the table; there is no partial update here.
    this.__updateAdapterOfRoadEntity = new EntityDeletionOrUpdateAdapter<RoadEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail the statement, and the exception reaches
        // update's transaction, which then ends without being marked successful.
        return "UPDATE OR ABORT `road` SET `id` = ?,`project_id` = ?,`name` = ?,`full_name` = ?,`account_number` = ?,`cipher_id` = ?,`status_id` = ?,`status_string` = ?,`category_id` = ?,`category_description` = ?,`class_id` = ?,`road_class` = ?,`rover_file_name` = ?,`axis_kml_id` = ?,`notes` = ?,`is_selected_for_import` = ?,`external_id` = ?,`updated_ts` = ?,`indor_road_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoadEntity entity) {
        // Placeholder 1 sets the id column and placeholder 20 selects the row; both come from
        // getId, so the primary key never changes through this adapter.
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
        if (entity.getRoverFileName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getRoverFileName());
        }
        if (entity.getAxisKmlId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getAxisKmlId());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getNotes());
        }
        final Integer _tmp = entity.isSelectedForImport() == null ? null : (entity.isSelectedForImport() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp);
        }
        final String _tmp_1 = DbConverters.INSTANCE.uuidToString(entity.getExternalId());
        if (_tmp_1 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_1);
        }
        final Long _tmp_2 = DbConverters.INSTANCE.zonedDateToString(entity.getUpdatedTs());
        if (_tmp_2 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_2);
        }
        if (entity.getIndorRoadId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getIndorRoadId());
        }
        // This is the WHERE id = ? value; if no road has this id the UPDATE touches zero rows and
        // nothing fails.
        statement.bindLong(20, entity.getId());
      }
    };
    // Takes a plain int id, unlike the entity-based delete adapter, so callers need not load the
    // row first.
    this.__preparedStmtOfDeleteRoadById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM road WHERE id = ?";
        return _query;
      }
    };
    // Has no WHERE clause and no parameters, so it clears the whole road table across all
    // projects.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM road";
        return _query;
      }
    };
    // Binds the external id as the text that DbConverters produces, so it matches rows only if
    // they were stored through the same converter.
    this.__preparedStmtOfDeleteByExternalId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM road WHERE external_id = ?";
        return _query;
      }
    };
    // Changes only rover_file_name and leaves every other column alone; the bound value may be
    // NULL.
    this.__preparedStmtOfSetFileNameById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE road SET rover_file_name = ? WHERE id = ?";
        return _query;
      }
    };
    // Changes only axis_kml_id; the first placeholder is the new value and the second is the road
    // id.
    this.__preparedStmtOfSetKmlAxisById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE road SET axis_kml_id = ? WHERE id = ?";
        return _query;
      }
    };
    // Removes every road whose project_id equals the bound value; roads with a NULL project_id
    // never match.
    this.__preparedStmtOfDeleteAllByProjectId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM road WHERE project_id = ?";
        return _query;
      }
    };
    // EntityUpsertionAdapter tries the insert adapter first and, when that fails on a unique
    // constraint, runs the update adapter for the same entity.
    this.__upsertionAdapterOfRoadEntity = new EntityUpsertionAdapter<RoadEntity>(new EntityInsertionAdapter<RoadEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the insert adapter this INSERT has no OR IGNORE, so a clash raises the constraint
        // exception that the upsertion adapter needs in order to switch to an update. nullif still
        // turns id 0 into a new rowid, so a new road never clashes on its key.
        return "INSERT INTO `road` (`id`,`project_id`,`name`,`full_name`,`account_number`,`cipher_id`,`status_id`,`status_string`,`category_id`,`category_description`,`class_id`,`road_class`,`rover_file_name`,`axis_kml_id`,`notes`,`is_selected_for_import`,`external_id`,`updated_ts`,`indor_road_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoadEntity entity) {
        // Binding matches the plain insert adapter position by position, so the INSERT and UPDATE
        // halves of an upsert store the same values.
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
        if (entity.getRoverFileName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getRoverFileName());
        }
        if (entity.getAxisKmlId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getAxisKmlId());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getNotes());
        }
        final Integer _tmp = entity.isSelectedForImport() == null ? null : (entity.isSelectedForImport() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp);
        }
        final String _tmp_1 = DbConverters.INSTANCE.uuidToString(entity.getExternalId());
        if (_tmp_1 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_1);
        }
        final Long _tmp_2 = DbConverters.INSTANCE.zonedDateToString(entity.getUpdatedTs());
        if (_tmp_2 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_2);
        }
        if (entity.getIndorRoadId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getIndorRoadId());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<RoadEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE keyed on id; it only runs after the INSERT above has hit a conflict, so a
        // row with a matching key is expected to exist.
        return "UPDATE `road` SET `id` = ?,`project_id` = ?,`name` = ?,`full_name` = ?,`account_number` = ?,`cipher_id` = ?,`status_id` = ?,`status_string` = ?,`category_id` = ?,`category_description` = ?,`class_id` = ?,`road_class` = ?,`rover_file_name` = ?,`axis_kml_id` = ?,`notes` = ?,`is_selected_for_import` = ?,`external_id` = ?,`updated_ts` = ?,`indor_road_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoadEntity entity) {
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
        if (entity.getRoverFileName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getRoverFileName());
        }
        if (entity.getAxisKmlId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getAxisKmlId());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getNotes());
        }
        final Integer _tmp = entity.isSelectedForImport() == null ? null : (entity.isSelectedForImport() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp);
        }
        final String _tmp_1 = DbConverters.INSTANCE.uuidToString(entity.getExternalId());
        if (_tmp_1 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_1);
        }
        final Long _tmp_2 = DbConverters.INSTANCE.zonedDateToString(entity.getUpdatedTs());
        if (_tmp_2 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_2);
        }
        if (entity.getIndorRoadId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getIndorRoadId());
        }
        // Placeholder 20 again picks the row by the entity's own id, which is why an upsert of an
        // existing road has to carry its real id rather than 0.
        statement.bindLong(20, entity.getId());
      }
    });
  }

  // Suspends until the row is written and returns the new rowid from insertAndReturnId, which is
  // -1 when OR IGNORE skipped a clashing row.
  @Override
  public Object insert(final RoadEntity road, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The insert runs in an explicit transaction so that the library's own write lock and
        // change tracking treat it as one unit.
        __db.beginTransaction();
        try {
          // For a new road with id 0 the returned value is the key SQLite assigned, which the
          // caller needs because the passed entity still holds 0.
          final Long _result = __insertionAdapterOfRoadEntity.insertAndReturnId(road);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Ending the transaction in finally commits only when setTransactionSuccessful was
          // reached; an exception from the insert rolls it back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the row whose id equals road.getId(); the call returns Unit whether a row was deleted
  // or not.
  @Override
  public Object delete(final RoadEntity road, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the id and runs the DELETE; its row count is discarded here.
          __deletionAdapterOfRoadEntity.handle(road);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Replaces every stored column of the row with this id; a missing row is silently not updated.
  @Override
  public Object update(final RoadEntity road, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A constraint violation throws out of handle before setTransactionSuccessful, so the
          // transaction rolls back.
          __updateAdapterOfRoadEntity.handle(road);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes by plain id in a write transaction, so Flow queries observing road are notified after
  // commit.
  @Override
  public Object deleteRoadById(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the cached compiled statement, or a fresh one if another call is
        // already using it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRoadById.acquire();
        int _argIndex = 1;
        // The id is bound before the transaction begins; the statement keeps that binding until it
        // is released.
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
          // Release sits in the outer finally, so the shared statement goes back for reuse even
          // when the DELETE or the transaction throws.
          __preparedStmtOfDeleteRoadById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Clears every road row in one transaction; callers that only want one project's roads should
  // use deleteAllByProjectId.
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
            // executeUpdateDelete returns the number of removed rows, which this method ignores.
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

  // Removes the road or roads whose external_id text matches the converted UUID.
  @Override
  public Object deleteByExternalId(final UUID externalId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByExternalId.acquire();
        int _argIndex = 1;
        // If the converter returns null, the bound NULL makes external_id = NULL, which is never
        // true in SQL, so nothing is deleted.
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

  // Sets rover_file_name for one road; passing a null uri clears the column.
  @Override
  public Object setFileNameById(final int roadId, final String uri,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetFileNameById.acquire();
        int _argIndex = 1;
        // A null uri binds NULL, so afterwards getFileNameById for this road returns null, just as
        // it does for a missing road.
        if (uri == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uri);
        }
        // Parameter order follows the SQL text: the new value first, then the road id in the WHERE
        // clause.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, roadId);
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
          __preparedStmtOfSetFileNameById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Points a road at a KML axis id; because kmlId is a primitive int, this method cannot reset the
  // column to NULL.
  @Override
  public Object setKmlAxisById(final int roadId, final int kmlId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetKmlAxisById.acquire();
        int _argIndex = 1;
        // kmlId fills the SET placeholder and roadId the WHERE placeholder; swapping them would
        // write the road id into axis_kml_id.
        _stmt.bindLong(_argIndex, kmlId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, roadId);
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
          __preparedStmtOfSetKmlAxisById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes every road of one project in a single transaction, so observers see all of them vanish
  // in one change.
  @Override
  public Object deleteAllByProjectId(final int projectId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByProjectId.acquire();
        int _argIndex = 1;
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

  // Inserts the road or, on a unique-key clash, updates it, all inside one transaction; the result
  // is the inserted rowid, and the update fallback returns -1 instead.
  @Override
  public Object upsert(final RoadEntity road, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // upsertAndReturnId catches only unique-constraint failures from the insert; any other
          // exception propagates and the transaction rolls back.
          final Long _result = __upsertionAdapterOfRoadEntity.upsertAndReturnId(road);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the road with this id together with the URIs of media files attached to its pipes, or
  // null when no such road exists.
  @Override
  public Object selectByIdWithFileUris(final int roadId,
      final Continuation<? super RoadWithMediaFileUris> $completion) {
    final String _sql = "SELECT * FROM road WHERE id = ?";
    // The query object comes from Room's shared pool with one argument slot and is returned to it
    // in the finally after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roadId);
    // The signal is handed to CoroutinesRoom.execute so cancelling the calling coroutine can also
    // cancel the database work.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The true flag makes Room run the callable as a transaction, on its transaction executor,
    // matching the explicit beginTransaction below.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<RoadWithMediaFileUris>() {
      @Override
      @Nullable
      public RoadWithMediaFileUris call() throws Exception {
        // The road row and the media_file join are read in one transaction, so a write cannot slip
        // in between and leave URIs for a road that is gone.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
            // fails fast if the table lacks a column the entity needs.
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
            final int _cursorIndexOfRoverFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "rover_file_name");
            final int _cursorIndexOfAxisKmlId = CursorUtil.getColumnIndexOrThrow(_cursor, "axis_kml_id");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfIsSelectedForImport = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected_for_import");
            final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
            final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
            final int _cursorIndexOfIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "indor_road_id");
            // Keys are road ids; each value is the list the relation fetch will fill with URI
            // strings.
            final LongSparseArray<ArrayList<String>> _collectionFileUris = new LongSparseArray<ArrayList<String>>();
            // First pass: register an empty list for each road id on the cursor, so roads without
            // media still end up with an empty list and not null.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              // The containsKey check keeps one list per id even if the same id appeared twice.
              if (!_collectionFileUris.containsKey(_tmpKey)) {
                _collectionFileUris.put(_tmpKey, new ArrayList<String>());
              }
            }
            // Rewinds to before the first row so the second pass can start again with moveToFirst
            // or moveToNext.
            _cursor.moveToPosition(-1);
            // Fills the lists in one query for all collected ids; it must run before the result is
            // built, because the lists are read right after.
            __fetchRelationshipmediaFileAsjavaLangString(_collectionFileUris);
            final RoadWithMediaFileUris _result;
            // Only the first row is mapped; with id matched on the primary key there is at most
            // one.
            if (_cursor.moveToFirst()) {
              final RoadEntity _tmpRoad;
              final int _tmpId;
              // id is read as a primitive int with no NULL branch, since the entity's id is not
              // nullable.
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
              final String _tmpRoverFileName;
              if (_cursor.isNull(_cursorIndexOfRoverFileName)) {
                _tmpRoverFileName = null;
              } else {
                _tmpRoverFileName = _cursor.getString(_cursorIndexOfRoverFileName);
              }
              final Integer _tmpAxisKmlId;
              if (_cursor.isNull(_cursorIndexOfAxisKmlId)) {
                _tmpAxisKmlId = null;
              } else {
                _tmpAxisKmlId = _cursor.getInt(_cursorIndexOfAxisKmlId);
              }
              final String _tmpNotes;
              if (_cursor.isNull(_cursorIndexOfNotes)) {
                _tmpNotes = null;
              } else {
                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
              }
              final Boolean _tmpIsSelectedForImport;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsSelectedForImport)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsSelectedForImport);
              }
              // Restores the three-state flag: NULL gives null, 0 gives false, and any other
              // integer, for example 1, gives true.
              _tmpIsSelectedForImport = _tmp == null ? null : _tmp != 0;
              final UUID _tmpExternalId;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfExternalId)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfExternalId);
              }
              // The text column goes back to a UUID through the same converter that wrote it; a
              // NULL column passes null to stringToUUID.
              _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_1);
              final ZonedDateTime _tmpUpdatedTs;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedTs);
              }
              // The stored integer timestamp goes back to a ZonedDateTime; a NULL column passes
              // null to longToZonedDate.
              _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
              final Integer _tmpIndorRoadId;
              if (_cursor.isNull(_cursorIndexOfIndorRoadId)) {
                _tmpIndorRoadId = null;
              } else {
                _tmpIndorRoadId = _cursor.getInt(_cursorIndexOfIndorRoadId);
              }
              // Constructor arguments follow the entity's field order, which matches the column
              // list used by the insert and update adapters.
              _tmpRoad = new RoadEntity(_tmpId,_tmpProjectId,_tmpName,_tmpFullName,_tmpAccountNumber,_tmpCipherId,_tmpStatusId,_tmpStatusString,_tmpCategoryId,_tmpCategoryDescription,_tmpClassId,_tmpRoadClass,_tmpRoverFileName,_tmpAxisKmlId,_tmpNotes,_tmpIsSelectedForImport,_tmpExternalId,_tmpUpdatedTs,_tmpIndorRoadId);
              final ArrayList<String> _tmpFileUrisCollection;
              final long _tmpKey_1;
              // The id is read again as a long to key the LongSparseArray, which uses long keys
              // while the entity stores an int.
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpFileUrisCollection = _collectionFileUris.get(_tmpKey_1);
              // Pairs the road with its URI list; the list may hold null entries for media files
              // whose uri column is NULL.
              _result = new RoadWithMediaFileUris(_tmpRoad,_tmpFileUrisCollection);
            } else {
              // No matching road means a null result, even though the transaction still commits.
              _result = null;
            }
            // The read transaction is marked successful so endTransaction commits rather than
            // rolling back; nothing was written, so either way no data changes.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the pooled query released even if mapping throws, so
            // neither leaks.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Loads every road of every project into a list, in whatever order SQLite returns them since the
  // SQL has no ORDER BY.
  @Override
  public Object selectAll(final Continuation<? super List<RoadEntity>> $completion) {
    final String _sql = "SELECT * FROM road";
    // Zero argument slots, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction; a single SELECT needs no snapshot across
    // tables.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RoadEntity>>() {
      @Override
      @NonNull
      public List<RoadEntity> call() throws Exception {
        // Passing false for the copy flag leaves the cursor as SQLite returns it, since this
        // method reads it in a single pass.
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
          final int _cursorIndexOfRoverFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "rover_file_name");
          final int _cursorIndexOfAxisKmlId = CursorUtil.getColumnIndexOrThrow(_cursor, "axis_kml_id");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfIsSelectedForImport = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected_for_import");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "indor_road_id");
          // The list is sized from the row count up front; an empty table yields an empty list,
          // never null.
          final List<RoadEntity> _result = new ArrayList<RoadEntity>(_cursor.getCount());
          // Each row is mapped with the same null checks the single-row readers use, so nullable
          // columns become null properties.
          while (_cursor.moveToNext()) {
            final RoadEntity _item;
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
            final String _tmpRoverFileName;
            if (_cursor.isNull(_cursorIndexOfRoverFileName)) {
              _tmpRoverFileName = null;
            } else {
              _tmpRoverFileName = _cursor.getString(_cursorIndexOfRoverFileName);
            }
            final Integer _tmpAxisKmlId;
            if (_cursor.isNull(_cursorIndexOfAxisKmlId)) {
              _tmpAxisKmlId = null;
            } else {
              _tmpAxisKmlId = _cursor.getInt(_cursorIndexOfAxisKmlId);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final Boolean _tmpIsSelectedForImport;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsSelectedForImport)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsSelectedForImport);
            }
            _tmpIsSelectedForImport = _tmp == null ? null : _tmp != 0;
            final UUID _tmpExternalId;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_1);
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
            final Integer _tmpIndorRoadId;
            if (_cursor.isNull(_cursorIndexOfIndorRoadId)) {
              _tmpIndorRoadId = null;
            } else {
              _tmpIndorRoadId = _cursor.getInt(_cursorIndexOfIndorRoadId);
            }
            // Builds one RoadEntity per row in the order of the table's column list.
            _item = new RoadEntity(_tmpId,_tmpProjectId,_tmpName,_tmpFullName,_tmpAccountNumber,_tmpCipherId,_tmpStatusId,_tmpStatusString,_tmpCategoryId,_tmpCategoryDescription,_tmpClassId,_tmpRoadClass,_tmpRoverFileName,_tmpAxisKmlId,_tmpNotes,_tmpIsSelectedForImport,_tmpExternalId,_tmpUpdatedTs,_tmpIndorRoadId);
            _result.add(_item);
          }
          // The returned list holds every road, unfiltered.
          return _result;
        } finally {
          _cursor.close();
          // Releasing here is safe because this one-shot query is never run again.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a Flow that emits the project's roads now and again after every committed change to
  // the road table.
  @Override
  public Flow<List<RoadEntity>> selectAllByProjectIdFlow(final int projectId) {
    final String _sql = "SELECT * FROM road WHERE project_id = ?";
    // The query is acquired and bound once, outside the callable, because createFlow calls the
    // same callable on every change and needs the binding to persist between runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    // Only road is listed, so changes to other tables never trigger a new emission, even if they
    // relate to these roads.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"road"}, new Callable<List<RoadEntity>>() {
      @Override
      @NonNull
      public List<RoadEntity> call() throws Exception {
        // A fresh cursor is opened on each emission, from the same bound statement.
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
          final int _cursorIndexOfRoverFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "rover_file_name");
          final int _cursorIndexOfAxisKmlId = CursorUtil.getColumnIndexOrThrow(_cursor, "axis_kml_id");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfIsSelectedForImport = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected_for_import");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "indor_road_id");
          // Each emission builds a new list, so subscribers never see a list that a later run
          // changes.
          final List<RoadEntity> _result = new ArrayList<RoadEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoadEntity _item;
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
            final String _tmpRoverFileName;
            if (_cursor.isNull(_cursorIndexOfRoverFileName)) {
              _tmpRoverFileName = null;
            } else {
              _tmpRoverFileName = _cursor.getString(_cursorIndexOfRoverFileName);
            }
            final Integer _tmpAxisKmlId;
            if (_cursor.isNull(_cursorIndexOfAxisKmlId)) {
              _tmpAxisKmlId = null;
            } else {
              _tmpAxisKmlId = _cursor.getInt(_cursorIndexOfAxisKmlId);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final Boolean _tmpIsSelectedForImport;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsSelectedForImport)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsSelectedForImport);
            }
            _tmpIsSelectedForImport = _tmp == null ? null : _tmp != 0;
            final UUID _tmpExternalId;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_1);
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
            final Integer _tmpIndorRoadId;
            if (_cursor.isNull(_cursorIndexOfIndorRoadId)) {
              _tmpIndorRoadId = null;
            } else {
              _tmpIndorRoadId = _cursor.getInt(_cursorIndexOfIndorRoadId);
            }
            _item = new RoadEntity(_tmpId,_tmpProjectId,_tmpName,_tmpFullName,_tmpAccountNumber,_tmpCipherId,_tmpStatusId,_tmpStatusString,_tmpCategoryId,_tmpCategoryDescription,_tmpClassId,_tmpRoadClass,_tmpRoverFileName,_tmpAxisKmlId,_tmpNotes,_tmpIsSelectedForImport,_tmpExternalId,_tmpUpdatedTs,_tmpIndorRoadId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must stay alive for the next emission
          // and is released in finalize.
          _cursor.close();
        }
      }

      // The pooled query is returned only once this callable is garbage-collected, because until
      // then the Flow may run it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits each road of the project paired with the name of its linked indor_road row, refreshing
  // when either table changes.
  @Override
  public Flow<List<RoadWithIndorNames>> selectNamesByProjectFlow(final int projectId) {
    // LEFT JOIN keeps roads with no link or a dangling indor_road_id; for those, indorName is
    // NULL. Only indor_road.name is selected from the joined table, so id, name and the rest
    // resolve to road's columns.
    final String _sql = "SELECT road.*, indor_road.name AS indorName FROM road LEFT JOIN indor_road ON road.indor_road_id = indor_road.id WHERE road.project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    // Both road and indor_road are observed, so renaming an indor_road row also triggers a new
    // emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"road",
        "indor_road"}, new Callable<List<RoadWithIndorNames>>() {
      @Override
      @NonNull
      public List<RoadWithIndorNames> call() throws Exception {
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
          final int _cursorIndexOfRoverFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "rover_file_name");
          final int _cursorIndexOfAxisKmlId = CursorUtil.getColumnIndexOrThrow(_cursor, "axis_kml_id");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfIsSelectedForImport = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected_for_import");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "indor_road_id");
          // The alias indorName is looked up by name like the road columns; it is the only column
          // that comes from indor_road.
          final int _cursorIndexOfIndorName = CursorUtil.getColumnIndexOrThrow(_cursor, "indorName");
          final List<RoadWithIndorNames> _result = new ArrayList<RoadWithIndorNames>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoadWithIndorNames _item;
            final String _tmpIndorName;
            // A NULL here means the road had no matching indor_road row, or the matched row's name
            // is NULL.
            if (_cursor.isNull(_cursorIndexOfIndorName)) {
              _tmpIndorName = null;
            } else {
              _tmpIndorName = _cursor.getString(_cursorIndexOfIndorName);
            }
            final RoadEntity _tmpLocalRoad;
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
            final String _tmpRoverFileName;
            if (_cursor.isNull(_cursorIndexOfRoverFileName)) {
              _tmpRoverFileName = null;
            } else {
              _tmpRoverFileName = _cursor.getString(_cursorIndexOfRoverFileName);
            }
            final Integer _tmpAxisKmlId;
            if (_cursor.isNull(_cursorIndexOfAxisKmlId)) {
              _tmpAxisKmlId = null;
            } else {
              _tmpAxisKmlId = _cursor.getInt(_cursorIndexOfAxisKmlId);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final Boolean _tmpIsSelectedForImport;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsSelectedForImport)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsSelectedForImport);
            }
            _tmpIsSelectedForImport = _tmp == null ? null : _tmp != 0;
            final UUID _tmpExternalId;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_1);
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
            final Integer _tmpIndorRoadId;
            if (_cursor.isNull(_cursorIndexOfIndorRoadId)) {
              _tmpIndorRoadId = null;
            } else {
              _tmpIndorRoadId = _cursor.getInt(_cursorIndexOfIndorRoadId);
            }
            _tmpLocalRoad = new RoadEntity(_tmpId,_tmpProjectId,_tmpName,_tmpFullName,_tmpAccountNumber,_tmpCipherId,_tmpStatusId,_tmpStatusString,_tmpCategoryId,_tmpCategoryDescription,_tmpClassId,_tmpRoadClass,_tmpRoverFileName,_tmpAxisKmlId,_tmpNotes,_tmpIsSelectedForImport,_tmpExternalId,_tmpUpdatedTs,_tmpIndorRoadId);
            // Wraps the mapped road and the joined name into the nested result; the name is null
            // in the cases above.
            _item = new RoadWithIndorNames(_tmpLocalRoad,_tmpIndorName);
            _result.add(_item);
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

  // One-shot version of selectNamesByProjectFlow: the same join, run once, with the query released
  // afterwards.
  @Override
  public Object selectNamesByProject(final int projectId,
      final Continuation<? super List<RoadWithIndorNames>> $completion) {
    // Same join as the Flow variant, so roads without an indor_road link are still returned with a
    // null name.
    final String _sql = "SELECT road.*, indor_road.name AS indorName FROM road LEFT JOIN indor_road ON road.indor_road_id = indor_road.id WHERE road.project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs outside a transaction; the single joined SELECT already reads both tables in one
    // statement.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RoadWithIndorNames>>() {
      @Override
      @NonNull
      public List<RoadWithIndorNames> call() throws Exception {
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
          final int _cursorIndexOfRoverFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "rover_file_name");
          final int _cursorIndexOfAxisKmlId = CursorUtil.getColumnIndexOrThrow(_cursor, "axis_kml_id");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfIsSelectedForImport = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected_for_import");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "indor_road_id");
          final int _cursorIndexOfIndorName = CursorUtil.getColumnIndexOrThrow(_cursor, "indorName");
          final List<RoadWithIndorNames> _result = new ArrayList<RoadWithIndorNames>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoadWithIndorNames _item;
            final String _tmpIndorName;
            if (_cursor.isNull(_cursorIndexOfIndorName)) {
              _tmpIndorName = null;
            } else {
              _tmpIndorName = _cursor.getString(_cursorIndexOfIndorName);
            }
            final RoadEntity _tmpLocalRoad;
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
            final String _tmpRoverFileName;
            if (_cursor.isNull(_cursorIndexOfRoverFileName)) {
              _tmpRoverFileName = null;
            } else {
              _tmpRoverFileName = _cursor.getString(_cursorIndexOfRoverFileName);
            }
            final Integer _tmpAxisKmlId;
            if (_cursor.isNull(_cursorIndexOfAxisKmlId)) {
              _tmpAxisKmlId = null;
            } else {
              _tmpAxisKmlId = _cursor.getInt(_cursorIndexOfAxisKmlId);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final Boolean _tmpIsSelectedForImport;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsSelectedForImport)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsSelectedForImport);
            }
            _tmpIsSelectedForImport = _tmp == null ? null : _tmp != 0;
            final UUID _tmpExternalId;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_1);
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
            final Integer _tmpIndorRoadId;
            if (_cursor.isNull(_cursorIndexOfIndorRoadId)) {
              _tmpIndorRoadId = null;
            } else {
              _tmpIndorRoadId = _cursor.getInt(_cursorIndexOfIndorRoadId);
            }
            _tmpLocalRoad = new RoadEntity(_tmpId,_tmpProjectId,_tmpName,_tmpFullName,_tmpAccountNumber,_tmpCipherId,_tmpStatusId,_tmpStatusString,_tmpCategoryId,_tmpCategoryDescription,_tmpClassId,_tmpRoadClass,_tmpRoverFileName,_tmpAxisKmlId,_tmpNotes,_tmpIsSelectedForImport,_tmpExternalId,_tmpUpdatedTs,_tmpIndorRoadId);
            _item = new RoadWithIndorNames(_tmpLocalRoad,_tmpIndorName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike in the Flow variant, the query is released right away, since this callable runs
          // only once.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Emits the road with this id, or null while none exists, and emits again after each change to
  // the road table.
  @Override
  public Flow<RoadEntity> selectByIdAsFlow(final int roadId) {
    final String _sql = "SELECT * FROM road WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roadId);
    // The callable re-reads only this id, but any write to road triggers it, including writes to
    // other roads.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"road"}, new Callable<RoadEntity>() {
      @Override
      @Nullable
      public RoadEntity call() throws Exception {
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
          final int _cursorIndexOfRoverFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "rover_file_name");
          final int _cursorIndexOfAxisKmlId = CursorUtil.getColumnIndexOrThrow(_cursor, "axis_kml_id");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfIsSelectedForImport = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected_for_import");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "indor_road_id");
          final RoadEntity _result;
          // moveToFirst returns false for an unknown id, which yields a null emission rather than
          // an empty one.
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
            final String _tmpRoverFileName;
            if (_cursor.isNull(_cursorIndexOfRoverFileName)) {
              _tmpRoverFileName = null;
            } else {
              _tmpRoverFileName = _cursor.getString(_cursorIndexOfRoverFileName);
            }
            final Integer _tmpAxisKmlId;
            if (_cursor.isNull(_cursorIndexOfAxisKmlId)) {
              _tmpAxisKmlId = null;
            } else {
              _tmpAxisKmlId = _cursor.getInt(_cursorIndexOfAxisKmlId);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final Boolean _tmpIsSelectedForImport;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsSelectedForImport)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsSelectedForImport);
            }
            _tmpIsSelectedForImport = _tmp == null ? null : _tmp != 0;
            final UUID _tmpExternalId;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_1);
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
            final Integer _tmpIndorRoadId;
            if (_cursor.isNull(_cursorIndexOfIndorRoadId)) {
              _tmpIndorRoadId = null;
            } else {
              _tmpIndorRoadId = _cursor.getInt(_cursorIndexOfIndorRoadId);
            }
            _result = new RoadEntity(_tmpId,_tmpProjectId,_tmpName,_tmpFullName,_tmpAccountNumber,_tmpCipherId,_tmpStatusId,_tmpStatusString,_tmpCategoryId,_tmpCategoryDescription,_tmpClassId,_tmpRoadClass,_tmpRoverFileName,_tmpAxisKmlId,_tmpNotes,_tmpIsSelectedForImport,_tmpExternalId,_tmpUpdatedTs,_tmpIndorRoadId);
          } else {
            // Null is emitted when the road is missing, for example after deleteRoadById, so
            // collectors can react to the deletion.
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

  // Returns the project's roads once, in no guaranteed order; an unknown project yields an empty
  // list.
  @Override
  public Object selectAllByProject(final int projectId,
      final Continuation<? super List<RoadEntity>> $completion) {
    final String _sql = "SELECT * FROM road WHERE project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RoadEntity>>() {
      @Override
      @NonNull
      public List<RoadEntity> call() throws Exception {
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
          final int _cursorIndexOfRoverFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "rover_file_name");
          final int _cursorIndexOfAxisKmlId = CursorUtil.getColumnIndexOrThrow(_cursor, "axis_kml_id");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfIsSelectedForImport = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected_for_import");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "indor_road_id");
          final List<RoadEntity> _result = new ArrayList<RoadEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoadEntity _item;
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
            final String _tmpRoverFileName;
            if (_cursor.isNull(_cursorIndexOfRoverFileName)) {
              _tmpRoverFileName = null;
            } else {
              _tmpRoverFileName = _cursor.getString(_cursorIndexOfRoverFileName);
            }
            final Integer _tmpAxisKmlId;
            if (_cursor.isNull(_cursorIndexOfAxisKmlId)) {
              _tmpAxisKmlId = null;
            } else {
              _tmpAxisKmlId = _cursor.getInt(_cursorIndexOfAxisKmlId);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final Boolean _tmpIsSelectedForImport;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsSelectedForImport)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsSelectedForImport);
            }
            _tmpIsSelectedForImport = _tmp == null ? null : _tmp != 0;
            final UUID _tmpExternalId;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_1);
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
            final Integer _tmpIndorRoadId;
            if (_cursor.isNull(_cursorIndexOfIndorRoadId)) {
              _tmpIndorRoadId = null;
            } else {
              _tmpIndorRoadId = _cursor.getInt(_cursorIndexOfIndorRoadId);
            }
            _item = new RoadEntity(_tmpId,_tmpProjectId,_tmpName,_tmpFullName,_tmpAccountNumber,_tmpCipherId,_tmpStatusId,_tmpStatusString,_tmpCategoryId,_tmpCategoryDescription,_tmpClassId,_tmpRoadClass,_tmpRoverFileName,_tmpAxisKmlId,_tmpNotes,_tmpIsSelectedForImport,_tmpExternalId,_tmpUpdatedTs,_tmpIndorRoadId);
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

  // Returns the local id of the road linked to this indor road id, or null when none is linked.
  @Override
  public Object selectIdRoadByIndorRoadId(final int indorRoadId,
      final Continuation<? super Integer> $completion) {
    // Only the id column is read; if several roads share the indor_road_id, the first row SQLite
    // returns wins.
    final String _sql = "SELECT id FROM road WHERE indor_road_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, indorRoadId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The result is null both when no row matches and when the id column is NULL.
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

  // Looks up the local road id for an external UUID, returning null when no road carries it.
  @Override
  public Object selectIdByExternalId(final UUID externalId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT id FROM road WHERE external_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The UUID is converted to text outside the callable, before the query runs, just as the
    // writers convert it before storing.
    final String _tmp = DbConverters.INSTANCE.uuidToString(externalId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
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

  // Loads the full road for an external UUID, or null when none matches.
  @Override
  public Object selectByExternalId(final UUID externalId,
      final Continuation<? super RoadEntity> $completion) {
    final String _sql = "SELECT * FROM road WHERE external_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = DbConverters.INSTANCE.uuidToString(externalId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RoadEntity>() {
      @Override
      @Nullable
      public RoadEntity call() throws Exception {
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
          final int _cursorIndexOfRoverFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "rover_file_name");
          final int _cursorIndexOfAxisKmlId = CursorUtil.getColumnIndexOrThrow(_cursor, "axis_kml_id");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfIsSelectedForImport = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected_for_import");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "indor_road_id");
          final RoadEntity _result;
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
            final String _tmpRoverFileName;
            if (_cursor.isNull(_cursorIndexOfRoverFileName)) {
              _tmpRoverFileName = null;
            } else {
              _tmpRoverFileName = _cursor.getString(_cursorIndexOfRoverFileName);
            }
            final Integer _tmpAxisKmlId;
            if (_cursor.isNull(_cursorIndexOfAxisKmlId)) {
              _tmpAxisKmlId = null;
            } else {
              _tmpAxisKmlId = _cursor.getInt(_cursorIndexOfAxisKmlId);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            // The temporaries are numbered from _tmp_1 here because _tmp already holds the
            // converted parameter; the boolean decoding is the same as in the other readers.
            final Boolean _tmpIsSelectedForImport;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSelectedForImport)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelectedForImport);
            }
            _tmpIsSelectedForImport = _tmp_1 == null ? null : _tmp_1 != 0;
            final UUID _tmpExternalId;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_2);
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_3);
            final Integer _tmpIndorRoadId;
            if (_cursor.isNull(_cursorIndexOfIndorRoadId)) {
              _tmpIndorRoadId = null;
            } else {
              _tmpIndorRoadId = _cursor.getInt(_cursorIndexOfIndorRoadId);
            }
            _result = new RoadEntity(_tmpId,_tmpProjectId,_tmpName,_tmpFullName,_tmpAccountNumber,_tmpCipherId,_tmpStatusId,_tmpStatusString,_tmpCategoryId,_tmpCategoryDescription,_tmpClassId,_tmpRoadClass,_tmpRoverFileName,_tmpAxisKmlId,_tmpNotes,_tmpIsSelectedForImport,_tmpExternalId,_tmpUpdatedTs,_tmpIndorRoadId);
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

  // Tells whether any road carries this external UUID.
  @Override
  public Object isExists(final UUID externalId, final Continuation<? super Boolean> $completion) {
    // EXISTS always yields one row holding 0 or 1, so the query never comes back empty.
    final String _sql = "SELECT EXISTS(SELECT * FROM road WHERE external_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = DbConverters.INSTANCE.uuidToString(externalId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp_1;
            if (_cursor.isNull(0)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(0);
            }
            // 0 maps to false and 1 to true; the null branch only applies if no row or a NULL came
            // back.
            _result = _tmp_1 == null ? null : _tmp_1 != 0;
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

  // Collects the external_id of every road; rows without one contribute whatever stringToUUID
  // returns for null.
  @Override
  public Object selectAllExternalIds(final Continuation<? super List<UUID>> $completion) {
    final String _sql = "SELECT external_id FROM road";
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
            // Each text value goes back to a UUID through the shared converter, one element per
            // road.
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

  // One-shot read of the road with this id, returning null when it does not exist.
  @Override
  public Object selectById(final int roadId, final Continuation<? super RoadEntity> $completion) {
    final String _sql = "SELECT * FROM road WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roadId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RoadEntity>() {
      @Override
      @Nullable
      public RoadEntity call() throws Exception {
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
          final int _cursorIndexOfRoverFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "rover_file_name");
          final int _cursorIndexOfAxisKmlId = CursorUtil.getColumnIndexOrThrow(_cursor, "axis_kml_id");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfIsSelectedForImport = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected_for_import");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "indor_road_id");
          final RoadEntity _result;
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
            final String _tmpRoverFileName;
            if (_cursor.isNull(_cursorIndexOfRoverFileName)) {
              _tmpRoverFileName = null;
            } else {
              _tmpRoverFileName = _cursor.getString(_cursorIndexOfRoverFileName);
            }
            final Integer _tmpAxisKmlId;
            if (_cursor.isNull(_cursorIndexOfAxisKmlId)) {
              _tmpAxisKmlId = null;
            } else {
              _tmpAxisKmlId = _cursor.getInt(_cursorIndexOfAxisKmlId);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final Boolean _tmpIsSelectedForImport;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsSelectedForImport)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsSelectedForImport);
            }
            _tmpIsSelectedForImport = _tmp == null ? null : _tmp != 0;
            final UUID _tmpExternalId;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_1);
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
            final Integer _tmpIndorRoadId;
            if (_cursor.isNull(_cursorIndexOfIndorRoadId)) {
              _tmpIndorRoadId = null;
            } else {
              _tmpIndorRoadId = _cursor.getInt(_cursorIndexOfIndorRoadId);
            }
            _result = new RoadEntity(_tmpId,_tmpProjectId,_tmpName,_tmpFullName,_tmpAccountNumber,_tmpCipherId,_tmpStatusId,_tmpStatusString,_tmpCategoryId,_tmpCategoryDescription,_tmpClassId,_tmpRoadClass,_tmpRoverFileName,_tmpAxisKmlId,_tmpNotes,_tmpIsSelectedForImport,_tmpExternalId,_tmpUpdatedTs,_tmpIndorRoadId);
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

  // Reads only rover_file_name for one road.
  @Override
  public Object getFileNameById(final int roadId, final Continuation<? super String> $completion) {
    final String _sql = "SELECT rover_file_name FROM road WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roadId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            // A stored NULL and a missing road both return null, so the caller cannot tell them
            // apart from the result.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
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

  // Returns the first road whose name equals the argument exactly, or null.
  @Override
  public Object selectByName(final String roadName,
      final Continuation<? super RoadEntity> $completion) {
    final String _sql = "SELECT * FROM road WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes the condition name = NULL, which matches no row in SQL, so a null
    // roadName always returns null.
    if (roadName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roadName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RoadEntity>() {
      @Override
      @Nullable
      public RoadEntity call() throws Exception {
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
          final int _cursorIndexOfRoverFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "rover_file_name");
          final int _cursorIndexOfAxisKmlId = CursorUtil.getColumnIndexOrThrow(_cursor, "axis_kml_id");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfIsSelectedForImport = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected_for_import");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "indor_road_id");
          final RoadEntity _result;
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
            final String _tmpRoverFileName;
            if (_cursor.isNull(_cursorIndexOfRoverFileName)) {
              _tmpRoverFileName = null;
            } else {
              _tmpRoverFileName = _cursor.getString(_cursorIndexOfRoverFileName);
            }
            final Integer _tmpAxisKmlId;
            if (_cursor.isNull(_cursorIndexOfAxisKmlId)) {
              _tmpAxisKmlId = null;
            } else {
              _tmpAxisKmlId = _cursor.getInt(_cursorIndexOfAxisKmlId);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final Boolean _tmpIsSelectedForImport;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsSelectedForImport)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsSelectedForImport);
            }
            _tmpIsSelectedForImport = _tmp == null ? null : _tmp != 0;
            final UUID _tmpExternalId;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_1);
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
            final Integer _tmpIndorRoadId;
            if (_cursor.isNull(_cursorIndexOfIndorRoadId)) {
              _tmpIndorRoadId = null;
            } else {
              _tmpIndorRoadId = _cursor.getInt(_cursorIndexOfIndorRoadId);
            }
            _result = new RoadEntity(_tmpId,_tmpProjectId,_tmpName,_tmpFullName,_tmpAccountNumber,_tmpCipherId,_tmpStatusId,_tmpStatusString,_tmpCategoryId,_tmpCategoryDescription,_tmpClassId,_tmpRoadClass,_tmpRoverFileName,_tmpAxisKmlId,_tmpNotes,_tmpIsSelectedForImport,_tmpExternalId,_tmpUpdatedTs,_tmpIndorRoadId);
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

  // Reads only axis_kml_id for one road, the value that setKmlAxisById writes.
  @Override
  public Object getKmlAxisById(final int roadId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT axis_kml_id FROM road WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roadId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            // null is returned both for a road with no axis set and for an id with no road.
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

  // Lists the name of each road in the project; a NULL name stays a null element, so the list
  // length equals the road count.
  @Override
  public Object selectAllNamesByProjectId(final int projectId,
      final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT name FROM road WHERE project_id = ?";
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

  // Emits every road of the project with its pipes, distance marks and abstract marks, each child
  // carrying its synchronization results.
  @Override
  public Flow<List<RoadWithRoadObjectsSynchronizationResult>> selectWithPipesSynchronizationResultsFlow(
      final int projectId) {
    final String _sql = "SELECT * FROM road WHERE project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    // All five tables are observed because the nested lists come from them; a new synchronization
    // result alone is enough to trigger a new emission.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"synchronization_result", "pipe",
        "distance_mark", "abstract_mark",
        "road"}, new Callable<List<RoadWithRoadObjectsSynchronizationResult>>() {
      @Override
      @NonNull
      public List<RoadWithRoadObjectsSynchronizationResult> call() throws Exception {
        // All levels, from roads to pipes to synchronization results, are read in one transaction
        // so they form a single consistent snapshot.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
            final int _cursorIndexOfRoverFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "rover_file_name");
            final int _cursorIndexOfAxisKmlId = CursorUtil.getColumnIndexOrThrow(_cursor, "axis_kml_id");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfIsSelectedForImport = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected_for_import");
            final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
            final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
            final int _cursorIndexOfIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "indor_road_id");
            // Three separate maps keyed by the same road ids, one for each child kind, so each
            // relation fetch fills only its own lists.
            final LongSparseArray<ArrayList<PipeWithSynchronizationResult>> _collectionPipesWithExportResult = new LongSparseArray<ArrayList<PipeWithSynchronizationResult>>();
            final LongSparseArray<ArrayList<DistanceMarkWithSynchronizationResult>> _collectionDistanceMarksWithExportResult = new LongSparseArray<ArrayList<DistanceMarkWithSynchronizationResult>>();
            final LongSparseArray<ArrayList<AbstractMarkWithSynchronizationResult>> _collectionAbstractMarksWithExportResult = new LongSparseArray<ArrayList<AbstractMarkWithSynchronizationResult>>();
            // First pass over the roads: give each road id an empty list in all three maps, so
            // roads without children still get empty lists.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionPipesWithExportResult.containsKey(_tmpKey)) {
                _collectionPipesWithExportResult.put(_tmpKey, new ArrayList<PipeWithSynchronizationResult>());
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionDistanceMarksWithExportResult.containsKey(_tmpKey_1)) {
                _collectionDistanceMarksWithExportResult.put(_tmpKey_1, new ArrayList<DistanceMarkWithSynchronizationResult>());
              }
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionAbstractMarksWithExportResult.containsKey(_tmpKey_2)) {
                _collectionAbstractMarksWithExportResult.put(_tmpKey_2, new ArrayList<AbstractMarkWithSynchronizationResult>());
              }
            }
            // Rewinds so the second loop starts with moveToNext at the first row.
            _cursor.moveToPosition(-1);
            // Each fetch runs one IN query for all road ids and, inside it, a nested fetch for the
            // children's synchronization results.
            __fetchRelationshippipeAscomSellezaIndorroadCoreDatabaseEntitiesNestedPipeWithSynchronizationResult(_collectionPipesWithExportResult);
            __fetchRelationshipdistanceMarkAscomSellezaIndorroadCoreDatabaseEntitiesNestedDistanceMarkWithSynchronizationResult(_collectionDistanceMarksWithExportResult);
            __fetchRelationshipabstractMarkAscomSellezaIndorroadCoreDatabaseEntitiesNestedAbstractMarkWithSynchronizationResult(_collectionAbstractMarksWithExportResult);
            final List<RoadWithRoadObjectsSynchronizationResult> _result = new ArrayList<RoadWithRoadObjectsSynchronizationResult>(_cursor.getCount());
            // Second pass: map each road row and attach the three lists that the fetches filled,
            // keyed by the same id.
            while (_cursor.moveToNext()) {
              final RoadWithRoadObjectsSynchronizationResult _item;
              final RoadEntity _tmpRoad;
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
              final String _tmpRoverFileName;
              if (_cursor.isNull(_cursorIndexOfRoverFileName)) {
                _tmpRoverFileName = null;
              } else {
                _tmpRoverFileName = _cursor.getString(_cursorIndexOfRoverFileName);
              }
              final Integer _tmpAxisKmlId;
              if (_cursor.isNull(_cursorIndexOfAxisKmlId)) {
                _tmpAxisKmlId = null;
              } else {
                _tmpAxisKmlId = _cursor.getInt(_cursorIndexOfAxisKmlId);
              }
              final String _tmpNotes;
              if (_cursor.isNull(_cursorIndexOfNotes)) {
                _tmpNotes = null;
              } else {
                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
              }
              final Boolean _tmpIsSelectedForImport;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsSelectedForImport)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsSelectedForImport);
              }
              _tmpIsSelectedForImport = _tmp == null ? null : _tmp != 0;
              final UUID _tmpExternalId;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfExternalId)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfExternalId);
              }
              _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_1);
              final ZonedDateTime _tmpUpdatedTs;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedTs);
              }
              _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
              final Integer _tmpIndorRoadId;
              if (_cursor.isNull(_cursorIndexOfIndorRoadId)) {
                _tmpIndorRoadId = null;
              } else {
                _tmpIndorRoadId = _cursor.getInt(_cursorIndexOfIndorRoadId);
              }
              _tmpRoad = new RoadEntity(_tmpId,_tmpProjectId,_tmpName,_tmpFullName,_tmpAccountNumber,_tmpCipherId,_tmpStatusId,_tmpStatusString,_tmpCategoryId,_tmpCategoryDescription,_tmpClassId,_tmpRoadClass,_tmpRoverFileName,_tmpAxisKmlId,_tmpNotes,_tmpIsSelectedForImport,_tmpExternalId,_tmpUpdatedTs,_tmpIndorRoadId);
              final ArrayList<PipeWithSynchronizationResult> _tmpPipesWithExportResultCollection;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              // get returns the list registered in the first pass, now filled, or still empty if
              // the road has no pipes.
              _tmpPipesWithExportResultCollection = _collectionPipesWithExportResult.get(_tmpKey_3);
              final ArrayList<DistanceMarkWithSynchronizationResult> _tmpDistanceMarksWithExportResultCollection;
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              _tmpDistanceMarksWithExportResultCollection = _collectionDistanceMarksWithExportResult.get(_tmpKey_4);
              final ArrayList<AbstractMarkWithSynchronizationResult> _tmpAbstractMarksWithExportResultCollection;
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              _tmpAbstractMarksWithExportResultCollection = _collectionAbstractMarksWithExportResult.get(_tmpKey_5);
              // Constructor order is the road, then pipes, then distance marks, then abstract
              // marks.
              _item = new RoadWithRoadObjectsSynchronizationResult(_tmpRoad,_tmpPipesWithExportResultCollection,_tmpDistanceMarksWithExportResultCollection,_tmpAbstractMarksWithExportResultCollection);
              _result.add(_item);
            }
            // Marked successful so the read transaction commits cleanly before the list is
            // emitted.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // As in the other Flow methods, the bound query lives until the callable is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Single-road version of the nested read: emits the road with all three child lists, or null
  // when the id does not exist.
  @Override
  public Flow<RoadWithRoadObjectsSynchronizationResult> selectRoadWithRoadObjectsSynchronizationResultsAsFlow(
      final int roadId) {
    final String _sql = "SELECT * FROM road WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roadId);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"synchronization_result", "pipe",
        "distance_mark", "abstract_mark",
        "road"}, new Callable<RoadWithRoadObjectsSynchronizationResult>() {
      @Override
      @Nullable
      public RoadWithRoadObjectsSynchronizationResult call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
            final int _cursorIndexOfRoverFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "rover_file_name");
            final int _cursorIndexOfAxisKmlId = CursorUtil.getColumnIndexOrThrow(_cursor, "axis_kml_id");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfIsSelectedForImport = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected_for_import");
            final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
            final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
            final int _cursorIndexOfIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "indor_road_id");
            final LongSparseArray<ArrayList<PipeWithSynchronizationResult>> _collectionPipesWithExportResult = new LongSparseArray<ArrayList<PipeWithSynchronizationResult>>();
            final LongSparseArray<ArrayList<DistanceMarkWithSynchronizationResult>> _collectionDistanceMarksWithExportResult = new LongSparseArray<ArrayList<DistanceMarkWithSynchronizationResult>>();
            final LongSparseArray<ArrayList<AbstractMarkWithSynchronizationResult>> _collectionAbstractMarksWithExportResult = new LongSparseArray<ArrayList<AbstractMarkWithSynchronizationResult>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionPipesWithExportResult.containsKey(_tmpKey)) {
                _collectionPipesWithExportResult.put(_tmpKey, new ArrayList<PipeWithSynchronizationResult>());
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionDistanceMarksWithExportResult.containsKey(_tmpKey_1)) {
                _collectionDistanceMarksWithExportResult.put(_tmpKey_1, new ArrayList<DistanceMarkWithSynchronizationResult>());
              }
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionAbstractMarksWithExportResult.containsKey(_tmpKey_2)) {
                _collectionAbstractMarksWithExportResult.put(_tmpKey_2, new ArrayList<AbstractMarkWithSynchronizationResult>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshippipeAscomSellezaIndorroadCoreDatabaseEntitiesNestedPipeWithSynchronizationResult(_collectionPipesWithExportResult);
            __fetchRelationshipdistanceMarkAscomSellezaIndorroadCoreDatabaseEntitiesNestedDistanceMarkWithSynchronizationResult(_collectionDistanceMarksWithExportResult);
            __fetchRelationshipabstractMarkAscomSellezaIndorroadCoreDatabaseEntitiesNestedAbstractMarkWithSynchronizationResult(_collectionAbstractMarksWithExportResult);
            final RoadWithRoadObjectsSynchronizationResult _result;
            // Only the first row is mapped; since the id filter matches the primary key, there is
            // one row at most.
            if (_cursor.moveToFirst()) {
              final RoadEntity _tmpRoad;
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
              final String _tmpRoverFileName;
              if (_cursor.isNull(_cursorIndexOfRoverFileName)) {
                _tmpRoverFileName = null;
              } else {
                _tmpRoverFileName = _cursor.getString(_cursorIndexOfRoverFileName);
              }
              final Integer _tmpAxisKmlId;
              if (_cursor.isNull(_cursorIndexOfAxisKmlId)) {
                _tmpAxisKmlId = null;
              } else {
                _tmpAxisKmlId = _cursor.getInt(_cursorIndexOfAxisKmlId);
              }
              final String _tmpNotes;
              if (_cursor.isNull(_cursorIndexOfNotes)) {
                _tmpNotes = null;
              } else {
                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
              }
              final Boolean _tmpIsSelectedForImport;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsSelectedForImport)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsSelectedForImport);
              }
              _tmpIsSelectedForImport = _tmp == null ? null : _tmp != 0;
              final UUID _tmpExternalId;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfExternalId)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfExternalId);
              }
              _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_1);
              final ZonedDateTime _tmpUpdatedTs;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedTs);
              }
              _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
              final Integer _tmpIndorRoadId;
              if (_cursor.isNull(_cursorIndexOfIndorRoadId)) {
                _tmpIndorRoadId = null;
              } else {
                _tmpIndorRoadId = _cursor.getInt(_cursorIndexOfIndorRoadId);
              }
              _tmpRoad = new RoadEntity(_tmpId,_tmpProjectId,_tmpName,_tmpFullName,_tmpAccountNumber,_tmpCipherId,_tmpStatusId,_tmpStatusString,_tmpCategoryId,_tmpCategoryDescription,_tmpClassId,_tmpRoadClass,_tmpRoverFileName,_tmpAxisKmlId,_tmpNotes,_tmpIsSelectedForImport,_tmpExternalId,_tmpUpdatedTs,_tmpIndorRoadId);
              final ArrayList<PipeWithSynchronizationResult> _tmpPipesWithExportResultCollection;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpPipesWithExportResultCollection = _collectionPipesWithExportResult.get(_tmpKey_3);
              final ArrayList<DistanceMarkWithSynchronizationResult> _tmpDistanceMarksWithExportResultCollection;
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              _tmpDistanceMarksWithExportResultCollection = _collectionDistanceMarksWithExportResult.get(_tmpKey_4);
              final ArrayList<AbstractMarkWithSynchronizationResult> _tmpAbstractMarksWithExportResultCollection;
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              _tmpAbstractMarksWithExportResultCollection = _collectionAbstractMarksWithExportResult.get(_tmpKey_5);
              _result = new RoadWithRoadObjectsSynchronizationResult(_tmpRoad,_tmpPipesWithExportResultCollection,_tmpDistanceMarksWithExportResultCollection,_tmpAbstractMarksWithExportResultCollection);
            } else {
              // An unknown or deleted road emits null, while the transaction is still committed.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the project's roads once as plain entities, using the same query as
  // selectAllByProject.
  @Override
  public Object selectSynchronizeByProjectId(final int projectId,
      final Continuation<? super List<RoadEntity>> $completion) {
    // Matches on project_id alone; roads are not filtered on any synchronization column.
    final String _sql = "SELECT * FROM road WHERE project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RoadEntity>>() {
      @Override
      @NonNull
      public List<RoadEntity> call() throws Exception {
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
          final int _cursorIndexOfRoverFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "rover_file_name");
          final int _cursorIndexOfAxisKmlId = CursorUtil.getColumnIndexOrThrow(_cursor, "axis_kml_id");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfIsSelectedForImport = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected_for_import");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfIndorRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "indor_road_id");
          final List<RoadEntity> _result = new ArrayList<RoadEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoadEntity _item;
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
            final String _tmpRoverFileName;
            if (_cursor.isNull(_cursorIndexOfRoverFileName)) {
              _tmpRoverFileName = null;
            } else {
              _tmpRoverFileName = _cursor.getString(_cursorIndexOfRoverFileName);
            }
            final Integer _tmpAxisKmlId;
            if (_cursor.isNull(_cursorIndexOfAxisKmlId)) {
              _tmpAxisKmlId = null;
            } else {
              _tmpAxisKmlId = _cursor.getInt(_cursorIndexOfAxisKmlId);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final Boolean _tmpIsSelectedForImport;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsSelectedForImport)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsSelectedForImport);
            }
            _tmpIsSelectedForImport = _tmp == null ? null : _tmp != 0;
            final UUID _tmpExternalId;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_1);
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
            final Integer _tmpIndorRoadId;
            if (_cursor.isNull(_cursorIndexOfIndorRoadId)) {
              _tmpIndorRoadId = null;
            } else {
              _tmpIndorRoadId = _cursor.getInt(_cursorIndexOfIndorRoadId);
            }
            _item = new RoadEntity(_tmpId,_tmpProjectId,_tmpName,_tmpFullName,_tmpAccountNumber,_tmpCipherId,_tmpStatusId,_tmpStatusString,_tmpCategoryId,_tmpCategoryDescription,_tmpClassId,_tmpRoadClass,_tmpRoverFileName,_tmpAxisKmlId,_tmpNotes,_tmpIsSelectedForImport,_tmpExternalId,_tmpUpdatedTs,_tmpIndorRoadId);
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

  // Emits one summary per road of the project: id, names, timestamp and the number of pipes,
  // distance marks and abstract marks attached to it.
  @Override
  public Flow<List<RoadWithRoadObjectCount>> selectAllWithRoadObjectCountFlow(final int projectId) {
    // Each count is a correlated subquery on the child table, keyed by local_road_id for pipes and
    // road_id for marks, so a road without children gets 0, never NULL.
    final String _sql = "SELECT road.id AS roadId, road.full_name AS roadFullName, road.name AS roadName, road.updated_ts AS updateTs, (SELECT COUNT(*) FROM pipe WHERE pipe.local_road_id = road.id) AS pipeCount, (SELECT COUNT(*) FROM distance_mark WHERE distance_mark.road_id = road.id) AS distanceMarkCount, (SELECT COUNT(*) FROM abstract_mark WHERE abstract_mark.road_id = road.id) AS abstractMarkCount FROM road WHERE road.project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    // Child tables are observed too, so adding a pipe to a road changes its count in the next
    // emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"pipe", "distance_mark",
        "abstract_mark", "road"}, new Callable<List<RoadWithRoadObjectCount>>() {
      @Override
      @NonNull
      public List<RoadWithRoadObjectCount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions are fixed at 0 to 6 because the SELECT lists its columns explicitly in this
          // order; reordering the SQL means changing these constants too.
          final int _cursorIndexOfRoadId = 0;
          final int _cursorIndexOfRoadFullName = 1;
          final int _cursorIndexOfRoadName = 2;
          final int _cursorIndexOfUpdateTs = 3;
          final int _cursorIndexOfPipeCount = 4;
          final int _cursorIndexOfDistanceMarkCount = 5;
          final int _cursorIndexOfAbstractMarkCount = 6;
          final List<RoadWithRoadObjectCount> _result = new ArrayList<RoadWithRoadObjectCount>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoadWithRoadObjectCount _item;
            final int _tmpRoadId;
            _tmpRoadId = _cursor.getInt(_cursorIndexOfRoadId);
            final String _tmpRoadFullName;
            if (_cursor.isNull(_cursorIndexOfRoadFullName)) {
              _tmpRoadFullName = null;
            } else {
              _tmpRoadFullName = _cursor.getString(_cursorIndexOfRoadFullName);
            }
            final String _tmpRoadName;
            if (_cursor.isNull(_cursorIndexOfRoadName)) {
              _tmpRoadName = null;
            } else {
              _tmpRoadName = _cursor.getString(_cursorIndexOfRoadName);
            }
            final ZonedDateTime _tmpUpdateTs;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdateTs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdateTs);
            }
            // updated_ts is decoded with the same converter the road readers use; a NULL gives a
            // null timestamp.
            _tmpUpdateTs = DbConverters.INSTANCE.longToZonedDate(_tmp);
            final int _tmpPipeCount;
            // Counts are read as primitives since COUNT(*) never returns NULL; for example a road
            // with 2 pipes, no distance marks and 1 abstract mark yields 2, 0 and 1.
            _tmpPipeCount = _cursor.getInt(_cursorIndexOfPipeCount);
            final int _tmpDistanceMarkCount;
            _tmpDistanceMarkCount = _cursor.getInt(_cursorIndexOfDistanceMarkCount);
            final int _tmpAbstractMarkCount;
            _tmpAbstractMarkCount = _cursor.getInt(_cursorIndexOfAbstractMarkCount);
            // Constructor order follows the column positions 0 to 6 above.
            _item = new RoadWithRoadObjectCount(_tmpRoadId,_tmpRoadFullName,_tmpRoadName,_tmpUpdateTs,_tmpPipeCount,_tmpDistanceMarkCount,_tmpAbstractMarkCount);
            _result.add(_item);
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

  // Counts the roads of one project.
  @Override
  public Object getRoadCountByProject(final int projectId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM road WHERE project_id = ?";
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
          // COUNT(*) always returns one row, so a project with no roads yields 0 rather than null.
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

  // Returns an empty list, so there are no converter classes for Room to supply to this class;
  // DbConverters is reached through its INSTANCE instead.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each road id's list with the uris of media files attached to pipes of that road, using
  // pipe as the junction table.
  private void __fetchRelationshipmediaFileAsjavaLangString(
      @NonNull final LongSparseArray<ArrayList<String>> _map) {
    // An empty map means no road ids, so there is nothing to query and an IN () clause is never
    // built.
    if (_map.isEmpty()) {
      return;
    }
    // Above Room's bind-parameter limit the map is split into smaller maps and this method runs
    // once for each; the true flag marks the values as collections, so each chunk carries the
    // caller's own lists and fills them in place.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipmediaFileAsjavaLangString(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The join goes from the road id to its pipes and from each pipe to its media files; a road
    // with three pipes, each with two files, gets six uris.
    _stringBuilder.append("SELECT `media_file`.`uri` AS `uri`,_junction.`local_road_id` FROM `pipe` AS _junction INNER JOIN `media_file` ON (_junction.`id` = `media_file`.`pipe_id`) WHERE _junction.`local_road_id` IN (");
    final int _inputSize = _map.size();
    // One ? per key: for road ids 4, 9 and 12 the clause becomes IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count, since the IN list holds the only placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's key order, one per placeholder starting at 1.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.local_road_id;
      final int _itemKeyIndex = 1;
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each joined row adds one uri to the list of the road named in column 1, the junction's
      // local_road_id.
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        // Rows whose key is NULL are skipped, since there is no list to put them in.
        if (_tmpKey != null) {
          // The IN filter means each key should be in the map; the null check only guards the add.
          final ArrayList<String> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final String _item_1;
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getString(0);
            }
            // A NULL uri column is added as a null element, not skipped.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads synchronization results for a set of pipe ids, keyed by pipe_id, into the pipe-level
  // lists.
  private void __fetchRelationshipsynchronizationResultAscomSellezaIndorroadCoreDatabaseEntitiesSynchronizationResultEntity(
      @NonNull final LongSparseArray<ArrayList<SynchronizationResultEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipsynchronizationResultAscomSellezaIndorroadCoreDatabaseEntitiesSynchronizationResultEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects only the rows tied to the given pipes; results for marks are loaded by the _1 and _2
    // variants, keyed by other columns.
    _stringBuilder.append("SELECT `id`,`pipe_id`,`abstract_mark_id`,`distance_mark_id`,`message`,`is_error` FROM `synchronization_result` WHERE `pipe_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name, and the method returns without filling anything if it
      // were absent.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pipe_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions follow the SELECT list: id 0, pipe_id 1, abstract_mark_id 2,
      // distance_mark_id 3, message 4, is_error 5.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfPipeId = 1;
      final int _cursorIndexOfAbstractMarkId = 2;
      final int _cursorIndexOfDistanceMarkId = 3;
      final int _cursorIndexOfMessage = 4;
      final int _cursorIndexOfIsError = 5;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<SynchronizationResultEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final SynchronizationResultEntity _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpPipeId;
            if (_cursor.isNull(_cursorIndexOfPipeId)) {
              _tmpPipeId = null;
            } else {
              _tmpPipeId = _cursor.getInt(_cursorIndexOfPipeId);
            }
            final Integer _tmpAbstractMarkId;
            if (_cursor.isNull(_cursorIndexOfAbstractMarkId)) {
              _tmpAbstractMarkId = null;
            } else {
              _tmpAbstractMarkId = _cursor.getInt(_cursorIndexOfAbstractMarkId);
            }
            final Integer _tmpDistanceMarkId;
            if (_cursor.isNull(_cursorIndexOfDistanceMarkId)) {
              _tmpDistanceMarkId = null;
            } else {
              _tmpDistanceMarkId = _cursor.getInt(_cursorIndexOfDistanceMarkId);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            // is_error is read as a primitive int with no NULL check and turned into a boolean
            // where any nonzero value means true.
            final boolean _tmpIsError;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsError);
            _tmpIsError = _tmp != 0;
            _item_1 = new SynchronizationResultEntity(_tmpId,_tmpPipeId,_tmpAbstractMarkId,_tmpDistanceMarkId,_tmpMessage,_tmpIsError);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads the pipes of each road id, together with each pipe's synchronization results, and
  // appends them to that road's list.
  private void __fetchRelationshippipeAscomSellezaIndorroadCoreDatabaseEntitiesNestedPipeWithSynchronizationResult(
      @NonNull final LongSparseArray<ArrayList<PipeWithSynchronizationResult>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshippipeAscomSellezaIndorroadCoreDatabaseEntitiesNestedPipeWithSynchronizationResult(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Lists every pipe column explicitly, so the fixed cursor positions below depend on this
    // order.
    _stringBuilder.append("SELECT `id`,`project_id`,`survey_id`,`position`,`local_road_id`,`link_id`,`link_external_id`,`short_geometry_description`,`external_id`,`updated_ts`,`info_object_id`,`placement_id`,`mode_type_id`,`stream_type_id`,`main_segment_scheme`,`isolation_type_id`,`embankment_height`,`length_with_portals`,`slope`,`intersection_angle`,`river_name`,`code`,`tonnage`,`length`,`longitude`,`latitude`,`maintenance_position_km`,`maintenance_position_m`,`left_portal_is_inlet`,`segment_basis_type_id`,`segment_basis_material_id`,`segment_basis_depth`,`segment_base_type_id`,`segment_earth_type_id`,`segment_bottom_fortification_id`,`left_portal_material_id`,`left_portal_foundation_type_id`,`left_portal_consolidation_square`,`left_portal_consolidation_id`,`left_slope_consolidation_id`,`left_slope_consolidation_square`,`left_pipe_bed_consolidation_id`,`left_pipe_bed_consolidation_square`,`left_portal_link_type_id`,`left_portal_type_id`,`left_portal_width`,`left_portal_trumpet_width`,`left_portal_trumpet_depth`,`left_portal_height_above_hole`,`left_elevated_portal`,`left_elevated_portal_diameter`,`left_destroyed_portal`,`left_openers_thickness`,`left_portal_thickness`,`right_portal_material_id`,`right_portal_foundation_type_id`,`right_portal_consolidation_square`,`right_portal_consolidation_id`,`right_slope_consolidation_id`,`right_slope_consolidation_square`,`right_pipe_bed_consolidation_id`,`right_pipe_bed_consolidation_square`,`right_portal_link_type_id`,`right_portal_type_id`,`right_portal_width`,`right_portal_trumpet_width`,`right_portal_trumpet_depth`,`right_portal_height_above_hole`,`right_elevated_portal`,`right_elevated_portal_diameter`,`right_destroyed_portal`,`right_openers_thickness`,`right_portal_thickness`,`checked`,`not_found`,`notes`,`number`,`state_pipe_id` FROM `pipe` WHERE `local_road_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The pipe cursor is walked twice, once to collect pipe ids and once to build the results,
    // with a rewind between the passes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Pipes are grouped by local_road_id, the same column the road summary count uses.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "local_road_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0 to 10 are the pipe's own fields, 11 to 34 the PipeInfo group, 35 to 53 the
      // left portal, 54 to 72 the right portal and 73 to 77 the additional info.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfProjectId = 1;
      final int _cursorIndexOfSurveyId = 2;
      final int _cursorIndexOfPosition = 3;
      final int _cursorIndexOfLocalRoadId = 4;
      final int _cursorIndexOfLinkId = 5;
      final int _cursorIndexOfLinkExternalId = 6;
      final int _cursorIndexOfShortGeometryDescription = 7;
      final int _cursorIndexOfExternalId = 8;
      final int _cursorIndexOfUpdatedTs = 9;
      final int _cursorIndexOfInfoObjectId = 10;
      final int _cursorIndexOfPlacementId = 11;
      final int _cursorIndexOfModeTypeId = 12;
      final int _cursorIndexOfStreamTypeId = 13;
      final int _cursorIndexOfMainSegmentScheme = 14;
      final int _cursorIndexOfIsolationTypeId = 15;
      final int _cursorIndexOfEmbankmentHeight = 16;
      final int _cursorIndexOfLengthWithPortal = 17;
      final int _cursorIndexOfSlope = 18;
      final int _cursorIndexOfIntersectionAngle = 19;
      final int _cursorIndexOfRiverName = 20;
      final int _cursorIndexOfCode = 21;
      final int _cursorIndexOfTonnage = 22;
      final int _cursorIndexOfLength = 23;
      final int _cursorIndexOfLongitude = 24;
      final int _cursorIndexOfLatitude = 25;
      final int _cursorIndexOfMaintenancePositionKm = 26;
      final int _cursorIndexOfMaintenancePositionM = 27;
      final int _cursorIndexOfLeftPortalIsInlet = 28;
      final int _cursorIndexOfSegmentBasisTypeId = 29;
      final int _cursorIndexOfSegmentBasisMaterialId = 30;
      final int _cursorIndexOfSegmentBasisDepth = 31;
      final int _cursorIndexOfSegmentBaseTypeId = 32;
      final int _cursorIndexOfSegmentEarthTypeId = 33;
      final int _cursorIndexOfSegmentBottomFortificationId = 34;
      // The left portal's fields come from the left_* columns at 35 to 53.
      final int _cursorIndexOfPortalMaterialId = 35;
      final int _cursorIndexOfFoundationTypeId = 36;
      final int _cursorIndexOfPortalConsolidationSquare = 37;
      final int _cursorIndexOfPortalConsolidationId = 38;
      final int _cursorIndexOfSlopeConsolidationId = 39;
      final int _cursorIndexOfSlopeConsolidationSquare = 40;
      final int _cursorIndexOfPipeBedConsolidationId = 41;
      final int _cursorIndexOfPipeBedConsolidationSquare = 42;
      final int _cursorIndexOfPortalLinkTypeId = 43;
      final int _cursorIndexOfPortalTypeId = 44;
      final int _cursorIndexOfPortalWidth = 45;
      final int _cursorIndexOfPortalTrumpetWidth = 46;
      final int _cursorIndexOfPortalTrumpetDepth = 47;
      final int _cursorIndexOfPortalHeightAboveHole = 48;
      final int _cursorIndexOfElevatedPortal = 49;
      final int _cursorIndexOfElevatedPortalDiameter = 50;
      final int _cursorIndexOfDestroyedPortal = 51;
      final int _cursorIndexOfOpenersThickness = 52;
      final int _cursorIndexOfPortalThickness = 53;
      // The _1 indices are the right portal's fields, read from the right_* columns at 54 to 72 in
      // the same order as the left group.
      final int _cursorIndexOfPortalMaterialId_1 = 54;
      final int _cursorIndexOfFoundationTypeId_1 = 55;
      final int _cursorIndexOfPortalConsolidationSquare_1 = 56;
      final int _cursorIndexOfPortalConsolidationId_1 = 57;
      final int _cursorIndexOfSlopeConsolidationId_1 = 58;
      final int _cursorIndexOfSlopeConsolidationSquare_1 = 59;
      final int _cursorIndexOfPipeBedConsolidationId_1 = 60;
      final int _cursorIndexOfPipeBedConsolidationSquare_1 = 61;
      final int _cursorIndexOfPortalLinkTypeId_1 = 62;
      final int _cursorIndexOfPortalTypeId_1 = 63;
      final int _cursorIndexOfPortalWidth_1 = 64;
      final int _cursorIndexOfPortalTrumpetWidth_1 = 65;
      final int _cursorIndexOfPortalTrumpetDepth_1 = 66;
      final int _cursorIndexOfPortalHeightAboveHole_1 = 67;
      final int _cursorIndexOfElevatedPortal_1 = 68;
      final int _cursorIndexOfElevatedPortalDiameter_1 = 69;
      final int _cursorIndexOfDestroyedPortal_1 = 70;
      final int _cursorIndexOfOpenersThickness_1 = 71;
      final int _cursorIndexOfPortalThickness_1 = 72;
      // The last five columns, checked, not_found, notes, number and state_pipe_id, make up
      // AdditionalPipeInfo.
      final int _cursorIndexOfPipeChecked = 73;
      final int _cursorIndexOfPipeNotFound = 74;
      final int _cursorIndexOfNotes = 75;
      final int _cursorIndexOfNumber = 76;
      final int _cursorIndexOfStatePipeId = 77;
      // Keyed by pipe id, so each pipe's synchronization results can be found after the nested
      // fetch.
      final LongSparseArray<ArrayList<SynchronizationResultEntity>> _collectionPipeSynchronizationResult = new LongSparseArray<ArrayList<SynchronizationResultEntity>>();
      // First pass: register an empty list for each pipe id so pipes without results get an empty
      // list.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfId);
        if (!_collectionPipeSynchronizationResult.containsKey(_tmpKey)) {
          _collectionPipeSynchronizationResult.put(_tmpKey, new ArrayList<SynchronizationResultEntity>());
        }
      }
      // Rewind before the second pass, which builds the pipes.
      _cursor.moveToPosition(-1);
      // Runs the nested query for all collected pipe ids before any pipe is built, since building
      // reads the filled lists.
      __fetchRelationshipsynchronizationResultAscomSellezaIndorroadCoreDatabaseEntitiesSynchronizationResultEntity(_collectionPipeSynchronizationResult);
      // Second pass: build each pipe and add it to the list of the road named in local_road_id.
      while (_cursor.moveToNext()) {
        final Long _tmpKey_1;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey_1 != null) {
          // The road's list comes from the caller's map, so adding to it fills the result the road
          // query is building.
          final ArrayList<PipeWithSynchronizationResult> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final PipeWithSynchronizationResult _item_1;
            final RoadWaterPipeEntity _tmpPipe;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            }
            final Integer _tmpSurveyId;
            if (_cursor.isNull(_cursorIndexOfSurveyId)) {
              _tmpSurveyId = null;
            } else {
              _tmpSurveyId = _cursor.getInt(_cursorIndexOfSurveyId);
            }
            final double _tmpPosition;
            // position is a primitive double with no NULL branch.
            _tmpPosition = _cursor.getDouble(_cursorIndexOfPosition);
            final Integer _tmpLocalRoadId;
            if (_cursor.isNull(_cursorIndexOfLocalRoadId)) {
              _tmpLocalRoadId = null;
            } else {
              _tmpLocalRoadId = _cursor.getInt(_cursorIndexOfLocalRoadId);
            }
            final Integer _tmpLinkId;
            if (_cursor.isNull(_cursorIndexOfLinkId)) {
              _tmpLinkId = null;
            } else {
              _tmpLinkId = _cursor.getInt(_cursorIndexOfLinkId);
            }
            final UUID _tmpLinkExternalId;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLinkExternalId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLinkExternalId);
            }
            _tmpLinkExternalId = DbConverters.INSTANCE.stringToUUID(_tmp);
            final String _tmpShortGeometryDescription;
            if (_cursor.isNull(_cursorIndexOfShortGeometryDescription)) {
              _tmpShortGeometryDescription = null;
            } else {
              _tmpShortGeometryDescription = _cursor.getString(_cursorIndexOfShortGeometryDescription);
            }
            final UUID _tmpExternalId;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfExternalId);
            }
            _tmpExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_1);
            final ZonedDateTime _tmpUpdatedTs;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedTs)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedTs);
            }
            _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_2);
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
            // PipeInfo is null only when all 24 of its columns are NULL; if any one is set, for
            // example only river_name, the object is built with that value and 23 nulls.
            final PipeInfo _tmpPipeInfo;
            if (!(_cursor.isNull(_cursorIndexOfPlacementId) && _cursor.isNull(_cursorIndexOfModeTypeId) && _cursor.isNull(_cursorIndexOfStreamTypeId) && _cursor.isNull(_cursorIndexOfMainSegmentScheme) && _cursor.isNull(_cursorIndexOfIsolationTypeId) && _cursor.isNull(_cursorIndexOfEmbankmentHeight) && _cursor.isNull(_cursorIndexOfLengthWithPortal) && _cursor.isNull(_cursorIndexOfSlope) && _cursor.isNull(_cursorIndexOfIntersectionAngle) && _cursor.isNull(_cursorIndexOfRiverName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfTonnage) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfMaintenancePositionKm) && _cursor.isNull(_cursorIndexOfMaintenancePositionM) && _cursor.isNull(_cursorIndexOfLeftPortalIsInlet) && _cursor.isNull(_cursorIndexOfSegmentBasisTypeId) && _cursor.isNull(_cursorIndexOfSegmentBasisMaterialId) && _cursor.isNull(_cursorIndexOfSegmentBasisDepth) && _cursor.isNull(_cursorIndexOfSegmentBaseTypeId) && _cursor.isNull(_cursorIndexOfSegmentEarthTypeId) && _cursor.isNull(_cursorIndexOfSegmentBottomFortificationId))) {
              final Integer _tmpPlacementId;
              if (_cursor.isNull(_cursorIndexOfPlacementId)) {
                _tmpPlacementId = null;
              } else {
                _tmpPlacementId = _cursor.getInt(_cursorIndexOfPlacementId);
              }
              final Integer _tmpModeTypeId;
              if (_cursor.isNull(_cursorIndexOfModeTypeId)) {
                _tmpModeTypeId = null;
              } else {
                _tmpModeTypeId = _cursor.getInt(_cursorIndexOfModeTypeId);
              }
              final Integer _tmpStreamTypeId;
              if (_cursor.isNull(_cursorIndexOfStreamTypeId)) {
                _tmpStreamTypeId = null;
              } else {
                _tmpStreamTypeId = _cursor.getInt(_cursorIndexOfStreamTypeId);
              }
              final String _tmpMainSegmentScheme;
              if (_cursor.isNull(_cursorIndexOfMainSegmentScheme)) {
                _tmpMainSegmentScheme = null;
              } else {
                _tmpMainSegmentScheme = _cursor.getString(_cursorIndexOfMainSegmentScheme);
              }
              final Integer _tmpIsolationTypeId;
              if (_cursor.isNull(_cursorIndexOfIsolationTypeId)) {
                _tmpIsolationTypeId = null;
              } else {
                _tmpIsolationTypeId = _cursor.getInt(_cursorIndexOfIsolationTypeId);
              }
              final Double _tmpEmbankmentHeight;
              if (_cursor.isNull(_cursorIndexOfEmbankmentHeight)) {
                _tmpEmbankmentHeight = null;
              } else {
                _tmpEmbankmentHeight = _cursor.getDouble(_cursorIndexOfEmbankmentHeight);
              }
              final Double _tmpLengthWithPortal;
              if (_cursor.isNull(_cursorIndexOfLengthWithPortal)) {
                _tmpLengthWithPortal = null;
              } else {
                _tmpLengthWithPortal = _cursor.getDouble(_cursorIndexOfLengthWithPortal);
              }
              final Double _tmpSlope;
              if (_cursor.isNull(_cursorIndexOfSlope)) {
                _tmpSlope = null;
              } else {
                _tmpSlope = _cursor.getDouble(_cursorIndexOfSlope);
              }
              final Double _tmpIntersectionAngle;
              if (_cursor.isNull(_cursorIndexOfIntersectionAngle)) {
                _tmpIntersectionAngle = null;
              } else {
                _tmpIntersectionAngle = _cursor.getDouble(_cursorIndexOfIntersectionAngle);
              }
              final String _tmpRiverName;
              if (_cursor.isNull(_cursorIndexOfRiverName)) {
                _tmpRiverName = null;
              } else {
                _tmpRiverName = _cursor.getString(_cursorIndexOfRiverName);
              }
              final String _tmpCode;
              if (_cursor.isNull(_cursorIndexOfCode)) {
                _tmpCode = null;
              } else {
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
              }
              final Double _tmpTonnage;
              if (_cursor.isNull(_cursorIndexOfTonnage)) {
                _tmpTonnage = null;
              } else {
                _tmpTonnage = _cursor.getDouble(_cursorIndexOfTonnage);
              }
              final Double _tmpLength;
              if (_cursor.isNull(_cursorIndexOfLength)) {
                _tmpLength = null;
              } else {
                _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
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
              final Integer _tmpMaintenancePositionKm;
              if (_cursor.isNull(_cursorIndexOfMaintenancePositionKm)) {
                _tmpMaintenancePositionKm = null;
              } else {
                _tmpMaintenancePositionKm = _cursor.getInt(_cursorIndexOfMaintenancePositionKm);
              }
              final Double _tmpMaintenancePositionM;
              if (_cursor.isNull(_cursorIndexOfMaintenancePositionM)) {
                _tmpMaintenancePositionM = null;
              } else {
                _tmpMaintenancePositionM = _cursor.getDouble(_cursorIndexOfMaintenancePositionM);
              }
              final Boolean _tmpLeftPortalIsInlet;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfLeftPortalIsInlet)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfLeftPortalIsInlet);
              }
              // left_portal_is_inlet keeps three states: NULL is null, 0 is false, and any other
              // value is true.
              _tmpLeftPortalIsInlet = _tmp_3 == null ? null : _tmp_3 != 0;
              final Integer _tmpSegmentBasisTypeId;
              if (_cursor.isNull(_cursorIndexOfSegmentBasisTypeId)) {
                _tmpSegmentBasisTypeId = null;
              } else {
                _tmpSegmentBasisTypeId = _cursor.getInt(_cursorIndexOfSegmentBasisTypeId);
              }
              final Integer _tmpSegmentBasisMaterialId;
              if (_cursor.isNull(_cursorIndexOfSegmentBasisMaterialId)) {
                _tmpSegmentBasisMaterialId = null;
              } else {
                _tmpSegmentBasisMaterialId = _cursor.getInt(_cursorIndexOfSegmentBasisMaterialId);
              }
              final Double _tmpSegmentBasisDepth;
              if (_cursor.isNull(_cursorIndexOfSegmentBasisDepth)) {
                _tmpSegmentBasisDepth = null;
              } else {
                _tmpSegmentBasisDepth = _cursor.getDouble(_cursorIndexOfSegmentBasisDepth);
              }
              final Integer _tmpSegmentBaseTypeId;
              if (_cursor.isNull(_cursorIndexOfSegmentBaseTypeId)) {
                _tmpSegmentBaseTypeId = null;
              } else {
                _tmpSegmentBaseTypeId = _cursor.getInt(_cursorIndexOfSegmentBaseTypeId);
              }
              final Integer _tmpSegmentEarthTypeId;
              if (_cursor.isNull(_cursorIndexOfSegmentEarthTypeId)) {
                _tmpSegmentEarthTypeId = null;
              } else {
                _tmpSegmentEarthTypeId = _cursor.getInt(_cursorIndexOfSegmentEarthTypeId);
              }
              final Integer _tmpSegmentBottomFortificationId;
              if (_cursor.isNull(_cursorIndexOfSegmentBottomFortificationId)) {
                _tmpSegmentBottomFortificationId = null;
              } else {
                _tmpSegmentBottomFortificationId = _cursor.getInt(_cursorIndexOfSegmentBottomFortificationId);
              }
              _tmpPipeInfo = new PipeInfo(_tmpPlacementId,_tmpModeTypeId,_tmpStreamTypeId,_tmpMainSegmentScheme,_tmpIsolationTypeId,_tmpEmbankmentHeight,_tmpLengthWithPortal,_tmpSlope,_tmpIntersectionAngle,_tmpRiverName,_tmpCode,_tmpTonnage,_tmpLength,_tmpLongitude,_tmpLatitude,_tmpMaintenancePositionKm,_tmpMaintenancePositionM,_tmpLeftPortalIsInlet,_tmpSegmentBasisTypeId,_tmpSegmentBasisMaterialId,_tmpSegmentBasisDepth,_tmpSegmentBaseTypeId,_tmpSegmentEarthTypeId,_tmpSegmentBottomFortificationId);
            } else {
              _tmpPipeInfo = null;
            }
            // The left Portal is null only when all 19 left_* columns are NULL, so a single set
            // width is enough to create it.
            final Portal _tmpLeftPortal;
            if (!(_cursor.isNull(_cursorIndexOfPortalMaterialId) && _cursor.isNull(_cursorIndexOfFoundationTypeId) && _cursor.isNull(_cursorIndexOfPortalConsolidationSquare) && _cursor.isNull(_cursorIndexOfPortalConsolidationId) && _cursor.isNull(_cursorIndexOfSlopeConsolidationId) && _cursor.isNull(_cursorIndexOfSlopeConsolidationSquare) && _cursor.isNull(_cursorIndexOfPipeBedConsolidationId) && _cursor.isNull(_cursorIndexOfPipeBedConsolidationSquare) && _cursor.isNull(_cursorIndexOfPortalLinkTypeId) && _cursor.isNull(_cursorIndexOfPortalTypeId) && _cursor.isNull(_cursorIndexOfPortalWidth) && _cursor.isNull(_cursorIndexOfPortalTrumpetWidth) && _cursor.isNull(_cursorIndexOfPortalTrumpetDepth) && _cursor.isNull(_cursorIndexOfPortalHeightAboveHole) && _cursor.isNull(_cursorIndexOfElevatedPortal) && _cursor.isNull(_cursorIndexOfElevatedPortalDiameter) && _cursor.isNull(_cursorIndexOfDestroyedPortal) && _cursor.isNull(_cursorIndexOfOpenersThickness) && _cursor.isNull(_cursorIndexOfPortalThickness))) {
              final Integer _tmpPortalMaterialId;
              if (_cursor.isNull(_cursorIndexOfPortalMaterialId)) {
                _tmpPortalMaterialId = null;
              } else {
                _tmpPortalMaterialId = _cursor.getInt(_cursorIndexOfPortalMaterialId);
              }
              final Integer _tmpFoundationTypeId;
              if (_cursor.isNull(_cursorIndexOfFoundationTypeId)) {
                _tmpFoundationTypeId = null;
              } else {
                _tmpFoundationTypeId = _cursor.getInt(_cursorIndexOfFoundationTypeId);
              }
              final Double _tmpPortalConsolidationSquare;
              if (_cursor.isNull(_cursorIndexOfPortalConsolidationSquare)) {
                _tmpPortalConsolidationSquare = null;
              } else {
                _tmpPortalConsolidationSquare = _cursor.getDouble(_cursorIndexOfPortalConsolidationSquare);
              }
              final Integer _tmpPortalConsolidationId;
              if (_cursor.isNull(_cursorIndexOfPortalConsolidationId)) {
                _tmpPortalConsolidationId = null;
              } else {
                _tmpPortalConsolidationId = _cursor.getInt(_cursorIndexOfPortalConsolidationId);
              }
              final Integer _tmpSlopeConsolidationId;
              if (_cursor.isNull(_cursorIndexOfSlopeConsolidationId)) {
                _tmpSlopeConsolidationId = null;
              } else {
                _tmpSlopeConsolidationId = _cursor.getInt(_cursorIndexOfSlopeConsolidationId);
              }
              final Double _tmpSlopeConsolidationSquare;
              if (_cursor.isNull(_cursorIndexOfSlopeConsolidationSquare)) {
                _tmpSlopeConsolidationSquare = null;
              } else {
                _tmpSlopeConsolidationSquare = _cursor.getDouble(_cursorIndexOfSlopeConsolidationSquare);
              }
              final Integer _tmpPipeBedConsolidationId;
              if (_cursor.isNull(_cursorIndexOfPipeBedConsolidationId)) {
                _tmpPipeBedConsolidationId = null;
              } else {
                _tmpPipeBedConsolidationId = _cursor.getInt(_cursorIndexOfPipeBedConsolidationId);
              }
              final Double _tmpPipeBedConsolidationSquare;
              if (_cursor.isNull(_cursorIndexOfPipeBedConsolidationSquare)) {
                _tmpPipeBedConsolidationSquare = null;
              } else {
                _tmpPipeBedConsolidationSquare = _cursor.getDouble(_cursorIndexOfPipeBedConsolidationSquare);
              }
              final Integer _tmpPortalLinkTypeId;
              if (_cursor.isNull(_cursorIndexOfPortalLinkTypeId)) {
                _tmpPortalLinkTypeId = null;
              } else {
                _tmpPortalLinkTypeId = _cursor.getInt(_cursorIndexOfPortalLinkTypeId);
              }
              final Integer _tmpPortalTypeId;
              if (_cursor.isNull(_cursorIndexOfPortalTypeId)) {
                _tmpPortalTypeId = null;
              } else {
                _tmpPortalTypeId = _cursor.getInt(_cursorIndexOfPortalTypeId);
              }
              final Double _tmpPortalWidth;
              if (_cursor.isNull(_cursorIndexOfPortalWidth)) {
                _tmpPortalWidth = null;
              } else {
                _tmpPortalWidth = _cursor.getDouble(_cursorIndexOfPortalWidth);
              }
              final Double _tmpPortalTrumpetWidth;
              if (_cursor.isNull(_cursorIndexOfPortalTrumpetWidth)) {
                _tmpPortalTrumpetWidth = null;
              } else {
                _tmpPortalTrumpetWidth = _cursor.getDouble(_cursorIndexOfPortalTrumpetWidth);
              }
              final Double _tmpPortalTrumpetDepth;
              if (_cursor.isNull(_cursorIndexOfPortalTrumpetDepth)) {
                _tmpPortalTrumpetDepth = null;
              } else {
                _tmpPortalTrumpetDepth = _cursor.getDouble(_cursorIndexOfPortalTrumpetDepth);
              }
              final Double _tmpPortalHeightAboveHole;
              if (_cursor.isNull(_cursorIndexOfPortalHeightAboveHole)) {
                _tmpPortalHeightAboveHole = null;
              } else {
                _tmpPortalHeightAboveHole = _cursor.getDouble(_cursorIndexOfPortalHeightAboveHole);
              }
              final Boolean _tmpElevatedPortal;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfElevatedPortal)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfElevatedPortal);
              }
              // Elevated and destroyed flags use the same three-state decoding as the other
              // nullable booleans.
              _tmpElevatedPortal = _tmp_4 == null ? null : _tmp_4 != 0;
              final Double _tmpElevatedPortalDiameter;
              if (_cursor.isNull(_cursorIndexOfElevatedPortalDiameter)) {
                _tmpElevatedPortalDiameter = null;
              } else {
                _tmpElevatedPortalDiameter = _cursor.getDouble(_cursorIndexOfElevatedPortalDiameter);
              }
              final Boolean _tmpDestroyedPortal;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfDestroyedPortal)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfDestroyedPortal);
              }
              _tmpDestroyedPortal = _tmp_5 == null ? null : _tmp_5 != 0;
              final Double _tmpOpenersThickness;
              if (_cursor.isNull(_cursorIndexOfOpenersThickness)) {
                _tmpOpenersThickness = null;
              } else {
                _tmpOpenersThickness = _cursor.getDouble(_cursorIndexOfOpenersThickness);
              }
              final Double _tmpPortalThickness;
              if (_cursor.isNull(_cursorIndexOfPortalThickness)) {
                _tmpPortalThickness = null;
              } else {
                _tmpPortalThickness = _cursor.getDouble(_cursorIndexOfPortalThickness);
              }
              _tmpLeftPortal = new Portal(_tmpPortalMaterialId,_tmpFoundationTypeId,_tmpPortalConsolidationSquare,_tmpPortalConsolidationId,_tmpSlopeConsolidationId,_tmpSlopeConsolidationSquare,_tmpPipeBedConsolidationId,_tmpPipeBedConsolidationSquare,_tmpPortalLinkTypeId,_tmpPortalTypeId,_tmpPortalWidth,_tmpPortalTrumpetWidth,_tmpPortalTrumpetDepth,_tmpPortalHeightAboveHole,_tmpElevatedPortal,_tmpElevatedPortalDiameter,_tmpDestroyedPortal,_tmpOpenersThickness,_tmpPortalThickness);
            } else {
              _tmpLeftPortal = null;
            }
            // The right Portal follows the same all-NULL rule over the right_* columns,
            // independently of the left one.
            final Portal _tmpRightPortal;
            if (!(_cursor.isNull(_cursorIndexOfPortalMaterialId_1) && _cursor.isNull(_cursorIndexOfFoundationTypeId_1) && _cursor.isNull(_cursorIndexOfPortalConsolidationSquare_1) && _cursor.isNull(_cursorIndexOfPortalConsolidationId_1) && _cursor.isNull(_cursorIndexOfSlopeConsolidationId_1) && _cursor.isNull(_cursorIndexOfSlopeConsolidationSquare_1) && _cursor.isNull(_cursorIndexOfPipeBedConsolidationId_1) && _cursor.isNull(_cursorIndexOfPipeBedConsolidationSquare_1) && _cursor.isNull(_cursorIndexOfPortalLinkTypeId_1) && _cursor.isNull(_cursorIndexOfPortalTypeId_1) && _cursor.isNull(_cursorIndexOfPortalWidth_1) && _cursor.isNull(_cursorIndexOfPortalTrumpetWidth_1) && _cursor.isNull(_cursorIndexOfPortalTrumpetDepth_1) && _cursor.isNull(_cursorIndexOfPortalHeightAboveHole_1) && _cursor.isNull(_cursorIndexOfElevatedPortal_1) && _cursor.isNull(_cursorIndexOfElevatedPortalDiameter_1) && _cursor.isNull(_cursorIndexOfDestroyedPortal_1) && _cursor.isNull(_cursorIndexOfOpenersThickness_1) && _cursor.isNull(_cursorIndexOfPortalThickness_1))) {
              final Integer _tmpPortalMaterialId_1;
              if (_cursor.isNull(_cursorIndexOfPortalMaterialId_1)) {
                _tmpPortalMaterialId_1 = null;
              } else {
                _tmpPortalMaterialId_1 = _cursor.getInt(_cursorIndexOfPortalMaterialId_1);
              }
              final Integer _tmpFoundationTypeId_1;
              if (_cursor.isNull(_cursorIndexOfFoundationTypeId_1)) {
                _tmpFoundationTypeId_1 = null;
              } else {
                _tmpFoundationTypeId_1 = _cursor.getInt(_cursorIndexOfFoundationTypeId_1);
              }
              final Double _tmpPortalConsolidationSquare_1;
              if (_cursor.isNull(_cursorIndexOfPortalConsolidationSquare_1)) {
                _tmpPortalConsolidationSquare_1 = null;
              } else {
                _tmpPortalConsolidationSquare_1 = _cursor.getDouble(_cursorIndexOfPortalConsolidationSquare_1);
              }
              final Integer _tmpPortalConsolidationId_1;
              if (_cursor.isNull(_cursorIndexOfPortalConsolidationId_1)) {
                _tmpPortalConsolidationId_1 = null;
              } else {
                _tmpPortalConsolidationId_1 = _cursor.getInt(_cursorIndexOfPortalConsolidationId_1);
              }
              final Integer _tmpSlopeConsolidationId_1;
              if (_cursor.isNull(_cursorIndexOfSlopeConsolidationId_1)) {
                _tmpSlopeConsolidationId_1 = null;
              } else {
                _tmpSlopeConsolidationId_1 = _cursor.getInt(_cursorIndexOfSlopeConsolidationId_1);
              }
              final Double _tmpSlopeConsolidationSquare_1;
              if (_cursor.isNull(_cursorIndexOfSlopeConsolidationSquare_1)) {
                _tmpSlopeConsolidationSquare_1 = null;
              } else {
                _tmpSlopeConsolidationSquare_1 = _cursor.getDouble(_cursorIndexOfSlopeConsolidationSquare_1);
              }
              final Integer _tmpPipeBedConsolidationId_1;
              if (_cursor.isNull(_cursorIndexOfPipeBedConsolidationId_1)) {
                _tmpPipeBedConsolidationId_1 = null;
              } else {
                _tmpPipeBedConsolidationId_1 = _cursor.getInt(_cursorIndexOfPipeBedConsolidationId_1);
              }
              final Double _tmpPipeBedConsolidationSquare_1;
              if (_cursor.isNull(_cursorIndexOfPipeBedConsolidationSquare_1)) {
                _tmpPipeBedConsolidationSquare_1 = null;
              } else {
                _tmpPipeBedConsolidationSquare_1 = _cursor.getDouble(_cursorIndexOfPipeBedConsolidationSquare_1);
              }
              final Integer _tmpPortalLinkTypeId_1;
              if (_cursor.isNull(_cursorIndexOfPortalLinkTypeId_1)) {
                _tmpPortalLinkTypeId_1 = null;
              } else {
                _tmpPortalLinkTypeId_1 = _cursor.getInt(_cursorIndexOfPortalLinkTypeId_1);
              }
              final Integer _tmpPortalTypeId_1;
              if (_cursor.isNull(_cursorIndexOfPortalTypeId_1)) {
                _tmpPortalTypeId_1 = null;
              } else {
                _tmpPortalTypeId_1 = _cursor.getInt(_cursorIndexOfPortalTypeId_1);
              }
              final Double _tmpPortalWidth_1;
              if (_cursor.isNull(_cursorIndexOfPortalWidth_1)) {
                _tmpPortalWidth_1 = null;
              } else {
                _tmpPortalWidth_1 = _cursor.getDouble(_cursorIndexOfPortalWidth_1);
              }
              final Double _tmpPortalTrumpetWidth_1;
              if (_cursor.isNull(_cursorIndexOfPortalTrumpetWidth_1)) {
                _tmpPortalTrumpetWidth_1 = null;
              } else {
                _tmpPortalTrumpetWidth_1 = _cursor.getDouble(_cursorIndexOfPortalTrumpetWidth_1);
              }
              final Double _tmpPortalTrumpetDepth_1;
              if (_cursor.isNull(_cursorIndexOfPortalTrumpetDepth_1)) {
                _tmpPortalTrumpetDepth_1 = null;
              } else {
                _tmpPortalTrumpetDepth_1 = _cursor.getDouble(_cursorIndexOfPortalTrumpetDepth_1);
              }
              final Double _tmpPortalHeightAboveHole_1;
              if (_cursor.isNull(_cursorIndexOfPortalHeightAboveHole_1)) {
                _tmpPortalHeightAboveHole_1 = null;
              } else {
                _tmpPortalHeightAboveHole_1 = _cursor.getDouble(_cursorIndexOfPortalHeightAboveHole_1);
              }
              final Boolean _tmpElevatedPortal_1;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfElevatedPortal_1)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfElevatedPortal_1);
              }
              _tmpElevatedPortal_1 = _tmp_6 == null ? null : _tmp_6 != 0;
              final Double _tmpElevatedPortalDiameter_1;
              if (_cursor.isNull(_cursorIndexOfElevatedPortalDiameter_1)) {
                _tmpElevatedPortalDiameter_1 = null;
              } else {
                _tmpElevatedPortalDiameter_1 = _cursor.getDouble(_cursorIndexOfElevatedPortalDiameter_1);
              }
              final Boolean _tmpDestroyedPortal_1;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfDestroyedPortal_1)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfDestroyedPortal_1);
              }
              _tmpDestroyedPortal_1 = _tmp_7 == null ? null : _tmp_7 != 0;
              final Double _tmpOpenersThickness_1;
              if (_cursor.isNull(_cursorIndexOfOpenersThickness_1)) {
                _tmpOpenersThickness_1 = null;
              } else {
                _tmpOpenersThickness_1 = _cursor.getDouble(_cursorIndexOfOpenersThickness_1);
              }
              final Double _tmpPortalThickness_1;
              if (_cursor.isNull(_cursorIndexOfPortalThickness_1)) {
                _tmpPortalThickness_1 = null;
              } else {
                _tmpPortalThickness_1 = _cursor.getDouble(_cursorIndexOfPortalThickness_1);
              }
              _tmpRightPortal = new Portal(_tmpPortalMaterialId_1,_tmpFoundationTypeId_1,_tmpPortalConsolidationSquare_1,_tmpPortalConsolidationId_1,_tmpSlopeConsolidationId_1,_tmpSlopeConsolidationSquare_1,_tmpPipeBedConsolidationId_1,_tmpPipeBedConsolidationSquare_1,_tmpPortalLinkTypeId_1,_tmpPortalTypeId_1,_tmpPortalWidth_1,_tmpPortalTrumpetWidth_1,_tmpPortalTrumpetDepth_1,_tmpPortalHeightAboveHole_1,_tmpElevatedPortal_1,_tmpElevatedPortalDiameter_1,_tmpDestroyedPortal_1,_tmpOpenersThickness_1,_tmpPortalThickness_1);
            } else {
              _tmpRightPortal = null;
            }
            // AdditionalPipeInfo is null only when all five of its columns are NULL; otherwise it
            // is built from all five.
            final AdditionalPipeInfo _tmpAdditionalInfo;
            if (!(_cursor.isNull(_cursorIndexOfPipeChecked) && _cursor.isNull(_cursorIndexOfPipeNotFound) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfStatePipeId))) {
              // checked and not_found are read as primitive ints without a NULL check; nonzero
              // becomes true.
              final boolean _tmpPipeChecked;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfPipeChecked);
              _tmpPipeChecked = _tmp_8 != 0;
              final boolean _tmpPipeNotFound;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfPipeNotFound);
              _tmpPipeNotFound = _tmp_9 != 0;
              final String _tmpNotes;
              if (_cursor.isNull(_cursorIndexOfNotes)) {
                _tmpNotes = null;
              } else {
                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
              }
              final Integer _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              }
              final Integer _tmpStatePipeId;
              if (_cursor.isNull(_cursorIndexOfStatePipeId)) {
                _tmpStatePipeId = null;
              } else {
                _tmpStatePipeId = _cursor.getInt(_cursorIndexOfStatePipeId);
              }
              _tmpAdditionalInfo = new AdditionalPipeInfo(_tmpPipeChecked,_tmpPipeNotFound,_tmpNotes,_tmpNumber,_tmpStatePipeId);
            } else {
              _tmpAdditionalInfo = null;
            }
            // Assembles the pipe from its scalar fields and the three nullable embedded groups;
            // the external id and timestamp come after the groups in the constructor.
            _tmpPipe = new RoadWaterPipeEntity(_tmpId,_tmpProjectId,_tmpSurveyId,_tmpPosition,_tmpLocalRoadId,_tmpLinkId,_tmpLinkExternalId,_tmpShortGeometryDescription,_tmpPipeInfo,_tmpLeftPortal,_tmpRightPortal,_tmpAdditionalInfo,_tmpExternalId,_tmpUpdatedTs,_tmpInfoObjectId);
            final ArrayList<SynchronizationResultEntity> _tmpPipeSynchronizationResultCollection;
            final long _tmpKey_2;
            // The pipe's id is re-read as a long to find its synchronization list in the nested
            // map.
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            _tmpPipeSynchronizationResultCollection = _collectionPipeSynchronizationResult.get(_tmpKey_2);
            // Pairs the pipe with its results; the list is the one registered in the first pass,
            // so it is never null for a pipe on this cursor.
            _item_1 = new PipeWithSynchronizationResult(_tmpPipe,_tmpPipeSynchronizationResultCollection);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same loading as the pipe variant, but keyed by distance_mark_id, so each distance mark gets
  // only results tied to it.
  private void __fetchRelationshipsynchronizationResultAscomSellezaIndorroadCoreDatabaseEntitiesSynchronizationResultEntity_1(
      @NonNull final LongSparseArray<ArrayList<SynchronizationResultEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipsynchronizationResultAscomSellezaIndorroadCoreDatabaseEntitiesSynchronizationResultEntity_1(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Filters on distance_mark_id; because pipe, distance-mark and abstract-mark ids go into
    // separate maps and separate queries, equal numbers in different tables do not mix.
    _stringBuilder.append("SELECT `id`,`pipe_id`,`abstract_mark_id`,`distance_mark_id`,`message`,`is_error` FROM `synchronization_result` WHERE `distance_mark_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key is taken from distance_mark_id, which is position 3 in the select list.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "distance_mark_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfPipeId = 1;
      final int _cursorIndexOfAbstractMarkId = 2;
      final int _cursorIndexOfDistanceMarkId = 3;
      final int _cursorIndexOfMessage = 4;
      final int _cursorIndexOfIsError = 5;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<SynchronizationResultEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final SynchronizationResultEntity _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpPipeId;
            if (_cursor.isNull(_cursorIndexOfPipeId)) {
              _tmpPipeId = null;
            } else {
              _tmpPipeId = _cursor.getInt(_cursorIndexOfPipeId);
            }
            final Integer _tmpAbstractMarkId;
            if (_cursor.isNull(_cursorIndexOfAbstractMarkId)) {
              _tmpAbstractMarkId = null;
            } else {
              _tmpAbstractMarkId = _cursor.getInt(_cursorIndexOfAbstractMarkId);
            }
            final Integer _tmpDistanceMarkId;
            if (_cursor.isNull(_cursorIndexOfDistanceMarkId)) {
              _tmpDistanceMarkId = null;
            } else {
              _tmpDistanceMarkId = _cursor.getInt(_cursorIndexOfDistanceMarkId);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final boolean _tmpIsError;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsError);
            _tmpIsError = _tmp != 0;
            _item_1 = new SynchronizationResultEntity(_tmpId,_tmpPipeId,_tmpAbstractMarkId,_tmpDistanceMarkId,_tmpMessage,_tmpIsError);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads the distance marks of each road id with their synchronization results and appends them
  // to that road's list.
  private void __fetchRelationshipdistanceMarkAscomSellezaIndorroadCoreDatabaseEntitiesNestedDistanceMarkWithSynchronizationResult(
      @NonNull final LongSparseArray<ArrayList<DistanceMarkWithSynchronizationResult>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipdistanceMarkAscomSellezaIndorroadCoreDatabaseEntitiesNestedDistanceMarkWithSynchronizationResult(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Seventeen explicit columns, so the positions 0 to 16 below follow this order.
    _stringBuilder.append("SELECT `id`,`project_id`,`road_id`,`survey_id`,`link_id`,`km_value`,`longitude`,`latitude`,`placement`,`distance`,`location_type`,`height`,`km_value_back`,`comment`,`updated_ts`,`external_id`,`info_object_id` FROM `distance_mark` WHERE `road_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Two passes over this cursor as well: first to collect distance-mark ids, then to build the
    // marks.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Marks are grouped by road_id, at position 2.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "road_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfProjectId = 1;
      final int _cursorIndexOfRoadId = 2;
      final int _cursorIndexOfSurveyId = 3;
      final int _cursorIndexOfLinkId = 4;
      final int _cursorIndexOfKmValue = 5;
      final int _cursorIndexOfLongitude = 6;
      final int _cursorIndexOfLatitude = 7;
      final int _cursorIndexOfPlacement = 8;
      final int _cursorIndexOfDistance = 9;
      final int _cursorIndexOfLocationType = 10;
      final int _cursorIndexOfHeight = 11;
      final int _cursorIndexOfKmValueBack = 12;
      final int _cursorIndexOfComment = 13;
      final int _cursorIndexOfUpdatedTs = 14;
      final int _cursorIndexOfExternalId = 15;
      final int _cursorIndexOfInfoObjectId = 16;
      // Keyed by distance-mark id; filled by the _1 synchronization fetch before any mark is
      // built.
      final LongSparseArray<ArrayList<SynchronizationResultEntity>> _collectionDistanceMarkSynchronizationResult = new LongSparseArray<ArrayList<SynchronizationResultEntity>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfId);
        if (!_collectionDistanceMarkSynchronizationResult.containsKey(_tmpKey)) {
          _collectionDistanceMarkSynchronizationResult.put(_tmpKey, new ArrayList<SynchronizationResultEntity>());
        }
      }
      _cursor.moveToPosition(-1);
      // The nested fetch must come before the second pass, because building each mark reads its
      // filled list.
      __fetchRelationshipsynchronizationResultAscomSellezaIndorroadCoreDatabaseEntitiesSynchronizationResultEntity_1(_collectionDistanceMarkSynchronizationResult);
      while (_cursor.moveToNext()) {
        final Long _tmpKey_1;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey_1 != null) {
          final ArrayList<DistanceMarkWithSynchronizationResult> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final DistanceMarkWithSynchronizationResult _item_1;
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
            // km_value is a primitive int with no NULL branch.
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
            // placement is nullable: a NULL column passes null to numberToPlacementDistanceMark.
            _tmpPlacement = DbConverters.INSTANCE.numberToPlacementDistanceMark(_tmp);
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
            final LocationType _tmpLocationType;
            final int _tmp_1;
            // location_type is read as a primitive int and always converted through
            // numberToLocationType, with no NULL branch.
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
            // Constructor order follows the select list, from id through info_object_id.
            _tmpDistanceMark = new DistanceMarkEntity(_tmpId,_tmpProjectId,_tmpRoadId,_tmpSurveyId,_tmpLinkId,_tmpKmValue,_tmpLongitude,_tmpLatitude,_tmpPlacement,_tmpDistance,_tmpLocationType,_tmpHeight,_tmpKmValueBack,_tmpComment,_tmpUpdatedTs,_tmpExternalId,_tmpInfoObjectId);
            final ArrayList<SynchronizationResultEntity> _tmpDistanceMarkSynchronizationResultCollection;
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            _tmpDistanceMarkSynchronizationResultCollection = _collectionDistanceMarkSynchronizationResult.get(_tmpKey_2);
            // Each distance mark is paired with the result list registered for its id in the first
            // pass.
            _item_1 = new DistanceMarkWithSynchronizationResult(_tmpDistanceMark,_tmpDistanceMarkSynchronizationResultCollection);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same loading again, keyed by abstract_mark_id, for the results that belong to abstract marks.
  private void __fetchRelationshipsynchronizationResultAscomSellezaIndorroadCoreDatabaseEntitiesSynchronizationResultEntity_2(
      @NonNull final LongSparseArray<ArrayList<SynchronizationResultEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipsynchronizationResultAscomSellezaIndorroadCoreDatabaseEntitiesSynchronizationResultEntity_2(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Filters on abstract_mark_id; only rows tied to the given abstract marks come back.
    _stringBuilder.append("SELECT `id`,`pipe_id`,`abstract_mark_id`,`distance_mark_id`,`message`,`is_error` FROM `synchronization_result` WHERE `abstract_mark_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key is taken from abstract_mark_id, at position 2 in the select list.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "abstract_mark_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfPipeId = 1;
      final int _cursorIndexOfAbstractMarkId = 2;
      final int _cursorIndexOfDistanceMarkId = 3;
      final int _cursorIndexOfMessage = 4;
      final int _cursorIndexOfIsError = 5;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<SynchronizationResultEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final SynchronizationResultEntity _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpPipeId;
            if (_cursor.isNull(_cursorIndexOfPipeId)) {
              _tmpPipeId = null;
            } else {
              _tmpPipeId = _cursor.getInt(_cursorIndexOfPipeId);
            }
            final Integer _tmpAbstractMarkId;
            if (_cursor.isNull(_cursorIndexOfAbstractMarkId)) {
              _tmpAbstractMarkId = null;
            } else {
              _tmpAbstractMarkId = _cursor.getInt(_cursorIndexOfAbstractMarkId);
            }
            final Integer _tmpDistanceMarkId;
            if (_cursor.isNull(_cursorIndexOfDistanceMarkId)) {
              _tmpDistanceMarkId = null;
            } else {
              _tmpDistanceMarkId = _cursor.getInt(_cursorIndexOfDistanceMarkId);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final boolean _tmpIsError;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsError);
            _tmpIsError = _tmp != 0;
            _item_1 = new SynchronizationResultEntity(_tmpId,_tmpPipeId,_tmpAbstractMarkId,_tmpDistanceMarkId,_tmpMessage,_tmpIsError);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads the abstract marks of each road id with their synchronization results and appends them
  // to that road's list.
  private void __fetchRelationshipabstractMarkAscomSellezaIndorroadCoreDatabaseEntitiesNestedAbstractMarkWithSynchronizationResult(
      @NonNull final LongSparseArray<ArrayList<AbstractMarkWithSynchronizationResult>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipabstractMarkAscomSellezaIndorroadCoreDatabaseEntitiesNestedAbstractMarkWithSynchronizationResult(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eleven explicit columns, matching the fixed positions 0 to 10 below.
    _stringBuilder.append("SELECT `id`,`project_id`,`road_id`,`link_id`,`name`,`longitude`,`latitude`,`description`,`updated_ts`,`external_id`,`info_object_id` FROM `abstract_mark` WHERE `road_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Abstract marks are grouped by road_id, at position 2.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "road_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfProjectId = 1;
      final int _cursorIndexOfRoadId = 2;
      final int _cursorIndexOfLinkId = 3;
      final int _cursorIndexOfName = 4;
      final int _cursorIndexOfLongitude = 5;
      final int _cursorIndexOfLatitude = 6;
      final int _cursorIndexOfDescription = 7;
      final int _cursorIndexOfUpdatedTs = 8;
      final int _cursorIndexOfExternalId = 9;
      final int _cursorIndexOfInfoObjectId = 10;
      // Keyed by abstract-mark id, this map receives results from the _2 fetch.
      final LongSparseArray<ArrayList<SynchronizationResultEntity>> _collectionAbstractMarkSynchronizationResult = new LongSparseArray<ArrayList<SynchronizationResultEntity>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfId);
        if (!_collectionAbstractMarkSynchronizationResult.containsKey(_tmpKey)) {
          _collectionAbstractMarkSynchronizationResult.put(_tmpKey, new ArrayList<SynchronizationResultEntity>());
        }
      }
      _cursor.moveToPosition(-1);
      // Filled before the second pass so each mark can take its list while it is being built.
      __fetchRelationshipsynchronizationResultAscomSellezaIndorroadCoreDatabaseEntitiesSynchronizationResultEntity_2(_collectionAbstractMarkSynchronizationResult);
      while (_cursor.moveToNext()) {
        final Long _tmpKey_1;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey_1 != null) {
          final ArrayList<AbstractMarkWithSynchronizationResult> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final AbstractMarkWithSynchronizationResult _item_1;
            final AbstractMarkEntity _tmpAbstractMark;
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
            // updated_ts and external_id go back through the same DbConverters functions used for
            // roads.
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
            // Constructor order follows the select list, id first and info_object_id last.
            _tmpAbstractMark = new AbstractMarkEntity(_tmpId,_tmpProjectId,_tmpRoadId,_tmpLinkId,_tmpName,_tmpLongitude,_tmpLatitude,_tmpDescription,_tmpUpdatedTs,_tmpExternalId,_tmpInfoObjectId);
            final ArrayList<SynchronizationResultEntity> _tmpAbstractMarkSynchronizationResultCollection;
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            _tmpAbstractMarkSynchronizationResultCollection = _collectionAbstractMarkSynchronizationResult.get(_tmpKey_2);
            // Each abstract mark is paired with the list registered for its id, which is empty
            // when it has no results.
            _item_1 = new AbstractMarkWithSynchronizationResult(_tmpAbstractMark,_tmpAbstractMarkSynchronizationResultCollection);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even if mapping fails; the query acquired from the pool is not
      // released in this finally.
      _cursor.close();
    }
  }
}
