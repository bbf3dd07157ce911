/*
 * Maps RoadWaterPipeTemplateEntity objects to rows of the SQLite table pipe_template and back,
 * implementing RoadWaterPipeTemplateDao on top of Room. The constructor builds every statement
 * holder once, and the methods share them. Write methods (insert, delete, update, upsert,
 * deleteById, deleteAll) hand an entity or an id to one holder inside an explicit transaction.
 * Read methods acquire a pooled query, walk the cursor and rebuild entities column by column. Each
 * entity spreads over 75 columns: id, name and eleven main_ columns of its own, two embedded
 * Portal groups prefixed right_ and left_, and one embedded PipeInfo group. Every method except
 * selectAllAsFlow runs as a suspend call through CoroutinesRoom.execute.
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
import com.selleza.indorroad.core.database.entities.RoadWaterPipeTemplateEntity;
import com.selleza.indorroad.core.database.entities.embedded.PipeInfo;
import com.selleza.indorroad.core.database.entities.embedded.Portal;
import java.lang.Boolean;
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
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Silences the unchecked and deprecation warnings raised by the Room adapter and Callable types
 * used throughout this class. It has no effect at runtime, so removing it changes only what the
 * build reports.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoadWaterPipeTemplateDao_Impl implements RoadWaterPipeTemplateDao {
  // The database that every adapter, shared statement and query in this class runs against. The
  // write methods call beginTransaction and endTransaction on it, and the readers pass it to
  // DBUtil.query, so all work done here goes through this one connection pool.
  private final RoomDatabase __db;

  // Writes a whole entity across 75 columns with INSERT OR REPLACE. Only insert() uses it, and
  // that method returns the rowid it produces. Its binder fixes the placeholder order that the
  // update and upsert binders repeat, so the four binders must be edited together.
  private final EntityInsertionAdapter<RoadWaterPipeTemplateEntity> __insertionAdapterOfRoadWaterPipeTemplateEntity;

  // Deletes rows by primary key only. Its binder reads nothing but getId(), so the other fields of
  // the entity passed to delete() play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<RoadWaterPipeTemplateEntity> __deletionAdapterOfRoadWaterPipeTemplateEntity;

  // Rewrites all 75 columns of the row whose id equals the entity's id, and aborts the statement
  // on a constraint conflict. update() is its only caller, and it discards the count of rows
  // changed.
  private final EntityDeletionOrUpdateAdapter<RoadWaterPipeTemplateEntity> __updateAdapterOfRoadWaterPipeTemplateEntity;

  // Reusable DELETE ... WHERE id = ? statement. deleteById acquires it, binds the bare int id at
  // index 1, runs it inside a transaction and releases it in a finally block, whether the delete
  // succeeds or throws.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Reusable statement that removes every row of pipe_template. deleteAll acquires it, runs it
  // once inside a transaction and releases it afterwards. It has no placeholders, so nothing is
  // bound between acquire and execute.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Pairs a plain INSERT with a plain UPDATE so that upsert() can add a new row and fall back to
  // updating the existing one when the insert fails on a uniqueness conflict. Both inner binders
  // repeat the same 75-column layout as the other adapters.
  private final EntityUpsertionAdapter<RoadWaterPipeTemplateEntity> __upsertionAdapterOfRoadWaterPipeTemplateEntity;

  // Builds the six statement holders, each tied to the same database. Only SQL text and binders
  // are defined here; no statement runs during construction, so creating the object costs no
  // database work. The binders are anonymous subclasses whose bind() methods the adapters call
  // with each entity.
  public RoadWaterPipeTemplateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter behind insert(). Its bind() fills placeholders 1 to 75 in exactly the
    // column order written in the INSERT text. Adding, removing or reordering a column therefore
    // means editing this SQL string, every index below and the three other binders the same way.
    this.__insertionAdapterOfRoadWaterPipeTemplateEntity = new EntityInsertionAdapter<RoadWaterPipeTemplateEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL while storing any other id as given. When id is
        // the table's INTEGER PRIMARY KEY, SQLite then assigns the row a fresh id. OR REPLACE
        // removes a row that clashes on a unique key and writes this one in its place. For
        // example, inserting two entities with id 7 leaves a single row 7 holding the second
        // entity's values.
        return "INSERT OR REPLACE INTO `pipe_template` (`id`,`name`,`main_segment_section_type_id`,`main_segment_material_id`,`main_segment_length`,`main_segment_spot_count`,`main_segment_thickness`,`main_segment_diameter`,`main_segment_height`,`main_segment_project_id`,`main_segment_volume`,`main_radius`,`main_gap`,`right_portal_material_id`,`right_portal_foundation_type_id`,`right_portal_consolidation_square`,`right_portal_consolidation_id`,`right_slope_consolidation_id`,`right_slope_consolidation_square`,`right_pipe_bed_consolidation_id`,`right_pipe_bed_consolidation_square`,`right_portal_link_type_id`,`right_portal_type_id`,`right_portal_width`,`right_portal_trumpet_width`,`right_portal_trumpet_depth`,`right_portal_height_above_hole`,`right_elevated_portal`,`right_elevated_portal_diameter`,`right_destroyed_portal`,`right_openers_thickness`,`right_portal_thickness`,`left_portal_material_id`,`left_portal_foundation_type_id`,`left_portal_consolidation_square`,`left_portal_consolidation_id`,`left_slope_consolidation_id`,`left_slope_consolidation_square`,`left_pipe_bed_consolidation_id`,`left_pipe_bed_consolidation_square`,`left_portal_link_type_id`,`left_portal_type_id`,`left_portal_width`,`left_portal_trumpet_width`,`left_portal_trumpet_depth`,`left_portal_height_above_hole`,`left_elevated_portal`,`left_elevated_portal_diameter`,`left_destroyed_portal`,`left_openers_thickness`,`left_portal_thickness`,`placement_id`,`mode_type_id`,`stream_type_id`,`main_segment_scheme`,`isolation_type_id`,`embankment_height`,`length_with_portals`,`slope`,`intersection_angle`,`river_name`,`code`,`tonnage`,`length`,`longitude`,`latitude`,`maintenance_position_km`,`maintenance_position_m`,`left_portal_is_inlet`,`segment_basis_type_id`,`segment_basis_material_id`,`segment_basis_depth`,`segment_base_type_id`,`segment_earth_type_id`,`segment_bottom_fortification_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the compiled INSERT. Each nullable field is tested first. A null
      // becomes bindNull; otherwise Integer values go to bindLong, Double values to bindDouble and
      // String values to bindString. Every one of the 75 indexes is set on each call, so no value
      // left from an earlier entity survives in the reused statement.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoadWaterPipeTemplateEntity entity) {
        // id is a primitive int and needs no null check. A value of 0 reaches nullif in the SQL
        // and becomes NULL there; any other value, for example 12, is stored as 12.
        statement.bindLong(1, entity.getId());
        // name is the only String among the entity's top-level fields. A null name is stored as
        // SQL NULL, not as an empty string, and the readers give it back as null.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // Indexes 3 to 13 take the eleven main segment values in SQL order, from section type
        // through gap. The null test comes before the call, so unboxing to int or double happens
        // only for a non-null value and never throws here.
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
        // The entity's getLength() fills main_segment_length at index 5. The separate `length`
        // column at index 64 comes from PipeInfo.getLength(), so the two lengths are distinct
        // values stored in distinct columns.
        if (entity.getLength() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getLength());
        }
        // Spot count is an Integer and goes through bindLong. Thickness, diameter and height below
        // are Doubles and go through bindDouble, so each getter's boxed type decides which bind
        // call is used.
        if (entity.getSpotCount() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getSpotCount());
        }
        if (entity.getThickness() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getThickness());
        }
        if (entity.getDiameter() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getDiameter());
        }
        if (entity.getHeight() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getHeight());
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getProjectId());
        }
        if (entity.getVolume() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getVolume());
        }
        if (entity.getRadius() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getRadius());
        }
        if (entity.getGap() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getGap());
        }
        // The right Portal fills indexes 14 to 32, the nineteen right_ columns. Every getter is
        // read from this one local reference, so all nineteen values come from the same Portal
        // object.
        final Portal _tmpRight = entity.getRight();
        if (_tmpRight != null) {
          if (_tmpRight.getPortalMaterialId() == null) {
            statement.bindNull(14);
          } else {
            statement.bindLong(14, _tmpRight.getPortalMaterialId());
          }
          if (_tmpRight.getFoundationTypeId() == null) {
            statement.bindNull(15);
          } else {
            statement.bindLong(15, _tmpRight.getFoundationTypeId());
          }
          if (_tmpRight.getPortalConsolidationSquare() == null) {
            statement.bindNull(16);
          } else {
            statement.bindDouble(16, _tmpRight.getPortalConsolidationSquare());
          }
          if (_tmpRight.getPortalConsolidationId() == null) {
            statement.bindNull(17);
          } else {
            statement.bindLong(17, _tmpRight.getPortalConsolidationId());
          }
          if (_tmpRight.getSlopeConsolidationId() == null) {
            statement.bindNull(18);
          } else {
            statement.bindLong(18, _tmpRight.getSlopeConsolidationId());
          }
          if (_tmpRight.getSlopeConsolidationSquare() == null) {
            statement.bindNull(19);
          } else {
            statement.bindDouble(19, _tmpRight.getSlopeConsolidationSquare());
          }
          if (_tmpRight.getPipeBedConsolidationId() == null) {
            statement.bindNull(20);
          } else {
            statement.bindLong(20, _tmpRight.getPipeBedConsolidationId());
          }
          if (_tmpRight.getPipeBedConsolidationSquare() == null) {
            statement.bindNull(21);
          } else {
            statement.bindDouble(21, _tmpRight.getPipeBedConsolidationSquare());
          }
          if (_tmpRight.getPortalLinkTypeId() == null) {
            statement.bindNull(22);
          } else {
            statement.bindLong(22, _tmpRight.getPortalLinkTypeId());
          }
          if (_tmpRight.getPortalTypeId() == null) {
            statement.bindNull(23);
          } else {
            statement.bindLong(23, _tmpRight.getPortalTypeId());
          }
          if (_tmpRight.getPortalWidth() == null) {
            statement.bindNull(24);
          } else {
            statement.bindDouble(24, _tmpRight.getPortalWidth());
          }
          if (_tmpRight.getPortalTrumpetWidth() == null) {
            statement.bindNull(25);
          } else {
            statement.bindDouble(25, _tmpRight.getPortalTrumpetWidth());
          }
          if (_tmpRight.getPortalTrumpetDepth() == null) {
            statement.bindNull(26);
          } else {
            statement.bindDouble(26, _tmpRight.getPortalTrumpetDepth());
          }
          if (_tmpRight.getPortalHeightAboveHole() == null) {
            statement.bindNull(27);
          } else {
            statement.bindDouble(27, _tmpRight.getPortalHeightAboveHole());
          }
          // Booleans are stored as integers: true becomes 1, false becomes 0, and null stays NULL.
          // right_elevated_portal therefore holds one of three states. The readers turn any
          // non-zero number back into true.
          final Integer _tmp = _tmpRight.getElevatedPortal() == null ? null : (_tmpRight.getElevatedPortal() ? 1 : 0);
          if (_tmp == null) {
            statement.bindNull(28);
          } else {
            statement.bindLong(28, _tmp);
          }
          if (_tmpRight.getElevatedPortalDiameter() == null) {
            statement.bindNull(29);
          } else {
            statement.bindDouble(29, _tmpRight.getElevatedPortalDiameter());
          }
          // right_destroyed_portal at index 30 uses the same 1, 0 or NULL encoding as the elevated
          // flag above it.
          final Integer _tmp_1 = _tmpRight.getDestroyedPortal() == null ? null : (_tmpRight.getDestroyedPortal() ? 1 : 0);
          if (_tmp_1 == null) {
            statement.bindNull(30);
          } else {
            statement.bindLong(30, _tmp_1);
          }
          if (_tmpRight.getOpenersThickness() == null) {
            statement.bindNull(31);
          } else {
            statement.bindDouble(31, _tmpRight.getOpenersThickness());
          }
          if (_tmpRight.getPortalThickness() == null) {
            statement.bindNull(32);
          } else {
            statement.bindDouble(32, _tmpRight.getPortalThickness());
          }
        } else {
          // With no right Portal, all nineteen right_ placeholders are bound NULL. The readers
          // treat nineteen NULLs as an absent Portal, so a Portal whose own fields are all null is
          // stored the same way and comes back as null.
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
        }
        // The left Portal uses the same nineteen-field order as the right one but lands at indexes
        // 33 to 51 under left_ column names. A new Portal field must be added to both blocks, to
        // both column groups and to both reader blocks.
        final Portal _tmpLeft = entity.getLeft();
        if (_tmpLeft != null) {
          if (_tmpLeft.getPortalMaterialId() == null) {
            statement.bindNull(33);
          } else {
            statement.bindLong(33, _tmpLeft.getPortalMaterialId());
          }
          if (_tmpLeft.getFoundationTypeId() == null) {
            statement.bindNull(34);
          } else {
            statement.bindLong(34, _tmpLeft.getFoundationTypeId());
          }
          if (_tmpLeft.getPortalConsolidationSquare() == null) {
            statement.bindNull(35);
          } else {
            statement.bindDouble(35, _tmpLeft.getPortalConsolidationSquare());
          }
          if (_tmpLeft.getPortalConsolidationId() == null) {
            statement.bindNull(36);
          } else {
            statement.bindLong(36, _tmpLeft.getPortalConsolidationId());
          }
          if (_tmpLeft.getSlopeConsolidationId() == null) {
            statement.bindNull(37);
          } else {
            statement.bindLong(37, _tmpLeft.getSlopeConsolidationId());
          }
          if (_tmpLeft.getSlopeConsolidationSquare() == null) {
            statement.bindNull(38);
          } else {
            statement.bindDouble(38, _tmpLeft.getSlopeConsolidationSquare());
          }
          if (_tmpLeft.getPipeBedConsolidationId() == null) {
            statement.bindNull(39);
          } else {
            statement.bindLong(39, _tmpLeft.getPipeBedConsolidationId());
          }
          if (_tmpLeft.getPipeBedConsolidationSquare() == null) {
            statement.bindNull(40);
          } else {
            statement.bindDouble(40, _tmpLeft.getPipeBedConsolidationSquare());
          }
          if (_tmpLeft.getPortalLinkTypeId() == null) {
            statement.bindNull(41);
          } else {
            statement.bindLong(41, _tmpLeft.getPortalLinkTypeId());
          }
          if (_tmpLeft.getPortalTypeId() == null) {
            statement.bindNull(42);
          } else {
            statement.bindLong(42, _tmpLeft.getPortalTypeId());
          }
          if (_tmpLeft.getPortalWidth() == null) {
            statement.bindNull(43);
          } else {
            statement.bindDouble(43, _tmpLeft.getPortalWidth());
          }
          if (_tmpLeft.getPortalTrumpetWidth() == null) {
            statement.bindNull(44);
          } else {
            statement.bindDouble(44, _tmpLeft.getPortalTrumpetWidth());
          }
          if (_tmpLeft.getPortalTrumpetDepth() == null) {
            statement.bindNull(45);
          } else {
            statement.bindDouble(45, _tmpLeft.getPortalTrumpetDepth());
          }
          if (_tmpLeft.getPortalHeightAboveHole() == null) {
            statement.bindNull(46);
          } else {
            statement.bindDouble(46, _tmpLeft.getPortalHeightAboveHole());
          }
          // left_elevated_portal at index 47 uses the same three-state encoding as the right side:
          // true 1, false 0, null NULL.
          final Integer _tmp_2 = _tmpLeft.getElevatedPortal() == null ? null : (_tmpLeft.getElevatedPortal() ? 1 : 0);
          if (_tmp_2 == null) {
            statement.bindNull(47);
          } else {
            statement.bindLong(47, _tmp_2);
          }
          if (_tmpLeft.getElevatedPortalDiameter() == null) {
            statement.bindNull(48);
          } else {
            statement.bindDouble(48, _tmpLeft.getElevatedPortalDiameter());
          }
          // left_destroyed_portal at index 49, encoded as 1, 0 or NULL like the other flags.
          final Integer _tmp_3 = _tmpLeft.getDestroyedPortal() == null ? null : (_tmpLeft.getDestroyedPortal() ? 1 : 0);
          if (_tmp_3 == null) {
            statement.bindNull(49);
          } else {
            statement.bindLong(49, _tmp_3);
          }
          if (_tmpLeft.getOpenersThickness() == null) {
            statement.bindNull(50);
          } else {
            statement.bindDouble(50, _tmpLeft.getOpenersThickness());
          }
          if (_tmpLeft.getPortalThickness() == null) {
            statement.bindNull(51);
          } else {
            statement.bindDouble(51, _tmpLeft.getPortalThickness());
          }
        } else {
          // A null left Portal blanks indexes 33 to 51. The readers turn such a row back into a
          // null left Portal.
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
        }
        // PipeInfo fills indexes 52 to 75, the unprefixed columns from placement_id to
        // segment_bottom_fortification_id. It mixes Integer ids, Double measures, three Strings
        // (main_segment_scheme, river_name and code) and one Boolean, each bound with the call
        // that matches its type.
        final PipeInfo _tmpPipeInfo = entity.getPipeInfo();
        if (_tmpPipeInfo != null) {
          if (_tmpPipeInfo.getPlacementId() == null) {
            statement.bindNull(52);
          } else {
            statement.bindLong(52, _tmpPipeInfo.getPlacementId());
          }
          if (_tmpPipeInfo.getModeTypeId() == null) {
            statement.bindNull(53);
          } else {
            statement.bindLong(53, _tmpPipeInfo.getModeTypeId());
          }
          if (_tmpPipeInfo.getStreamTypeId() == null) {
            statement.bindNull(54);
          } else {
            statement.bindLong(54, _tmpPipeInfo.getStreamTypeId());
          }
          // main_segment_scheme is bound as text with bindString. Like every other String column
          // here, a null value becomes NULL rather than an empty string.
          if (_tmpPipeInfo.getMainSegmentScheme() == null) {
            statement.bindNull(55);
          } else {
            statement.bindString(55, _tmpPipeInfo.getMainSegmentScheme());
          }
          if (_tmpPipeInfo.getIsolationTypeId() == null) {
            statement.bindNull(56);
          } else {
            statement.bindLong(56, _tmpPipeInfo.getIsolationTypeId());
          }
          if (_tmpPipeInfo.getEmbankmentHeight() == null) {
            statement.bindNull(57);
          } else {
            statement.bindDouble(57, _tmpPipeInfo.getEmbankmentHeight());
          }
          // getLengthWithPortal() writes the column spelled length_with_portals. The getter is
          // singular and the column plural, so a search for one name will not find the other.
          if (_tmpPipeInfo.getLengthWithPortal() == null) {
            statement.bindNull(58);
          } else {
            statement.bindDouble(58, _tmpPipeInfo.getLengthWithPortal());
          }
          if (_tmpPipeInfo.getSlope() == null) {
            statement.bindNull(59);
          } else {
            statement.bindDouble(59, _tmpPipeInfo.getSlope());
          }
          if (_tmpPipeInfo.getIntersectionAngle() == null) {
            statement.bindNull(60);
          } else {
            statement.bindDouble(60, _tmpPipeInfo.getIntersectionAngle());
          }
          if (_tmpPipeInfo.getRiverName() == null) {
            statement.bindNull(61);
          } else {
            statement.bindString(61, _tmpPipeInfo.getRiverName());
          }
          if (_tmpPipeInfo.getCode() == null) {
            statement.bindNull(62);
          } else {
            statement.bindString(62, _tmpPipeInfo.getCode());
          }
          if (_tmpPipeInfo.getTonnage() == null) {
            statement.bindNull(63);
          } else {
            statement.bindDouble(63, _tmpPipeInfo.getTonnage());
          }
          // PipeInfo.getLength() feeds the plain `length` column at index 64. This is separate
          // from main_segment_length at index 5.
          if (_tmpPipeInfo.getLength() == null) {
            statement.bindNull(64);
          } else {
            statement.bindDouble(64, _tmpPipeInfo.getLength());
          }
          if (_tmpPipeInfo.getLongitude() == null) {
            statement.bindNull(65);
          } else {
            statement.bindDouble(65, _tmpPipeInfo.getLongitude());
          }
          if (_tmpPipeInfo.getLatitude() == null) {
            statement.bindNull(66);
          } else {
            statement.bindDouble(66, _tmpPipeInfo.getLatitude());
          }
          // maintenance_position_km is an Integer bound with bindLong at index 67.
          // maintenance_position_m at index 68 is a Double bound with bindDouble, so the two
          // position parts are stored with different types.
          if (_tmpPipeInfo.getMaintenancePositionKm() == null) {
            statement.bindNull(67);
          } else {
            statement.bindLong(67, _tmpPipeInfo.getMaintenancePositionKm());
          }
          if (_tmpPipeInfo.getMaintenancePositionM() == null) {
            statement.bindNull(68);
          } else {
            statement.bindDouble(68, _tmpPipeInfo.getMaintenancePositionM());
          }
          // left_portal_is_inlet at index 69 uses the same 1, 0 or NULL encoding as the Portal
          // flags.
          final Integer _tmp_4 = _tmpPipeInfo.getLeftPortalIsInlet() == null ? null : (_tmpPipeInfo.getLeftPortalIsInlet() ? 1 : 0);
          if (_tmp_4 == null) {
            statement.bindNull(69);
          } else {
            statement.bindLong(69, _tmp_4);
          }
          if (_tmpPipeInfo.getSegmentBasisTypeId() == null) {
            statement.bindNull(70);
          } else {
            statement.bindLong(70, _tmpPipeInfo.getSegmentBasisTypeId());
          }
          if (_tmpPipeInfo.getSegmentBasisMaterialId() == null) {
            statement.bindNull(71);
          } else {
            statement.bindLong(71, _tmpPipeInfo.getSegmentBasisMaterialId());
          }
          if (_tmpPipeInfo.getSegmentBasisDepth() == null) {
            statement.bindNull(72);
          } else {
            statement.bindDouble(72, _tmpPipeInfo.getSegmentBasisDepth());
          }
          if (_tmpPipeInfo.getSegmentBaseTypeId() == null) {
            statement.bindNull(73);
          } else {
            statement.bindLong(73, _tmpPipeInfo.getSegmentBaseTypeId());
          }
          if (_tmpPipeInfo.getSegmentEarthTypeId() == null) {
            statement.bindNull(74);
          } else {
            statement.bindLong(74, _tmpPipeInfo.getSegmentEarthTypeId());
          }
          if (_tmpPipeInfo.getSegmentBottomFortificationId() == null) {
            statement.bindNull(75);
          } else {
            statement.bindLong(75, _tmpPipeInfo.getSegmentBottomFortificationId());
          }
        } else {
          // Without a PipeInfo, all twenty-four indexes 52 to 75 are bound NULL. The readers
          // rebuild a null PipeInfo from such a row, and they do the same for a PipeInfo whose
          // fields were all null when it was written.
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
          statement.bindNull(57);
          statement.bindNull(58);
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
          statement.bindNull(62);
          statement.bindNull(63);
          statement.bindNull(64);
          statement.bindNull(65);
          statement.bindNull(66);
          statement.bindNull(67);
          statement.bindNull(68);
          statement.bindNull(69);
          statement.bindNull(70);
          statement.bindNull(71);
          statement.bindNull(72);
          statement.bindNull(73);
          statement.bindNull(74);
          statement.bindNull(75);
        }
      }
    };
    // Deletion adapter behind delete(). Its handle() runs the DELETE once for the given entity and
    // reports the number of rows removed, which delete() does not pass on.
    this.__deletionAdapterOfRoadWaterPipeTemplateEntity = new EntityDeletionOrUpdateAdapter<RoadWaterPipeTemplateEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id alone. An entity whose id is in no row deletes nothing and raises no
        // error.
        return "DELETE FROM `pipe_template` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoadWaterPipeTemplateEntity entity) {
        // Only the id is bound. Two entities with equal ids therefore delete the same row,
        // whatever their other fields hold.
        statement.bindLong(1, entity.getId());
      }
    };
    // Update adapter behind update(). Its binder fills 76 placeholders: the same 75 values as the
    // insert binder for the SET list, followed by the id once more for the WHERE clause.
    this.__updateAdapterOfRoadWaterPipeTemplateEntity = new EntityDeletionOrUpdateAdapter<RoadWaterPipeTemplateEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement and throw, so update()
        // leaves its transaction without marking it successful. An id with no matching row just
        // changes zero rows. `id` = ? is set to the same value the WHERE clause matches, so the
        // row's key never changes here.
        return "UPDATE OR ABORT `pipe_template` SET `id` = ?,`name` = ?,`main_segment_section_type_id` = ?,`main_segment_material_id` = ?,`main_segment_length` = ?,`main_segment_spot_count` = ?,`main_segment_thickness` = ?,`main_segment_diameter` = ?,`main_segment_height` = ?,`main_segment_project_id` = ?,`main_segment_volume` = ?,`main_radius` = ?,`main_gap` = ?,`right_portal_material_id` = ?,`right_portal_foundation_type_id` = ?,`right_portal_consolidation_square` = ?,`right_portal_consolidation_id` = ?,`right_slope_consolidation_id` = ?,`right_slope_consolidation_square` = ?,`right_pipe_bed_consolidation_id` = ?,`right_pipe_bed_consolidation_square` = ?,`right_portal_link_type_id` = ?,`right_portal_type_id` = ?,`right_portal_width` = ?,`right_portal_trumpet_width` = ?,`right_portal_trumpet_depth` = ?,`right_portal_height_above_hole` = ?,`right_elevated_portal` = ?,`right_elevated_portal_diameter` = ?,`right_destroyed_portal` = ?,`right_openers_thickness` = ?,`right_portal_thickness` = ?,`left_portal_material_id` = ?,`left_portal_foundation_type_id` = ?,`left_portal_consolidation_square` = ?,`left_portal_consolidation_id` = ?,`left_slope_consolidation_id` = ?,`left_slope_consolidation_square` = ?,`left_pipe_bed_consolidation_id` = ?,`left_pipe_bed_consolidation_square` = ?,`left_portal_link_type_id` = ?,`left_portal_type_id` = ?,`left_portal_width` = ?,`left_portal_trumpet_width` = ?,`left_portal_trumpet_depth` = ?,`left_portal_height_above_hole` = ?,`left_elevated_portal` = ?,`left_elevated_portal_diameter` = ?,`left_destroyed_portal` = ?,`left_openers_thickness` = ?,`left_portal_thickness` = ?,`placement_id` = ?,`mode_type_id` = ?,`stream_type_id` = ?,`main_segment_scheme` = ?,`isolation_type_id` = ?,`embankment_height` = ?,`length_with_portals` = ?,`slope` = ?,`intersection_angle` = ?,`river_name` = ?,`code` = ?,`tonnage` = ?,`length` = ?,`longitude` = ?,`latitude` = ?,`maintenance_position_km` = ?,`maintenance_position_m` = ?,`left_portal_is_inlet` = ?,`segment_basis_type_id` = ?,`segment_basis_material_id` = ?,`segment_basis_depth` = ?,`segment_base_type_id` = ?,`segment_earth_type_id` = ?,`segment_bottom_fortification_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoadWaterPipeTemplateEntity entity) {
        // Index 1 sets id and index 76 selects the row, and both take getId(). Unlike the insert,
        // no nullif applies, so an id of 0 matches only a row whose stored id is 0.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // The main segment values for indexes 3 to 13 are encoded exactly as in the insert binder.
        // Insert and update therefore store the same representation for each field.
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
        if (entity.getThickness() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getThickness());
        }
        if (entity.getDiameter() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getDiameter());
        }
        if (entity.getHeight() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getHeight());
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getProjectId());
        }
        if (entity.getVolume() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getVolume());
        }
        if (entity.getRadius() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getRadius());
        }
        if (entity.getGap() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getGap());
        }
        // The right Portal values for indexes 14 to 32 of the SET list, encoded exactly as in the
        // insert binder.
        final Portal _tmpRight = entity.getRight();
        if (_tmpRight != null) {
          if (_tmpRight.getPortalMaterialId() == null) {
            statement.bindNull(14);
          } else {
            statement.bindLong(14, _tmpRight.getPortalMaterialId());
          }
          if (_tmpRight.getFoundationTypeId() == null) {
            statement.bindNull(15);
          } else {
            statement.bindLong(15, _tmpRight.getFoundationTypeId());
          }
          if (_tmpRight.getPortalConsolidationSquare() == null) {
            statement.bindNull(16);
          } else {
            statement.bindDouble(16, _tmpRight.getPortalConsolidationSquare());
          }
          if (_tmpRight.getPortalConsolidationId() == null) {
            statement.bindNull(17);
          } else {
            statement.bindLong(17, _tmpRight.getPortalConsolidationId());
          }
          if (_tmpRight.getSlopeConsolidationId() == null) {
            statement.bindNull(18);
          } else {
            statement.bindLong(18, _tmpRight.getSlopeConsolidationId());
          }
          if (_tmpRight.getSlopeConsolidationSquare() == null) {
            statement.bindNull(19);
          } else {
            statement.bindDouble(19, _tmpRight.getSlopeConsolidationSquare());
          }
          if (_tmpRight.getPipeBedConsolidationId() == null) {
            statement.bindNull(20);
          } else {
            statement.bindLong(20, _tmpRight.getPipeBedConsolidationId());
          }
          if (_tmpRight.getPipeBedConsolidationSquare() == null) {
            statement.bindNull(21);
          } else {
            statement.bindDouble(21, _tmpRight.getPipeBedConsolidationSquare());
          }
          if (_tmpRight.getPortalLinkTypeId() == null) {
            statement.bindNull(22);
          } else {
            statement.bindLong(22, _tmpRight.getPortalLinkTypeId());
          }
          if (_tmpRight.getPortalTypeId() == null) {
            statement.bindNull(23);
          } else {
            statement.bindLong(23, _tmpRight.getPortalTypeId());
          }
          if (_tmpRight.getPortalWidth() == null) {
            statement.bindNull(24);
          } else {
            statement.bindDouble(24, _tmpRight.getPortalWidth());
          }
          if (_tmpRight.getPortalTrumpetWidth() == null) {
            statement.bindNull(25);
          } else {
            statement.bindDouble(25, _tmpRight.getPortalTrumpetWidth());
          }
          if (_tmpRight.getPortalTrumpetDepth() == null) {
            statement.bindNull(26);
          } else {
            statement.bindDouble(26, _tmpRight.getPortalTrumpetDepth());
          }
          if (_tmpRight.getPortalHeightAboveHole() == null) {
            statement.bindNull(27);
          } else {
            statement.bindDouble(27, _tmpRight.getPortalHeightAboveHole());
          }
          // Booleans again become 1, 0 or NULL. They must stay in line with the readers, which
          // treat any non-zero value as true.
          final Integer _tmp = _tmpRight.getElevatedPortal() == null ? null : (_tmpRight.getElevatedPortal() ? 1 : 0);
          if (_tmp == null) {
            statement.bindNull(28);
          } else {
            statement.bindLong(28, _tmp);
          }
          if (_tmpRight.getElevatedPortalDiameter() == null) {
            statement.bindNull(29);
          } else {
            statement.bindDouble(29, _tmpRight.getElevatedPortalDiameter());
          }
          // right_destroyed_portal, index 30 of the SET list, uses the same three-state encoding.
          final Integer _tmp_1 = _tmpRight.getDestroyedPortal() == null ? null : (_tmpRight.getDestroyedPortal() ? 1 : 0);
          if (_tmp_1 == null) {
            statement.bindNull(30);
          } else {
            statement.bindLong(30, _tmp_1);
          }
          if (_tmpRight.getOpenersThickness() == null) {
            statement.bindNull(31);
          } else {
            statement.bindDouble(31, _tmpRight.getOpenersThickness());
          }
          if (_tmpRight.getPortalThickness() == null) {
            statement.bindNull(32);
          } else {
            statement.bindDouble(32, _tmpRight.getPortalThickness());
          }
        } else {
          // A missing right Portal sets all nineteen right_ columns of the existing row to NULL.
          // update() never keeps old column values; it overwrites every column of the row.
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
        }
        // The left Portal goes into indexes 33 to 51, in the same field order as the right block.
        final Portal _tmpLeft = entity.getLeft();
        if (_tmpLeft != null) {
          if (_tmpLeft.getPortalMaterialId() == null) {
            statement.bindNull(33);
          } else {
            statement.bindLong(33, _tmpLeft.getPortalMaterialId());
          }
          if (_tmpLeft.getFoundationTypeId() == null) {
            statement.bindNull(34);
          } else {
            statement.bindLong(34, _tmpLeft.getFoundationTypeId());
          }
          if (_tmpLeft.getPortalConsolidationSquare() == null) {
            statement.bindNull(35);
          } else {
            statement.bindDouble(35, _tmpLeft.getPortalConsolidationSquare());
          }
          if (_tmpLeft.getPortalConsolidationId() == null) {
            statement.bindNull(36);
          } else {
            statement.bindLong(36, _tmpLeft.getPortalConsolidationId());
          }
          if (_tmpLeft.getSlopeConsolidationId() == null) {
            statement.bindNull(37);
          } else {
            statement.bindLong(37, _tmpLeft.getSlopeConsolidationId());
          }
          if (_tmpLeft.getSlopeConsolidationSquare() == null) {
            statement.bindNull(38);
          } else {
            statement.bindDouble(38, _tmpLeft.getSlopeConsolidationSquare());
          }
          if (_tmpLeft.getPipeBedConsolidationId() == null) {
            statement.bindNull(39);
          } else {
            statement.bindLong(39, _tmpLeft.getPipeBedConsolidationId());
          }
          if (_tmpLeft.getPipeBedConsolidationSquare() == null) {
            statement.bindNull(40);
          } else {
            statement.bindDouble(40, _tmpLeft.getPipeBedConsolidationSquare());
          }
          if (_tmpLeft.getPortalLinkTypeId() == null) {
            statement.bindNull(41);
          } else {
            statement.bindLong(41, _tmpLeft.getPortalLinkTypeId());
          }
          if (_tmpLeft.getPortalTypeId() == null) {
            statement.bindNull(42);
          } else {
            statement.bindLong(42, _tmpLeft.getPortalTypeId());
          }
          if (_tmpLeft.getPortalWidth() == null) {
            statement.bindNull(43);
          } else {
            statement.bindDouble(43, _tmpLeft.getPortalWidth());
          }
          if (_tmpLeft.getPortalTrumpetWidth() == null) {
            statement.bindNull(44);
          } else {
            statement.bindDouble(44, _tmpLeft.getPortalTrumpetWidth());
          }
          if (_tmpLeft.getPortalTrumpetDepth() == null) {
            statement.bindNull(45);
          } else {
            statement.bindDouble(45, _tmpLeft.getPortalTrumpetDepth());
          }
          if (_tmpLeft.getPortalHeightAboveHole() == null) {
            statement.bindNull(46);
          } else {
            statement.bindDouble(46, _tmpLeft.getPortalHeightAboveHole());
          }
          final Integer _tmp_2 = _tmpLeft.getElevatedPortal() == null ? null : (_tmpLeft.getElevatedPortal() ? 1 : 0);
          if (_tmp_2 == null) {
            statement.bindNull(47);
          } else {
            statement.bindLong(47, _tmp_2);
          }
          if (_tmpLeft.getElevatedPortalDiameter() == null) {
            statement.bindNull(48);
          } else {
            statement.bindDouble(48, _tmpLeft.getElevatedPortalDiameter());
          }
          // left_destroyed_portal, index 49, uses the same 1, 0 or NULL encoding.
          final Integer _tmp_3 = _tmpLeft.getDestroyedPortal() == null ? null : (_tmpLeft.getDestroyedPortal() ? 1 : 0);
          if (_tmp_3 == null) {
            statement.bindNull(49);
          } else {
            statement.bindLong(49, _tmp_3);
          }
          if (_tmpLeft.getOpenersThickness() == null) {
            statement.bindNull(50);
          } else {
            statement.bindDouble(50, _tmpLeft.getOpenersThickness());
          }
          if (_tmpLeft.getPortalThickness() == null) {
            statement.bindNull(51);
          } else {
            statement.bindDouble(51, _tmpLeft.getPortalThickness());
          }
        } else {
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
        }
        // PipeInfo goes into indexes 52 to 75 of the SET list, following the column order of the
        // SQL.
        final PipeInfo _tmpPipeInfo = entity.getPipeInfo();
        if (_tmpPipeInfo != null) {
          if (_tmpPipeInfo.getPlacementId() == null) {
            statement.bindNull(52);
          } else {
            statement.bindLong(52, _tmpPipeInfo.getPlacementId());
          }
          if (_tmpPipeInfo.getModeTypeId() == null) {
            statement.bindNull(53);
          } else {
            statement.bindLong(53, _tmpPipeInfo.getModeTypeId());
          }
          if (_tmpPipeInfo.getStreamTypeId() == null) {
            statement.bindNull(54);
          } else {
            statement.bindLong(54, _tmpPipeInfo.getStreamTypeId());
          }
          if (_tmpPipeInfo.getMainSegmentScheme() == null) {
            statement.bindNull(55);
          } else {
            statement.bindString(55, _tmpPipeInfo.getMainSegmentScheme());
          }
          if (_tmpPipeInfo.getIsolationTypeId() == null) {
            statement.bindNull(56);
          } else {
            statement.bindLong(56, _tmpPipeInfo.getIsolationTypeId());
          }
          if (_tmpPipeInfo.getEmbankmentHeight() == null) {
            statement.bindNull(57);
          } else {
            statement.bindDouble(57, _tmpPipeInfo.getEmbankmentHeight());
          }
          if (_tmpPipeInfo.getLengthWithPortal() == null) {
            statement.bindNull(58);
          } else {
            statement.bindDouble(58, _tmpPipeInfo.getLengthWithPortal());
          }
          if (_tmpPipeInfo.getSlope() == null) {
            statement.bindNull(59);
          } else {
            statement.bindDouble(59, _tmpPipeInfo.getSlope());
          }
          if (_tmpPipeInfo.getIntersectionAngle() == null) {
            statement.bindNull(60);
          } else {
            statement.bindDouble(60, _tmpPipeInfo.getIntersectionAngle());
          }
          if (_tmpPipeInfo.getRiverName() == null) {
            statement.bindNull(61);
          } else {
            statement.bindString(61, _tmpPipeInfo.getRiverName());
          }
          if (_tmpPipeInfo.getCode() == null) {
            statement.bindNull(62);
          } else {
            statement.bindString(62, _tmpPipeInfo.getCode());
          }
          if (_tmpPipeInfo.getTonnage() == null) {
            statement.bindNull(63);
          } else {
            statement.bindDouble(63, _tmpPipeInfo.getTonnage());
          }
          if (_tmpPipeInfo.getLength() == null) {
            statement.bindNull(64);
          } else {
            statement.bindDouble(64, _tmpPipeInfo.getLength());
          }
          if (_tmpPipeInfo.getLongitude() == null) {
            statement.bindNull(65);
          } else {
            statement.bindDouble(65, _tmpPipeInfo.getLongitude());
          }
          if (_tmpPipeInfo.getLatitude() == null) {
            statement.bindNull(66);
          } else {
            statement.bindDouble(66, _tmpPipeInfo.getLatitude());
          }
          if (_tmpPipeInfo.getMaintenancePositionKm() == null) {
            statement.bindNull(67);
          } else {
            statement.bindLong(67, _tmpPipeInfo.getMaintenancePositionKm());
          }
          if (_tmpPipeInfo.getMaintenancePositionM() == null) {
            statement.bindNull(68);
          } else {
            statement.bindDouble(68, _tmpPipeInfo.getMaintenancePositionM());
          }
          // left_portal_is_inlet, index 69, is encoded as 1, 0 or NULL exactly as on insert.
          final Integer _tmp_4 = _tmpPipeInfo.getLeftPortalIsInlet() == null ? null : (_tmpPipeInfo.getLeftPortalIsInlet() ? 1 : 0);
          if (_tmp_4 == null) {
            statement.bindNull(69);
          } else {
            statement.bindLong(69, _tmp_4);
          }
          if (_tmpPipeInfo.getSegmentBasisTypeId() == null) {
            statement.bindNull(70);
          } else {
            statement.bindLong(70, _tmpPipeInfo.getSegmentBasisTypeId());
          }
          if (_tmpPipeInfo.getSegmentBasisMaterialId() == null) {
            statement.bindNull(71);
          } else {
            statement.bindLong(71, _tmpPipeInfo.getSegmentBasisMaterialId());
          }
          if (_tmpPipeInfo.getSegmentBasisDepth() == null) {
            statement.bindNull(72);
          } else {
            statement.bindDouble(72, _tmpPipeInfo.getSegmentBasisDepth());
          }
          if (_tmpPipeInfo.getSegmentBaseTypeId() == null) {
            statement.bindNull(73);
          } else {
            statement.bindLong(73, _tmpPipeInfo.getSegmentBaseTypeId());
          }
          if (_tmpPipeInfo.getSegmentEarthTypeId() == null) {
            statement.bindNull(74);
          } else {
            statement.bindLong(74, _tmpPipeInfo.getSegmentEarthTypeId());
          }
          if (_tmpPipeInfo.getSegmentBottomFortificationId() == null) {
            statement.bindNull(75);
          } else {
            statement.bindLong(75, _tmpPipeInfo.getSegmentBottomFortificationId());
          }
        } else {
          // A null PipeInfo clears the twenty-four PipeInfo columns of the row being updated.
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
          statement.bindNull(57);
          statement.bindNull(58);
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
          statement.bindNull(62);
          statement.bindNull(63);
          statement.bindNull(64);
          statement.bindNull(65);
          statement.bindNull(66);
          statement.bindNull(67);
          statement.bindNull(68);
          statement.bindNull(69);
          statement.bindNull(70);
          statement.bindNull(71);
          statement.bindNull(72);
          statement.bindNull(73);
          statement.bindNull(74);
          statement.bindNull(75);
        }
        // Placeholder 76 belongs to WHERE `id` = ?. It has to stay the last index because it
        // follows the seventy-five SET placeholders in the SQL text.
        statement.bindLong(76, entity.getId());
      }
    };
    // Shared statement behind deleteById. Unlike the deletion adapter, it takes a bare int id, so
    // callers need no entity to remove a row.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The same delete as the deletion adapter, written without backtick quoting. Both forms
        // match the same id column.
        final String _query = "DELETE FROM pipe_template WHERE id = ?";
        return _query;
      }
    };
    // Shared statement behind deleteAll. With no placeholders and no WHERE clause, running it
    // removes every row of pipe_template.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM pipe_template";
        return _query;
      }
    };
    // Upsertion adapter. Its first argument is the insert half and its second the update half.
    // Room tries the insert first and, when that fails on a unique-constraint error, runs the
    // update with the same entity.
    this.__upsertionAdapterOfRoadWaterPipeTemplateEntity = new EntityUpsertionAdapter<RoadWaterPipeTemplateEntity>(new EntityInsertionAdapter<RoadWaterPipeTemplateEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain INSERT with no OR REPLACE, so a key clash raises a constraint exception. That
        // exception is how the upsertion adapter knows to switch to its UPDATE. nullif(?, 0) still
        // stores an id of 0 as NULL, which for an INTEGER PRIMARY KEY gives a new row instead of a
        // clash.
        return "INSERT INTO `pipe_template` (`id`,`name`,`main_segment_section_type_id`,`main_segment_material_id`,`main_segment_length`,`main_segment_spot_count`,`main_segment_thickness`,`main_segment_diameter`,`main_segment_height`,`main_segment_project_id`,`main_segment_volume`,`main_radius`,`main_gap`,`right_portal_material_id`,`right_portal_foundation_type_id`,`right_portal_consolidation_square`,`right_portal_consolidation_id`,`right_slope_consolidation_id`,`right_slope_consolidation_square`,`right_pipe_bed_consolidation_id`,`right_pipe_bed_consolidation_square`,`right_portal_link_type_id`,`right_portal_type_id`,`right_portal_width`,`right_portal_trumpet_width`,`right_portal_trumpet_depth`,`right_portal_height_above_hole`,`right_elevated_portal`,`right_elevated_portal_diameter`,`right_destroyed_portal`,`right_openers_thickness`,`right_portal_thickness`,`left_portal_material_id`,`left_portal_foundation_type_id`,`left_portal_consolidation_square`,`left_portal_consolidation_id`,`left_slope_consolidation_id`,`left_slope_consolidation_square`,`left_pipe_bed_consolidation_id`,`left_pipe_bed_consolidation_square`,`left_portal_link_type_id`,`left_portal_type_id`,`left_portal_width`,`left_portal_trumpet_width`,`left_portal_trumpet_depth`,`left_portal_height_above_hole`,`left_elevated_portal`,`left_elevated_portal_diameter`,`left_destroyed_portal`,`left_openers_thickness`,`left_portal_thickness`,`placement_id`,`mode_type_id`,`stream_type_id`,`main_segment_scheme`,`isolation_type_id`,`embankment_height`,`length_with_portals`,`slope`,`intersection_angle`,`river_name`,`code`,`tonnage`,`length`,`longitude`,`latitude`,`maintenance_position_km`,`maintenance_position_m`,`left_portal_is_inlet`,`segment_basis_type_id`,`segment_basis_material_id`,`segment_basis_depth`,`segment_base_type_id`,`segment_earth_type_id`,`segment_bottom_fortification_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoadWaterPipeTemplateEntity entity) {
        // Binds the same 75 values in the same order as the insert-or-replace binder. The two
        // binders must be edited together whenever the column list changes.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // Main segment values for indexes 3 to 13, null-checked and typed as in the other binders.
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
        if (entity.getThickness() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getThickness());
        }
        if (entity.getDiameter() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getDiameter());
        }
        if (entity.getHeight() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getHeight());
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getProjectId());
        }
        if (entity.getVolume() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getVolume());
        }
        if (entity.getRadius() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getRadius());
        }
        if (entity.getGap() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getGap());
        }
        // Right Portal into indexes 14 to 32, with NULL at every one of them when the Portal is
        // absent.
        final Portal _tmpRight = entity.getRight();
        if (_tmpRight != null) {
          if (_tmpRight.getPortalMaterialId() == null) {
            statement.bindNull(14);
          } else {
            statement.bindLong(14, _tmpRight.getPortalMaterialId());
          }
          if (_tmpRight.getFoundationTypeId() == null) {
            statement.bindNull(15);
          } else {
            statement.bindLong(15, _tmpRight.getFoundationTypeId());
          }
          if (_tmpRight.getPortalConsolidationSquare() == null) {
            statement.bindNull(16);
          } else {
            statement.bindDouble(16, _tmpRight.getPortalConsolidationSquare());
          }
          if (_tmpRight.getPortalConsolidationId() == null) {
            statement.bindNull(17);
          } else {
            statement.bindLong(17, _tmpRight.getPortalConsolidationId());
          }
          if (_tmpRight.getSlopeConsolidationId() == null) {
            statement.bindNull(18);
          } else {
            statement.bindLong(18, _tmpRight.getSlopeConsolidationId());
          }
          if (_tmpRight.getSlopeConsolidationSquare() == null) {
            statement.bindNull(19);
          } else {
            statement.bindDouble(19, _tmpRight.getSlopeConsolidationSquare());
          }
          if (_tmpRight.getPipeBedConsolidationId() == null) {
            statement.bindNull(20);
          } else {
            statement.bindLong(20, _tmpRight.getPipeBedConsolidationId());
          }
          if (_tmpRight.getPipeBedConsolidationSquare() == null) {
            statement.bindNull(21);
          } else {
            statement.bindDouble(21, _tmpRight.getPipeBedConsolidationSquare());
          }
          if (_tmpRight.getPortalLinkTypeId() == null) {
            statement.bindNull(22);
          } else {
            statement.bindLong(22, _tmpRight.getPortalLinkTypeId());
          }
          if (_tmpRight.getPortalTypeId() == null) {
            statement.bindNull(23);
          } else {
            statement.bindLong(23, _tmpRight.getPortalTypeId());
          }
          if (_tmpRight.getPortalWidth() == null) {
            statement.bindNull(24);
          } else {
            statement.bindDouble(24, _tmpRight.getPortalWidth());
          }
          if (_tmpRight.getPortalTrumpetWidth() == null) {
            statement.bindNull(25);
          } else {
            statement.bindDouble(25, _tmpRight.getPortalTrumpetWidth());
          }
          if (_tmpRight.getPortalTrumpetDepth() == null) {
            statement.bindNull(26);
          } else {
            statement.bindDouble(26, _tmpRight.getPortalTrumpetDepth());
          }
          if (_tmpRight.getPortalHeightAboveHole() == null) {
            statement.bindNull(27);
          } else {
            statement.bindDouble(27, _tmpRight.getPortalHeightAboveHole());
          }
          // Right elevated flag at index 28, encoded as 1, 0 or NULL.
          final Integer _tmp = _tmpRight.getElevatedPortal() == null ? null : (_tmpRight.getElevatedPortal() ? 1 : 0);
          if (_tmp == null) {
            statement.bindNull(28);
          } else {
            statement.bindLong(28, _tmp);
          }
          if (_tmpRight.getElevatedPortalDiameter() == null) {
            statement.bindNull(29);
          } else {
            statement.bindDouble(29, _tmpRight.getElevatedPortalDiameter());
          }
          final Integer _tmp_1 = _tmpRight.getDestroyedPortal() == null ? null : (_tmpRight.getDestroyedPortal() ? 1 : 0);
          if (_tmp_1 == null) {
            statement.bindNull(30);
          } else {
            statement.bindLong(30, _tmp_1);
          }
          if (_tmpRight.getOpenersThickness() == null) {
            statement.bindNull(31);
          } else {
            statement.bindDouble(31, _tmpRight.getOpenersThickness());
          }
          if (_tmpRight.getPortalThickness() == null) {
            statement.bindNull(32);
          } else {
            statement.bindDouble(32, _tmpRight.getPortalThickness());
          }
        } else {
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
        }
        // Left Portal into indexes 33 to 51, in the same field order.
        final Portal _tmpLeft = entity.getLeft();
        if (_tmpLeft != null) {
          if (_tmpLeft.getPortalMaterialId() == null) {
            statement.bindNull(33);
          } else {
            statement.bindLong(33, _tmpLeft.getPortalMaterialId());
          }
          if (_tmpLeft.getFoundationTypeId() == null) {
            statement.bindNull(34);
          } else {
            statement.bindLong(34, _tmpLeft.getFoundationTypeId());
          }
          if (_tmpLeft.getPortalConsolidationSquare() == null) {
            statement.bindNull(35);
          } else {
            statement.bindDouble(35, _tmpLeft.getPortalConsolidationSquare());
          }
          if (_tmpLeft.getPortalConsolidationId() == null) {
            statement.bindNull(36);
          } else {
            statement.bindLong(36, _tmpLeft.getPortalConsolidationId());
          }
          if (_tmpLeft.getSlopeConsolidationId() == null) {
            statement.bindNull(37);
          } else {
            statement.bindLong(37, _tmpLeft.getSlopeConsolidationId());
          }
          if (_tmpLeft.getSlopeConsolidationSquare() == null) {
            statement.bindNull(38);
          } else {
            statement.bindDouble(38, _tmpLeft.getSlopeConsolidationSquare());
          }
          if (_tmpLeft.getPipeBedConsolidationId() == null) {
            statement.bindNull(39);
          } else {
            statement.bindLong(39, _tmpLeft.getPipeBedConsolidationId());
          }
          if (_tmpLeft.getPipeBedConsolidationSquare() == null) {
            statement.bindNull(40);
          } else {
            statement.bindDouble(40, _tmpLeft.getPipeBedConsolidationSquare());
          }
          if (_tmpLeft.getPortalLinkTypeId() == null) {
            statement.bindNull(41);
          } else {
            statement.bindLong(41, _tmpLeft.getPortalLinkTypeId());
          }
          if (_tmpLeft.getPortalTypeId() == null) {
            statement.bindNull(42);
          } else {
            statement.bindLong(42, _tmpLeft.getPortalTypeId());
          }
          if (_tmpLeft.getPortalWidth() == null) {
            statement.bindNull(43);
          } else {
            statement.bindDouble(43, _tmpLeft.getPortalWidth());
          }
          if (_tmpLeft.getPortalTrumpetWidth() == null) {
            statement.bindNull(44);
          } else {
            statement.bindDouble(44, _tmpLeft.getPortalTrumpetWidth());
          }
          if (_tmpLeft.getPortalTrumpetDepth() == null) {
            statement.bindNull(45);
          } else {
            statement.bindDouble(45, _tmpLeft.getPortalTrumpetDepth());
          }
          if (_tmpLeft.getPortalHeightAboveHole() == null) {
            statement.bindNull(46);
          } else {
            statement.bindDouble(46, _tmpLeft.getPortalHeightAboveHole());
          }
          final Integer _tmp_2 = _tmpLeft.getElevatedPortal() == null ? null : (_tmpLeft.getElevatedPortal() ? 1 : 0);
          if (_tmp_2 == null) {
            statement.bindNull(47);
          } else {
            statement.bindLong(47, _tmp_2);
          }
          if (_tmpLeft.getElevatedPortalDiameter() == null) {
            statement.bindNull(48);
          } else {
            statement.bindDouble(48, _tmpLeft.getElevatedPortalDiameter());
          }
          final Integer _tmp_3 = _tmpLeft.getDestroyedPortal() == null ? null : (_tmpLeft.getDestroyedPortal() ? 1 : 0);
          if (_tmp_3 == null) {
            statement.bindNull(49);
          } else {
            statement.bindLong(49, _tmp_3);
          }
          if (_tmpLeft.getOpenersThickness() == null) {
            statement.bindNull(50);
          } else {
            statement.bindDouble(50, _tmpLeft.getOpenersThickness());
          }
          if (_tmpLeft.getPortalThickness() == null) {
            statement.bindNull(51);
          } else {
            statement.bindDouble(51, _tmpLeft.getPortalThickness());
          }
        } else {
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
        }
        // PipeInfo into indexes 52 to 75. An absent PipeInfo binds NULL throughout that range.
        final PipeInfo _tmpPipeInfo = entity.getPipeInfo();
        if (_tmpPipeInfo != null) {
          if (_tmpPipeInfo.getPlacementId() == null) {
            statement.bindNull(52);
          } else {
            statement.bindLong(52, _tmpPipeInfo.getPlacementId());
          }
          if (_tmpPipeInfo.getModeTypeId() == null) {
            statement.bindNull(53);
          } else {
            statement.bindLong(53, _tmpPipeInfo.getModeTypeId());
          }
          if (_tmpPipeInfo.getStreamTypeId() == null) {
            statement.bindNull(54);
          } else {
            statement.bindLong(54, _tmpPipeInfo.getStreamTypeId());
          }
          if (_tmpPipeInfo.getMainSegmentScheme() == null) {
            statement.bindNull(55);
          } else {
            statement.bindString(55, _tmpPipeInfo.getMainSegmentScheme());
          }
          if (_tmpPipeInfo.getIsolationTypeId() == null) {
            statement.bindNull(56);
          } else {
            statement.bindLong(56, _tmpPipeInfo.getIsolationTypeId());
          }
          if (_tmpPipeInfo.getEmbankmentHeight() == null) {
            statement.bindNull(57);
          } else {
            statement.bindDouble(57, _tmpPipeInfo.getEmbankmentHeight());
          }
          if (_tmpPipeInfo.getLengthWithPortal() == null) {
            statement.bindNull(58);
          } else {
            statement.bindDouble(58, _tmpPipeInfo.getLengthWithPortal());
          }
          if (_tmpPipeInfo.getSlope() == null) {
            statement.bindNull(59);
          } else {
            statement.bindDouble(59, _tmpPipeInfo.getSlope());
          }
          if (_tmpPipeInfo.getIntersectionAngle() == null) {
            statement.bindNull(60);
          } else {
            statement.bindDouble(60, _tmpPipeInfo.getIntersectionAngle());
          }
          if (_tmpPipeInfo.getRiverName() == null) {
            statement.bindNull(61);
          } else {
            statement.bindString(61, _tmpPipeInfo.getRiverName());
          }
          if (_tmpPipeInfo.getCode() == null) {
            statement.bindNull(62);
          } else {
            statement.bindString(62, _tmpPipeInfo.getCode());
          }
          if (_tmpPipeInfo.getTonnage() == null) {
            statement.bindNull(63);
          } else {
            statement.bindDouble(63, _tmpPipeInfo.getTonnage());
          }
          if (_tmpPipeInfo.getLength() == null) {
            statement.bindNull(64);
          } else {
            statement.bindDouble(64, _tmpPipeInfo.getLength());
          }
          if (_tmpPipeInfo.getLongitude() == null) {
            statement.bindNull(65);
          } else {
            statement.bindDouble(65, _tmpPipeInfo.getLongitude());
          }
          if (_tmpPipeInfo.getLatitude() == null) {
            statement.bindNull(66);
          } else {
            statement.bindDouble(66, _tmpPipeInfo.getLatitude());
          }
          if (_tmpPipeInfo.getMaintenancePositionKm() == null) {
            statement.bindNull(67);
          } else {
            statement.bindLong(67, _tmpPipeInfo.getMaintenancePositionKm());
          }
          if (_tmpPipeInfo.getMaintenancePositionM() == null) {
            statement.bindNull(68);
          } else {
            statement.bindDouble(68, _tmpPipeInfo.getMaintenancePositionM());
          }
          // left_portal_is_inlet at index 69, encoded as 1, 0 or NULL.
          final Integer _tmp_4 = _tmpPipeInfo.getLeftPortalIsInlet() == null ? null : (_tmpPipeInfo.getLeftPortalIsInlet() ? 1 : 0);
          if (_tmp_4 == null) {
            statement.bindNull(69);
          } else {
            statement.bindLong(69, _tmp_4);
          }
          if (_tmpPipeInfo.getSegmentBasisTypeId() == null) {
            statement.bindNull(70);
          } else {
            statement.bindLong(70, _tmpPipeInfo.getSegmentBasisTypeId());
          }
          if (_tmpPipeInfo.getSegmentBasisMaterialId() == null) {
            statement.bindNull(71);
          } else {
            statement.bindLong(71, _tmpPipeInfo.getSegmentBasisMaterialId());
          }
          if (_tmpPipeInfo.getSegmentBasisDepth() == null) {
            statement.bindNull(72);
          } else {
            statement.bindDouble(72, _tmpPipeInfo.getSegmentBasisDepth());
          }
          if (_tmpPipeInfo.getSegmentBaseTypeId() == null) {
            statement.bindNull(73);
          } else {
            statement.bindLong(73, _tmpPipeInfo.getSegmentBaseTypeId());
          }
          if (_tmpPipeInfo.getSegmentEarthTypeId() == null) {
            statement.bindNull(74);
          } else {
            statement.bindLong(74, _tmpPipeInfo.getSegmentEarthTypeId());
          }
          if (_tmpPipeInfo.getSegmentBottomFortificationId() == null) {
            statement.bindNull(75);
          } else {
            statement.bindLong(75, _tmpPipeInfo.getSegmentBottomFortificationId());
          }
        } else {
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
          statement.bindNull(57);
          statement.bindNull(58);
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
          statement.bindNull(62);
          statement.bindNull(63);
          statement.bindNull(64);
          statement.bindNull(65);
          statement.bindNull(66);
          statement.bindNull(67);
          statement.bindNull(68);
          statement.bindNull(69);
          statement.bindNull(70);
          statement.bindNull(71);
          statement.bindNull(72);
          statement.bindNull(73);
          statement.bindNull(74);
          statement.bindNull(75);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<RoadWaterPipeTemplateEntity>(__db) {
      // Update half of the upsert. It runs only after the insert half has failed on a uniqueness
      // conflict for this entity.
      @Override
      @NonNull
      protected String createQuery() {
        // Plain UPDATE. SQLite's default conflict handling is ABORT, so it behaves like the OR
        // ABORT statement in update(), with the same columns and the same WHERE clause.
        return "UPDATE `pipe_template` SET `id` = ?,`name` = ?,`main_segment_section_type_id` = ?,`main_segment_material_id` = ?,`main_segment_length` = ?,`main_segment_spot_count` = ?,`main_segment_thickness` = ?,`main_segment_diameter` = ?,`main_segment_height` = ?,`main_segment_project_id` = ?,`main_segment_volume` = ?,`main_radius` = ?,`main_gap` = ?,`right_portal_material_id` = ?,`right_portal_foundation_type_id` = ?,`right_portal_consolidation_square` = ?,`right_portal_consolidation_id` = ?,`right_slope_consolidation_id` = ?,`right_slope_consolidation_square` = ?,`right_pipe_bed_consolidation_id` = ?,`right_pipe_bed_consolidation_square` = ?,`right_portal_link_type_id` = ?,`right_portal_type_id` = ?,`right_portal_width` = ?,`right_portal_trumpet_width` = ?,`right_portal_trumpet_depth` = ?,`right_portal_height_above_hole` = ?,`right_elevated_portal` = ?,`right_elevated_portal_diameter` = ?,`right_destroyed_portal` = ?,`right_openers_thickness` = ?,`right_portal_thickness` = ?,`left_portal_material_id` = ?,`left_portal_foundation_type_id` = ?,`left_portal_consolidation_square` = ?,`left_portal_consolidation_id` = ?,`left_slope_consolidation_id` = ?,`left_slope_consolidation_square` = ?,`left_pipe_bed_consolidation_id` = ?,`left_pipe_bed_consolidation_square` = ?,`left_portal_link_type_id` = ?,`left_portal_type_id` = ?,`left_portal_width` = ?,`left_portal_trumpet_width` = ?,`left_portal_trumpet_depth` = ?,`left_portal_height_above_hole` = ?,`left_elevated_portal` = ?,`left_elevated_portal_diameter` = ?,`left_destroyed_portal` = ?,`left_openers_thickness` = ?,`left_portal_thickness` = ?,`placement_id` = ?,`mode_type_id` = ?,`stream_type_id` = ?,`main_segment_scheme` = ?,`isolation_type_id` = ?,`embankment_height` = ?,`length_with_portals` = ?,`slope` = ?,`intersection_angle` = ?,`river_name` = ?,`code` = ?,`tonnage` = ?,`length` = ?,`longitude` = ?,`latitude` = ?,`maintenance_position_km` = ?,`maintenance_position_m` = ?,`left_portal_is_inlet` = ?,`segment_basis_type_id` = ?,`segment_basis_material_id` = ?,`segment_basis_depth` = ?,`segment_base_type_id` = ?,`segment_earth_type_id` = ?,`segment_bottom_fortification_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoadWaterPipeTemplateEntity entity) {
        // Same 76-placeholder layout as the update() binder: indexes 1 to 75 for SET, and 76 for
        // WHERE id.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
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
        if (entity.getThickness() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getThickness());
        }
        if (entity.getDiameter() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getDiameter());
        }
        if (entity.getHeight() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getHeight());
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getProjectId());
        }
        if (entity.getVolume() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getVolume());
        }
        if (entity.getRadius() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getRadius());
        }
        if (entity.getGap() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getGap());
        }
        // Right Portal, indexes 14 to 32.
        final Portal _tmpRight = entity.getRight();
        if (_tmpRight != null) {
          if (_tmpRight.getPortalMaterialId() == null) {
            statement.bindNull(14);
          } else {
            statement.bindLong(14, _tmpRight.getPortalMaterialId());
          }
          if (_tmpRight.getFoundationTypeId() == null) {
            statement.bindNull(15);
          } else {
            statement.bindLong(15, _tmpRight.getFoundationTypeId());
          }
          if (_tmpRight.getPortalConsolidationSquare() == null) {
            statement.bindNull(16);
          } else {
            statement.bindDouble(16, _tmpRight.getPortalConsolidationSquare());
          }
          if (_tmpRight.getPortalConsolidationId() == null) {
            statement.bindNull(17);
          } else {
            statement.bindLong(17, _tmpRight.getPortalConsolidationId());
          }
          if (_tmpRight.getSlopeConsolidationId() == null) {
            statement.bindNull(18);
          } else {
            statement.bindLong(18, _tmpRight.getSlopeConsolidationId());
          }
          if (_tmpRight.getSlopeConsolidationSquare() == null) {
            statement.bindNull(19);
          } else {
            statement.bindDouble(19, _tmpRight.getSlopeConsolidationSquare());
          }
          if (_tmpRight.getPipeBedConsolidationId() == null) {
            statement.bindNull(20);
          } else {
            statement.bindLong(20, _tmpRight.getPipeBedConsolidationId());
          }
          if (_tmpRight.getPipeBedConsolidationSquare() == null) {
            statement.bindNull(21);
          } else {
            statement.bindDouble(21, _tmpRight.getPipeBedConsolidationSquare());
          }
          if (_tmpRight.getPortalLinkTypeId() == null) {
            statement.bindNull(22);
          } else {
            statement.bindLong(22, _tmpRight.getPortalLinkTypeId());
          }
          if (_tmpRight.getPortalTypeId() == null) {
            statement.bindNull(23);
          } else {
            statement.bindLong(23, _tmpRight.getPortalTypeId());
          }
          if (_tmpRight.getPortalWidth() == null) {
            statement.bindNull(24);
          } else {
            statement.bindDouble(24, _tmpRight.getPortalWidth());
          }
          if (_tmpRight.getPortalTrumpetWidth() == null) {
            statement.bindNull(25);
          } else {
            statement.bindDouble(25, _tmpRight.getPortalTrumpetWidth());
          }
          if (_tmpRight.getPortalTrumpetDepth() == null) {
            statement.bindNull(26);
          } else {
            statement.bindDouble(26, _tmpRight.getPortalTrumpetDepth());
          }
          if (_tmpRight.getPortalHeightAboveHole() == null) {
            statement.bindNull(27);
          } else {
            statement.bindDouble(27, _tmpRight.getPortalHeightAboveHole());
          }
          // Right elevated flag, index 28, encoded as 1, 0 or NULL.
          final Integer _tmp = _tmpRight.getElevatedPortal() == null ? null : (_tmpRight.getElevatedPortal() ? 1 : 0);
          if (_tmp == null) {
            statement.bindNull(28);
          } else {
            statement.bindLong(28, _tmp);
          }
          if (_tmpRight.getElevatedPortalDiameter() == null) {
            statement.bindNull(29);
          } else {
            statement.bindDouble(29, _tmpRight.getElevatedPortalDiameter());
          }
          final Integer _tmp_1 = _tmpRight.getDestroyedPortal() == null ? null : (_tmpRight.getDestroyedPortal() ? 1 : 0);
          if (_tmp_1 == null) {
            statement.bindNull(30);
          } else {
            statement.bindLong(30, _tmp_1);
          }
          if (_tmpRight.getOpenersThickness() == null) {
            statement.bindNull(31);
          } else {
            statement.bindDouble(31, _tmpRight.getOpenersThickness());
          }
          if (_tmpRight.getPortalThickness() == null) {
            statement.bindNull(32);
          } else {
            statement.bindDouble(32, _tmpRight.getPortalThickness());
          }
        } else {
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
        }
        // Left Portal, indexes 33 to 51.
        final Portal _tmpLeft = entity.getLeft();
        if (_tmpLeft != null) {
          if (_tmpLeft.getPortalMaterialId() == null) {
            statement.bindNull(33);
          } else {
            statement.bindLong(33, _tmpLeft.getPortalMaterialId());
          }
          if (_tmpLeft.getFoundationTypeId() == null) {
            statement.bindNull(34);
          } else {
            statement.bindLong(34, _tmpLeft.getFoundationTypeId());
          }
          if (_tmpLeft.getPortalConsolidationSquare() == null) {
            statement.bindNull(35);
          } else {
            statement.bindDouble(35, _tmpLeft.getPortalConsolidationSquare());
          }
          if (_tmpLeft.getPortalConsolidationId() == null) {
            statement.bindNull(36);
          } else {
            statement.bindLong(36, _tmpLeft.getPortalConsolidationId());
          }
          if (_tmpLeft.getSlopeConsolidationId() == null) {
            statement.bindNull(37);
          } else {
            statement.bindLong(37, _tmpLeft.getSlopeConsolidationId());
          }
          if (_tmpLeft.getSlopeConsolidationSquare() == null) {
            statement.bindNull(38);
          } else {
            statement.bindDouble(38, _tmpLeft.getSlopeConsolidationSquare());
          }
          if (_tmpLeft.getPipeBedConsolidationId() == null) {
            statement.bindNull(39);
          } else {
            statement.bindLong(39, _tmpLeft.getPipeBedConsolidationId());
          }
          if (_tmpLeft.getPipeBedConsolidationSquare() == null) {
            statement.bindNull(40);
          } else {
            statement.bindDouble(40, _tmpLeft.getPipeBedConsolidationSquare());
          }
          if (_tmpLeft.getPortalLinkTypeId() == null) {
            statement.bindNull(41);
          } else {
            statement.bindLong(41, _tmpLeft.getPortalLinkTypeId());
          }
          if (_tmpLeft.getPortalTypeId() == null) {
            statement.bindNull(42);
          } else {
            statement.bindLong(42, _tmpLeft.getPortalTypeId());
          }
          if (_tmpLeft.getPortalWidth() == null) {
            statement.bindNull(43);
          } else {
            statement.bindDouble(43, _tmpLeft.getPortalWidth());
          }
          if (_tmpLeft.getPortalTrumpetWidth() == null) {
            statement.bindNull(44);
          } else {
            statement.bindDouble(44, _tmpLeft.getPortalTrumpetWidth());
          }
          if (_tmpLeft.getPortalTrumpetDepth() == null) {
            statement.bindNull(45);
          } else {
            statement.bindDouble(45, _tmpLeft.getPortalTrumpetDepth());
          }
          if (_tmpLeft.getPortalHeightAboveHole() == null) {
            statement.bindNull(46);
          } else {
            statement.bindDouble(46, _tmpLeft.getPortalHeightAboveHole());
          }
          final Integer _tmp_2 = _tmpLeft.getElevatedPortal() == null ? null : (_tmpLeft.getElevatedPortal() ? 1 : 0);
          if (_tmp_2 == null) {
            statement.bindNull(47);
          } else {
            statement.bindLong(47, _tmp_2);
          }
          if (_tmpLeft.getElevatedPortalDiameter() == null) {
            statement.bindNull(48);
          } else {
            statement.bindDouble(48, _tmpLeft.getElevatedPortalDiameter());
          }
          final Integer _tmp_3 = _tmpLeft.getDestroyedPortal() == null ? null : (_tmpLeft.getDestroyedPortal() ? 1 : 0);
          if (_tmp_3 == null) {
            statement.bindNull(49);
          } else {
            statement.bindLong(49, _tmp_3);
          }
          if (_tmpLeft.getOpenersThickness() == null) {
            statement.bindNull(50);
          } else {
            statement.bindDouble(50, _tmpLeft.getOpenersThickness());
          }
          if (_tmpLeft.getPortalThickness() == null) {
            statement.bindNull(51);
          } else {
            statement.bindDouble(51, _tmpLeft.getPortalThickness());
          }
        } else {
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
        }
        // PipeInfo, indexes 52 to 75.
        final PipeInfo _tmpPipeInfo = entity.getPipeInfo();
        if (_tmpPipeInfo != null) {
          if (_tmpPipeInfo.getPlacementId() == null) {
            statement.bindNull(52);
          } else {
            statement.bindLong(52, _tmpPipeInfo.getPlacementId());
          }
          if (_tmpPipeInfo.getModeTypeId() == null) {
            statement.bindNull(53);
          } else {
            statement.bindLong(53, _tmpPipeInfo.getModeTypeId());
          }
          if (_tmpPipeInfo.getStreamTypeId() == null) {
            statement.bindNull(54);
          } else {
            statement.bindLong(54, _tmpPipeInfo.getStreamTypeId());
          }
          if (_tmpPipeInfo.getMainSegmentScheme() == null) {
            statement.bindNull(55);
          } else {
            statement.bindString(55, _tmpPipeInfo.getMainSegmentScheme());
          }
          if (_tmpPipeInfo.getIsolationTypeId() == null) {
            statement.bindNull(56);
          } else {
            statement.bindLong(56, _tmpPipeInfo.getIsolationTypeId());
          }
          if (_tmpPipeInfo.getEmbankmentHeight() == null) {
            statement.bindNull(57);
          } else {
            statement.bindDouble(57, _tmpPipeInfo.getEmbankmentHeight());
          }
          if (_tmpPipeInfo.getLengthWithPortal() == null) {
            statement.bindNull(58);
          } else {
            statement.bindDouble(58, _tmpPipeInfo.getLengthWithPortal());
          }
          if (_tmpPipeInfo.getSlope() == null) {
            statement.bindNull(59);
          } else {
            statement.bindDouble(59, _tmpPipeInfo.getSlope());
          }
          if (_tmpPipeInfo.getIntersectionAngle() == null) {
            statement.bindNull(60);
          } else {
            statement.bindDouble(60, _tmpPipeInfo.getIntersectionAngle());
          }
          if (_tmpPipeInfo.getRiverName() == null) {
            statement.bindNull(61);
          } else {
            statement.bindString(61, _tmpPipeInfo.getRiverName());
          }
          if (_tmpPipeInfo.getCode() == null) {
            statement.bindNull(62);
          } else {
            statement.bindString(62, _tmpPipeInfo.getCode());
          }
          if (_tmpPipeInfo.getTonnage() == null) {
            statement.bindNull(63);
          } else {
            statement.bindDouble(63, _tmpPipeInfo.getTonnage());
          }
          if (_tmpPipeInfo.getLength() == null) {
            statement.bindNull(64);
          } else {
            statement.bindDouble(64, _tmpPipeInfo.getLength());
          }
          if (_tmpPipeInfo.getLongitude() == null) {
            statement.bindNull(65);
          } else {
            statement.bindDouble(65, _tmpPipeInfo.getLongitude());
          }
          if (_tmpPipeInfo.getLatitude() == null) {
            statement.bindNull(66);
          } else {
            statement.bindDouble(66, _tmpPipeInfo.getLatitude());
          }
          if (_tmpPipeInfo.getMaintenancePositionKm() == null) {
            statement.bindNull(67);
          } else {
            statement.bindLong(67, _tmpPipeInfo.getMaintenancePositionKm());
          }
          if (_tmpPipeInfo.getMaintenancePositionM() == null) {
            statement.bindNull(68);
          } else {
            statement.bindDouble(68, _tmpPipeInfo.getMaintenancePositionM());
          }
          // left_portal_is_inlet, index 69.
          final Integer _tmp_4 = _tmpPipeInfo.getLeftPortalIsInlet() == null ? null : (_tmpPipeInfo.getLeftPortalIsInlet() ? 1 : 0);
          if (_tmp_4 == null) {
            statement.bindNull(69);
          } else {
            statement.bindLong(69, _tmp_4);
          }
          if (_tmpPipeInfo.getSegmentBasisTypeId() == null) {
            statement.bindNull(70);
          } else {
            statement.bindLong(70, _tmpPipeInfo.getSegmentBasisTypeId());
          }
          if (_tmpPipeInfo.getSegmentBasisMaterialId() == null) {
            statement.bindNull(71);
          } else {
            statement.bindLong(71, _tmpPipeInfo.getSegmentBasisMaterialId());
          }
          if (_tmpPipeInfo.getSegmentBasisDepth() == null) {
            statement.bindNull(72);
          } else {
            statement.bindDouble(72, _tmpPipeInfo.getSegmentBasisDepth());
          }
          if (_tmpPipeInfo.getSegmentBaseTypeId() == null) {
            statement.bindNull(73);
          } else {
            statement.bindLong(73, _tmpPipeInfo.getSegmentBaseTypeId());
          }
          if (_tmpPipeInfo.getSegmentEarthTypeId() == null) {
            statement.bindNull(74);
          } else {
            statement.bindLong(74, _tmpPipeInfo.getSegmentEarthTypeId());
          }
          if (_tmpPipeInfo.getSegmentBottomFortificationId() == null) {
            statement.bindNull(75);
          } else {
            statement.bindLong(75, _tmpPipeInfo.getSegmentBottomFortificationId());
          }
        } else {
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
          statement.bindNull(57);
          statement.bindNull(58);
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
          statement.bindNull(62);
          statement.bindNull(63);
          statement.bindNull(64);
          statement.bindNull(65);
          statement.bindNull(66);
          statement.bindNull(67);
          statement.bindNull(68);
          statement.bindNull(69);
          statement.bindNull(70);
          statement.bindNull(71);
          statement.bindNull(72);
          statement.bindNull(73);
          statement.bindNull(74);
          statement.bindNull(75);
        }
        // The update half matches the row by the entity's id alone, bound here as the last
        // placeholder.
        statement.bindLong(76, entity.getId());
      }
    });
  }

  // Saves one entity with INSERT OR REPLACE and resumes the caller with the rowid of the written
  // row. For example, when id is the INTEGER PRIMARY KEY, an entity with id 5 replaces any
  // existing row 5 and returns 5.
  @Override
  public Object insert(final RoadWaterPipeTemplateEntity roadWaterPipe,
      final Continuation<? super Long> $completion) {
    // The true flag marks the callable as work that needs a transaction, so Room runs it on its
    // transaction dispatcher. The suspend call resumes with the callable's return value or
    // rethrows its exception through $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // An explicit transaction wraps the single insert. If anything throws before
        // setTransactionSuccessful, endTransaction in the finally block rolls the insert back.
        __db.beginTransaction();
        try {
          // insertAndReturnId binds the entity through the adapter's bind(), runs the INSERT OR
          // REPLACE and boxes the resulting rowid as a Long.
          final Long _result = __insertionAdapterOfRoadWaterPipeTemplateEntity.insertAndReturnId(roadWaterPipe);
          // Marks the transaction for commit. The commit itself happens in endTransaction.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Always runs. It commits after a successful insert and rolls back otherwise, and only
          // then does the value or exception reach the caller.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the row whose id matches the entity's id and completes with Unit. A missing row is not
  // an error.
  @Override
  public Object delete(final RoadWaterPipeTemplateEntity roadWaterPipe,
      final Continuation<? super Unit> $completion) {
    // Same transactional dispatch as insert, but the callable yields Unit because no count is
    // reported.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle() binds the entity's id into the DELETE and runs it once. The count of affected
          // rows is not returned to the caller.
          __deletionAdapterOfRoadWaterPipeTemplateEntity.handle(roadWaterPipe);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Overwrites every column of the row with the entity's id. If no row has that id, nothing
  // changes and the call still completes normally. A constraint violation throws, and the
  // transaction is then rolled back.
  @Override
  public Object update(final RoadWaterPipeTemplateEntity roadWaterPipe,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the UPDATE OR ABORT with all 76 placeholders bound. The number of rows changed is
          // discarded.
          __updateAdapterOfRoadWaterPipeTemplateEntity.handle(roadWaterPipe);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the row with the given id without needing an entity. The shared statement is acquired
  // before the transaction and released in an outer finally block, so it is returned whether the
  // delete commits or throws.
  @Override
  public Object deleteById(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire() hands out the compiled statement for this call's use until release(). If
        // another call already holds it, Room compiles a separate statement, so concurrent callers
        // do not overwrite each other's bindings.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // The id fills the only placeholder, index 1. An id that matches no row deletes nothing.
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete runs the DELETE and returns the number of rows affected. That
            // count is 0 or 1 when id is unique, and it is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing in the outer finally returns the statement for reuse after either a commit
          // or a rollback.
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties pipe_template in one transaction. An already empty table is not an error: the delete
  // changes zero rows and the call completes with Unit.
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
            // One DELETE without a WHERE clause, run inside the transaction so the whole table
            // empties or none of it does.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released after the transaction ends, so the next deleteAll can reuse the compiled
          // statement.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Inserts the template or, if the insert breaks a uniqueness rule, updates the existing row with
  // the same entity. Both attempts run inside one transaction, so whichever branch succeeds is
  // committed, and an error in either rolls everything back.
  @Override
  public Object upsert(final RoadWaterPipeTemplateEntity template,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The transaction spans the failed insert and the following update, so the two steps are
        // committed together.
        __db.beginTransaction();
        try {
          // upsertAndReturnId performs the insert-or-update and boxes its long result. After a
          // fresh insert, that result is the new rowid.
          final Long _result = __upsertionAdapterOfRoadWaterPipeTemplateEntity.upsertAndReturnId(template);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Loads one template by id, or null when no row has that id. The query is prepared and bound on
  // the calling thread and run by CoroutinesRoom on Room's query dispatcher. Cancelling the
  // coroutine also cancels the running query.
  @Override
  public Object selectById(final int id,
      final Continuation<? super RoadWaterPipeTemplateEntity> $completion) {
    // SELECT * returns every column, and the code below looks each one up by name, so the physical
    // column order of the table does not matter to this reader.
    final String _sql = "SELECT * FROM pipe_template WHERE id = ?";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument. It must be
    // released exactly once, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Passed into execute so that cancelling the coroutine can interrupt the SQLite query while it
    // runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction, because a single read needs none. The callable's result, or
    // null, becomes the suspend call's value.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RoadWaterPipeTemplateEntity>() {
      @Override
      @Nullable
      public RoadWaterPipeTemplateEntity call() throws Exception {
        // Runs the bound query. The cursor is closed in the finally block even when mapping a row
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per query. getColumnIndexOrThrow throws if
          // the result lacks a named column, so a schema that no longer matches fails here before
          // any row is mapped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSectionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "main_segment_section_type_id");
          final int _cursorIndexOfMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "main_segment_material_id");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "main_segment_length");
          final int _cursorIndexOfSpotCount = CursorUtil.getColumnIndexOrThrow(_cursor, "main_segment_spot_count");
          final int _cursorIndexOfThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "main_segment_thickness");
          final int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "main_segment_diameter");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "main_segment_height");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "main_segment_project_id");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "main_segment_volume");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "main_radius");
          final int _cursorIndexOfGap = CursorUtil.getColumnIndexOrThrow(_cursor, "main_gap");
          // The right Portal's nineteen columns. Their index variables carry no suffix, while the
          // left Portal's matching variables below end in _1.
          final int _cursorIndexOfPortalMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_material_id");
          final int _cursorIndexOfFoundationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_foundation_type_id");
          final int _cursorIndexOfPortalConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_square");
          final int _cursorIndexOfPortalConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_square");
          final int _cursorIndexOfPipeBedConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_id");
          final int _cursorIndexOfPipeBedConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_square");
          final int _cursorIndexOfPortalLinkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_link_type_id");
          final int _cursorIndexOfPortalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_type_id");
          final int _cursorIndexOfPortalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_width");
          final int _cursorIndexOfPortalTrumpetWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_width");
          final int _cursorIndexOfPortalTrumpetDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_depth");
          final int _cursorIndexOfPortalHeightAboveHole = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_height_above_hole");
          final int _cursorIndexOfElevatedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal");
          final int _cursorIndexOfElevatedPortalDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal_diameter");
          final int _cursorIndexOfDestroyedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "right_destroyed_portal");
          final int _cursorIndexOfOpenersThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "right_openers_thickness");
          final int _cursorIndexOfPortalThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_thickness");
          // The left Portal's columns: the same fields as the right ones, with _1 added to the
          // variable names to keep the two sets apart.
          final int _cursorIndexOfPortalMaterialId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_material_id");
          final int _cursorIndexOfFoundationTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_foundation_type_id");
          final int _cursorIndexOfPortalConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_square");
          final int _cursorIndexOfPortalConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_square");
          final int _cursorIndexOfPipeBedConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_id");
          final int _cursorIndexOfPipeBedConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_square");
          final int _cursorIndexOfPortalLinkTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_link_type_id");
          final int _cursorIndexOfPortalTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_type_id");
          final int _cursorIndexOfPortalWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_width");
          final int _cursorIndexOfPortalTrumpetWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_width");
          final int _cursorIndexOfPortalTrumpetDepth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_depth");
          final int _cursorIndexOfPortalHeightAboveHole_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_height_above_hole");
          final int _cursorIndexOfElevatedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal");
          final int _cursorIndexOfElevatedPortalDiameter_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal_diameter");
          final int _cursorIndexOfDestroyedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_destroyed_portal");
          final int _cursorIndexOfOpenersThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_openers_thickness");
          final int _cursorIndexOfPortalThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_thickness");
          // PipeInfo's twenty-four columns. Its `length` column gets _cursorIndexOfLength_1
          // because _cursorIndexOfLength already points at main_segment_length.
          final int _cursorIndexOfPlacementId = CursorUtil.getColumnIndexOrThrow(_cursor, "placement_id");
          final int _cursorIndexOfModeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "mode_type_id");
          final int _cursorIndexOfStreamTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type_id");
          final int _cursorIndexOfMainSegmentScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "main_segment_scheme");
          final int _cursorIndexOfIsolationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "isolation_type_id");
          final int _cursorIndexOfEmbankmentHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "embankment_height");
          final int _cursorIndexOfLengthWithPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "length_with_portals");
          final int _cursorIndexOfSlope = CursorUtil.getColumnIndexOrThrow(_cursor, "slope");
          final int _cursorIndexOfIntersectionAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "intersection_angle");
          final int _cursorIndexOfRiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "river_name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfTonnage = CursorUtil.getColumnIndexOrThrow(_cursor, "tonnage");
          final int _cursorIndexOfLength_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfMaintenancePositionKm = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenance_position_km");
          final int _cursorIndexOfMaintenancePositionM = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenance_position_m");
          final int _cursorIndexOfLeftPortalIsInlet = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_is_inlet");
          final int _cursorIndexOfSegmentBasisTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_basis_type_id");
          final int _cursorIndexOfSegmentBasisMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_basis_material_id");
          final int _cursorIndexOfSegmentBasisDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_basis_depth");
          final int _cursorIndexOfSegmentBaseTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_base_type_id");
          final int _cursorIndexOfSegmentEarthTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_earth_type_id");
          final int _cursorIndexOfSegmentBottomFortificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_bottom_fortification_id");
          final RoadWaterPipeTemplateEntity _result;
          // moveToFirst returns false for an empty result, which leads to a null return. If
          // several rows matched, only the first would be mapped.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // id has no null check because the entity holds it as a primitive int.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Every nullable column is tested with isNull before it is read, so SQL NULL becomes
            // Java null rather than 0 or an empty string.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpSectionTypeId;
            if (_cursor.isNull(_cursorIndexOfSectionTypeId)) {
              _tmpSectionTypeId = null;
            } else {
              // Integer columns are read with getInt and boxed. Double columns use getDouble, and
              // String columns use getString.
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
            // The right Portal is built only when at least one of its nineteen columns is not
            // NULL. For example, a row with just right_portal_width = 2.5 yields a Portal with
            // width 2.5 and eighteen nulls. A row with all nineteen columns NULL yields a null
            // right Portal.
            final Portal _tmpRight;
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
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfElevatedPortal)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfElevatedPortal);
              }
              // Converts the stored integer to a Boolean: NULL stays null, 0 becomes false, and
              // any other number, such as 1 or 2, becomes true.
              _tmpElevatedPortal = _tmp == null ? null : _tmp != 0;
              final Double _tmpElevatedPortalDiameter;
              if (_cursor.isNull(_cursorIndexOfElevatedPortalDiameter)) {
                _tmpElevatedPortalDiameter = null;
              } else {
                _tmpElevatedPortalDiameter = _cursor.getDouble(_cursorIndexOfElevatedPortalDiameter);
              }
              final Boolean _tmpDestroyedPortal;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDestroyedPortal)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfDestroyedPortal);
              }
              _tmpDestroyedPortal = _tmp_1 == null ? null : _tmp_1 != 0;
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
              // Portal's constructor is positional. The nineteen values are passed in the order of
              // the right_ columns, so any change to Portal's parameter order must be made in this
              // call and in every other Portal construction in the readers.
              _tmpRight = new Portal(_tmpPortalMaterialId,_tmpFoundationTypeId,_tmpPortalConsolidationSquare,_tmpPortalConsolidationId,_tmpSlopeConsolidationId,_tmpSlopeConsolidationSquare,_tmpPipeBedConsolidationId,_tmpPipeBedConsolidationSquare,_tmpPortalLinkTypeId,_tmpPortalTypeId,_tmpPortalWidth,_tmpPortalTrumpetWidth,_tmpPortalTrumpetDepth,_tmpPortalHeightAboveHole,_tmpElevatedPortal,_tmpElevatedPortalDiameter,_tmpDestroyedPortal,_tmpOpenersThickness,_tmpPortalThickness);
            } else {
              _tmpRight = null;
            }
            // Left Portal: the same all-NULL test and construction, applied to the left_ columns
            // through the _1 indexes.
            final Portal _tmpLeft;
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
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfElevatedPortal_1)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfElevatedPortal_1);
              }
              // Left elevated flag: NULL gives null, 0 gives false, and any other number gives
              // true.
              _tmpElevatedPortal_1 = _tmp_2 == null ? null : _tmp_2 != 0;
              final Double _tmpElevatedPortalDiameter_1;
              if (_cursor.isNull(_cursorIndexOfElevatedPortalDiameter_1)) {
                _tmpElevatedPortalDiameter_1 = null;
              } else {
                _tmpElevatedPortalDiameter_1 = _cursor.getDouble(_cursorIndexOfElevatedPortalDiameter_1);
              }
              final Boolean _tmpDestroyedPortal_1;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfDestroyedPortal_1)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfDestroyedPortal_1);
              }
              _tmpDestroyedPortal_1 = _tmp_3 == null ? null : _tmp_3 != 0;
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
              _tmpLeft = new Portal(_tmpPortalMaterialId_1,_tmpFoundationTypeId_1,_tmpPortalConsolidationSquare_1,_tmpPortalConsolidationId_1,_tmpSlopeConsolidationId_1,_tmpSlopeConsolidationSquare_1,_tmpPipeBedConsolidationId_1,_tmpPipeBedConsolidationSquare_1,_tmpPortalLinkTypeId_1,_tmpPortalTypeId_1,_tmpPortalWidth_1,_tmpPortalTrumpetWidth_1,_tmpPortalTrumpetDepth_1,_tmpPortalHeightAboveHole_1,_tmpElevatedPortal_1,_tmpElevatedPortalDiameter_1,_tmpDestroyedPortal_1,_tmpOpenersThickness_1,_tmpPortalThickness_1);
            } else {
              _tmpLeft = null;
            }
            // PipeInfo is null only when all twenty-four of its columns are NULL. Otherwise every
            // field is read and null-checked one by one, so a PipeInfo can come back with just one
            // field set.
            final PipeInfo _tmpPipeInfo;
            if (!(_cursor.isNull(_cursorIndexOfPlacementId) && _cursor.isNull(_cursorIndexOfModeTypeId) && _cursor.isNull(_cursorIndexOfStreamTypeId) && _cursor.isNull(_cursorIndexOfMainSegmentScheme) && _cursor.isNull(_cursorIndexOfIsolationTypeId) && _cursor.isNull(_cursorIndexOfEmbankmentHeight) && _cursor.isNull(_cursorIndexOfLengthWithPortal) && _cursor.isNull(_cursorIndexOfSlope) && _cursor.isNull(_cursorIndexOfIntersectionAngle) && _cursor.isNull(_cursorIndexOfRiverName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfTonnage) && _cursor.isNull(_cursorIndexOfLength_1) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfMaintenancePositionKm) && _cursor.isNull(_cursorIndexOfMaintenancePositionM) && _cursor.isNull(_cursorIndexOfLeftPortalIsInlet) && _cursor.isNull(_cursorIndexOfSegmentBasisTypeId) && _cursor.isNull(_cursorIndexOfSegmentBasisMaterialId) && _cursor.isNull(_cursorIndexOfSegmentBasisDepth) && _cursor.isNull(_cursorIndexOfSegmentBaseTypeId) && _cursor.isNull(_cursorIndexOfSegmentEarthTypeId) && _cursor.isNull(_cursorIndexOfSegmentBottomFortificationId))) {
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
              final Double _tmpLength_1;
              if (_cursor.isNull(_cursorIndexOfLength_1)) {
                _tmpLength_1 = null;
              } else {
                _tmpLength_1 = _cursor.getDouble(_cursorIndexOfLength_1);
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
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLeftPortalIsInlet)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfLeftPortalIsInlet);
              }
              // left_portal_is_inlet is converted with the same NULL, zero and non-zero rule as
              // the Portal flags.
              _tmpLeftPortalIsInlet = _tmp_4 == null ? null : _tmp_4 != 0;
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
              // Positional PipeInfo constructor. The argument order follows the PipeInfo columns
              // from placement_id to segment_bottom_fortification_id.
              _tmpPipeInfo = new PipeInfo(_tmpPlacementId,_tmpModeTypeId,_tmpStreamTypeId,_tmpMainSegmentScheme,_tmpIsolationTypeId,_tmpEmbankmentHeight,_tmpLengthWithPortal,_tmpSlope,_tmpIntersectionAngle,_tmpRiverName,_tmpCode,_tmpTonnage,_tmpLength_1,_tmpLongitude,_tmpLatitude,_tmpMaintenancePositionKm,_tmpMaintenancePositionM,_tmpLeftPortalIsInlet,_tmpSegmentBasisTypeId,_tmpSegmentBasisMaterialId,_tmpSegmentBasisDepth,_tmpSegmentBaseTypeId,_tmpSegmentEarthTypeId,_tmpSegmentBottomFortificationId);
            } else {
              _tmpPipeInfo = null;
            }
            // The entity constructor takes id, name, right, left, then the eleven main segment
            // values, then pipeInfo. That order differs from the column order, and any change to
            // the constructor must be mirrored here and in both list readers.
            _result = new RoadWaterPipeTemplateEntity(_tmpId,_tmpName,_tmpRight,_tmpLeft,_tmpSectionTypeId,_tmpMaterialId,_tmpLength,_tmpSpotCount,_tmpThickness,_tmpDiameter,_tmpHeight,_tmpProjectId,_tmpVolume,_tmpRadius,_tmpGap,_tmpPipeInfo);
          } else {
            // No row has that id, so the suspend call returns null, as the @Nullable on call()
            // allows.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released after this single run. The query
          // object is not touched again by this call.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up the id of the first template with the given name, or null if there is none. For
  // example, a table with name "B" stored in row 4 returns 4 for "B".
  @Override
  public Object selectIdByName(final String name, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT id FROM pipe_template WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL. In SQL, name = NULL is never true, so a null argument always
    // yields null, even when some rows have a NULL name.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs as a read without a transaction, with the cancellation signal attached.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Only the first row is read. With duplicate names and no ORDER BY, which of their ids
          // comes first is left to SQLite.
          if (_cursor.moveToFirst()) {
            // Column 0 is the only selected column, id. A NULL value there is returned as null.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            // An empty result also gives null, so the caller cannot tell a missing name from a
            // NULL id.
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

  // Returns a cold Flow that queries all templates when collected and queries again each time Room
  // reports pipe_template as changed. Each run emits a complete fresh list, not a diff.
  @Override
  public Flow<List<RoadWaterPipeTemplateEntity>> selectAllAsFlow() {
    final String _sql = "SELECT * FROM pipe_template";
    // The query object is acquired once here and shared by every run of the callable for the life
    // of the Flow. For that reason it is not released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room's invalidation tracker which table to watch. Writes to
    // pipe_template through this DAO's adapters mark it changed and trigger a new query. false
    // means no transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"pipe_template"}, new Callable<List<RoadWaterPipeTemplateEntity>>() {
      @Override
      @NonNull
      public List<RoadWaterPipeTemplateEntity> call() throws Exception {
        // Each emission opens a new cursor over the same bound query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up again on every emission, so each run maps its own cursor
          // by name.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSectionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "main_segment_section_type_id");
          final int _cursorIndexOfMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "main_segment_material_id");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "main_segment_length");
          final int _cursorIndexOfSpotCount = CursorUtil.getColumnIndexOrThrow(_cursor, "main_segment_spot_count");
          final int _cursorIndexOfThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "main_segment_thickness");
          final int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "main_segment_diameter");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "main_segment_height");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "main_segment_project_id");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "main_segment_volume");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "main_radius");
          final int _cursorIndexOfGap = CursorUtil.getColumnIndexOrThrow(_cursor, "main_gap");
          final int _cursorIndexOfPortalMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_material_id");
          final int _cursorIndexOfFoundationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_foundation_type_id");
          final int _cursorIndexOfPortalConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_square");
          final int _cursorIndexOfPortalConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_square");
          final int _cursorIndexOfPipeBedConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_id");
          final int _cursorIndexOfPipeBedConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_square");
          final int _cursorIndexOfPortalLinkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_link_type_id");
          final int _cursorIndexOfPortalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_type_id");
          final int _cursorIndexOfPortalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_width");
          final int _cursorIndexOfPortalTrumpetWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_width");
          final int _cursorIndexOfPortalTrumpetDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_depth");
          final int _cursorIndexOfPortalHeightAboveHole = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_height_above_hole");
          final int _cursorIndexOfElevatedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal");
          final int _cursorIndexOfElevatedPortalDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal_diameter");
          final int _cursorIndexOfDestroyedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "right_destroyed_portal");
          final int _cursorIndexOfOpenersThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "right_openers_thickness");
          final int _cursorIndexOfPortalThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_thickness");
          final int _cursorIndexOfPortalMaterialId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_material_id");
          final int _cursorIndexOfFoundationTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_foundation_type_id");
          final int _cursorIndexOfPortalConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_square");
          final int _cursorIndexOfPortalConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_square");
          final int _cursorIndexOfPipeBedConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_id");
          final int _cursorIndexOfPipeBedConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_square");
          final int _cursorIndexOfPortalLinkTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_link_type_id");
          final int _cursorIndexOfPortalTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_type_id");
          final int _cursorIndexOfPortalWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_width");
          final int _cursorIndexOfPortalTrumpetWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_width");
          final int _cursorIndexOfPortalTrumpetDepth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_depth");
          final int _cursorIndexOfPortalHeightAboveHole_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_height_above_hole");
          final int _cursorIndexOfElevatedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal");
          final int _cursorIndexOfElevatedPortalDiameter_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal_diameter");
          final int _cursorIndexOfDestroyedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_destroyed_portal");
          final int _cursorIndexOfOpenersThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_openers_thickness");
          final int _cursorIndexOfPortalThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_thickness");
          final int _cursorIndexOfPlacementId = CursorUtil.getColumnIndexOrThrow(_cursor, "placement_id");
          final int _cursorIndexOfModeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "mode_type_id");
          final int _cursorIndexOfStreamTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type_id");
          final int _cursorIndexOfMainSegmentScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "main_segment_scheme");
          final int _cursorIndexOfIsolationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "isolation_type_id");
          final int _cursorIndexOfEmbankmentHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "embankment_height");
          final int _cursorIndexOfLengthWithPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "length_with_portals");
          final int _cursorIndexOfSlope = CursorUtil.getColumnIndexOrThrow(_cursor, "slope");
          final int _cursorIndexOfIntersectionAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "intersection_angle");
          final int _cursorIndexOfRiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "river_name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfTonnage = CursorUtil.getColumnIndexOrThrow(_cursor, "tonnage");
          final int _cursorIndexOfLength_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfMaintenancePositionKm = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenance_position_km");
          final int _cursorIndexOfMaintenancePositionM = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenance_position_m");
          final int _cursorIndexOfLeftPortalIsInlet = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_is_inlet");
          final int _cursorIndexOfSegmentBasisTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_basis_type_id");
          final int _cursorIndexOfSegmentBasisMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_basis_material_id");
          final int _cursorIndexOfSegmentBasisDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_basis_depth");
          final int _cursorIndexOfSegmentBaseTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_base_type_id");
          final int _cursorIndexOfSegmentEarthTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_earth_type_id");
          final int _cursorIndexOfSegmentBottomFortificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_bottom_fortification_id");
          // The list is sized to the row count. An empty table gives an empty list, never null.
          final List<RoadWaterPipeTemplateEntity> _result = new ArrayList<RoadWaterPipeTemplateEntity>(_cursor.getCount());
          // Starting from before the first row, moveToNext visits every row once, in the order
          // SQLite returns them; with no ORDER BY, that order is not guaranteed.
          while (_cursor.moveToNext()) {
            final RoadWaterPipeTemplateEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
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
            // For each row, the right Portal, left Portal and PipeInfo are each null when all of
            // their columns are NULL, the same rule as in selectById.
            final Portal _tmpRight;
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
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfElevatedPortal)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfElevatedPortal);
              }
              // Right elevated flag for this row: NULL gives null, 0 gives false, and any other
              // number gives true.
              _tmpElevatedPortal = _tmp == null ? null : _tmp != 0;
              final Double _tmpElevatedPortalDiameter;
              if (_cursor.isNull(_cursorIndexOfElevatedPortalDiameter)) {
                _tmpElevatedPortalDiameter = null;
              } else {
                _tmpElevatedPortalDiameter = _cursor.getDouble(_cursorIndexOfElevatedPortalDiameter);
              }
              final Boolean _tmpDestroyedPortal;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDestroyedPortal)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfDestroyedPortal);
              }
              _tmpDestroyedPortal = _tmp_1 == null ? null : _tmp_1 != 0;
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
              _tmpRight = new Portal(_tmpPortalMaterialId,_tmpFoundationTypeId,_tmpPortalConsolidationSquare,_tmpPortalConsolidationId,_tmpSlopeConsolidationId,_tmpSlopeConsolidationSquare,_tmpPipeBedConsolidationId,_tmpPipeBedConsolidationSquare,_tmpPortalLinkTypeId,_tmpPortalTypeId,_tmpPortalWidth,_tmpPortalTrumpetWidth,_tmpPortalTrumpetDepth,_tmpPortalHeightAboveHole,_tmpElevatedPortal,_tmpElevatedPortalDiameter,_tmpDestroyedPortal,_tmpOpenersThickness,_tmpPortalThickness);
            } else {
              _tmpRight = null;
            }
            // Left Portal for the current row, built from the _1 indexes.
            final Portal _tmpLeft;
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
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfElevatedPortal_1)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfElevatedPortal_1);
              }
              _tmpElevatedPortal_1 = _tmp_2 == null ? null : _tmp_2 != 0;
              final Double _tmpElevatedPortalDiameter_1;
              if (_cursor.isNull(_cursorIndexOfElevatedPortalDiameter_1)) {
                _tmpElevatedPortalDiameter_1 = null;
              } else {
                _tmpElevatedPortalDiameter_1 = _cursor.getDouble(_cursorIndexOfElevatedPortalDiameter_1);
              }
              final Boolean _tmpDestroyedPortal_1;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfDestroyedPortal_1)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfDestroyedPortal_1);
              }
              _tmpDestroyedPortal_1 = _tmp_3 == null ? null : _tmp_3 != 0;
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
              _tmpLeft = new Portal(_tmpPortalMaterialId_1,_tmpFoundationTypeId_1,_tmpPortalConsolidationSquare_1,_tmpPortalConsolidationId_1,_tmpSlopeConsolidationId_1,_tmpSlopeConsolidationSquare_1,_tmpPipeBedConsolidationId_1,_tmpPipeBedConsolidationSquare_1,_tmpPortalLinkTypeId_1,_tmpPortalTypeId_1,_tmpPortalWidth_1,_tmpPortalTrumpetWidth_1,_tmpPortalTrumpetDepth_1,_tmpPortalHeightAboveHole_1,_tmpElevatedPortal_1,_tmpElevatedPortalDiameter_1,_tmpDestroyedPortal_1,_tmpOpenersThickness_1,_tmpPortalThickness_1);
            } else {
              _tmpLeft = null;
            }
            // PipeInfo for the current row. All twenty-four columns are tested for NULL before any
            // is read.
            final PipeInfo _tmpPipeInfo;
            if (!(_cursor.isNull(_cursorIndexOfPlacementId) && _cursor.isNull(_cursorIndexOfModeTypeId) && _cursor.isNull(_cursorIndexOfStreamTypeId) && _cursor.isNull(_cursorIndexOfMainSegmentScheme) && _cursor.isNull(_cursorIndexOfIsolationTypeId) && _cursor.isNull(_cursorIndexOfEmbankmentHeight) && _cursor.isNull(_cursorIndexOfLengthWithPortal) && _cursor.isNull(_cursorIndexOfSlope) && _cursor.isNull(_cursorIndexOfIntersectionAngle) && _cursor.isNull(_cursorIndexOfRiverName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfTonnage) && _cursor.isNull(_cursorIndexOfLength_1) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfMaintenancePositionKm) && _cursor.isNull(_cursorIndexOfMaintenancePositionM) && _cursor.isNull(_cursorIndexOfLeftPortalIsInlet) && _cursor.isNull(_cursorIndexOfSegmentBasisTypeId) && _cursor.isNull(_cursorIndexOfSegmentBasisMaterialId) && _cursor.isNull(_cursorIndexOfSegmentBasisDepth) && _cursor.isNull(_cursorIndexOfSegmentBaseTypeId) && _cursor.isNull(_cursorIndexOfSegmentEarthTypeId) && _cursor.isNull(_cursorIndexOfSegmentBottomFortificationId))) {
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
              final Double _tmpLength_1;
              if (_cursor.isNull(_cursorIndexOfLength_1)) {
                _tmpLength_1 = null;
              } else {
                _tmpLength_1 = _cursor.getDouble(_cursorIndexOfLength_1);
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
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLeftPortalIsInlet)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfLeftPortalIsInlet);
              }
              _tmpLeftPortalIsInlet = _tmp_4 == null ? null : _tmp_4 != 0;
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
              _tmpPipeInfo = new PipeInfo(_tmpPlacementId,_tmpModeTypeId,_tmpStreamTypeId,_tmpMainSegmentScheme,_tmpIsolationTypeId,_tmpEmbankmentHeight,_tmpLengthWithPortal,_tmpSlope,_tmpIntersectionAngle,_tmpRiverName,_tmpCode,_tmpTonnage,_tmpLength_1,_tmpLongitude,_tmpLatitude,_tmpMaintenancePositionKm,_tmpMaintenancePositionM,_tmpLeftPortalIsInlet,_tmpSegmentBasisTypeId,_tmpSegmentBasisMaterialId,_tmpSegmentBasisDepth,_tmpSegmentBaseTypeId,_tmpSegmentEarthTypeId,_tmpSegmentBottomFortificationId);
            } else {
              _tmpPipeInfo = null;
            }
            // The same positional entity constructor as in selectById: id, name, right, left, the
            // main segment values, then pipeInfo.
            _item = new RoadWaterPipeTemplateEntity(_tmpId,_tmpName,_tmpRight,_tmpLeft,_tmpSectionTypeId,_tmpMaterialId,_tmpLength,_tmpSpotCount,_tmpThickness,_tmpDiameter,_tmpHeight,_tmpProjectId,_tmpVolume,_tmpRadius,_tmpGap,_tmpPipeInfo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each emission. The query stays acquired for the next
          // change notification.
          _cursor.close();
        }
      }

      // finalize() releases the pooled query when the garbage collector reclaims the callable,
      // which happens once nothing references the Flow's callable any more.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads every template once as a list. Unlike selectAllAsFlow, it runs a single time, releases
  // its query afterwards and does not watch the table.
  @Override
  public Object selectAll(
      final Continuation<? super List<RoadWaterPipeTemplateEntity>> $completion) {
    final String _sql = "SELECT * FROM pipe_template";
    // Zero arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A cancellable read with no transaction. The list becomes the suspend call's value.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RoadWaterPipeTemplateEntity>>() {
      @Override
      @NonNull
      public List<RoadWaterPipeTemplateEntity> call() throws Exception {
        // The cursor is opened on Room's query dispatcher and closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSectionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "main_segment_section_type_id");
          final int _cursorIndexOfMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "main_segment_material_id");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "main_segment_length");
          final int _cursorIndexOfSpotCount = CursorUtil.getColumnIndexOrThrow(_cursor, "main_segment_spot_count");
          final int _cursorIndexOfThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "main_segment_thickness");
          final int _cursorIndexOfDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "main_segment_diameter");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "main_segment_height");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "main_segment_project_id");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "main_segment_volume");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "main_radius");
          final int _cursorIndexOfGap = CursorUtil.getColumnIndexOrThrow(_cursor, "main_gap");
          final int _cursorIndexOfPortalMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_material_id");
          final int _cursorIndexOfFoundationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_foundation_type_id");
          final int _cursorIndexOfPortalConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_square");
          final int _cursorIndexOfPortalConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_square");
          final int _cursorIndexOfPipeBedConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_id");
          final int _cursorIndexOfPipeBedConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_square");
          final int _cursorIndexOfPortalLinkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_link_type_id");
          final int _cursorIndexOfPortalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_type_id");
          final int _cursorIndexOfPortalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_width");
          final int _cursorIndexOfPortalTrumpetWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_width");
          final int _cursorIndexOfPortalTrumpetDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_depth");
          final int _cursorIndexOfPortalHeightAboveHole = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_height_above_hole");
          final int _cursorIndexOfElevatedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal");
          final int _cursorIndexOfElevatedPortalDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal_diameter");
          final int _cursorIndexOfDestroyedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "right_destroyed_portal");
          final int _cursorIndexOfOpenersThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "right_openers_thickness");
          final int _cursorIndexOfPortalThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_thickness");
          final int _cursorIndexOfPortalMaterialId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_material_id");
          final int _cursorIndexOfFoundationTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_foundation_type_id");
          final int _cursorIndexOfPortalConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_square");
          final int _cursorIndexOfPortalConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_square");
          final int _cursorIndexOfPipeBedConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_id");
          final int _cursorIndexOfPipeBedConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_square");
          final int _cursorIndexOfPortalLinkTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_link_type_id");
          final int _cursorIndexOfPortalTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_type_id");
          final int _cursorIndexOfPortalWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_width");
          final int _cursorIndexOfPortalTrumpetWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_width");
          final int _cursorIndexOfPortalTrumpetDepth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_depth");
          final int _cursorIndexOfPortalHeightAboveHole_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_height_above_hole");
          final int _cursorIndexOfElevatedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal");
          final int _cursorIndexOfElevatedPortalDiameter_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal_diameter");
          final int _cursorIndexOfDestroyedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_destroyed_portal");
          final int _cursorIndexOfOpenersThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_openers_thickness");
          final int _cursorIndexOfPortalThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_thickness");
          final int _cursorIndexOfPlacementId = CursorUtil.getColumnIndexOrThrow(_cursor, "placement_id");
          final int _cursorIndexOfModeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "mode_type_id");
          final int _cursorIndexOfStreamTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type_id");
          final int _cursorIndexOfMainSegmentScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "main_segment_scheme");
          final int _cursorIndexOfIsolationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "isolation_type_id");
          final int _cursorIndexOfEmbankmentHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "embankment_height");
          final int _cursorIndexOfLengthWithPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "length_with_portals");
          final int _cursorIndexOfSlope = CursorUtil.getColumnIndexOrThrow(_cursor, "slope");
          final int _cursorIndexOfIntersectionAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "intersection_angle");
          final int _cursorIndexOfRiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "river_name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfTonnage = CursorUtil.getColumnIndexOrThrow(_cursor, "tonnage");
          final int _cursorIndexOfLength_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfMaintenancePositionKm = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenance_position_km");
          final int _cursorIndexOfMaintenancePositionM = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenance_position_m");
          final int _cursorIndexOfLeftPortalIsInlet = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_is_inlet");
          final int _cursorIndexOfSegmentBasisTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_basis_type_id");
          final int _cursorIndexOfSegmentBasisMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_basis_material_id");
          final int _cursorIndexOfSegmentBasisDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_basis_depth");
          final int _cursorIndexOfSegmentBaseTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_base_type_id");
          final int _cursorIndexOfSegmentEarthTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_earth_type_id");
          final int _cursorIndexOfSegmentBottomFortificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_bottom_fortification_id");
          // The list is sized to the row count, so an empty table gives an empty list.
          final List<RoadWaterPipeTemplateEntity> _result = new ArrayList<RoadWaterPipeTemplateEntity>(_cursor.getCount());
          // One entity per row, mapped with the same rules as selectAllAsFlow.
          while (_cursor.moveToNext()) {
            final RoadWaterPipeTemplateEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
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
            // The right Portal is built only if at least one right_ column is not NULL; otherwise
            // it is null.
            final Portal _tmpRight;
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
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfElevatedPortal)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfElevatedPortal);
              }
              // Right elevated flag: any non-zero number becomes true.
              _tmpElevatedPortal = _tmp == null ? null : _tmp != 0;
              final Double _tmpElevatedPortalDiameter;
              if (_cursor.isNull(_cursorIndexOfElevatedPortalDiameter)) {
                _tmpElevatedPortalDiameter = null;
              } else {
                _tmpElevatedPortalDiameter = _cursor.getDouble(_cursorIndexOfElevatedPortalDiameter);
              }
              final Boolean _tmpDestroyedPortal;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDestroyedPortal)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfDestroyedPortal);
              }
              _tmpDestroyedPortal = _tmp_1 == null ? null : _tmp_1 != 0;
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
              _tmpRight = new Portal(_tmpPortalMaterialId,_tmpFoundationTypeId,_tmpPortalConsolidationSquare,_tmpPortalConsolidationId,_tmpSlopeConsolidationId,_tmpSlopeConsolidationSquare,_tmpPipeBedConsolidationId,_tmpPipeBedConsolidationSquare,_tmpPortalLinkTypeId,_tmpPortalTypeId,_tmpPortalWidth,_tmpPortalTrumpetWidth,_tmpPortalTrumpetDepth,_tmpPortalHeightAboveHole,_tmpElevatedPortal,_tmpElevatedPortalDiameter,_tmpDestroyedPortal,_tmpOpenersThickness,_tmpPortalThickness);
            } else {
              _tmpRight = null;
            }
            // The left Portal is built only if at least one left_ column is not NULL.
            final Portal _tmpLeft;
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
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfElevatedPortal_1)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfElevatedPortal_1);
              }
              _tmpElevatedPortal_1 = _tmp_2 == null ? null : _tmp_2 != 0;
              final Double _tmpElevatedPortalDiameter_1;
              if (_cursor.isNull(_cursorIndexOfElevatedPortalDiameter_1)) {
                _tmpElevatedPortalDiameter_1 = null;
              } else {
                _tmpElevatedPortalDiameter_1 = _cursor.getDouble(_cursorIndexOfElevatedPortalDiameter_1);
              }
              final Boolean _tmpDestroyedPortal_1;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfDestroyedPortal_1)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfDestroyedPortal_1);
              }
              _tmpDestroyedPortal_1 = _tmp_3 == null ? null : _tmp_3 != 0;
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
              _tmpLeft = new Portal(_tmpPortalMaterialId_1,_tmpFoundationTypeId_1,_tmpPortalConsolidationSquare_1,_tmpPortalConsolidationId_1,_tmpSlopeConsolidationId_1,_tmpSlopeConsolidationSquare_1,_tmpPipeBedConsolidationId_1,_tmpPipeBedConsolidationSquare_1,_tmpPortalLinkTypeId_1,_tmpPortalTypeId_1,_tmpPortalWidth_1,_tmpPortalTrumpetWidth_1,_tmpPortalTrumpetDepth_1,_tmpPortalHeightAboveHole_1,_tmpElevatedPortal_1,_tmpElevatedPortalDiameter_1,_tmpDestroyedPortal_1,_tmpOpenersThickness_1,_tmpPortalThickness_1);
            } else {
              _tmpLeft = null;
            }
            // PipeInfo is built only if at least one of its twenty-four columns is not NULL.
            final PipeInfo _tmpPipeInfo;
            if (!(_cursor.isNull(_cursorIndexOfPlacementId) && _cursor.isNull(_cursorIndexOfModeTypeId) && _cursor.isNull(_cursorIndexOfStreamTypeId) && _cursor.isNull(_cursorIndexOfMainSegmentScheme) && _cursor.isNull(_cursorIndexOfIsolationTypeId) && _cursor.isNull(_cursorIndexOfEmbankmentHeight) && _cursor.isNull(_cursorIndexOfLengthWithPortal) && _cursor.isNull(_cursorIndexOfSlope) && _cursor.isNull(_cursorIndexOfIntersectionAngle) && _cursor.isNull(_cursorIndexOfRiverName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfTonnage) && _cursor.isNull(_cursorIndexOfLength_1) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfMaintenancePositionKm) && _cursor.isNull(_cursorIndexOfMaintenancePositionM) && _cursor.isNull(_cursorIndexOfLeftPortalIsInlet) && _cursor.isNull(_cursorIndexOfSegmentBasisTypeId) && _cursor.isNull(_cursorIndexOfSegmentBasisMaterialId) && _cursor.isNull(_cursorIndexOfSegmentBasisDepth) && _cursor.isNull(_cursorIndexOfSegmentBaseTypeId) && _cursor.isNull(_cursorIndexOfSegmentEarthTypeId) && _cursor.isNull(_cursorIndexOfSegmentBottomFortificationId))) {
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
              final Double _tmpLength_1;
              if (_cursor.isNull(_cursorIndexOfLength_1)) {
                _tmpLength_1 = null;
              } else {
                _tmpLength_1 = _cursor.getDouble(_cursorIndexOfLength_1);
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
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLeftPortalIsInlet)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfLeftPortalIsInlet);
              }
              // left_portal_is_inlet: NULL gives null, 0 gives false, and any other number gives
              // true.
              _tmpLeftPortalIsInlet = _tmp_4 == null ? null : _tmp_4 != 0;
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
              _tmpPipeInfo = new PipeInfo(_tmpPlacementId,_tmpModeTypeId,_tmpStreamTypeId,_tmpMainSegmentScheme,_tmpIsolationTypeId,_tmpEmbankmentHeight,_tmpLengthWithPortal,_tmpSlope,_tmpIntersectionAngle,_tmpRiverName,_tmpCode,_tmpTonnage,_tmpLength_1,_tmpLongitude,_tmpLatitude,_tmpMaintenancePositionKm,_tmpMaintenancePositionM,_tmpLeftPortalIsInlet,_tmpSegmentBasisTypeId,_tmpSegmentBasisMaterialId,_tmpSegmentBasisDepth,_tmpSegmentBaseTypeId,_tmpSegmentEarthTypeId,_tmpSegmentBottomFortificationId);
            } else {
              _tmpPipeInfo = null;
            }
            // The entity is assembled in constructor order, not column order.
            _item = new RoadWaterPipeTemplateEntity(_tmpId,_tmpName,_tmpRight,_tmpLeft,_tmpSectionTypeId,_tmpMaterialId,_tmpLength,_tmpSpotCount,_tmpThickness,_tmpDiameter,_tmpHeight,_tmpProjectId,_tmpVolume,_tmpRadius,_tmpGap,_tmpPipeInfo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object is released after the single run, unlike in the Flow version.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the name of the template with the given id. It returns null both when no row has that
  // id and when the row's name is NULL.
  @Override
  public Object selectNameById(final int id, final Continuation<? super String> $completion) {
    final String _sql = "SELECT name FROM pipe_template WHERE id = ?";
    // One argument: the id, bound at index 1 on the next line.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @NonNull
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Only the first row is considered. An empty result gives null.
          if (_cursor.moveToFirst()) {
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

  // Returns every template's name, one list entry per row, including null entries for rows whose
  // name is NULL. The order is whatever SQLite returns, because the query has no ORDER BY.
  @Override
  public Object selectTemplateName(final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT name FROM pipe_template";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count, so zero rows gives an empty list.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // NULL names are kept as null entries rather than skipped, so the list length always
            // equals the row count.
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

  // Returns an empty list because no column here needs a type converter. Every field maps directly
  // to a String, an int, an Integer, a Double or a Boolean stored as an integer.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
