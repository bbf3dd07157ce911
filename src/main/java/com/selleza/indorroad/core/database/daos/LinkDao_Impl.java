/*
 * Maps LinkEntity objects to rows of the SQLite table link and back through Room. It covers
 * insert, upsert, update, several deletes and lookups by id, external UUID, project and info
 * object id. The constructor ties four entity adapters and three reusable delete statements to one
 * RoomDatabase. Each public method hands a Callable to CoroutinesRoom, which runs it away from the
 * calling coroutine and resumes the given Continuation with the result. Every write runs in a
 * transaction that commits only after setTransactionSuccessful, so an exception rolls it back.
 * Reads rebuild entities column by column, converting UUID, Date, Geometry and Boolean values
 * through DbConverters or a 1/0 rule.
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
import com.selleza.indorroad.core.database.entities.address.LinkEntity;
import com.selleza.indorroad.core.database.utility.DbConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.locationtech.jts.geom.Geometry;

/**
 * Every field is final and assigned once in the constructor. All calls on one instance therefore
 * reuse the same adapters and statements, each bound to the same database object.
 */
@SuppressWarnings("unchecked")
public final class LinkDao_Impl implements LinkDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against. The write
   * methods also call its beginTransaction, setTransactionSuccessful and endTransaction around
   * each change, so all writes share its transaction handling.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity with INSERT OR REPLACE. Only insert uses it, and insert returns the row
   * id it produced to the caller.
   */
  private final EntityInsertionAdapter<LinkEntity> __insertionAdapterOfLinkEntity;

  /**
   * Deletes by the entity's id alone, ignoring every other field. Only delete uses it.
   */
  private final EntityDeletionOrUpdateAdapter<LinkEntity> __deletionAdapterOfLinkEntity;

  /**
   * Rewrites all columns of the row whose id matches the entity's id, and aborts on a constraint
   * clash. Only update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<LinkEntity> __updateAdapterOfLinkEntity;

  /**
   * Reusable compiled DELETE with no WHERE clause. deleteAll acquires it, executes it and hands it
   * back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable DELETE filtered by external_id. deleteByExternalId binds one text parameter on each
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByExternalId;

  /**
   * Reusable DELETE filtered by id. deleteById binds one integer parameter on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Pairs a plain INSERT with a plain UPDATE, so upsert can insert new rows and fall back to
   * updating a row whose key already exists.
   */
  private final EntityUpsertionAdapter<LinkEntity> __upsertionAdapterOfLinkEntity;

  /**
   * Only wires adapters and statements to __db. The SQL each one returns from createQuery is
   * compiled when that adapter or statement is first used, not while the DAO is being built.
   */
  public LinkDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insert path for insert. Each call binds the entity into the compiled statement, executes it
    // and yields the row id.
    this.__insertionAdapterOfLinkEntity = new EntityInsertionAdapter<LinkEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose id is still 0 gets a
        // key chosen by the database, while an id of 42 is stored as 42. OR REPLACE means a clash
        // on a primary or unique key deletes the old row and keeps the new one instead of failing.
        return "INSERT OR REPLACE INTO `link` (`id`,`project_id`,`class_id`,`axis_id`,`name`,`link_description`,`traffic_direction`,`start_node_id`,`start_node_uuid`,`end_node_id`,`end_node_uuid`,`position`,`ending`,`length`,`has_geometry`,`geometry`,`geometry_x_min`,`geometry_y_min`,`geometry_x_max`,`geometry_y_max`,`registration_begin_date`,`registration_end_date`,`maintenance_position_description`,`maintenance_position_km`,`maintenance_position_m`,`external_id`,`info_object_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder n must hold the nth column named in the query, so 27 bindings follow in that
      // order. Adding or moving a column means changing the query text and this method together,
      // and the same holds for the other three bind methods.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LinkEntity entity) {
        // The id is bound as a long exactly as the entity holds it. The nullif in the SQL, not
        // this code, decides that 0 means "let the database choose".
        statement.bindLong(1, entity.getId());
        // project_id is nullable. A missing project is stored as SQL NULL rather than 0, so the
        // row never matches the project_id = ? filters used by the project lookups.
        if (entity.getProjectId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProjectId());
        }
        // class_id, axis_id, traffic_direction and start_node_id come from primitive getters and
        // are bound with no null branch, so these columns always receive a number.
        statement.bindLong(3, entity.getClassId());
        statement.bindLong(4, entity.getAxisId());
        // name and link_description are bound independently, each as NULL when absent and as text
        // otherwise.
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getLinkDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLinkDescription());
        }
        statement.bindLong(7, entity.getTrafficDirection());
        statement.bindLong(8, entity.getStartNodeId());
        final DbConverters _tmpDbConverters = DbConverters.INSTANCE;
        // The start node UUID goes through DbConverters.uuidToString. If that yields null the
        // column gets NULL, which every full-entity read later rejects with IllegalStateException
        // when it rebuilds this row.
        final String _tmp = DbConverters.uuidToString(entity.getStartNodeUUID());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        // end_node_id is primitive and always written, independent of whether the end node UUID
        // bound next is present.
        statement.bindLong(10, entity.getEndNodeId());
        final DbConverters _tmpDbConverters_1 = DbConverters.INSTANCE;
        // The end node UUID follows the start node's rule: it is stored as converter text, and a
        // NULL written here makes every full-entity read of this row throw.
        final String _tmp_1 = DbConverters.uuidToString(entity.getEndNodeUUID());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
        // position and ending are primitive doubles and are always bound. length, by contrast, may
        // be absent and is then stored as NULL.
        statement.bindDouble(12, entity.getPosition());
        statement.bindDouble(13, entity.getEnding());
        if (entity.getLength() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getLength());
        }
        // Converts the nullable Boolean into three states for SQLite: true becomes 1, false
        // becomes 0 and null stays NULL. The readers turn the number back with a nonzero test.
        final Integer _tmp_2;
        if (entity.getHasGeometry() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getHasGeometry() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_2);
        }
        // geometryToDb turns the Geometry into bytes stored as a BLOB, and a null result binds
        // NULL. The readers call dbToGeometry only when a BLOB is present, so a NULL here
        // round-trips to a null Geometry.
        final byte[] _tmp_3 = DbConverters.INSTANCE.geometryToDb(entity.getGeometry());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindBlob(16, _tmp_3);
        }
        // Each of the four bounding-box values is bound on its own. Any of them may therefore be
        // NULL whatever the geometry column holds.
        if (entity.getGeometryXMin() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getGeometryXMin());
        }
        if (entity.getGeometryYMin() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getGeometryYMin());
        }
        if (entity.getGeometryXMax() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, entity.getGeometryXMax());
        }
        if (entity.getGeometryYMax() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getGeometryYMax());
        }
        final DbConverters _tmpDbConverters_2 = DbConverters.INSTANCE;
        // Both registration dates are stored as the Long from DbConverters.dateToLong, or as NULL
        // when the converter returns null. The readers restore them with longToDate.
        final Long _tmp_4 = DbConverters.dateToLong(entity.getRegistrationBeginDate());
        if (_tmp_4 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_4);
        }
        final DbConverters _tmpDbConverters_3 = DbConverters.INSTANCE;
        final Long _tmp_5 = DbConverters.dateToLong(entity.getRegistrationEndDate());
        if (_tmp_5 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_5);
        }
        // The three maintenance fields are independent nullable values: text here, an integer
        // bound with bindLong, then a double.
        if (entity.getMaintenancePositionDescription() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getMaintenancePositionDescription());
        }
        if (entity.getMaintenancePositionKm() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getMaintenancePositionKm());
        }
        if (entity.getMaintenancePositionM() == null) {
          statement.bindNull(25);
        } else {
          statement.bindDouble(25, entity.getMaintenancePositionM());
        }
        final DbConverters _tmpDbConverters_4 = DbConverters.INSTANCE;
        // external_id is stored as converter text or NULL. deleteByExternalId, isExists and the
        // other external-id lookups compare it with a UUID converted the same way, so all of them
        // rely on uuidToString giving the same text for equal UUIDs.
        final String _tmp_6 = DbConverters.uuidToString(entity.getExternalId());
        if (_tmp_6 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_6);
        }
        // info_object_id is primitive and always bound. selectIdByInfoObjectId and
        // selectLinkByInfoObjectId match on it.
        statement.bindLong(27, entity.getInfoObjectId());
      }
    };
    // Delete path for delete. Only the entity's id is bound, so its other fields play no part, and
    // an id with no matching row deletes nothing without raising an error.
    this.__deletionAdapterOfLinkEntity = new EntityDeletionOrUpdateAdapter<LinkEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `link` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LinkEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Update path for update. It binds the same 27 values as insertion, then binds the id once
    // more for the WHERE clause.
    this.__updateAdapterOfLinkEntity = new EntityDeletionOrUpdateAdapter<LinkEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint clash stop the statement with an exception. That exception
        // leaves update before setTransactionSuccessful, so the surrounding transaction is rolled
        // back.
        return "UPDATE OR ABORT `link` SET `id` = ?,`project_id` = ?,`class_id` = ?,`axis_id` = ?,`name` = ?,`link_description` = ?,`traffic_direction` = ?,`start_node_id` = ?,`start_node_uuid` = ?,`end_node_id` = ?,`end_node_uuid` = ?,`position` = ?,`ending` = ?,`length` = ?,`has_geometry` = ?,`geometry` = ?,`geometry_x_min` = ?,`geometry_y_min` = ?,`geometry_x_max` = ?,`geometry_y_max` = ?,`registration_begin_date` = ?,`registration_end_date` = ?,`maintenance_position_description` = ?,`maintenance_position_km` = ?,`maintenance_position_m` = ?,`external_id` = ?,`info_object_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LinkEntity entity) {
        // The id bound here and the one at position 28 come from the same getter, so SET id = ?
        // rewrites the key with its own value. An entity with id 7 updates only the row with id 7,
        // and if no such row exists nothing changes.
        statement.bindLong(1, entity.getId());
        if (entity.getProjectId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProjectId());
        }
        statement.bindLong(3, entity.getClassId());
        statement.bindLong(4, entity.getAxisId());
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getLinkDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLinkDescription());
        }
        statement.bindLong(7, entity.getTrafficDirection());
        statement.bindLong(8, entity.getStartNodeId());
        // Every conversion in this method mirrors the insertion adapter's, so changing how one
        // column is converted means changing it in all four bind methods.
        final DbConverters _tmpDbConverters = DbConverters.INSTANCE;
        final String _tmp = DbConverters.uuidToString(entity.getStartNodeUUID());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        statement.bindLong(10, entity.getEndNodeId());
        final DbConverters _tmpDbConverters_1 = DbConverters.INSTANCE;
        final String _tmp_1 = DbConverters.uuidToString(entity.getEndNodeUUID());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
        statement.bindDouble(12, entity.getPosition());
        statement.bindDouble(13, entity.getEnding());
        if (entity.getLength() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getLength());
        }
        final Integer _tmp_2;
        if (entity.getHasGeometry() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getHasGeometry() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_2);
        }
        final byte[] _tmp_3 = DbConverters.INSTANCE.geometryToDb(entity.getGeometry());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindBlob(16, _tmp_3);
        }
        if (entity.getGeometryXMin() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getGeometryXMin());
        }
        if (entity.getGeometryYMin() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getGeometryYMin());
        }
        if (entity.getGeometryXMax() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, entity.getGeometryXMax());
        }
        if (entity.getGeometryYMax() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getGeometryYMax());
        }
        final DbConverters _tmpDbConverters_2 = DbConverters.INSTANCE;
        final Long _tmp_4 = DbConverters.dateToLong(entity.getRegistrationBeginDate());
        if (_tmp_4 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_4);
        }
        final DbConverters _tmpDbConverters_3 = DbConverters.INSTANCE;
        final Long _tmp_5 = DbConverters.dateToLong(entity.getRegistrationEndDate());
        if (_tmp_5 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_5);
        }
        if (entity.getMaintenancePositionDescription() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getMaintenancePositionDescription());
        }
        if (entity.getMaintenancePositionKm() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getMaintenancePositionKm());
        }
        if (entity.getMaintenancePositionM() == null) {
          statement.bindNull(25);
        } else {
          statement.bindDouble(25, entity.getMaintenancePositionM());
        }
        final DbConverters _tmpDbConverters_4 = DbConverters.INSTANCE;
        final String _tmp_6 = DbConverters.uuidToString(entity.getExternalId());
        if (_tmp_6 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_6);
        }
        statement.bindLong(27, entity.getInfoObjectId());
        // Position 28 fills the WHERE id = ? placeholder that follows the 27 SET columns, which is
        // why this method binds one value more than the insertion adapter.
        statement.bindLong(28, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With no WHERE clause, every row of link is removed in one statement.
        final String _query = "DELETE FROM link";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByExternalId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches rows whose external_id text equals the bound value. A bound NULL matches
        // nothing, because = NULL is never true in SQL.
        final String _query = "DELETE FROM link where external_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches only rows with this id, so an id that has no row removes nothing.
        final String _query = "DELETE FROM link WHERE id=?";
        return _query;
      }
    };
    // The upsertion adapter runs the plain insert first. When that fails on a unique constraint,
    // it runs the update below for the same entity.
    this.__upsertionAdapterOfLinkEntity = new EntityUpsertionAdapter<LinkEntity>(new EntityInsertionAdapter<LinkEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the insert path, this INSERT has no OR REPLACE. An existing key makes it fail,
        // and that failure is the signal the upsertion adapter uses to switch to the update.
        // nullif(?, 0) again lets an id of 0 take a key chosen by the database.
        return "INSERT INTO `link` (`id`,`project_id`,`class_id`,`axis_id`,`name`,`link_description`,`traffic_direction`,`start_node_id`,`start_node_uuid`,`end_node_id`,`end_node_uuid`,`position`,`ending`,`length`,`has_geometry`,`geometry`,`geometry_x_min`,`geometry_y_min`,`geometry_x_max`,`geometry_y_max`,`registration_begin_date`,`registration_end_date`,`maintenance_position_description`,`maintenance_position_km`,`maintenance_position_m`,`external_id`,`info_object_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds in the same order as the insertion adapter's bind. Both must follow the column list
      // of their own query.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LinkEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getProjectId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProjectId());
        }
        statement.bindLong(3, entity.getClassId());
        statement.bindLong(4, entity.getAxisId());
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getLinkDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLinkDescription());
        }
        statement.bindLong(7, entity.getTrafficDirection());
        statement.bindLong(8, entity.getStartNodeId());
        final DbConverters _tmpDbConverters = DbConverters.INSTANCE;
        final String _tmp = DbConverters.uuidToString(entity.getStartNodeUUID());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        statement.bindLong(10, entity.getEndNodeId());
        final DbConverters _tmpDbConverters_1 = DbConverters.INSTANCE;
        final String _tmp_1 = DbConverters.uuidToString(entity.getEndNodeUUID());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
        statement.bindDouble(12, entity.getPosition());
        statement.bindDouble(13, entity.getEnding());
        if (entity.getLength() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getLength());
        }
        final Integer _tmp_2;
        if (entity.getHasGeometry() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getHasGeometry() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_2);
        }
        final byte[] _tmp_3 = DbConverters.INSTANCE.geometryToDb(entity.getGeometry());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindBlob(16, _tmp_3);
        }
        if (entity.getGeometryXMin() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getGeometryXMin());
        }
        if (entity.getGeometryYMin() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getGeometryYMin());
        }
        if (entity.getGeometryXMax() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, entity.getGeometryXMax());
        }
        if (entity.getGeometryYMax() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getGeometryYMax());
        }
        final DbConverters _tmpDbConverters_2 = DbConverters.INSTANCE;
        final Long _tmp_4 = DbConverters.dateToLong(entity.getRegistrationBeginDate());
        if (_tmp_4 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_4);
        }
        final DbConverters _tmpDbConverters_3 = DbConverters.INSTANCE;
        final Long _tmp_5 = DbConverters.dateToLong(entity.getRegistrationEndDate());
        if (_tmp_5 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_5);
        }
        if (entity.getMaintenancePositionDescription() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getMaintenancePositionDescription());
        }
        if (entity.getMaintenancePositionKm() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getMaintenancePositionKm());
        }
        if (entity.getMaintenancePositionM() == null) {
          statement.bindNull(25);
        } else {
          statement.bindDouble(25, entity.getMaintenancePositionM());
        }
        final DbConverters _tmpDbConverters_4 = DbConverters.INSTANCE;
        final String _tmp_6 = DbConverters.uuidToString(entity.getExternalId());
        if (_tmp_6 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_6);
        }
        statement.bindLong(27, entity.getInfoObjectId());
      }
    }, new EntityDeletionOrUpdateAdapter<LinkEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A plain UPDATE uses SQLite's default ABORT conflict handling, so it behaves like the
        // update adapter's UPDATE OR ABORT.
        return "UPDATE `link` SET `id` = ?,`project_id` = ?,`class_id` = ?,`axis_id` = ?,`name` = ?,`link_description` = ?,`traffic_direction` = ?,`start_node_id` = ?,`start_node_uuid` = ?,`end_node_id` = ?,`end_node_uuid` = ?,`position` = ?,`ending` = ?,`length` = ?,`has_geometry` = ?,`geometry` = ?,`geometry_x_min` = ?,`geometry_y_min` = ?,`geometry_x_max` = ?,`geometry_y_max` = ?,`registration_begin_date` = ?,`registration_end_date` = ?,`maintenance_position_description` = ?,`maintenance_position_km` = ?,`maintenance_position_m` = ?,`external_id` = ?,`info_object_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LinkEntity entity) {
        // As in the update adapter, the id is bound both as the first SET value and, at position
        // 28, as the WHERE key. The upsert's update therefore always targets the entity's own id.
        statement.bindLong(1, entity.getId());
        if (entity.getProjectId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProjectId());
        }
        statement.bindLong(3, entity.getClassId());
        statement.bindLong(4, entity.getAxisId());
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getLinkDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLinkDescription());
        }
        statement.bindLong(7, entity.getTrafficDirection());
        statement.bindLong(8, entity.getStartNodeId());
        final DbConverters _tmpDbConverters = DbConverters.INSTANCE;
        final String _tmp = DbConverters.uuidToString(entity.getStartNodeUUID());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        statement.bindLong(10, entity.getEndNodeId());
        final DbConverters _tmpDbConverters_1 = DbConverters.INSTANCE;
        final String _tmp_1 = DbConverters.uuidToString(entity.getEndNodeUUID());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
        statement.bindDouble(12, entity.getPosition());
        statement.bindDouble(13, entity.getEnding());
        if (entity.getLength() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getLength());
        }
        final Integer _tmp_2;
        if (entity.getHasGeometry() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getHasGeometry() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_2);
        }
        final byte[] _tmp_3 = DbConverters.INSTANCE.geometryToDb(entity.getGeometry());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindBlob(16, _tmp_3);
        }
        if (entity.getGeometryXMin() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getGeometryXMin());
        }
        if (entity.getGeometryYMin() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getGeometryYMin());
        }
        if (entity.getGeometryXMax() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, entity.getGeometryXMax());
        }
        if (entity.getGeometryYMax() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getGeometryYMax());
        }
        final DbConverters _tmpDbConverters_2 = DbConverters.INSTANCE;
        final Long _tmp_4 = DbConverters.dateToLong(entity.getRegistrationBeginDate());
        if (_tmp_4 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_4);
        }
        final DbConverters _tmpDbConverters_3 = DbConverters.INSTANCE;
        final Long _tmp_5 = DbConverters.dateToLong(entity.getRegistrationEndDate());
        if (_tmp_5 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_5);
        }
        if (entity.getMaintenancePositionDescription() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getMaintenancePositionDescription());
        }
        if (entity.getMaintenancePositionKm() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getMaintenancePositionKm());
        }
        if (entity.getMaintenancePositionM() == null) {
          statement.bindNull(25);
        } else {
          statement.bindDouble(25, entity.getMaintenancePositionM());
        }
        final DbConverters _tmpDbConverters_4 = DbConverters.INSTANCE;
        final String _tmp_6 = DbConverters.uuidToString(entity.getExternalId());
        if (_tmp_6 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_6);
        }
        statement.bindLong(27, entity.getInfoObjectId());
        // This is the WHERE id = ? value. If the insert failed on some other unique column while
        // no row has this id, the update changes nothing.
        statement.bindLong(28, entity.getId());
      }
    });
  }

  /**
   * Runs insertAndReturnId inside a transaction and resumes the caller with the id of the row
   * written. With OR REPLACE this also covers the case where a clashing row was replaced.
   */
  @Override
  public Object insert(final LinkEntity link, final Continuation<? super Long> $completion) {
    // The true argument tells CoroutinesRoom this callable uses a transaction, which matches the
    // beginTransaction inside call().
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in
        // finally rolls the insert back. The exception then reaches the suspended caller.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfLinkEntity.insertAndReturnId(link);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes the row whose id equals link's id inside a transaction. The count returned by handle
   * is dropped, so the caller cannot tell whether a row existed.
   */
  @Override
  public Object delete(final LinkEntity link, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds link's id into the DELETE and executes it once.
          __deletionAdapterOfLinkEntity.handle(link);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Rewrites the row with link's id using UPDATE OR ABORT inside a transaction. A missing row is
   * not an error and simply changes nothing.
   */
  @Override
  public Object update(final LinkEntity link, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds all 28 values and executes the UPDATE once. A constraint failure throws
          // out of this line before the commit is marked.
          __updateAdapterOfLinkEntity.handle(link);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes every row of link in one transaction and resumes with Unit.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally. It
        // therefore goes back for reuse even when executing it or ending the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of deleted rows. That number is not passed
            // on, and the method resumes with Unit.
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

  /**
   * Deletes every row whose external_id text matches the converted UUID. If several rows share it,
   * all of them are removed in the same transaction.
   */
  @Override
  public Object deleteByExternalId(final UUID externalId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByExternalId.acquire();
        int _argIndex = 1;
        final DbConverters _tmpDbConverters = DbConverters.INSTANCE;
        // The UUID is converted and bound before the transaction starts. A null result binds NULL,
        // which matches no row, so the call then deletes nothing.
        final String _tmp = DbConverters.uuidToString(externalId);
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

  /**
   * Deletes the row with this id inside a transaction. The int is widened to long for binding, so
   * any int value is accepted.
   */
  @Override
  public Object deleteById(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // The single placeholder is at index 1. The id is bound before the transaction begins and
        // stays bound while the statement executes.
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

  /**
   * Tries an insert and, when the key already exists, updates that row instead. Both steps run
   * inside one transaction, so a failure in either leaves the table unchanged.
   */
  @Override
  public Object upsert(final LinkEntity link, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // upsertAndReturnId returns the inserted row id on the insert path and -1 when the
          // update path ran. Callers must not treat the result as the id of an updated row.
          final Long _result = __upsertionAdapterOfLinkEntity.upsertAndReturnId(link);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns a Flow that runs SELECT * when it is collected, then again whenever Room sees the link
   * table change, emitting a fresh list each time. No query runs until collection starts.
   */
  @Override
  public Flow<List<LinkEntity>> selectAllFlow() {
    final String _sql = "SELECT * FROM link";
    // The statement is acquired once here and shared by every re-run of the callable below. That
    // is why it is released in finalize rather than after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs each query outside a transaction. The table name array is what Room watches to
    // decide when to run the callable again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"link"}, new Callable<List<LinkEntity>>() {
      @Override
      @NonNull
      public List<LinkEntity> call() throws Exception {
        // No cancellation signal is passed here, so cancelling collection does not interrupt the
        // SQL itself. The one-shot reads below do pass one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query instead of once per row.
          // getColumnIndexOrThrow throws if the result lacks a column, for example when the
          // table's columns differ from the 27 read here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
          final int _cursorIndexOfAxisId = CursorUtil.getColumnIndexOrThrow(_cursor, "axis_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "link_description");
          final int _cursorIndexOfTrafficDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "traffic_direction");
          final int _cursorIndexOfStartNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_node_id");
          final int _cursorIndexOfStartNodeUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "start_node_uuid");
          final int _cursorIndexOfEndNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "end_node_id");
          final int _cursorIndexOfEndNodeUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "end_node_uuid");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfEnding = CursorUtil.getColumnIndexOrThrow(_cursor, "ending");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfHasGeometry = CursorUtil.getColumnIndexOrThrow(_cursor, "has_geometry");
          final int _cursorIndexOfGeometry = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry");
          final int _cursorIndexOfGeometryXMin = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry_x_min");
          final int _cursorIndexOfGeometryYMin = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry_y_min");
          final int _cursorIndexOfGeometryXMax = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry_x_max");
          final int _cursorIndexOfGeometryYMax = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry_y_max");
          final int _cursorIndexOfRegistrationBeginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_begin_date");
          final int _cursorIndexOfRegistrationEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_end_date");
          final int _cursorIndexOfMaintenancePositionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenance_position_description");
          final int _cursorIndexOfMaintenancePositionKm = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenance_position_km");
          final int _cursorIndexOfMaintenancePositionM = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenance_position_m");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          // Capacity comes from the cursor's row count. An empty table gives an empty list, never
          // null.
          final List<LinkEntity> _result = new ArrayList<LinkEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LinkEntity _item;
            final int _tmpId;
            // Columns backed by primitive fields are read without a null check. The nullable ones
            // just below are read only after isNull reports that a value is present.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            }
            final int _tmpClassId;
            _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
            final int _tmpAxisId;
            _tmpAxisId = _cursor.getInt(_cursorIndexOfAxisId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLinkDescription;
            if (_cursor.isNull(_cursorIndexOfLinkDescription)) {
              _tmpLinkDescription = null;
            } else {
              _tmpLinkDescription = _cursor.getString(_cursorIndexOfLinkDescription);
            }
            final int _tmpTrafficDirection;
            _tmpTrafficDirection = _cursor.getInt(_cursorIndexOfTrafficDirection);
            final int _tmpStartNodeId;
            _tmpStartNodeId = _cursor.getInt(_cursorIndexOfStartNodeId);
            final UUID _tmpStartNodeUUID;
            final String _tmp;
            // start_node_uuid must convert to a UUID. A NULL column, or a null result from
            // stringToUUID, throws IllegalStateException; that leaves call() and fails this whole
            // emission rather than skipping the row.
            if (_cursor.isNull(_cursorIndexOfStartNodeUUID)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartNodeUUID);
            }
            final DbConverters _tmpDbConverters = DbConverters.INSTANCE;
            final UUID _tmp_1 = DbConverters.stringToUUID(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            } else {
              _tmpStartNodeUUID = _tmp_1;
            }
            final int _tmpEndNodeId;
            _tmpEndNodeId = _cursor.getInt(_cursorIndexOfEndNodeId);
            final UUID _tmpEndNodeUUID;
            final String _tmp_2;
            // end_node_uuid is held to the same non-null rule as start_node_uuid, so a single bad
            // row fails the whole list.
            if (_cursor.isNull(_cursorIndexOfEndNodeUUID)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEndNodeUUID);
            }
            final DbConverters _tmpDbConverters_1 = DbConverters.INSTANCE;
            final UUID _tmp_3 = DbConverters.stringToUUID(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            } else {
              _tmpEndNodeUUID = _tmp_3;
            }
            final double _tmpPosition;
            _tmpPosition = _cursor.getDouble(_cursorIndexOfPosition);
            final double _tmpEnding;
            _tmpEnding = _cursor.getDouble(_cursorIndexOfEnding);
            final Double _tmpLength;
            if (_cursor.isNull(_cursorIndexOfLength)) {
              _tmpLength = null;
            } else {
              _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
            }
            final Boolean _tmpHasGeometry;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHasGeometry)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasGeometry);
            }
            // Nonzero means true: a stored 1 gives true, 0 gives false, 5 would also give true,
            // and NULL gives null.
            _tmpHasGeometry = _tmp_4 == null ? null : _tmp_4 != 0;
            final Geometry _tmpGeometry;
            final byte[] _tmp_5;
            if (_cursor.isNull(_cursorIndexOfGeometry)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getBlob(_cursorIndexOfGeometry);
            }
            // dbToGeometry runs only for a non-null BLOB. A row without geometry therefore yields
            // a null Geometry without calling the converter.
            if (_tmp_5 == null) {
              _tmpGeometry = null;
            } else {
              _tmpGeometry = DbConverters.INSTANCE.dbToGeometry(_tmp_5);
            }
            final Double _tmpGeometryXMin;
            if (_cursor.isNull(_cursorIndexOfGeometryXMin)) {
              _tmpGeometryXMin = null;
            } else {
              _tmpGeometryXMin = _cursor.getDouble(_cursorIndexOfGeometryXMin);
            }
            final Double _tmpGeometryYMin;
            if (_cursor.isNull(_cursorIndexOfGeometryYMin)) {
              _tmpGeometryYMin = null;
            } else {
              _tmpGeometryYMin = _cursor.getDouble(_cursorIndexOfGeometryYMin);
            }
            final Double _tmpGeometryXMax;
            if (_cursor.isNull(_cursorIndexOfGeometryXMax)) {
              _tmpGeometryXMax = null;
            } else {
              _tmpGeometryXMax = _cursor.getDouble(_cursorIndexOfGeometryXMax);
            }
            final Double _tmpGeometryYMax;
            if (_cursor.isNull(_cursorIndexOfGeometryYMax)) {
              _tmpGeometryYMax = null;
            } else {
              _tmpGeometryYMax = _cursor.getDouble(_cursorIndexOfGeometryYMax);
            }
            // A NULL date column passes null into longToDate. Whatever that returns is used as is,
            // with no non-null check, unlike the node UUIDs.
            final Date _tmpRegistrationBeginDate;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRegistrationBeginDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfRegistrationBeginDate);
            }
            final DbConverters _tmpDbConverters_2 = DbConverters.INSTANCE;
            _tmpRegistrationBeginDate = DbConverters.longToDate(_tmp_6);
            final Date _tmpRegistrationEndDate;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfRegistrationEndDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfRegistrationEndDate);
            }
            final DbConverters _tmpDbConverters_3 = DbConverters.INSTANCE;
            _tmpRegistrationEndDate = DbConverters.longToDate(_tmp_7);
            final String _tmpMaintenancePositionDescription;
            if (_cursor.isNull(_cursorIndexOfMaintenancePositionDescription)) {
              _tmpMaintenancePositionDescription = null;
            } else {
              _tmpMaintenancePositionDescription = _cursor.getString(_cursorIndexOfMaintenancePositionDescription);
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
            // external_id may come back null here. stringToUUID's result is kept without the check
            // applied to the node UUIDs, unlike selectAllExternalIds, which throws on the same
            // row.
            final UUID _tmpExternalId;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfExternalId);
            }
            final DbConverters _tmpDbConverters_4 = DbConverters.INSTANCE;
            _tmpExternalId = DbConverters.stringToUUID(_tmp_8);
            final int _tmpInfoObjectId;
            _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            // Arguments are passed in the same order as the columns of the insert and update
            // statements. A new column must be added to this call and to all four bind methods.
            _item = new LinkEntity(_tmpId,_tmpProjectId,_tmpClassId,_tmpAxisId,_tmpName,_tmpLinkDescription,_tmpTrafficDirection,_tmpStartNodeId,_tmpStartNodeUUID,_tmpEndNodeId,_tmpEndNodeUUID,_tmpPosition,_tmpEnding,_tmpLength,_tmpHasGeometry,_tmpGeometry,_tmpGeometryXMin,_tmpGeometryYMin,_tmpGeometryXMax,_tmpGeometryYMax,_tmpRegistrationBeginDate,_tmpRegistrationEndDate,_tmpMaintenancePositionDescription,_tmpMaintenancePositionKm,_tmpMaintenancePositionM,_tmpExternalId,_tmpInfoObjectId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, including a run ended by an exception, while the
          // statement stays open for the next run.
          _cursor.close();
        }
      }

      // Releases the statement shared by all runs of this flow, but only once the callable object
      // itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot version of selectAllFlow. It runs SELECT * once and resumes the caller with the list
   * of every link row.
   */
  @Override
  public Object selectAll(final Continuation<? super List<LinkEntity>> $completion) {
    final String _sql = "SELECT * FROM link";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is tied to the coroutine, so cancelling the caller can interrupt a query that is
    // running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this is a plain read, not run inside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LinkEntity>>() {
      @Override
      @NonNull
      public List<LinkEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
          final int _cursorIndexOfAxisId = CursorUtil.getColumnIndexOrThrow(_cursor, "axis_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "link_description");
          final int _cursorIndexOfTrafficDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "traffic_direction");
          final int _cursorIndexOfStartNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_node_id");
          final int _cursorIndexOfStartNodeUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "start_node_uuid");
          final int _cursorIndexOfEndNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "end_node_id");
          final int _cursorIndexOfEndNodeUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "end_node_uuid");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfEnding = CursorUtil.getColumnIndexOrThrow(_cursor, "ending");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfHasGeometry = CursorUtil.getColumnIndexOrThrow(_cursor, "has_geometry");
          final int _cursorIndexOfGeometry = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry");
          final int _cursorIndexOfGeometryXMin = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry_x_min");
          final int _cursorIndexOfGeometryYMin = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry_y_min");
          final int _cursorIndexOfGeometryXMax = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry_x_max");
          final int _cursorIndexOfGeometryYMax = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry_y_max");
          final int _cursorIndexOfRegistrationBeginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_begin_date");
          final int _cursorIndexOfRegistrationEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_end_date");
          final int _cursorIndexOfMaintenancePositionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenance_position_description");
          final int _cursorIndexOfMaintenancePositionKm = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenance_position_km");
          final int _cursorIndexOfMaintenancePositionM = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenance_position_m");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final List<LinkEntity> _result = new ArrayList<LinkEntity>(_cursor.getCount());
          // Rows are decoded by the same rules as in selectAllFlow. Node UUIDs must be present,
          // and every other nullable column may come back null.
          while (_cursor.moveToNext()) {
            final LinkEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            }
            final int _tmpClassId;
            _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
            final int _tmpAxisId;
            _tmpAxisId = _cursor.getInt(_cursorIndexOfAxisId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLinkDescription;
            if (_cursor.isNull(_cursorIndexOfLinkDescription)) {
              _tmpLinkDescription = null;
            } else {
              _tmpLinkDescription = _cursor.getString(_cursorIndexOfLinkDescription);
            }
            final int _tmpTrafficDirection;
            _tmpTrafficDirection = _cursor.getInt(_cursorIndexOfTrafficDirection);
            final int _tmpStartNodeId;
            _tmpStartNodeId = _cursor.getInt(_cursorIndexOfStartNodeId);
            final UUID _tmpStartNodeUUID;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartNodeUUID)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartNodeUUID);
            }
            final DbConverters _tmpDbConverters = DbConverters.INSTANCE;
            final UUID _tmp_1 = DbConverters.stringToUUID(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            } else {
              _tmpStartNodeUUID = _tmp_1;
            }
            final int _tmpEndNodeId;
            _tmpEndNodeId = _cursor.getInt(_cursorIndexOfEndNodeId);
            final UUID _tmpEndNodeUUID;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndNodeUUID)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEndNodeUUID);
            }
            final DbConverters _tmpDbConverters_1 = DbConverters.INSTANCE;
            final UUID _tmp_3 = DbConverters.stringToUUID(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            } else {
              _tmpEndNodeUUID = _tmp_3;
            }
            final double _tmpPosition;
            _tmpPosition = _cursor.getDouble(_cursorIndexOfPosition);
            final double _tmpEnding;
            _tmpEnding = _cursor.getDouble(_cursorIndexOfEnding);
            final Double _tmpLength;
            if (_cursor.isNull(_cursorIndexOfLength)) {
              _tmpLength = null;
            } else {
              _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
            }
            final Boolean _tmpHasGeometry;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHasGeometry)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasGeometry);
            }
            _tmpHasGeometry = _tmp_4 == null ? null : _tmp_4 != 0;
            final Geometry _tmpGeometry;
            final byte[] _tmp_5;
            if (_cursor.isNull(_cursorIndexOfGeometry)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getBlob(_cursorIndexOfGeometry);
            }
            if (_tmp_5 == null) {
              _tmpGeometry = null;
            } else {
              _tmpGeometry = DbConverters.INSTANCE.dbToGeometry(_tmp_5);
            }
            final Double _tmpGeometryXMin;
            if (_cursor.isNull(_cursorIndexOfGeometryXMin)) {
              _tmpGeometryXMin = null;
            } else {
              _tmpGeometryXMin = _cursor.getDouble(_cursorIndexOfGeometryXMin);
            }
            final Double _tmpGeometryYMin;
            if (_cursor.isNull(_cursorIndexOfGeometryYMin)) {
              _tmpGeometryYMin = null;
            } else {
              _tmpGeometryYMin = _cursor.getDouble(_cursorIndexOfGeometryYMin);
            }
            final Double _tmpGeometryXMax;
            if (_cursor.isNull(_cursorIndexOfGeometryXMax)) {
              _tmpGeometryXMax = null;
            } else {
              _tmpGeometryXMax = _cursor.getDouble(_cursorIndexOfGeometryXMax);
            }
            final Double _tmpGeometryYMax;
            if (_cursor.isNull(_cursorIndexOfGeometryYMax)) {
              _tmpGeometryYMax = null;
            } else {
              _tmpGeometryYMax = _cursor.getDouble(_cursorIndexOfGeometryYMax);
            }
            final Date _tmpRegistrationBeginDate;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRegistrationBeginDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfRegistrationBeginDate);
            }
            final DbConverters _tmpDbConverters_2 = DbConverters.INSTANCE;
            _tmpRegistrationBeginDate = DbConverters.longToDate(_tmp_6);
            final Date _tmpRegistrationEndDate;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfRegistrationEndDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfRegistrationEndDate);
            }
            final DbConverters _tmpDbConverters_3 = DbConverters.INSTANCE;
            _tmpRegistrationEndDate = DbConverters.longToDate(_tmp_7);
            final String _tmpMaintenancePositionDescription;
            if (_cursor.isNull(_cursorIndexOfMaintenancePositionDescription)) {
              _tmpMaintenancePositionDescription = null;
            } else {
              _tmpMaintenancePositionDescription = _cursor.getString(_cursorIndexOfMaintenancePositionDescription);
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
            final UUID _tmpExternalId;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfExternalId);
            }
            final DbConverters _tmpDbConverters_4 = DbConverters.INSTANCE;
            _tmpExternalId = DbConverters.stringToUUID(_tmp_8);
            final int _tmpInfoObjectId;
            _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            _item = new LinkEntity(_tmpId,_tmpProjectId,_tmpClassId,_tmpAxisId,_tmpName,_tmpLinkDescription,_tmpTrafficDirection,_tmpStartNodeId,_tmpStartNodeUUID,_tmpEndNodeId,_tmpEndNodeUUID,_tmpPosition,_tmpEnding,_tmpLength,_tmpHasGeometry,_tmpGeometry,_tmpGeometryXMin,_tmpGeometryYMin,_tmpGeometryXMax,_tmpGeometryYMax,_tmpRegistrationBeginDate,_tmpRegistrationEndDate,_tmpMaintenancePositionDescription,_tmpMaintenancePositionKm,_tmpMaintenancePositionM,_tmpExternalId,_tmpInfoObjectId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Unlike the flow version, the statement is released right after the single run. It must
          // not be reused once this call has returned.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the external_id of every row as a UUID, in the order the cursor yields them. An empty
   * table gives an empty list.
   */
  @Override
  public Object selectAllExternalIds(final Continuation<? super List<UUID>> $completion) {
    final String _sql = "SELECT external_id FROM link";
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
            // Only one column is selected, so it is read at index 0 without a name lookup.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            final DbConverters _tmpDbConverters = DbConverters.INSTANCE;
            final UUID _tmp_1 = DbConverters.stringToUUID(_tmp);
            // A row whose external_id is NULL, or converts to null, throws IllegalStateException
            // and fails the call. selectAll would return that same row with a null external id.
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            } else {
              _item = _tmp_1;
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

  /**
   * Returns the id of the first row whose external_id equals the converted UUID, or null when none
   * matches. With duplicates, only the first row SQLite yields counts.
   */
  @Override
  public Object selectIdByExternalId(final UUID externalId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT id FROM link WHERE external_id = ?";
    // The parameter is bound here, before the callable is queued, so the statement already carries
    // its value when call() runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final DbConverters _tmpDbConverters = DbConverters.INSTANCE;
    final String _tmp = DbConverters.uuidToString(externalId);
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
          // An empty result gives null. A found row gives its id, checked with isNull first, so a
          // NULL id column would also give null.
          if (_cursor.moveToFirst()) {
            final Integer _tmp_1;
            if (_cursor.isNull(0)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(0);
            }
            _result = _tmp_1;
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

  /**
   * Returns the external_id of the row with this id, as a UUID. null comes back both when no row
   * has the id and when the row's external_id is NULL, and the caller cannot tell which.
   */
  @Override
  public Object selectExternalIdById(final int linkId, final Continuation<? super UUID> $completion) {
    final String _sql = "SELECT external_id FROM link WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, linkId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UUID>() {
      @Override
      @Nullable
      public UUID call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final UUID _result;
          if (_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            final DbConverters _tmpDbConverters = DbConverters.INSTANCE;
            // Unlike selectAllExternalIds, there is no non-null check here. A NULL column becomes
            // whatever stringToUUID returns for null.
            _result = DbConverters.stringToUUID(_tmp);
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

  /**
   * Returns every full entity whose project_id equals projectId. Rows with a NULL project_id never
   * match, so only the unfiltered or key-based reads reach them.
   */
  @Override
  public Object selectAllByProject(final int projectId,
      final Continuation<? super List<LinkEntity>> $completion) {
    final String _sql = "SELECT * FROM link WHERE project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The project id is bound before the callable runs, as in the other parameterised reads. An id
    // with no rows gives an empty list.
    _statement.bindLong(_argIndex, projectId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LinkEntity>>() {
      @Override
      @NonNull
      public List<LinkEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
          final int _cursorIndexOfAxisId = CursorUtil.getColumnIndexOrThrow(_cursor, "axis_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "link_description");
          final int _cursorIndexOfTrafficDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "traffic_direction");
          final int _cursorIndexOfStartNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_node_id");
          final int _cursorIndexOfStartNodeUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "start_node_uuid");
          final int _cursorIndexOfEndNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "end_node_id");
          final int _cursorIndexOfEndNodeUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "end_node_uuid");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfEnding = CursorUtil.getColumnIndexOrThrow(_cursor, "ending");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfHasGeometry = CursorUtil.getColumnIndexOrThrow(_cursor, "has_geometry");
          final int _cursorIndexOfGeometry = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry");
          final int _cursorIndexOfGeometryXMin = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry_x_min");
          final int _cursorIndexOfGeometryYMin = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry_y_min");
          final int _cursorIndexOfGeometryXMax = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry_x_max");
          final int _cursorIndexOfGeometryYMax = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry_y_max");
          final int _cursorIndexOfRegistrationBeginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_begin_date");
          final int _cursorIndexOfRegistrationEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_end_date");
          final int _cursorIndexOfMaintenancePositionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenance_position_description");
          final int _cursorIndexOfMaintenancePositionKm = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenance_position_km");
          final int _cursorIndexOfMaintenancePositionM = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenance_position_m");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          // The list is pre-sized from the filtered row count. Decoding then follows the selectAll
          // rules, including the throw for a missing node UUID.
          final List<LinkEntity> _result = new ArrayList<LinkEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LinkEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            }
            final int _tmpClassId;
            _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
            final int _tmpAxisId;
            _tmpAxisId = _cursor.getInt(_cursorIndexOfAxisId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLinkDescription;
            if (_cursor.isNull(_cursorIndexOfLinkDescription)) {
              _tmpLinkDescription = null;
            } else {
              _tmpLinkDescription = _cursor.getString(_cursorIndexOfLinkDescription);
            }
            final int _tmpTrafficDirection;
            _tmpTrafficDirection = _cursor.getInt(_cursorIndexOfTrafficDirection);
            final int _tmpStartNodeId;
            _tmpStartNodeId = _cursor.getInt(_cursorIndexOfStartNodeId);
            final UUID _tmpStartNodeUUID;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartNodeUUID)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartNodeUUID);
            }
            final DbConverters _tmpDbConverters = DbConverters.INSTANCE;
            final UUID _tmp_1 = DbConverters.stringToUUID(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            } else {
              _tmpStartNodeUUID = _tmp_1;
            }
            final int _tmpEndNodeId;
            _tmpEndNodeId = _cursor.getInt(_cursorIndexOfEndNodeId);
            final UUID _tmpEndNodeUUID;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndNodeUUID)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEndNodeUUID);
            }
            final DbConverters _tmpDbConverters_1 = DbConverters.INSTANCE;
            final UUID _tmp_3 = DbConverters.stringToUUID(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            } else {
              _tmpEndNodeUUID = _tmp_3;
            }
            final double _tmpPosition;
            _tmpPosition = _cursor.getDouble(_cursorIndexOfPosition);
            final double _tmpEnding;
            _tmpEnding = _cursor.getDouble(_cursorIndexOfEnding);
            final Double _tmpLength;
            if (_cursor.isNull(_cursorIndexOfLength)) {
              _tmpLength = null;
            } else {
              _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
            }
            final Boolean _tmpHasGeometry;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHasGeometry)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasGeometry);
            }
            _tmpHasGeometry = _tmp_4 == null ? null : _tmp_4 != 0;
            final Geometry _tmpGeometry;
            final byte[] _tmp_5;
            if (_cursor.isNull(_cursorIndexOfGeometry)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getBlob(_cursorIndexOfGeometry);
            }
            if (_tmp_5 == null) {
              _tmpGeometry = null;
            } else {
              _tmpGeometry = DbConverters.INSTANCE.dbToGeometry(_tmp_5);
            }
            final Double _tmpGeometryXMin;
            if (_cursor.isNull(_cursorIndexOfGeometryXMin)) {
              _tmpGeometryXMin = null;
            } else {
              _tmpGeometryXMin = _cursor.getDouble(_cursorIndexOfGeometryXMin);
            }
            final Double _tmpGeometryYMin;
            if (_cursor.isNull(_cursorIndexOfGeometryYMin)) {
              _tmpGeometryYMin = null;
            } else {
              _tmpGeometryYMin = _cursor.getDouble(_cursorIndexOfGeometryYMin);
            }
            final Double _tmpGeometryXMax;
            if (_cursor.isNull(_cursorIndexOfGeometryXMax)) {
              _tmpGeometryXMax = null;
            } else {
              _tmpGeometryXMax = _cursor.getDouble(_cursorIndexOfGeometryXMax);
            }
            final Double _tmpGeometryYMax;
            if (_cursor.isNull(_cursorIndexOfGeometryYMax)) {
              _tmpGeometryYMax = null;
            } else {
              _tmpGeometryYMax = _cursor.getDouble(_cursorIndexOfGeometryYMax);
            }
            final Date _tmpRegistrationBeginDate;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRegistrationBeginDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfRegistrationBeginDate);
            }
            final DbConverters _tmpDbConverters_2 = DbConverters.INSTANCE;
            _tmpRegistrationBeginDate = DbConverters.longToDate(_tmp_6);
            final Date _tmpRegistrationEndDate;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfRegistrationEndDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfRegistrationEndDate);
            }
            final DbConverters _tmpDbConverters_3 = DbConverters.INSTANCE;
            _tmpRegistrationEndDate = DbConverters.longToDate(_tmp_7);
            final String _tmpMaintenancePositionDescription;
            if (_cursor.isNull(_cursorIndexOfMaintenancePositionDescription)) {
              _tmpMaintenancePositionDescription = null;
            } else {
              _tmpMaintenancePositionDescription = _cursor.getString(_cursorIndexOfMaintenancePositionDescription);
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
            final UUID _tmpExternalId;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfExternalId);
            }
            final DbConverters _tmpDbConverters_4 = DbConverters.INSTANCE;
            _tmpExternalId = DbConverters.stringToUUID(_tmp_8);
            final int _tmpInfoObjectId;
            _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            _item = new LinkEntity(_tmpId,_tmpProjectId,_tmpClassId,_tmpAxisId,_tmpName,_tmpLinkDescription,_tmpTrafficDirection,_tmpStartNodeId,_tmpStartNodeUUID,_tmpEndNodeId,_tmpEndNodeUUID,_tmpPosition,_tmpEnding,_tmpLength,_tmpHasGeometry,_tmpGeometry,_tmpGeometryXMin,_tmpGeometryYMin,_tmpGeometryXMax,_tmpGeometryYMax,_tmpRegistrationBeginDate,_tmpRegistrationEndDate,_tmpMaintenancePositionDescription,_tmpMaintenancePositionKm,_tmpMaintenancePositionM,_tmpExternalId,_tmpInfoObjectId);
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

  /**
   * Returns the external ids of the rows of one project. The null rule of selectAllExternalIds
   * applies, so one row with a NULL external_id fails the whole call.
   */
  @Override
  public Object selectAllExternalIdByProject(final int projectId,
      final Continuation<? super List<UUID>> $completion) {
    final String _sql = "SELECT external_id FROM link WHERE project_id = ?";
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
          // The list is pre-sized from the number of matching rows, so a project with no rows
          // yields an empty list.
          final List<UUID> _result = new ArrayList<UUID>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UUID _item;
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            final DbConverters _tmpDbConverters = DbConverters.INSTANCE;
            final UUID _tmp_1 = DbConverters.stringToUUID(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            } else {
              _item = _tmp_1;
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

  /**
   * Returns the first full entity whose external_id matches, or null when none does.
   */
  @Override
  public Object selectByExternalId(final UUID externalId,
      final Continuation<? super LinkEntity> $completion) {
    final String _sql = "SELECT * FROM link WHERE external_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final DbConverters _tmpDbConverters = DbConverters.INSTANCE;
    // If the converter gives null for the UUID, NULL is bound and the = comparison matches
    // nothing, so the method resumes with null.
    final String _tmp = DbConverters.uuidToString(externalId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LinkEntity>() {
      @Override
      @Nullable
      public LinkEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up even when the result may be empty. A table missing any of
          // the 27 columns throws here before any row is checked.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
          final int _cursorIndexOfAxisId = CursorUtil.getColumnIndexOrThrow(_cursor, "axis_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "link_description");
          final int _cursorIndexOfTrafficDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "traffic_direction");
          final int _cursorIndexOfStartNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_node_id");
          final int _cursorIndexOfStartNodeUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "start_node_uuid");
          final int _cursorIndexOfEndNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "end_node_id");
          final int _cursorIndexOfEndNodeUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "end_node_uuid");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfEnding = CursorUtil.getColumnIndexOrThrow(_cursor, "ending");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfHasGeometry = CursorUtil.getColumnIndexOrThrow(_cursor, "has_geometry");
          final int _cursorIndexOfGeometry = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry");
          final int _cursorIndexOfGeometryXMin = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry_x_min");
          final int _cursorIndexOfGeometryYMin = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry_y_min");
          final int _cursorIndexOfGeometryXMax = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry_x_max");
          final int _cursorIndexOfGeometryYMax = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry_y_max");
          final int _cursorIndexOfRegistrationBeginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_begin_date");
          final int _cursorIndexOfRegistrationEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_end_date");
          final int _cursorIndexOfMaintenancePositionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenance_position_description");
          final int _cursorIndexOfMaintenancePositionKm = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenance_position_km");
          final int _cursorIndexOfMaintenancePositionM = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenance_position_m");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final LinkEntity _result;
          // Only the first matching row is turned into an entity; later matches are ignored. A
          // missing node UUID in that row throws IllegalStateException.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            }
            final int _tmpClassId;
            _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
            final int _tmpAxisId;
            _tmpAxisId = _cursor.getInt(_cursorIndexOfAxisId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLinkDescription;
            if (_cursor.isNull(_cursorIndexOfLinkDescription)) {
              _tmpLinkDescription = null;
            } else {
              _tmpLinkDescription = _cursor.getString(_cursorIndexOfLinkDescription);
            }
            final int _tmpTrafficDirection;
            _tmpTrafficDirection = _cursor.getInt(_cursorIndexOfTrafficDirection);
            final int _tmpStartNodeId;
            _tmpStartNodeId = _cursor.getInt(_cursorIndexOfStartNodeId);
            final UUID _tmpStartNodeUUID;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartNodeUUID)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStartNodeUUID);
            }
            final DbConverters _tmpDbConverters_1 = DbConverters.INSTANCE;
            final UUID _tmp_2 = DbConverters.stringToUUID(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            } else {
              _tmpStartNodeUUID = _tmp_2;
            }
            final int _tmpEndNodeId;
            _tmpEndNodeId = _cursor.getInt(_cursorIndexOfEndNodeId);
            final UUID _tmpEndNodeUUID;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEndNodeUUID)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEndNodeUUID);
            }
            final DbConverters _tmpDbConverters_2 = DbConverters.INSTANCE;
            final UUID _tmp_4 = DbConverters.stringToUUID(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            } else {
              _tmpEndNodeUUID = _tmp_4;
            }
            final double _tmpPosition;
            _tmpPosition = _cursor.getDouble(_cursorIndexOfPosition);
            final double _tmpEnding;
            _tmpEnding = _cursor.getDouble(_cursorIndexOfEnding);
            final Double _tmpLength;
            if (_cursor.isNull(_cursorIndexOfLength)) {
              _tmpLength = null;
            } else {
              _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
            }
            final Boolean _tmpHasGeometry;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfHasGeometry)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfHasGeometry);
            }
            _tmpHasGeometry = _tmp_5 == null ? null : _tmp_5 != 0;
            final Geometry _tmpGeometry;
            final byte[] _tmp_6;
            if (_cursor.isNull(_cursorIndexOfGeometry)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getBlob(_cursorIndexOfGeometry);
            }
            if (_tmp_6 == null) {
              _tmpGeometry = null;
            } else {
              _tmpGeometry = DbConverters.INSTANCE.dbToGeometry(_tmp_6);
            }
            final Double _tmpGeometryXMin;
            if (_cursor.isNull(_cursorIndexOfGeometryXMin)) {
              _tmpGeometryXMin = null;
            } else {
              _tmpGeometryXMin = _cursor.getDouble(_cursorIndexOfGeometryXMin);
            }
            final Double _tmpGeometryYMin;
            if (_cursor.isNull(_cursorIndexOfGeometryYMin)) {
              _tmpGeometryYMin = null;
            } else {
              _tmpGeometryYMin = _cursor.getDouble(_cursorIndexOfGeometryYMin);
            }
            final Double _tmpGeometryXMax;
            if (_cursor.isNull(_cursorIndexOfGeometryXMax)) {
              _tmpGeometryXMax = null;
            } else {
              _tmpGeometryXMax = _cursor.getDouble(_cursorIndexOfGeometryXMax);
            }
            final Double _tmpGeometryYMax;
            if (_cursor.isNull(_cursorIndexOfGeometryYMax)) {
              _tmpGeometryYMax = null;
            } else {
              _tmpGeometryYMax = _cursor.getDouble(_cursorIndexOfGeometryYMax);
            }
            final Date _tmpRegistrationBeginDate;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfRegistrationBeginDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfRegistrationBeginDate);
            }
            final DbConverters _tmpDbConverters_3 = DbConverters.INSTANCE;
            _tmpRegistrationBeginDate = DbConverters.longToDate(_tmp_7);
            final Date _tmpRegistrationEndDate;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfRegistrationEndDate)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfRegistrationEndDate);
            }
            final DbConverters _tmpDbConverters_4 = DbConverters.INSTANCE;
            _tmpRegistrationEndDate = DbConverters.longToDate(_tmp_8);
            final String _tmpMaintenancePositionDescription;
            if (_cursor.isNull(_cursorIndexOfMaintenancePositionDescription)) {
              _tmpMaintenancePositionDescription = null;
            } else {
              _tmpMaintenancePositionDescription = _cursor.getString(_cursorIndexOfMaintenancePositionDescription);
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
            final UUID _tmpExternalId;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfExternalId);
            }
            final DbConverters _tmpDbConverters_5 = DbConverters.INSTANCE;
            _tmpExternalId = DbConverters.stringToUUID(_tmp_9);
            final int _tmpInfoObjectId;
            _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            _result = new LinkEntity(_tmpId,_tmpProjectId,_tmpClassId,_tmpAxisId,_tmpName,_tmpLinkDescription,_tmpTrafficDirection,_tmpStartNodeId,_tmpStartNodeUUID,_tmpEndNodeId,_tmpEndNodeUUID,_tmpPosition,_tmpEnding,_tmpLength,_tmpHasGeometry,_tmpGeometry,_tmpGeometryXMin,_tmpGeometryYMin,_tmpGeometryXMax,_tmpGeometryYMax,_tmpRegistrationBeginDate,_tmpRegistrationEndDate,_tmpMaintenancePositionDescription,_tmpMaintenancePositionKm,_tmpMaintenancePositionM,_tmpExternalId,_tmpInfoObjectId);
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

  /**
   * Reports whether any row has this external_id, without reading the row itself.
   */
  @Override
  public Object isExists(final UUID externalId, final Continuation<? super Boolean> $completion) {
    // EXISTS always yields exactly one row holding 0 or 1. The false branch below is only a
    // fallback for an empty cursor.
    final String _sql = "SELECT EXISTS(SELECT * FROM link WHERE external_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final DbConverters _tmpDbConverters = DbConverters.INSTANCE;
    final String _tmp = DbConverters.uuidToString(externalId);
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
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(0);
            // The single integer maps 1 to true and 0 to false. A NULL bound UUID makes the
            // subquery empty, so the answer is false.
            _result = _tmp_1 != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the id and info_object_id of every row in one project as SynchronizeEntity pairs.
   * SELECT * fetches all columns, but only these two are read.
   */
  @Override
  public Object selectForSyncByProjectId(final int activeProjectId,
      final Continuation<? super List<SynchronizeEntity>> $completion) {
    final String _sql = "SELECT * FROM link WHERE project_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, activeProjectId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SynchronizeEntity>>() {
      @Override
      @NonNull
      public List<SynchronizeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only two indexes are looked up, so the other columns are never decoded. Rows with a
          // NULL node UUID do not throw here, unlike the full-entity reads.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final List<SynchronizeEntity> _result = new ArrayList<SynchronizeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SynchronizeEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpInfoObjectId;
            _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            // Each pair keeps the row's primitive id and info_object_id in that order.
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

  /**
   * Returns the id of the first row whose info_object_id equals the argument, or null when none
   * matches. With duplicates, later rows are ignored.
   */
  @Override
  public Object selectIdByInfoObjectId(final int infoObjectId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT id FROM link WHERE info_object_id=?";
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

  /**
   * Returns the first full entity with this info_object_id, or null. Decoding follows the
   * selectAll rules, including the throw for a missing node UUID.
   */
  @Override
  public Object selectLinkByInfoObjectId(final int infoObjectId,
      final Continuation<? super LinkEntity> $completion) {
    final String _sql = "SELECT * FROM link WHERE info_object_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, infoObjectId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LinkEntity>() {
      @Override
      @Nullable
      public LinkEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
          final int _cursorIndexOfAxisId = CursorUtil.getColumnIndexOrThrow(_cursor, "axis_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "link_description");
          final int _cursorIndexOfTrafficDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "traffic_direction");
          final int _cursorIndexOfStartNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_node_id");
          final int _cursorIndexOfStartNodeUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "start_node_uuid");
          final int _cursorIndexOfEndNodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "end_node_id");
          final int _cursorIndexOfEndNodeUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "end_node_uuid");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfEnding = CursorUtil.getColumnIndexOrThrow(_cursor, "ending");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfHasGeometry = CursorUtil.getColumnIndexOrThrow(_cursor, "has_geometry");
          final int _cursorIndexOfGeometry = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry");
          final int _cursorIndexOfGeometryXMin = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry_x_min");
          final int _cursorIndexOfGeometryYMin = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry_y_min");
          final int _cursorIndexOfGeometryXMax = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry_x_max");
          final int _cursorIndexOfGeometryYMax = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry_y_max");
          final int _cursorIndexOfRegistrationBeginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_begin_date");
          final int _cursorIndexOfRegistrationEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_end_date");
          final int _cursorIndexOfMaintenancePositionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenance_position_description");
          final int _cursorIndexOfMaintenancePositionKm = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenance_position_km");
          final int _cursorIndexOfMaintenancePositionM = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenance_position_m");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
          final LinkEntity _result;
          // An empty result leaves the entity null. Otherwise only the first row is decoded,
          // whatever the number of matches.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            }
            final int _tmpClassId;
            _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
            final int _tmpAxisId;
            _tmpAxisId = _cursor.getInt(_cursorIndexOfAxisId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLinkDescription;
            if (_cursor.isNull(_cursorIndexOfLinkDescription)) {
              _tmpLinkDescription = null;
            } else {
              _tmpLinkDescription = _cursor.getString(_cursorIndexOfLinkDescription);
            }
            final int _tmpTrafficDirection;
            _tmpTrafficDirection = _cursor.getInt(_cursorIndexOfTrafficDirection);
            final int _tmpStartNodeId;
            _tmpStartNodeId = _cursor.getInt(_cursorIndexOfStartNodeId);
            final UUID _tmpStartNodeUUID;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartNodeUUID)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartNodeUUID);
            }
            final DbConverters _tmpDbConverters = DbConverters.INSTANCE;
            final UUID _tmp_1 = DbConverters.stringToUUID(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            } else {
              _tmpStartNodeUUID = _tmp_1;
            }
            final int _tmpEndNodeId;
            _tmpEndNodeId = _cursor.getInt(_cursorIndexOfEndNodeId);
            final UUID _tmpEndNodeUUID;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndNodeUUID)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEndNodeUUID);
            }
            final DbConverters _tmpDbConverters_1 = DbConverters.INSTANCE;
            final UUID _tmp_3 = DbConverters.stringToUUID(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            } else {
              _tmpEndNodeUUID = _tmp_3;
            }
            final double _tmpPosition;
            _tmpPosition = _cursor.getDouble(_cursorIndexOfPosition);
            final double _tmpEnding;
            _tmpEnding = _cursor.getDouble(_cursorIndexOfEnding);
            final Double _tmpLength;
            if (_cursor.isNull(_cursorIndexOfLength)) {
              _tmpLength = null;
            } else {
              _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
            }
            final Boolean _tmpHasGeometry;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHasGeometry)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasGeometry);
            }
            _tmpHasGeometry = _tmp_4 == null ? null : _tmp_4 != 0;
            final Geometry _tmpGeometry;
            final byte[] _tmp_5;
            if (_cursor.isNull(_cursorIndexOfGeometry)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getBlob(_cursorIndexOfGeometry);
            }
            if (_tmp_5 == null) {
              _tmpGeometry = null;
            } else {
              _tmpGeometry = DbConverters.INSTANCE.dbToGeometry(_tmp_5);
            }
            final Double _tmpGeometryXMin;
            if (_cursor.isNull(_cursorIndexOfGeometryXMin)) {
              _tmpGeometryXMin = null;
            } else {
              _tmpGeometryXMin = _cursor.getDouble(_cursorIndexOfGeometryXMin);
            }
            final Double _tmpGeometryYMin;
            if (_cursor.isNull(_cursorIndexOfGeometryYMin)) {
              _tmpGeometryYMin = null;
            } else {
              _tmpGeometryYMin = _cursor.getDouble(_cursorIndexOfGeometryYMin);
            }
            final Double _tmpGeometryXMax;
            if (_cursor.isNull(_cursorIndexOfGeometryXMax)) {
              _tmpGeometryXMax = null;
            } else {
              _tmpGeometryXMax = _cursor.getDouble(_cursorIndexOfGeometryXMax);
            }
            final Double _tmpGeometryYMax;
            if (_cursor.isNull(_cursorIndexOfGeometryYMax)) {
              _tmpGeometryYMax = null;
            } else {
              _tmpGeometryYMax = _cursor.getDouble(_cursorIndexOfGeometryYMax);
            }
            final Date _tmpRegistrationBeginDate;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRegistrationBeginDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfRegistrationBeginDate);
            }
            final DbConverters _tmpDbConverters_2 = DbConverters.INSTANCE;
            _tmpRegistrationBeginDate = DbConverters.longToDate(_tmp_6);
            final Date _tmpRegistrationEndDate;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfRegistrationEndDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfRegistrationEndDate);
            }
            final DbConverters _tmpDbConverters_3 = DbConverters.INSTANCE;
            _tmpRegistrationEndDate = DbConverters.longToDate(_tmp_7);
            final String _tmpMaintenancePositionDescription;
            if (_cursor.isNull(_cursorIndexOfMaintenancePositionDescription)) {
              _tmpMaintenancePositionDescription = null;
            } else {
              _tmpMaintenancePositionDescription = _cursor.getString(_cursorIndexOfMaintenancePositionDescription);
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
            final UUID _tmpExternalId;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfExternalId);
            }
            final DbConverters _tmpDbConverters_4 = DbConverters.INSTANCE;
            _tmpExternalId = DbConverters.stringToUUID(_tmp_8);
            final int _tmpInfoObjectId;
            _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            _result = new LinkEntity(_tmpId,_tmpProjectId,_tmpClassId,_tmpAxisId,_tmpName,_tmpLinkDescription,_tmpTrafficDirection,_tmpStartNodeId,_tmpStartNodeUUID,_tmpEndNodeId,_tmpEndNodeUUID,_tmpPosition,_tmpEnding,_tmpLength,_tmpHasGeometry,_tmpGeometry,_tmpGeometryXMin,_tmpGeometryYMin,_tmpGeometryXMax,_tmpGeometryYMax,_tmpRegistrationBeginDate,_tmpRegistrationEndDate,_tmpMaintenancePositionDescription,_tmpMaintenancePositionKm,_tmpMaintenancePositionM,_tmpExternalId,_tmpInfoObjectId);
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

  /**
   * Returns an empty, immutable list, so this DAO asks the database for no type-converter
   * instances. DbConverters is reached through its INSTANCE and its static methods instead.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
