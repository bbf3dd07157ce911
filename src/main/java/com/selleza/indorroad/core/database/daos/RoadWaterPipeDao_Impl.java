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
import com.selleza.indorroad.core.database.entities.DefectPipeEntity;
import com.selleza.indorroad.core.database.entities.MainSegmentEntity;
import com.selleza.indorroad.core.database.entities.PipeGnssPointEntity;
import com.selleza.indorroad.core.database.entities.RoadWaterPipeEntity;
import com.selleza.indorroad.core.database.entities.SegmentEntity;
import com.selleza.indorroad.core.database.entities.SynchronizationResultEntity;
import com.selleza.indorroad.core.database.entities.SynchronizeEntity;
import com.selleza.indorroad.core.database.entities.embedded.AdditionalPipeInfo;
import com.selleza.indorroad.core.database.entities.embedded.PipeInfo;
import com.selleza.indorroad.core.database.entities.embedded.Portal;
import com.selleza.indorroad.core.database.entities.nested.MainSegmentWithAdditionalSegments;
import com.selleza.indorroad.core.database.entities.nested.PipeExport;
import com.selleza.indorroad.core.database.entities.nested.PipeWithMainSegment;
import com.selleza.indorroad.core.database.entities.nested.PipeWithSegmentsDefects;
import com.selleza.indorroad.core.database.entities.nested.PipeWithSynchronizationResult;
import com.selleza.indorroad.core.database.utility.DbConverters;
import com.selleza.indorroad.core.model.DefectPortalPositionType;
import com.selleza.indorroad.core.model.PointType;
import java.lang.Boolean;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoadWaterPipeDao_Impl implements RoadWaterPipeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoadWaterPipeEntity> __insertionAdapterOfRoadWaterPipeEntity;

  private final EntityDeletionOrUpdateAdapter<RoadWaterPipeEntity> __deletionAdapterOfRoadWaterPipeEntity;

  private final EntityDeletionOrUpdateAdapter<RoadWaterPipeEntity> __updateAdapterOfRoadWaterPipeEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByExternalId;

  private final EntityUpsertionAdapter<RoadWaterPipeEntity> __upsertionAdapterOfRoadWaterPipeEntity;

  public RoadWaterPipeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoadWaterPipeEntity = new EntityInsertionAdapter<RoadWaterPipeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `pipe` (`id`,`project_id`,`survey_id`,`position`,`local_road_id`,`link_id`,`link_external_id`,`short_geometry_description`,`external_id`,`updated_ts`,`info_object_id`,`placement_id`,`mode_type_id`,`stream_type_id`,`main_segment_scheme`,`isolation_type_id`,`embankment_height`,`length_with_portals`,`slope`,`intersection_angle`,`river_name`,`code`,`tonnage`,`length`,`longitude`,`latitude`,`maintenance_position_km`,`maintenance_position_m`,`left_portal_is_inlet`,`segment_basis_type_id`,`segment_basis_material_id`,`segment_basis_depth`,`segment_base_type_id`,`segment_earth_type_id`,`segment_bottom_fortification_id`,`left_portal_material_id`,`left_portal_foundation_type_id`,`left_portal_consolidation_square`,`left_portal_consolidation_id`,`left_slope_consolidation_id`,`left_slope_consolidation_square`,`left_pipe_bed_consolidation_id`,`left_pipe_bed_consolidation_square`,`left_portal_link_type_id`,`left_portal_type_id`,`left_portal_width`,`left_portal_trumpet_width`,`left_portal_trumpet_depth`,`left_portal_height_above_hole`,`left_elevated_portal`,`left_elevated_portal_diameter`,`left_destroyed_portal`,`left_openers_thickness`,`left_portal_thickness`,`right_portal_material_id`,`right_portal_foundation_type_id`,`right_portal_consolidation_square`,`right_portal_consolidation_id`,`right_slope_consolidation_id`,`right_slope_consolidation_square`,`right_pipe_bed_consolidation_id`,`right_pipe_bed_consolidation_square`,`right_portal_link_type_id`,`right_portal_type_id`,`right_portal_width`,`right_portal_trumpet_width`,`right_portal_trumpet_depth`,`right_portal_height_above_hole`,`right_elevated_portal`,`right_elevated_portal_diameter`,`right_destroyed_portal`,`right_openers_thickness`,`right_portal_thickness`,`checked`,`not_found`,`notes`,`number`,`state_pipe_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoadWaterPipeEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getProjectId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProjectId());
        }
        if (entity.getSurveyId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getSurveyId());
        }
        statement.bindDouble(4, entity.getPosition());
        if (entity.getLocalRoadId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getLocalRoadId());
        }
        if (entity.getLinkId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLinkId());
        }
        final String _tmp = DbConverters.INSTANCE.uuidToString(entity.getLinkExternalId());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        if (entity.getShortGeometryDescription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getShortGeometryDescription());
        }
        final String _tmp_1 = DbConverters.INSTANCE.uuidToString(entity.getExternalId());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        final Long _tmp_2 = DbConverters.INSTANCE.zonedDateToString(entity.getUpdatedTs());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        if (entity.getInfoObjectId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getInfoObjectId());
        }
        final PipeInfo _tmpPipeInfo = entity.getPipeInfo();
        if (_tmpPipeInfo != null) {
          if (_tmpPipeInfo.getPlacementId() == null) {
            statement.bindNull(12);
          } else {
            statement.bindLong(12, _tmpPipeInfo.getPlacementId());
          }
          if (_tmpPipeInfo.getModeTypeId() == null) {
            statement.bindNull(13);
          } else {
            statement.bindLong(13, _tmpPipeInfo.getModeTypeId());
          }
          if (_tmpPipeInfo.getStreamTypeId() == null) {
            statement.bindNull(14);
          } else {
            statement.bindLong(14, _tmpPipeInfo.getStreamTypeId());
          }
          if (_tmpPipeInfo.getMainSegmentScheme() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpPipeInfo.getMainSegmentScheme());
          }
          if (_tmpPipeInfo.getIsolationTypeId() == null) {
            statement.bindNull(16);
          } else {
            statement.bindLong(16, _tmpPipeInfo.getIsolationTypeId());
          }
          if (_tmpPipeInfo.getEmbankmentHeight() == null) {
            statement.bindNull(17);
          } else {
            statement.bindDouble(17, _tmpPipeInfo.getEmbankmentHeight());
          }
          if (_tmpPipeInfo.getLengthWithPortal() == null) {
            statement.bindNull(18);
          } else {
            statement.bindDouble(18, _tmpPipeInfo.getLengthWithPortal());
          }
          if (_tmpPipeInfo.getSlope() == null) {
            statement.bindNull(19);
          } else {
            statement.bindDouble(19, _tmpPipeInfo.getSlope());
          }
          if (_tmpPipeInfo.getIntersectionAngle() == null) {
            statement.bindNull(20);
          } else {
            statement.bindDouble(20, _tmpPipeInfo.getIntersectionAngle());
          }
          if (_tmpPipeInfo.getRiverName() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpPipeInfo.getRiverName());
          }
          if (_tmpPipeInfo.getCode() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpPipeInfo.getCode());
          }
          if (_tmpPipeInfo.getTonnage() == null) {
            statement.bindNull(23);
          } else {
            statement.bindDouble(23, _tmpPipeInfo.getTonnage());
          }
          if (_tmpPipeInfo.getLength() == null) {
            statement.bindNull(24);
          } else {
            statement.bindDouble(24, _tmpPipeInfo.getLength());
          }
          if (_tmpPipeInfo.getLongitude() == null) {
            statement.bindNull(25);
          } else {
            statement.bindDouble(25, _tmpPipeInfo.getLongitude());
          }
          if (_tmpPipeInfo.getLatitude() == null) {
            statement.bindNull(26);
          } else {
            statement.bindDouble(26, _tmpPipeInfo.getLatitude());
          }
          if (_tmpPipeInfo.getMaintenancePositionKm() == null) {
            statement.bindNull(27);
          } else {
            statement.bindLong(27, _tmpPipeInfo.getMaintenancePositionKm());
          }
          if (_tmpPipeInfo.getMaintenancePositionM() == null) {
            statement.bindNull(28);
          } else {
            statement.bindDouble(28, _tmpPipeInfo.getMaintenancePositionM());
          }
          final Integer _tmp_3 = _tmpPipeInfo.getLeftPortalIsInlet() == null ? null : (_tmpPipeInfo.getLeftPortalIsInlet() ? 1 : 0);
          if (_tmp_3 == null) {
            statement.bindNull(29);
          } else {
            statement.bindLong(29, _tmp_3);
          }
          if (_tmpPipeInfo.getSegmentBasisTypeId() == null) {
            statement.bindNull(30);
          } else {
            statement.bindLong(30, _tmpPipeInfo.getSegmentBasisTypeId());
          }
          if (_tmpPipeInfo.getSegmentBasisMaterialId() == null) {
            statement.bindNull(31);
          } else {
            statement.bindLong(31, _tmpPipeInfo.getSegmentBasisMaterialId());
          }
          if (_tmpPipeInfo.getSegmentBasisDepth() == null) {
            statement.bindNull(32);
          } else {
            statement.bindDouble(32, _tmpPipeInfo.getSegmentBasisDepth());
          }
          if (_tmpPipeInfo.getSegmentBaseTypeId() == null) {
            statement.bindNull(33);
          } else {
            statement.bindLong(33, _tmpPipeInfo.getSegmentBaseTypeId());
          }
          if (_tmpPipeInfo.getSegmentEarthTypeId() == null) {
            statement.bindNull(34);
          } else {
            statement.bindLong(34, _tmpPipeInfo.getSegmentEarthTypeId());
          }
          if (_tmpPipeInfo.getSegmentBottomFortificationId() == null) {
            statement.bindNull(35);
          } else {
            statement.bindLong(35, _tmpPipeInfo.getSegmentBottomFortificationId());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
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
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
        }
        final Portal _tmpLeftPortal = entity.getLeftPortal();
        if (_tmpLeftPortal != null) {
          if (_tmpLeftPortal.getPortalMaterialId() == null) {
            statement.bindNull(36);
          } else {
            statement.bindLong(36, _tmpLeftPortal.getPortalMaterialId());
          }
          if (_tmpLeftPortal.getFoundationTypeId() == null) {
            statement.bindNull(37);
          } else {
            statement.bindLong(37, _tmpLeftPortal.getFoundationTypeId());
          }
          if (_tmpLeftPortal.getPortalConsolidationSquare() == null) {
            statement.bindNull(38);
          } else {
            statement.bindDouble(38, _tmpLeftPortal.getPortalConsolidationSquare());
          }
          if (_tmpLeftPortal.getPortalConsolidationId() == null) {
            statement.bindNull(39);
          } else {
            statement.bindLong(39, _tmpLeftPortal.getPortalConsolidationId());
          }
          if (_tmpLeftPortal.getSlopeConsolidationId() == null) {
            statement.bindNull(40);
          } else {
            statement.bindLong(40, _tmpLeftPortal.getSlopeConsolidationId());
          }
          if (_tmpLeftPortal.getSlopeConsolidationSquare() == null) {
            statement.bindNull(41);
          } else {
            statement.bindDouble(41, _tmpLeftPortal.getSlopeConsolidationSquare());
          }
          if (_tmpLeftPortal.getPipeBedConsolidationId() == null) {
            statement.bindNull(42);
          } else {
            statement.bindLong(42, _tmpLeftPortal.getPipeBedConsolidationId());
          }
          if (_tmpLeftPortal.getPipeBedConsolidationSquare() == null) {
            statement.bindNull(43);
          } else {
            statement.bindDouble(43, _tmpLeftPortal.getPipeBedConsolidationSquare());
          }
          if (_tmpLeftPortal.getPortalLinkTypeId() == null) {
            statement.bindNull(44);
          } else {
            statement.bindLong(44, _tmpLeftPortal.getPortalLinkTypeId());
          }
          if (_tmpLeftPortal.getPortalTypeId() == null) {
            statement.bindNull(45);
          } else {
            statement.bindLong(45, _tmpLeftPortal.getPortalTypeId());
          }
          if (_tmpLeftPortal.getPortalWidth() == null) {
            statement.bindNull(46);
          } else {
            statement.bindDouble(46, _tmpLeftPortal.getPortalWidth());
          }
          if (_tmpLeftPortal.getPortalTrumpetWidth() == null) {
            statement.bindNull(47);
          } else {
            statement.bindDouble(47, _tmpLeftPortal.getPortalTrumpetWidth());
          }
          if (_tmpLeftPortal.getPortalTrumpetDepth() == null) {
            statement.bindNull(48);
          } else {
            statement.bindDouble(48, _tmpLeftPortal.getPortalTrumpetDepth());
          }
          if (_tmpLeftPortal.getPortalHeightAboveHole() == null) {
            statement.bindNull(49);
          } else {
            statement.bindDouble(49, _tmpLeftPortal.getPortalHeightAboveHole());
          }
          final Integer _tmp_4 = _tmpLeftPortal.getElevatedPortal() == null ? null : (_tmpLeftPortal.getElevatedPortal() ? 1 : 0);
          if (_tmp_4 == null) {
            statement.bindNull(50);
          } else {
            statement.bindLong(50, _tmp_4);
          }
          if (_tmpLeftPortal.getElevatedPortalDiameter() == null) {
            statement.bindNull(51);
          } else {
            statement.bindDouble(51, _tmpLeftPortal.getElevatedPortalDiameter());
          }
          final Integer _tmp_5 = _tmpLeftPortal.getDestroyedPortal() == null ? null : (_tmpLeftPortal.getDestroyedPortal() ? 1 : 0);
          if (_tmp_5 == null) {
            statement.bindNull(52);
          } else {
            statement.bindLong(52, _tmp_5);
          }
          if (_tmpLeftPortal.getOpenersThickness() == null) {
            statement.bindNull(53);
          } else {
            statement.bindDouble(53, _tmpLeftPortal.getOpenersThickness());
          }
          if (_tmpLeftPortal.getPortalThickness() == null) {
            statement.bindNull(54);
          } else {
            statement.bindDouble(54, _tmpLeftPortal.getPortalThickness());
          }
        } else {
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
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
        }
        final Portal _tmpRightPortal = entity.getRightPortal();
        if (_tmpRightPortal != null) {
          if (_tmpRightPortal.getPortalMaterialId() == null) {
            statement.bindNull(55);
          } else {
            statement.bindLong(55, _tmpRightPortal.getPortalMaterialId());
          }
          if (_tmpRightPortal.getFoundationTypeId() == null) {
            statement.bindNull(56);
          } else {
            statement.bindLong(56, _tmpRightPortal.getFoundationTypeId());
          }
          if (_tmpRightPortal.getPortalConsolidationSquare() == null) {
            statement.bindNull(57);
          } else {
            statement.bindDouble(57, _tmpRightPortal.getPortalConsolidationSquare());
          }
          if (_tmpRightPortal.getPortalConsolidationId() == null) {
            statement.bindNull(58);
          } else {
            statement.bindLong(58, _tmpRightPortal.getPortalConsolidationId());
          }
          if (_tmpRightPortal.getSlopeConsolidationId() == null) {
            statement.bindNull(59);
          } else {
            statement.bindLong(59, _tmpRightPortal.getSlopeConsolidationId());
          }
          if (_tmpRightPortal.getSlopeConsolidationSquare() == null) {
            statement.bindNull(60);
          } else {
            statement.bindDouble(60, _tmpRightPortal.getSlopeConsolidationSquare());
          }
          if (_tmpRightPortal.getPipeBedConsolidationId() == null) {
            statement.bindNull(61);
          } else {
            statement.bindLong(61, _tmpRightPortal.getPipeBedConsolidationId());
          }
          if (_tmpRightPortal.getPipeBedConsolidationSquare() == null) {
            statement.bindNull(62);
          } else {
            statement.bindDouble(62, _tmpRightPortal.getPipeBedConsolidationSquare());
          }
          if (_tmpRightPortal.getPortalLinkTypeId() == null) {
            statement.bindNull(63);
          } else {
            statement.bindLong(63, _tmpRightPortal.getPortalLinkTypeId());
          }
          if (_tmpRightPortal.getPortalTypeId() == null) {
            statement.bindNull(64);
          } else {
            statement.bindLong(64, _tmpRightPortal.getPortalTypeId());
          }
          if (_tmpRightPortal.getPortalWidth() == null) {
            statement.bindNull(65);
          } else {
            statement.bindDouble(65, _tmpRightPortal.getPortalWidth());
          }
          if (_tmpRightPortal.getPortalTrumpetWidth() == null) {
            statement.bindNull(66);
          } else {
            statement.bindDouble(66, _tmpRightPortal.getPortalTrumpetWidth());
          }
          if (_tmpRightPortal.getPortalTrumpetDepth() == null) {
            statement.bindNull(67);
          } else {
            statement.bindDouble(67, _tmpRightPortal.getPortalTrumpetDepth());
          }
          if (_tmpRightPortal.getPortalHeightAboveHole() == null) {
            statement.bindNull(68);
          } else {
            statement.bindDouble(68, _tmpRightPortal.getPortalHeightAboveHole());
          }
          final Integer _tmp_6 = _tmpRightPortal.getElevatedPortal() == null ? null : (_tmpRightPortal.getElevatedPortal() ? 1 : 0);
          if (_tmp_6 == null) {
            statement.bindNull(69);
          } else {
            statement.bindLong(69, _tmp_6);
          }
          if (_tmpRightPortal.getElevatedPortalDiameter() == null) {
            statement.bindNull(70);
          } else {
            statement.bindDouble(70, _tmpRightPortal.getElevatedPortalDiameter());
          }
          final Integer _tmp_7 = _tmpRightPortal.getDestroyedPortal() == null ? null : (_tmpRightPortal.getDestroyedPortal() ? 1 : 0);
          if (_tmp_7 == null) {
            statement.bindNull(71);
          } else {
            statement.bindLong(71, _tmp_7);
          }
          if (_tmpRightPortal.getOpenersThickness() == null) {
            statement.bindNull(72);
          } else {
            statement.bindDouble(72, _tmpRightPortal.getOpenersThickness());
          }
          if (_tmpRightPortal.getPortalThickness() == null) {
            statement.bindNull(73);
          } else {
            statement.bindDouble(73, _tmpRightPortal.getPortalThickness());
          }
        } else {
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
        }
        final AdditionalPipeInfo _tmpAdditionalInfo = entity.getAdditionalInfo();
        if (_tmpAdditionalInfo != null) {
          final int _tmp_8 = _tmpAdditionalInfo.getPipeChecked() ? 1 : 0;
          statement.bindLong(74, _tmp_8);
          final int _tmp_9 = _tmpAdditionalInfo.getPipeNotFound() ? 1 : 0;
          statement.bindLong(75, _tmp_9);
          if (_tmpAdditionalInfo.getNotes() == null) {
            statement.bindNull(76);
          } else {
            statement.bindString(76, _tmpAdditionalInfo.getNotes());
          }
          if (_tmpAdditionalInfo.getNumber() == null) {
            statement.bindNull(77);
          } else {
            statement.bindLong(77, _tmpAdditionalInfo.getNumber());
          }
          if (_tmpAdditionalInfo.getStatePipeId() == null) {
            statement.bindNull(78);
          } else {
            statement.bindLong(78, _tmpAdditionalInfo.getStatePipeId());
          }
        } else {
          statement.bindNull(74);
          statement.bindNull(75);
          statement.bindNull(76);
          statement.bindNull(77);
          statement.bindNull(78);
        }
      }
    };
    this.__deletionAdapterOfRoadWaterPipeEntity = new EntityDeletionOrUpdateAdapter<RoadWaterPipeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `pipe` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoadWaterPipeEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRoadWaterPipeEntity = new EntityDeletionOrUpdateAdapter<RoadWaterPipeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `pipe` SET `id` = ?,`project_id` = ?,`survey_id` = ?,`position` = ?,`local_road_id` = ?,`link_id` = ?,`link_external_id` = ?,`short_geometry_description` = ?,`external_id` = ?,`updated_ts` = ?,`info_object_id` = ?,`placement_id` = ?,`mode_type_id` = ?,`stream_type_id` = ?,`main_segment_scheme` = ?,`isolation_type_id` = ?,`embankment_height` = ?,`length_with_portals` = ?,`slope` = ?,`intersection_angle` = ?,`river_name` = ?,`code` = ?,`tonnage` = ?,`length` = ?,`longitude` = ?,`latitude` = ?,`maintenance_position_km` = ?,`maintenance_position_m` = ?,`left_portal_is_inlet` = ?,`segment_basis_type_id` = ?,`segment_basis_material_id` = ?,`segment_basis_depth` = ?,`segment_base_type_id` = ?,`segment_earth_type_id` = ?,`segment_bottom_fortification_id` = ?,`left_portal_material_id` = ?,`left_portal_foundation_type_id` = ?,`left_portal_consolidation_square` = ?,`left_portal_consolidation_id` = ?,`left_slope_consolidation_id` = ?,`left_slope_consolidation_square` = ?,`left_pipe_bed_consolidation_id` = ?,`left_pipe_bed_consolidation_square` = ?,`left_portal_link_type_id` = ?,`left_portal_type_id` = ?,`left_portal_width` = ?,`left_portal_trumpet_width` = ?,`left_portal_trumpet_depth` = ?,`left_portal_height_above_hole` = ?,`left_elevated_portal` = ?,`left_elevated_portal_diameter` = ?,`left_destroyed_portal` = ?,`left_openers_thickness` = ?,`left_portal_thickness` = ?,`right_portal_material_id` = ?,`right_portal_foundation_type_id` = ?,`right_portal_consolidation_square` = ?,`right_portal_consolidation_id` = ?,`right_slope_consolidation_id` = ?,`right_slope_consolidation_square` = ?,`right_pipe_bed_consolidation_id` = ?,`right_pipe_bed_consolidation_square` = ?,`right_portal_link_type_id` = ?,`right_portal_type_id` = ?,`right_portal_width` = ?,`right_portal_trumpet_width` = ?,`right_portal_trumpet_depth` = ?,`right_portal_height_above_hole` = ?,`right_elevated_portal` = ?,`right_elevated_portal_diameter` = ?,`right_destroyed_portal` = ?,`right_openers_thickness` = ?,`right_portal_thickness` = ?,`checked` = ?,`not_found` = ?,`notes` = ?,`number` = ?,`state_pipe_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoadWaterPipeEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getProjectId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProjectId());
        }
        if (entity.getSurveyId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getSurveyId());
        }
        statement.bindDouble(4, entity.getPosition());
        if (entity.getLocalRoadId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getLocalRoadId());
        }
        if (entity.getLinkId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLinkId());
        }
        final String _tmp = DbConverters.INSTANCE.uuidToString(entity.getLinkExternalId());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        if (entity.getShortGeometryDescription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getShortGeometryDescription());
        }
        final String _tmp_1 = DbConverters.INSTANCE.uuidToString(entity.getExternalId());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        final Long _tmp_2 = DbConverters.INSTANCE.zonedDateToString(entity.getUpdatedTs());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        if (entity.getInfoObjectId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getInfoObjectId());
        }
        final PipeInfo _tmpPipeInfo = entity.getPipeInfo();
        if (_tmpPipeInfo != null) {
          if (_tmpPipeInfo.getPlacementId() == null) {
            statement.bindNull(12);
          } else {
            statement.bindLong(12, _tmpPipeInfo.getPlacementId());
          }
          if (_tmpPipeInfo.getModeTypeId() == null) {
            statement.bindNull(13);
          } else {
            statement.bindLong(13, _tmpPipeInfo.getModeTypeId());
          }
          if (_tmpPipeInfo.getStreamTypeId() == null) {
            statement.bindNull(14);
          } else {
            statement.bindLong(14, _tmpPipeInfo.getStreamTypeId());
          }
          if (_tmpPipeInfo.getMainSegmentScheme() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpPipeInfo.getMainSegmentScheme());
          }
          if (_tmpPipeInfo.getIsolationTypeId() == null) {
            statement.bindNull(16);
          } else {
            statement.bindLong(16, _tmpPipeInfo.getIsolationTypeId());
          }
          if (_tmpPipeInfo.getEmbankmentHeight() == null) {
            statement.bindNull(17);
          } else {
            statement.bindDouble(17, _tmpPipeInfo.getEmbankmentHeight());
          }
          if (_tmpPipeInfo.getLengthWithPortal() == null) {
            statement.bindNull(18);
          } else {
            statement.bindDouble(18, _tmpPipeInfo.getLengthWithPortal());
          }
          if (_tmpPipeInfo.getSlope() == null) {
            statement.bindNull(19);
          } else {
            statement.bindDouble(19, _tmpPipeInfo.getSlope());
          }
          if (_tmpPipeInfo.getIntersectionAngle() == null) {
            statement.bindNull(20);
          } else {
            statement.bindDouble(20, _tmpPipeInfo.getIntersectionAngle());
          }
          if (_tmpPipeInfo.getRiverName() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpPipeInfo.getRiverName());
          }
          if (_tmpPipeInfo.getCode() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpPipeInfo.getCode());
          }
          if (_tmpPipeInfo.getTonnage() == null) {
            statement.bindNull(23);
          } else {
            statement.bindDouble(23, _tmpPipeInfo.getTonnage());
          }
          if (_tmpPipeInfo.getLength() == null) {
            statement.bindNull(24);
          } else {
            statement.bindDouble(24, _tmpPipeInfo.getLength());
          }
          if (_tmpPipeInfo.getLongitude() == null) {
            statement.bindNull(25);
          } else {
            statement.bindDouble(25, _tmpPipeInfo.getLongitude());
          }
          if (_tmpPipeInfo.getLatitude() == null) {
            statement.bindNull(26);
          } else {
            statement.bindDouble(26, _tmpPipeInfo.getLatitude());
          }
          if (_tmpPipeInfo.getMaintenancePositionKm() == null) {
            statement.bindNull(27);
          } else {
            statement.bindLong(27, _tmpPipeInfo.getMaintenancePositionKm());
          }
          if (_tmpPipeInfo.getMaintenancePositionM() == null) {
            statement.bindNull(28);
          } else {
            statement.bindDouble(28, _tmpPipeInfo.getMaintenancePositionM());
          }
          final Integer _tmp_3 = _tmpPipeInfo.getLeftPortalIsInlet() == null ? null : (_tmpPipeInfo.getLeftPortalIsInlet() ? 1 : 0);
          if (_tmp_3 == null) {
            statement.bindNull(29);
          } else {
            statement.bindLong(29, _tmp_3);
          }
          if (_tmpPipeInfo.getSegmentBasisTypeId() == null) {
            statement.bindNull(30);
          } else {
            statement.bindLong(30, _tmpPipeInfo.getSegmentBasisTypeId());
          }
          if (_tmpPipeInfo.getSegmentBasisMaterialId() == null) {
            statement.bindNull(31);
          } else {
            statement.bindLong(31, _tmpPipeInfo.getSegmentBasisMaterialId());
          }
          if (_tmpPipeInfo.getSegmentBasisDepth() == null) {
            statement.bindNull(32);
          } else {
            statement.bindDouble(32, _tmpPipeInfo.getSegmentBasisDepth());
          }
          if (_tmpPipeInfo.getSegmentBaseTypeId() == null) {
            statement.bindNull(33);
          } else {
            statement.bindLong(33, _tmpPipeInfo.getSegmentBaseTypeId());
          }
          if (_tmpPipeInfo.getSegmentEarthTypeId() == null) {
            statement.bindNull(34);
          } else {
            statement.bindLong(34, _tmpPipeInfo.getSegmentEarthTypeId());
          }
          if (_tmpPipeInfo.getSegmentBottomFortificationId() == null) {
            statement.bindNull(35);
          } else {
            statement.bindLong(35, _tmpPipeInfo.getSegmentBottomFortificationId());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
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
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
        }
        final Portal _tmpLeftPortal = entity.getLeftPortal();
        if (_tmpLeftPortal != null) {
          if (_tmpLeftPortal.getPortalMaterialId() == null) {
            statement.bindNull(36);
          } else {
            statement.bindLong(36, _tmpLeftPortal.getPortalMaterialId());
          }
          if (_tmpLeftPortal.getFoundationTypeId() == null) {
            statement.bindNull(37);
          } else {
            statement.bindLong(37, _tmpLeftPortal.getFoundationTypeId());
          }
          if (_tmpLeftPortal.getPortalConsolidationSquare() == null) {
            statement.bindNull(38);
          } else {
            statement.bindDouble(38, _tmpLeftPortal.getPortalConsolidationSquare());
          }
          if (_tmpLeftPortal.getPortalConsolidationId() == null) {
            statement.bindNull(39);
          } else {
            statement.bindLong(39, _tmpLeftPortal.getPortalConsolidationId());
          }
          if (_tmpLeftPortal.getSlopeConsolidationId() == null) {
            statement.bindNull(40);
          } else {
            statement.bindLong(40, _tmpLeftPortal.getSlopeConsolidationId());
          }
          if (_tmpLeftPortal.getSlopeConsolidationSquare() == null) {
            statement.bindNull(41);
          } else {
            statement.bindDouble(41, _tmpLeftPortal.getSlopeConsolidationSquare());
          }
          if (_tmpLeftPortal.getPipeBedConsolidationId() == null) {
            statement.bindNull(42);
          } else {
            statement.bindLong(42, _tmpLeftPortal.getPipeBedConsolidationId());
          }
          if (_tmpLeftPortal.getPipeBedConsolidationSquare() == null) {
            statement.bindNull(43);
          } else {
            statement.bindDouble(43, _tmpLeftPortal.getPipeBedConsolidationSquare());
          }
          if (_tmpLeftPortal.getPortalLinkTypeId() == null) {
            statement.bindNull(44);
          } else {
            statement.bindLong(44, _tmpLeftPortal.getPortalLinkTypeId());
          }
          if (_tmpLeftPortal.getPortalTypeId() == null) {
            statement.bindNull(45);
          } else {
            statement.bindLong(45, _tmpLeftPortal.getPortalTypeId());
          }
          if (_tmpLeftPortal.getPortalWidth() == null) {
            statement.bindNull(46);
          } else {
            statement.bindDouble(46, _tmpLeftPortal.getPortalWidth());
          }
          if (_tmpLeftPortal.getPortalTrumpetWidth() == null) {
            statement.bindNull(47);
          } else {
            statement.bindDouble(47, _tmpLeftPortal.getPortalTrumpetWidth());
          }
          if (_tmpLeftPortal.getPortalTrumpetDepth() == null) {
            statement.bindNull(48);
          } else {
            statement.bindDouble(48, _tmpLeftPortal.getPortalTrumpetDepth());
          }
          if (_tmpLeftPortal.getPortalHeightAboveHole() == null) {
            statement.bindNull(49);
          } else {
            statement.bindDouble(49, _tmpLeftPortal.getPortalHeightAboveHole());
          }
          final Integer _tmp_4 = _tmpLeftPortal.getElevatedPortal() == null ? null : (_tmpLeftPortal.getElevatedPortal() ? 1 : 0);
          if (_tmp_4 == null) {
            statement.bindNull(50);
          } else {
            statement.bindLong(50, _tmp_4);
          }
          if (_tmpLeftPortal.getElevatedPortalDiameter() == null) {
            statement.bindNull(51);
          } else {
            statement.bindDouble(51, _tmpLeftPortal.getElevatedPortalDiameter());
          }
          final Integer _tmp_5 = _tmpLeftPortal.getDestroyedPortal() == null ? null : (_tmpLeftPortal.getDestroyedPortal() ? 1 : 0);
          if (_tmp_5 == null) {
            statement.bindNull(52);
          } else {
            statement.bindLong(52, _tmp_5);
          }
          if (_tmpLeftPortal.getOpenersThickness() == null) {
            statement.bindNull(53);
          } else {
            statement.bindDouble(53, _tmpLeftPortal.getOpenersThickness());
          }
          if (_tmpLeftPortal.getPortalThickness() == null) {
            statement.bindNull(54);
          } else {
            statement.bindDouble(54, _tmpLeftPortal.getPortalThickness());
          }
        } else {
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
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
        }
        final Portal _tmpRightPortal = entity.getRightPortal();
        if (_tmpRightPortal != null) {
          if (_tmpRightPortal.getPortalMaterialId() == null) {
            statement.bindNull(55);
          } else {
            statement.bindLong(55, _tmpRightPortal.getPortalMaterialId());
          }
          if (_tmpRightPortal.getFoundationTypeId() == null) {
            statement.bindNull(56);
          } else {
            statement.bindLong(56, _tmpRightPortal.getFoundationTypeId());
          }
          if (_tmpRightPortal.getPortalConsolidationSquare() == null) {
            statement.bindNull(57);
          } else {
            statement.bindDouble(57, _tmpRightPortal.getPortalConsolidationSquare());
          }
          if (_tmpRightPortal.getPortalConsolidationId() == null) {
            statement.bindNull(58);
          } else {
            statement.bindLong(58, _tmpRightPortal.getPortalConsolidationId());
          }
          if (_tmpRightPortal.getSlopeConsolidationId() == null) {
            statement.bindNull(59);
          } else {
            statement.bindLong(59, _tmpRightPortal.getSlopeConsolidationId());
          }
          if (_tmpRightPortal.getSlopeConsolidationSquare() == null) {
            statement.bindNull(60);
          } else {
            statement.bindDouble(60, _tmpRightPortal.getSlopeConsolidationSquare());
          }
          if (_tmpRightPortal.getPipeBedConsolidationId() == null) {
            statement.bindNull(61);
          } else {
            statement.bindLong(61, _tmpRightPortal.getPipeBedConsolidationId());
          }
          if (_tmpRightPortal.getPipeBedConsolidationSquare() == null) {
            statement.bindNull(62);
          } else {
            statement.bindDouble(62, _tmpRightPortal.getPipeBedConsolidationSquare());
          }
          if (_tmpRightPortal.getPortalLinkTypeId() == null) {
            statement.bindNull(63);
          } else {
            statement.bindLong(63, _tmpRightPortal.getPortalLinkTypeId());
          }
          if (_tmpRightPortal.getPortalTypeId() == null) {
            statement.bindNull(64);
          } else {
            statement.bindLong(64, _tmpRightPortal.getPortalTypeId());
          }
          if (_tmpRightPortal.getPortalWidth() == null) {
            statement.bindNull(65);
          } else {
            statement.bindDouble(65, _tmpRightPortal.getPortalWidth());
          }
          if (_tmpRightPortal.getPortalTrumpetWidth() == null) {
            statement.bindNull(66);
          } else {
            statement.bindDouble(66, _tmpRightPortal.getPortalTrumpetWidth());
          }
          if (_tmpRightPortal.getPortalTrumpetDepth() == null) {
            statement.bindNull(67);
          } else {
            statement.bindDouble(67, _tmpRightPortal.getPortalTrumpetDepth());
          }
          if (_tmpRightPortal.getPortalHeightAboveHole() == null) {
            statement.bindNull(68);
          } else {
            statement.bindDouble(68, _tmpRightPortal.getPortalHeightAboveHole());
          }
          final Integer _tmp_6 = _tmpRightPortal.getElevatedPortal() == null ? null : (_tmpRightPortal.getElevatedPortal() ? 1 : 0);
          if (_tmp_6 == null) {
            statement.bindNull(69);
          } else {
            statement.bindLong(69, _tmp_6);
          }
          if (_tmpRightPortal.getElevatedPortalDiameter() == null) {
            statement.bindNull(70);
          } else {
            statement.bindDouble(70, _tmpRightPortal.getElevatedPortalDiameter());
          }
          final Integer _tmp_7 = _tmpRightPortal.getDestroyedPortal() == null ? null : (_tmpRightPortal.getDestroyedPortal() ? 1 : 0);
          if (_tmp_7 == null) {
            statement.bindNull(71);
          } else {
            statement.bindLong(71, _tmp_7);
          }
          if (_tmpRightPortal.getOpenersThickness() == null) {
            statement.bindNull(72);
          } else {
            statement.bindDouble(72, _tmpRightPortal.getOpenersThickness());
          }
          if (_tmpRightPortal.getPortalThickness() == null) {
            statement.bindNull(73);
          } else {
            statement.bindDouble(73, _tmpRightPortal.getPortalThickness());
          }
        } else {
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
        }
        final AdditionalPipeInfo _tmpAdditionalInfo = entity.getAdditionalInfo();
        if (_tmpAdditionalInfo != null) {
          final int _tmp_8 = _tmpAdditionalInfo.getPipeChecked() ? 1 : 0;
          statement.bindLong(74, _tmp_8);
          final int _tmp_9 = _tmpAdditionalInfo.getPipeNotFound() ? 1 : 0;
          statement.bindLong(75, _tmp_9);
          if (_tmpAdditionalInfo.getNotes() == null) {
            statement.bindNull(76);
          } else {
            statement.bindString(76, _tmpAdditionalInfo.getNotes());
          }
          if (_tmpAdditionalInfo.getNumber() == null) {
            statement.bindNull(77);
          } else {
            statement.bindLong(77, _tmpAdditionalInfo.getNumber());
          }
          if (_tmpAdditionalInfo.getStatePipeId() == null) {
            statement.bindNull(78);
          } else {
            statement.bindLong(78, _tmpAdditionalInfo.getStatePipeId());
          }
        } else {
          statement.bindNull(74);
          statement.bindNull(75);
          statement.bindNull(76);
          statement.bindNull(77);
          statement.bindNull(78);
        }
        statement.bindLong(79, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM pipe";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM pipe WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByExternalId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM pipe WHERE external_id = ?";
        return _query;
      }
    };
    this.__upsertionAdapterOfRoadWaterPipeEntity = new EntityUpsertionAdapter<RoadWaterPipeEntity>(new EntityInsertionAdapter<RoadWaterPipeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `pipe` (`id`,`project_id`,`survey_id`,`position`,`local_road_id`,`link_id`,`link_external_id`,`short_geometry_description`,`external_id`,`updated_ts`,`info_object_id`,`placement_id`,`mode_type_id`,`stream_type_id`,`main_segment_scheme`,`isolation_type_id`,`embankment_height`,`length_with_portals`,`slope`,`intersection_angle`,`river_name`,`code`,`tonnage`,`length`,`longitude`,`latitude`,`maintenance_position_km`,`maintenance_position_m`,`left_portal_is_inlet`,`segment_basis_type_id`,`segment_basis_material_id`,`segment_basis_depth`,`segment_base_type_id`,`segment_earth_type_id`,`segment_bottom_fortification_id`,`left_portal_material_id`,`left_portal_foundation_type_id`,`left_portal_consolidation_square`,`left_portal_consolidation_id`,`left_slope_consolidation_id`,`left_slope_consolidation_square`,`left_pipe_bed_consolidation_id`,`left_pipe_bed_consolidation_square`,`left_portal_link_type_id`,`left_portal_type_id`,`left_portal_width`,`left_portal_trumpet_width`,`left_portal_trumpet_depth`,`left_portal_height_above_hole`,`left_elevated_portal`,`left_elevated_portal_diameter`,`left_destroyed_portal`,`left_openers_thickness`,`left_portal_thickness`,`right_portal_material_id`,`right_portal_foundation_type_id`,`right_portal_consolidation_square`,`right_portal_consolidation_id`,`right_slope_consolidation_id`,`right_slope_consolidation_square`,`right_pipe_bed_consolidation_id`,`right_pipe_bed_consolidation_square`,`right_portal_link_type_id`,`right_portal_type_id`,`right_portal_width`,`right_portal_trumpet_width`,`right_portal_trumpet_depth`,`right_portal_height_above_hole`,`right_elevated_portal`,`right_elevated_portal_diameter`,`right_destroyed_portal`,`right_openers_thickness`,`right_portal_thickness`,`checked`,`not_found`,`notes`,`number`,`state_pipe_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoadWaterPipeEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getProjectId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProjectId());
        }
        if (entity.getSurveyId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getSurveyId());
        }
        statement.bindDouble(4, entity.getPosition());
        if (entity.getLocalRoadId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getLocalRoadId());
        }
        if (entity.getLinkId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLinkId());
        }
        final String _tmp = DbConverters.INSTANCE.uuidToString(entity.getLinkExternalId());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        if (entity.getShortGeometryDescription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getShortGeometryDescription());
        }
        final String _tmp_1 = DbConverters.INSTANCE.uuidToString(entity.getExternalId());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        final Long _tmp_2 = DbConverters.INSTANCE.zonedDateToString(entity.getUpdatedTs());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        if (entity.getInfoObjectId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getInfoObjectId());
        }
        final PipeInfo _tmpPipeInfo = entity.getPipeInfo();
        if (_tmpPipeInfo != null) {
          if (_tmpPipeInfo.getPlacementId() == null) {
            statement.bindNull(12);
          } else {
            statement.bindLong(12, _tmpPipeInfo.getPlacementId());
          }
          if (_tmpPipeInfo.getModeTypeId() == null) {
            statement.bindNull(13);
          } else {
            statement.bindLong(13, _tmpPipeInfo.getModeTypeId());
          }
          if (_tmpPipeInfo.getStreamTypeId() == null) {
            statement.bindNull(14);
          } else {
            statement.bindLong(14, _tmpPipeInfo.getStreamTypeId());
          }
          if (_tmpPipeInfo.getMainSegmentScheme() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpPipeInfo.getMainSegmentScheme());
          }
          if (_tmpPipeInfo.getIsolationTypeId() == null) {
            statement.bindNull(16);
          } else {
            statement.bindLong(16, _tmpPipeInfo.getIsolationTypeId());
          }
          if (_tmpPipeInfo.getEmbankmentHeight() == null) {
            statement.bindNull(17);
          } else {
            statement.bindDouble(17, _tmpPipeInfo.getEmbankmentHeight());
          }
          if (_tmpPipeInfo.getLengthWithPortal() == null) {
            statement.bindNull(18);
          } else {
            statement.bindDouble(18, _tmpPipeInfo.getLengthWithPortal());
          }
          if (_tmpPipeInfo.getSlope() == null) {
            statement.bindNull(19);
          } else {
            statement.bindDouble(19, _tmpPipeInfo.getSlope());
          }
          if (_tmpPipeInfo.getIntersectionAngle() == null) {
            statement.bindNull(20);
          } else {
            statement.bindDouble(20, _tmpPipeInfo.getIntersectionAngle());
          }
          if (_tmpPipeInfo.getRiverName() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpPipeInfo.getRiverName());
          }
          if (_tmpPipeInfo.getCode() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpPipeInfo.getCode());
          }
          if (_tmpPipeInfo.getTonnage() == null) {
            statement.bindNull(23);
          } else {
            statement.bindDouble(23, _tmpPipeInfo.getTonnage());
          }
          if (_tmpPipeInfo.getLength() == null) {
            statement.bindNull(24);
          } else {
            statement.bindDouble(24, _tmpPipeInfo.getLength());
          }
          if (_tmpPipeInfo.getLongitude() == null) {
            statement.bindNull(25);
          } else {
            statement.bindDouble(25, _tmpPipeInfo.getLongitude());
          }
          if (_tmpPipeInfo.getLatitude() == null) {
            statement.bindNull(26);
          } else {
            statement.bindDouble(26, _tmpPipeInfo.getLatitude());
          }
          if (_tmpPipeInfo.getMaintenancePositionKm() == null) {
            statement.bindNull(27);
          } else {
            statement.bindLong(27, _tmpPipeInfo.getMaintenancePositionKm());
          }
          if (_tmpPipeInfo.getMaintenancePositionM() == null) {
            statement.bindNull(28);
          } else {
            statement.bindDouble(28, _tmpPipeInfo.getMaintenancePositionM());
          }
          final Integer _tmp_3 = _tmpPipeInfo.getLeftPortalIsInlet() == null ? null : (_tmpPipeInfo.getLeftPortalIsInlet() ? 1 : 0);
          if (_tmp_3 == null) {
            statement.bindNull(29);
          } else {
            statement.bindLong(29, _tmp_3);
          }
          if (_tmpPipeInfo.getSegmentBasisTypeId() == null) {
            statement.bindNull(30);
          } else {
            statement.bindLong(30, _tmpPipeInfo.getSegmentBasisTypeId());
          }
          if (_tmpPipeInfo.getSegmentBasisMaterialId() == null) {
            statement.bindNull(31);
          } else {
            statement.bindLong(31, _tmpPipeInfo.getSegmentBasisMaterialId());
          }
          if (_tmpPipeInfo.getSegmentBasisDepth() == null) {
            statement.bindNull(32);
          } else {
            statement.bindDouble(32, _tmpPipeInfo.getSegmentBasisDepth());
          }
          if (_tmpPipeInfo.getSegmentBaseTypeId() == null) {
            statement.bindNull(33);
          } else {
            statement.bindLong(33, _tmpPipeInfo.getSegmentBaseTypeId());
          }
          if (_tmpPipeInfo.getSegmentEarthTypeId() == null) {
            statement.bindNull(34);
          } else {
            statement.bindLong(34, _tmpPipeInfo.getSegmentEarthTypeId());
          }
          if (_tmpPipeInfo.getSegmentBottomFortificationId() == null) {
            statement.bindNull(35);
          } else {
            statement.bindLong(35, _tmpPipeInfo.getSegmentBottomFortificationId());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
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
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
        }
        final Portal _tmpLeftPortal = entity.getLeftPortal();
        if (_tmpLeftPortal != null) {
          if (_tmpLeftPortal.getPortalMaterialId() == null) {
            statement.bindNull(36);
          } else {
            statement.bindLong(36, _tmpLeftPortal.getPortalMaterialId());
          }
          if (_tmpLeftPortal.getFoundationTypeId() == null) {
            statement.bindNull(37);
          } else {
            statement.bindLong(37, _tmpLeftPortal.getFoundationTypeId());
          }
          if (_tmpLeftPortal.getPortalConsolidationSquare() == null) {
            statement.bindNull(38);
          } else {
            statement.bindDouble(38, _tmpLeftPortal.getPortalConsolidationSquare());
          }
          if (_tmpLeftPortal.getPortalConsolidationId() == null) {
            statement.bindNull(39);
          } else {
            statement.bindLong(39, _tmpLeftPortal.getPortalConsolidationId());
          }
          if (_tmpLeftPortal.getSlopeConsolidationId() == null) {
            statement.bindNull(40);
          } else {
            statement.bindLong(40, _tmpLeftPortal.getSlopeConsolidationId());
          }
          if (_tmpLeftPortal.getSlopeConsolidationSquare() == null) {
            statement.bindNull(41);
          } else {
            statement.bindDouble(41, _tmpLeftPortal.getSlopeConsolidationSquare());
          }
          if (_tmpLeftPortal.getPipeBedConsolidationId() == null) {
            statement.bindNull(42);
          } else {
            statement.bindLong(42, _tmpLeftPortal.getPipeBedConsolidationId());
          }
          if (_tmpLeftPortal.getPipeBedConsolidationSquare() == null) {
            statement.bindNull(43);
          } else {
            statement.bindDouble(43, _tmpLeftPortal.getPipeBedConsolidationSquare());
          }
          if (_tmpLeftPortal.getPortalLinkTypeId() == null) {
            statement.bindNull(44);
          } else {
            statement.bindLong(44, _tmpLeftPortal.getPortalLinkTypeId());
          }
          if (_tmpLeftPortal.getPortalTypeId() == null) {
            statement.bindNull(45);
          } else {
            statement.bindLong(45, _tmpLeftPortal.getPortalTypeId());
          }
          if (_tmpLeftPortal.getPortalWidth() == null) {
            statement.bindNull(46);
          } else {
            statement.bindDouble(46, _tmpLeftPortal.getPortalWidth());
          }
          if (_tmpLeftPortal.getPortalTrumpetWidth() == null) {
            statement.bindNull(47);
          } else {
            statement.bindDouble(47, _tmpLeftPortal.getPortalTrumpetWidth());
          }
          if (_tmpLeftPortal.getPortalTrumpetDepth() == null) {
            statement.bindNull(48);
          } else {
            statement.bindDouble(48, _tmpLeftPortal.getPortalTrumpetDepth());
          }
          if (_tmpLeftPortal.getPortalHeightAboveHole() == null) {
            statement.bindNull(49);
          } else {
            statement.bindDouble(49, _tmpLeftPortal.getPortalHeightAboveHole());
          }
          final Integer _tmp_4 = _tmpLeftPortal.getElevatedPortal() == null ? null : (_tmpLeftPortal.getElevatedPortal() ? 1 : 0);
          if (_tmp_4 == null) {
            statement.bindNull(50);
          } else {
            statement.bindLong(50, _tmp_4);
          }
          if (_tmpLeftPortal.getElevatedPortalDiameter() == null) {
            statement.bindNull(51);
          } else {
            statement.bindDouble(51, _tmpLeftPortal.getElevatedPortalDiameter());
          }
          final Integer _tmp_5 = _tmpLeftPortal.getDestroyedPortal() == null ? null : (_tmpLeftPortal.getDestroyedPortal() ? 1 : 0);
          if (_tmp_5 == null) {
            statement.bindNull(52);
          } else {
            statement.bindLong(52, _tmp_5);
          }
          if (_tmpLeftPortal.getOpenersThickness() == null) {
            statement.bindNull(53);
          } else {
            statement.bindDouble(53, _tmpLeftPortal.getOpenersThickness());
          }
          if (_tmpLeftPortal.getPortalThickness() == null) {
            statement.bindNull(54);
          } else {
            statement.bindDouble(54, _tmpLeftPortal.getPortalThickness());
          }
        } else {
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
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
        }
        final Portal _tmpRightPortal = entity.getRightPortal();
        if (_tmpRightPortal != null) {
          if (_tmpRightPortal.getPortalMaterialId() == null) {
            statement.bindNull(55);
          } else {
            statement.bindLong(55, _tmpRightPortal.getPortalMaterialId());
          }
          if (_tmpRightPortal.getFoundationTypeId() == null) {
            statement.bindNull(56);
          } else {
            statement.bindLong(56, _tmpRightPortal.getFoundationTypeId());
          }
          if (_tmpRightPortal.getPortalConsolidationSquare() == null) {
            statement.bindNull(57);
          } else {
            statement.bindDouble(57, _tmpRightPortal.getPortalConsolidationSquare());
          }
          if (_tmpRightPortal.getPortalConsolidationId() == null) {
            statement.bindNull(58);
          } else {
            statement.bindLong(58, _tmpRightPortal.getPortalConsolidationId());
          }
          if (_tmpRightPortal.getSlopeConsolidationId() == null) {
            statement.bindNull(59);
          } else {
            statement.bindLong(59, _tmpRightPortal.getSlopeConsolidationId());
          }
          if (_tmpRightPortal.getSlopeConsolidationSquare() == null) {
            statement.bindNull(60);
          } else {
            statement.bindDouble(60, _tmpRightPortal.getSlopeConsolidationSquare());
          }
          if (_tmpRightPortal.getPipeBedConsolidationId() == null) {
            statement.bindNull(61);
          } else {
            statement.bindLong(61, _tmpRightPortal.getPipeBedConsolidationId());
          }
          if (_tmpRightPortal.getPipeBedConsolidationSquare() == null) {
            statement.bindNull(62);
          } else {
            statement.bindDouble(62, _tmpRightPortal.getPipeBedConsolidationSquare());
          }
          if (_tmpRightPortal.getPortalLinkTypeId() == null) {
            statement.bindNull(63);
          } else {
            statement.bindLong(63, _tmpRightPortal.getPortalLinkTypeId());
          }
          if (_tmpRightPortal.getPortalTypeId() == null) {
            statement.bindNull(64);
          } else {
            statement.bindLong(64, _tmpRightPortal.getPortalTypeId());
          }
          if (_tmpRightPortal.getPortalWidth() == null) {
            statement.bindNull(65);
          } else {
            statement.bindDouble(65, _tmpRightPortal.getPortalWidth());
          }
          if (_tmpRightPortal.getPortalTrumpetWidth() == null) {
            statement.bindNull(66);
          } else {
            statement.bindDouble(66, _tmpRightPortal.getPortalTrumpetWidth());
          }
          if (_tmpRightPortal.getPortalTrumpetDepth() == null) {
            statement.bindNull(67);
          } else {
            statement.bindDouble(67, _tmpRightPortal.getPortalTrumpetDepth());
          }
          if (_tmpRightPortal.getPortalHeightAboveHole() == null) {
            statement.bindNull(68);
          } else {
            statement.bindDouble(68, _tmpRightPortal.getPortalHeightAboveHole());
          }
          final Integer _tmp_6 = _tmpRightPortal.getElevatedPortal() == null ? null : (_tmpRightPortal.getElevatedPortal() ? 1 : 0);
          if (_tmp_6 == null) {
            statement.bindNull(69);
          } else {
            statement.bindLong(69, _tmp_6);
          }
          if (_tmpRightPortal.getElevatedPortalDiameter() == null) {
            statement.bindNull(70);
          } else {
            statement.bindDouble(70, _tmpRightPortal.getElevatedPortalDiameter());
          }
          final Integer _tmp_7 = _tmpRightPortal.getDestroyedPortal() == null ? null : (_tmpRightPortal.getDestroyedPortal() ? 1 : 0);
          if (_tmp_7 == null) {
            statement.bindNull(71);
          } else {
            statement.bindLong(71, _tmp_7);
          }
          if (_tmpRightPortal.getOpenersThickness() == null) {
            statement.bindNull(72);
          } else {
            statement.bindDouble(72, _tmpRightPortal.getOpenersThickness());
          }
          if (_tmpRightPortal.getPortalThickness() == null) {
            statement.bindNull(73);
          } else {
            statement.bindDouble(73, _tmpRightPortal.getPortalThickness());
          }
        } else {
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
        }
        final AdditionalPipeInfo _tmpAdditionalInfo = entity.getAdditionalInfo();
        if (_tmpAdditionalInfo != null) {
          final int _tmp_8 = _tmpAdditionalInfo.getPipeChecked() ? 1 : 0;
          statement.bindLong(74, _tmp_8);
          final int _tmp_9 = _tmpAdditionalInfo.getPipeNotFound() ? 1 : 0;
          statement.bindLong(75, _tmp_9);
          if (_tmpAdditionalInfo.getNotes() == null) {
            statement.bindNull(76);
          } else {
            statement.bindString(76, _tmpAdditionalInfo.getNotes());
          }
          if (_tmpAdditionalInfo.getNumber() == null) {
            statement.bindNull(77);
          } else {
            statement.bindLong(77, _tmpAdditionalInfo.getNumber());
          }
          if (_tmpAdditionalInfo.getStatePipeId() == null) {
            statement.bindNull(78);
          } else {
            statement.bindLong(78, _tmpAdditionalInfo.getStatePipeId());
          }
        } else {
          statement.bindNull(74);
          statement.bindNull(75);
          statement.bindNull(76);
          statement.bindNull(77);
          statement.bindNull(78);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<RoadWaterPipeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `pipe` SET `id` = ?,`project_id` = ?,`survey_id` = ?,`position` = ?,`local_road_id` = ?,`link_id` = ?,`link_external_id` = ?,`short_geometry_description` = ?,`external_id` = ?,`updated_ts` = ?,`info_object_id` = ?,`placement_id` = ?,`mode_type_id` = ?,`stream_type_id` = ?,`main_segment_scheme` = ?,`isolation_type_id` = ?,`embankment_height` = ?,`length_with_portals` = ?,`slope` = ?,`intersection_angle` = ?,`river_name` = ?,`code` = ?,`tonnage` = ?,`length` = ?,`longitude` = ?,`latitude` = ?,`maintenance_position_km` = ?,`maintenance_position_m` = ?,`left_portal_is_inlet` = ?,`segment_basis_type_id` = ?,`segment_basis_material_id` = ?,`segment_basis_depth` = ?,`segment_base_type_id` = ?,`segment_earth_type_id` = ?,`segment_bottom_fortification_id` = ?,`left_portal_material_id` = ?,`left_portal_foundation_type_id` = ?,`left_portal_consolidation_square` = ?,`left_portal_consolidation_id` = ?,`left_slope_consolidation_id` = ?,`left_slope_consolidation_square` = ?,`left_pipe_bed_consolidation_id` = ?,`left_pipe_bed_consolidation_square` = ?,`left_portal_link_type_id` = ?,`left_portal_type_id` = ?,`left_portal_width` = ?,`left_portal_trumpet_width` = ?,`left_portal_trumpet_depth` = ?,`left_portal_height_above_hole` = ?,`left_elevated_portal` = ?,`left_elevated_portal_diameter` = ?,`left_destroyed_portal` = ?,`left_openers_thickness` = ?,`left_portal_thickness` = ?,`right_portal_material_id` = ?,`right_portal_foundation_type_id` = ?,`right_portal_consolidation_square` = ?,`right_portal_consolidation_id` = ?,`right_slope_consolidation_id` = ?,`right_slope_consolidation_square` = ?,`right_pipe_bed_consolidation_id` = ?,`right_pipe_bed_consolidation_square` = ?,`right_portal_link_type_id` = ?,`right_portal_type_id` = ?,`right_portal_width` = ?,`right_portal_trumpet_width` = ?,`right_portal_trumpet_depth` = ?,`right_portal_height_above_hole` = ?,`right_elevated_portal` = ?,`right_elevated_portal_diameter` = ?,`right_destroyed_portal` = ?,`right_openers_thickness` = ?,`right_portal_thickness` = ?,`checked` = ?,`not_found` = ?,`notes` = ?,`number` = ?,`state_pipe_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoadWaterPipeEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getProjectId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProjectId());
        }
        if (entity.getSurveyId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getSurveyId());
        }
        statement.bindDouble(4, entity.getPosition());
        if (entity.getLocalRoadId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getLocalRoadId());
        }
        if (entity.getLinkId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLinkId());
        }
        final String _tmp = DbConverters.INSTANCE.uuidToString(entity.getLinkExternalId());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        if (entity.getShortGeometryDescription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getShortGeometryDescription());
        }
        final String _tmp_1 = DbConverters.INSTANCE.uuidToString(entity.getExternalId());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        final Long _tmp_2 = DbConverters.INSTANCE.zonedDateToString(entity.getUpdatedTs());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        if (entity.getInfoObjectId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getInfoObjectId());
        }
        final PipeInfo _tmpPipeInfo = entity.getPipeInfo();
        if (_tmpPipeInfo != null) {
          if (_tmpPipeInfo.getPlacementId() == null) {
            statement.bindNull(12);
          } else {
            statement.bindLong(12, _tmpPipeInfo.getPlacementId());
          }
          if (_tmpPipeInfo.getModeTypeId() == null) {
            statement.bindNull(13);
          } else {
            statement.bindLong(13, _tmpPipeInfo.getModeTypeId());
          }
          if (_tmpPipeInfo.getStreamTypeId() == null) {
            statement.bindNull(14);
          } else {
            statement.bindLong(14, _tmpPipeInfo.getStreamTypeId());
          }
          if (_tmpPipeInfo.getMainSegmentScheme() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpPipeInfo.getMainSegmentScheme());
          }
          if (_tmpPipeInfo.getIsolationTypeId() == null) {
            statement.bindNull(16);
          } else {
            statement.bindLong(16, _tmpPipeInfo.getIsolationTypeId());
          }
          if (_tmpPipeInfo.getEmbankmentHeight() == null) {
            statement.bindNull(17);
          } else {
            statement.bindDouble(17, _tmpPipeInfo.getEmbankmentHeight());
          }
          if (_tmpPipeInfo.getLengthWithPortal() == null) {
            statement.bindNull(18);
          } else {
            statement.bindDouble(18, _tmpPipeInfo.getLengthWithPortal());
          }
          if (_tmpPipeInfo.getSlope() == null) {
            statement.bindNull(19);
          } else {
            statement.bindDouble(19, _tmpPipeInfo.getSlope());
          }
          if (_tmpPipeInfo.getIntersectionAngle() == null) {
            statement.bindNull(20);
          } else {
            statement.bindDouble(20, _tmpPipeInfo.getIntersectionAngle());
          }
          if (_tmpPipeInfo.getRiverName() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpPipeInfo.getRiverName());
          }
          if (_tmpPipeInfo.getCode() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpPipeInfo.getCode());
          }
          if (_tmpPipeInfo.getTonnage() == null) {
            statement.bindNull(23);
          } else {
            statement.bindDouble(23, _tmpPipeInfo.getTonnage());
          }
          if (_tmpPipeInfo.getLength() == null) {
            statement.bindNull(24);
          } else {
            statement.bindDouble(24, _tmpPipeInfo.getLength());
          }
          if (_tmpPipeInfo.getLongitude() == null) {
            statement.bindNull(25);
          } else {
            statement.bindDouble(25, _tmpPipeInfo.getLongitude());
          }
          if (_tmpPipeInfo.getLatitude() == null) {
            statement.bindNull(26);
          } else {
            statement.bindDouble(26, _tmpPipeInfo.getLatitude());
          }
          if (_tmpPipeInfo.getMaintenancePositionKm() == null) {
            statement.bindNull(27);
          } else {
            statement.bindLong(27, _tmpPipeInfo.getMaintenancePositionKm());
          }
          if (_tmpPipeInfo.getMaintenancePositionM() == null) {
            statement.bindNull(28);
          } else {
            statement.bindDouble(28, _tmpPipeInfo.getMaintenancePositionM());
          }
          final Integer _tmp_3 = _tmpPipeInfo.getLeftPortalIsInlet() == null ? null : (_tmpPipeInfo.getLeftPortalIsInlet() ? 1 : 0);
          if (_tmp_3 == null) {
            statement.bindNull(29);
          } else {
            statement.bindLong(29, _tmp_3);
          }
          if (_tmpPipeInfo.getSegmentBasisTypeId() == null) {
            statement.bindNull(30);
          } else {
            statement.bindLong(30, _tmpPipeInfo.getSegmentBasisTypeId());
          }
          if (_tmpPipeInfo.getSegmentBasisMaterialId() == null) {
            statement.bindNull(31);
          } else {
            statement.bindLong(31, _tmpPipeInfo.getSegmentBasisMaterialId());
          }
          if (_tmpPipeInfo.getSegmentBasisDepth() == null) {
            statement.bindNull(32);
          } else {
            statement.bindDouble(32, _tmpPipeInfo.getSegmentBasisDepth());
          }
          if (_tmpPipeInfo.getSegmentBaseTypeId() == null) {
            statement.bindNull(33);
          } else {
            statement.bindLong(33, _tmpPipeInfo.getSegmentBaseTypeId());
          }
          if (_tmpPipeInfo.getSegmentEarthTypeId() == null) {
            statement.bindNull(34);
          } else {
            statement.bindLong(34, _tmpPipeInfo.getSegmentEarthTypeId());
          }
          if (_tmpPipeInfo.getSegmentBottomFortificationId() == null) {
            statement.bindNull(35);
          } else {
            statement.bindLong(35, _tmpPipeInfo.getSegmentBottomFortificationId());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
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
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
        }
        final Portal _tmpLeftPortal = entity.getLeftPortal();
        if (_tmpLeftPortal != null) {
          if (_tmpLeftPortal.getPortalMaterialId() == null) {
            statement.bindNull(36);
          } else {
            statement.bindLong(36, _tmpLeftPortal.getPortalMaterialId());
          }
          if (_tmpLeftPortal.getFoundationTypeId() == null) {
            statement.bindNull(37);
          } else {
            statement.bindLong(37, _tmpLeftPortal.getFoundationTypeId());
          }
          if (_tmpLeftPortal.getPortalConsolidationSquare() == null) {
            statement.bindNull(38);
          } else {
            statement.bindDouble(38, _tmpLeftPortal.getPortalConsolidationSquare());
          }
          if (_tmpLeftPortal.getPortalConsolidationId() == null) {
            statement.bindNull(39);
          } else {
            statement.bindLong(39, _tmpLeftPortal.getPortalConsolidationId());
          }
          if (_tmpLeftPortal.getSlopeConsolidationId() == null) {
            statement.bindNull(40);
          } else {
            statement.bindLong(40, _tmpLeftPortal.getSlopeConsolidationId());
          }
          if (_tmpLeftPortal.getSlopeConsolidationSquare() == null) {
            statement.bindNull(41);
          } else {
            statement.bindDouble(41, _tmpLeftPortal.getSlopeConsolidationSquare());
          }
          if (_tmpLeftPortal.getPipeBedConsolidationId() == null) {
            statement.bindNull(42);
          } else {
            statement.bindLong(42, _tmpLeftPortal.getPipeBedConsolidationId());
          }
          if (_tmpLeftPortal.getPipeBedConsolidationSquare() == null) {
            statement.bindNull(43);
          } else {
            statement.bindDouble(43, _tmpLeftPortal.getPipeBedConsolidationSquare());
          }
          if (_tmpLeftPortal.getPortalLinkTypeId() == null) {
            statement.bindNull(44);
          } else {
            statement.bindLong(44, _tmpLeftPortal.getPortalLinkTypeId());
          }
          if (_tmpLeftPortal.getPortalTypeId() == null) {
            statement.bindNull(45);
          } else {
            statement.bindLong(45, _tmpLeftPortal.getPortalTypeId());
          }
          if (_tmpLeftPortal.getPortalWidth() == null) {
            statement.bindNull(46);
          } else {
            statement.bindDouble(46, _tmpLeftPortal.getPortalWidth());
          }
          if (_tmpLeftPortal.getPortalTrumpetWidth() == null) {
            statement.bindNull(47);
          } else {
            statement.bindDouble(47, _tmpLeftPortal.getPortalTrumpetWidth());
          }
          if (_tmpLeftPortal.getPortalTrumpetDepth() == null) {
            statement.bindNull(48);
          } else {
            statement.bindDouble(48, _tmpLeftPortal.getPortalTrumpetDepth());
          }
          if (_tmpLeftPortal.getPortalHeightAboveHole() == null) {
            statement.bindNull(49);
          } else {
            statement.bindDouble(49, _tmpLeftPortal.getPortalHeightAboveHole());
          }
          final Integer _tmp_4 = _tmpLeftPortal.getElevatedPortal() == null ? null : (_tmpLeftPortal.getElevatedPortal() ? 1 : 0);
          if (_tmp_4 == null) {
            statement.bindNull(50);
          } else {
            statement.bindLong(50, _tmp_4);
          }
          if (_tmpLeftPortal.getElevatedPortalDiameter() == null) {
            statement.bindNull(51);
          } else {
            statement.bindDouble(51, _tmpLeftPortal.getElevatedPortalDiameter());
          }
          final Integer _tmp_5 = _tmpLeftPortal.getDestroyedPortal() == null ? null : (_tmpLeftPortal.getDestroyedPortal() ? 1 : 0);
          if (_tmp_5 == null) {
            statement.bindNull(52);
          } else {
            statement.bindLong(52, _tmp_5);
          }
          if (_tmpLeftPortal.getOpenersThickness() == null) {
            statement.bindNull(53);
          } else {
            statement.bindDouble(53, _tmpLeftPortal.getOpenersThickness());
          }
          if (_tmpLeftPortal.getPortalThickness() == null) {
            statement.bindNull(54);
          } else {
            statement.bindDouble(54, _tmpLeftPortal.getPortalThickness());
          }
        } else {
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
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
        }
        final Portal _tmpRightPortal = entity.getRightPortal();
        if (_tmpRightPortal != null) {
          if (_tmpRightPortal.getPortalMaterialId() == null) {
            statement.bindNull(55);
          } else {
            statement.bindLong(55, _tmpRightPortal.getPortalMaterialId());
          }
          if (_tmpRightPortal.getFoundationTypeId() == null) {
            statement.bindNull(56);
          } else {
            statement.bindLong(56, _tmpRightPortal.getFoundationTypeId());
          }
          if (_tmpRightPortal.getPortalConsolidationSquare() == null) {
            statement.bindNull(57);
          } else {
            statement.bindDouble(57, _tmpRightPortal.getPortalConsolidationSquare());
          }
          if (_tmpRightPortal.getPortalConsolidationId() == null) {
            statement.bindNull(58);
          } else {
            statement.bindLong(58, _tmpRightPortal.getPortalConsolidationId());
          }
          if (_tmpRightPortal.getSlopeConsolidationId() == null) {
            statement.bindNull(59);
          } else {
            statement.bindLong(59, _tmpRightPortal.getSlopeConsolidationId());
          }
          if (_tmpRightPortal.getSlopeConsolidationSquare() == null) {
            statement.bindNull(60);
          } else {
            statement.bindDouble(60, _tmpRightPortal.getSlopeConsolidationSquare());
          }
          if (_tmpRightPortal.getPipeBedConsolidationId() == null) {
            statement.bindNull(61);
          } else {
            statement.bindLong(61, _tmpRightPortal.getPipeBedConsolidationId());
          }
          if (_tmpRightPortal.getPipeBedConsolidationSquare() == null) {
            statement.bindNull(62);
          } else {
            statement.bindDouble(62, _tmpRightPortal.getPipeBedConsolidationSquare());
          }
          if (_tmpRightPortal.getPortalLinkTypeId() == null) {
            statement.bindNull(63);
          } else {
            statement.bindLong(63, _tmpRightPortal.getPortalLinkTypeId());
          }
          if (_tmpRightPortal.getPortalTypeId() == null) {
            statement.bindNull(64);
          } else {
            statement.bindLong(64, _tmpRightPortal.getPortalTypeId());
          }
          if (_tmpRightPortal.getPortalWidth() == null) {
            statement.bindNull(65);
          } else {
            statement.bindDouble(65, _tmpRightPortal.getPortalWidth());
          }
          if (_tmpRightPortal.getPortalTrumpetWidth() == null) {
            statement.bindNull(66);
          } else {
            statement.bindDouble(66, _tmpRightPortal.getPortalTrumpetWidth());
          }
          if (_tmpRightPortal.getPortalTrumpetDepth() == null) {
            statement.bindNull(67);
          } else {
            statement.bindDouble(67, _tmpRightPortal.getPortalTrumpetDepth());
          }
          if (_tmpRightPortal.getPortalHeightAboveHole() == null) {
            statement.bindNull(68);
          } else {
            statement.bindDouble(68, _tmpRightPortal.getPortalHeightAboveHole());
          }
          final Integer _tmp_6 = _tmpRightPortal.getElevatedPortal() == null ? null : (_tmpRightPortal.getElevatedPortal() ? 1 : 0);
          if (_tmp_6 == null) {
            statement.bindNull(69);
          } else {
            statement.bindLong(69, _tmp_6);
          }
          if (_tmpRightPortal.getElevatedPortalDiameter() == null) {
            statement.bindNull(70);
          } else {
            statement.bindDouble(70, _tmpRightPortal.getElevatedPortalDiameter());
          }
          final Integer _tmp_7 = _tmpRightPortal.getDestroyedPortal() == null ? null : (_tmpRightPortal.getDestroyedPortal() ? 1 : 0);
          if (_tmp_7 == null) {
            statement.bindNull(71);
          } else {
            statement.bindLong(71, _tmp_7);
          }
          if (_tmpRightPortal.getOpenersThickness() == null) {
            statement.bindNull(72);
          } else {
            statement.bindDouble(72, _tmpRightPortal.getOpenersThickness());
          }
          if (_tmpRightPortal.getPortalThickness() == null) {
            statement.bindNull(73);
          } else {
            statement.bindDouble(73, _tmpRightPortal.getPortalThickness());
          }
        } else {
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
        }
        final AdditionalPipeInfo _tmpAdditionalInfo = entity.getAdditionalInfo();
        if (_tmpAdditionalInfo != null) {
          final int _tmp_8 = _tmpAdditionalInfo.getPipeChecked() ? 1 : 0;
          statement.bindLong(74, _tmp_8);
          final int _tmp_9 = _tmpAdditionalInfo.getPipeNotFound() ? 1 : 0;
          statement.bindLong(75, _tmp_9);
          if (_tmpAdditionalInfo.getNotes() == null) {
            statement.bindNull(76);
          } else {
            statement.bindString(76, _tmpAdditionalInfo.getNotes());
          }
          if (_tmpAdditionalInfo.getNumber() == null) {
            statement.bindNull(77);
          } else {
            statement.bindLong(77, _tmpAdditionalInfo.getNumber());
          }
          if (_tmpAdditionalInfo.getStatePipeId() == null) {
            statement.bindNull(78);
          } else {
            statement.bindLong(78, _tmpAdditionalInfo.getStatePipeId());
          }
        } else {
          statement.bindNull(74);
          statement.bindNull(75);
          statement.bindNull(76);
          statement.bindNull(77);
          statement.bindNull(78);
        }
        statement.bindLong(79, entity.getId());
      }
    });
  }

  @Override
  public Object insert(final RoadWaterPipeEntity roadWaterPipe,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfRoadWaterPipeEntity.insertAndReturnId(roadWaterPipe);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final RoadWaterPipeEntity roadWaterPipe,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfRoadWaterPipeEntity.handle(roadWaterPipe);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final RoadWaterPipeEntity roadWaterPipe,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfRoadWaterPipeEntity.handle(roadWaterPipe);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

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

  @Override
  public Object upsert(final RoadWaterPipeEntity roadWaterPipe,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __upsertionAdapterOfRoadWaterPipeEntity.upsertAndReturnId(roadWaterPipe);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object selectAllByProject(final int id,
      final Continuation<? super List<RoadWaterPipeEntity>> $completion) {
    final String _sql = "SELECT * FROM pipe WHERE project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RoadWaterPipeEntity>>() {
      @Override
      @NonNull
      public List<RoadWaterPipeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfLocalRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_road_id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfLinkExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_external_id");
          final int _cursorIndexOfShortGeometryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_geometry_description");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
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
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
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
          final int _cursorIndexOfPortalMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_material_id");
          final int _cursorIndexOfFoundationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_foundation_type_id");
          final int _cursorIndexOfPortalConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_square");
          final int _cursorIndexOfPortalConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_square");
          final int _cursorIndexOfPipeBedConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_id");
          final int _cursorIndexOfPipeBedConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_square");
          final int _cursorIndexOfPortalLinkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_link_type_id");
          final int _cursorIndexOfPortalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_type_id");
          final int _cursorIndexOfPortalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_width");
          final int _cursorIndexOfPortalTrumpetWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_width");
          final int _cursorIndexOfPortalTrumpetDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_depth");
          final int _cursorIndexOfPortalHeightAboveHole = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_height_above_hole");
          final int _cursorIndexOfElevatedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal");
          final int _cursorIndexOfElevatedPortalDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal_diameter");
          final int _cursorIndexOfDestroyedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "left_destroyed_portal");
          final int _cursorIndexOfOpenersThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "left_openers_thickness");
          final int _cursorIndexOfPortalThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_thickness");
          final int _cursorIndexOfPortalMaterialId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_material_id");
          final int _cursorIndexOfFoundationTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_foundation_type_id");
          final int _cursorIndexOfPortalConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_square");
          final int _cursorIndexOfPortalConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_square");
          final int _cursorIndexOfPipeBedConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_id");
          final int _cursorIndexOfPipeBedConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_square");
          final int _cursorIndexOfPortalLinkTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_link_type_id");
          final int _cursorIndexOfPortalTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_type_id");
          final int _cursorIndexOfPortalWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_width");
          final int _cursorIndexOfPortalTrumpetWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_width");
          final int _cursorIndexOfPortalTrumpetDepth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_depth");
          final int _cursorIndexOfPortalHeightAboveHole_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_height_above_hole");
          final int _cursorIndexOfElevatedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal");
          final int _cursorIndexOfElevatedPortalDiameter_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal_diameter");
          final int _cursorIndexOfDestroyedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_destroyed_portal");
          final int _cursorIndexOfOpenersThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_openers_thickness");
          final int _cursorIndexOfPortalThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_thickness");
          final int _cursorIndexOfPipeChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfPipeNotFound = CursorUtil.getColumnIndexOrThrow(_cursor, "not_found");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfStatePipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_pipe_id");
          final List<RoadWaterPipeEntity> _result = new ArrayList<RoadWaterPipeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoadWaterPipeEntity _item;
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
            final AdditionalPipeInfo _tmpAdditionalInfo;
            if (!(_cursor.isNull(_cursorIndexOfPipeChecked) && _cursor.isNull(_cursorIndexOfPipeNotFound) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfStatePipeId))) {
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
            _item = new RoadWaterPipeEntity(_tmpId,_tmpProjectId,_tmpSurveyId,_tmpPosition,_tmpLocalRoadId,_tmpLinkId,_tmpLinkExternalId,_tmpShortGeometryDescription,_tmpPipeInfo,_tmpLeftPortal,_tmpRightPortal,_tmpAdditionalInfo,_tmpExternalId,_tmpUpdatedTs,_tmpInfoObjectId);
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

  @Override
  public Flow<List<RoadWaterPipeEntity>> selectAlByProjectIdlAsFlow(final int projectId) {
    final String _sql = "SELECT * FROM pipe WHERE project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"pipe"}, new Callable<List<RoadWaterPipeEntity>>() {
      @Override
      @NonNull
      public List<RoadWaterPipeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfLocalRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_road_id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfLinkExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_external_id");
          final int _cursorIndexOfShortGeometryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_geometry_description");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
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
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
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
          final int _cursorIndexOfPortalMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_material_id");
          final int _cursorIndexOfFoundationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_foundation_type_id");
          final int _cursorIndexOfPortalConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_square");
          final int _cursorIndexOfPortalConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_square");
          final int _cursorIndexOfPipeBedConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_id");
          final int _cursorIndexOfPipeBedConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_square");
          final int _cursorIndexOfPortalLinkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_link_type_id");
          final int _cursorIndexOfPortalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_type_id");
          final int _cursorIndexOfPortalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_width");
          final int _cursorIndexOfPortalTrumpetWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_width");
          final int _cursorIndexOfPortalTrumpetDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_depth");
          final int _cursorIndexOfPortalHeightAboveHole = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_height_above_hole");
          final int _cursorIndexOfElevatedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal");
          final int _cursorIndexOfElevatedPortalDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal_diameter");
          final int _cursorIndexOfDestroyedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "left_destroyed_portal");
          final int _cursorIndexOfOpenersThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "left_openers_thickness");
          final int _cursorIndexOfPortalThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_thickness");
          final int _cursorIndexOfPortalMaterialId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_material_id");
          final int _cursorIndexOfFoundationTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_foundation_type_id");
          final int _cursorIndexOfPortalConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_square");
          final int _cursorIndexOfPortalConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_square");
          final int _cursorIndexOfPipeBedConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_id");
          final int _cursorIndexOfPipeBedConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_square");
          final int _cursorIndexOfPortalLinkTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_link_type_id");
          final int _cursorIndexOfPortalTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_type_id");
          final int _cursorIndexOfPortalWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_width");
          final int _cursorIndexOfPortalTrumpetWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_width");
          final int _cursorIndexOfPortalTrumpetDepth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_depth");
          final int _cursorIndexOfPortalHeightAboveHole_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_height_above_hole");
          final int _cursorIndexOfElevatedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal");
          final int _cursorIndexOfElevatedPortalDiameter_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal_diameter");
          final int _cursorIndexOfDestroyedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_destroyed_portal");
          final int _cursorIndexOfOpenersThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_openers_thickness");
          final int _cursorIndexOfPortalThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_thickness");
          final int _cursorIndexOfPipeChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfPipeNotFound = CursorUtil.getColumnIndexOrThrow(_cursor, "not_found");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfStatePipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_pipe_id");
          final List<RoadWaterPipeEntity> _result = new ArrayList<RoadWaterPipeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoadWaterPipeEntity _item;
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
            final AdditionalPipeInfo _tmpAdditionalInfo;
            if (!(_cursor.isNull(_cursorIndexOfPipeChecked) && _cursor.isNull(_cursorIndexOfPipeNotFound) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfStatePipeId))) {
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
            _item = new RoadWaterPipeEntity(_tmpId,_tmpProjectId,_tmpSurveyId,_tmpPosition,_tmpLocalRoadId,_tmpLinkId,_tmpLinkExternalId,_tmpShortGeometryDescription,_tmpPipeInfo,_tmpLeftPortal,_tmpRightPortal,_tmpAdditionalInfo,_tmpExternalId,_tmpUpdatedTs,_tmpInfoObjectId);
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

  @Override
  public Object selectAllPipesFromRoad(final int roadId,
      final Continuation<? super List<RoadWaterPipeEntity>> $completion) {
    final String _sql = "SELECT * FROM pipe WHERE local_road_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roadId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RoadWaterPipeEntity>>() {
      @Override
      @NonNull
      public List<RoadWaterPipeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfLocalRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_road_id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfLinkExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_external_id");
          final int _cursorIndexOfShortGeometryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_geometry_description");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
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
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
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
          final int _cursorIndexOfPortalMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_material_id");
          final int _cursorIndexOfFoundationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_foundation_type_id");
          final int _cursorIndexOfPortalConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_square");
          final int _cursorIndexOfPortalConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_square");
          final int _cursorIndexOfPipeBedConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_id");
          final int _cursorIndexOfPipeBedConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_square");
          final int _cursorIndexOfPortalLinkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_link_type_id");
          final int _cursorIndexOfPortalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_type_id");
          final int _cursorIndexOfPortalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_width");
          final int _cursorIndexOfPortalTrumpetWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_width");
          final int _cursorIndexOfPortalTrumpetDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_depth");
          final int _cursorIndexOfPortalHeightAboveHole = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_height_above_hole");
          final int _cursorIndexOfElevatedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal");
          final int _cursorIndexOfElevatedPortalDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal_diameter");
          final int _cursorIndexOfDestroyedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "left_destroyed_portal");
          final int _cursorIndexOfOpenersThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "left_openers_thickness");
          final int _cursorIndexOfPortalThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_thickness");
          final int _cursorIndexOfPortalMaterialId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_material_id");
          final int _cursorIndexOfFoundationTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_foundation_type_id");
          final int _cursorIndexOfPortalConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_square");
          final int _cursorIndexOfPortalConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_square");
          final int _cursorIndexOfPipeBedConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_id");
          final int _cursorIndexOfPipeBedConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_square");
          final int _cursorIndexOfPortalLinkTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_link_type_id");
          final int _cursorIndexOfPortalTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_type_id");
          final int _cursorIndexOfPortalWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_width");
          final int _cursorIndexOfPortalTrumpetWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_width");
          final int _cursorIndexOfPortalTrumpetDepth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_depth");
          final int _cursorIndexOfPortalHeightAboveHole_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_height_above_hole");
          final int _cursorIndexOfElevatedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal");
          final int _cursorIndexOfElevatedPortalDiameter_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal_diameter");
          final int _cursorIndexOfDestroyedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_destroyed_portal");
          final int _cursorIndexOfOpenersThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_openers_thickness");
          final int _cursorIndexOfPortalThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_thickness");
          final int _cursorIndexOfPipeChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfPipeNotFound = CursorUtil.getColumnIndexOrThrow(_cursor, "not_found");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfStatePipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_pipe_id");
          final List<RoadWaterPipeEntity> _result = new ArrayList<RoadWaterPipeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoadWaterPipeEntity _item;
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
            final AdditionalPipeInfo _tmpAdditionalInfo;
            if (!(_cursor.isNull(_cursorIndexOfPipeChecked) && _cursor.isNull(_cursorIndexOfPipeNotFound) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfStatePipeId))) {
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
            _item = new RoadWaterPipeEntity(_tmpId,_tmpProjectId,_tmpSurveyId,_tmpPosition,_tmpLocalRoadId,_tmpLinkId,_tmpLinkExternalId,_tmpShortGeometryDescription,_tmpPipeInfo,_tmpLeftPortal,_tmpRightPortal,_tmpAdditionalInfo,_tmpExternalId,_tmpUpdatedTs,_tmpInfoObjectId);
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

  @Override
  public Object selectAllByRoad(final int roadId,
      final Continuation<? super List<RoadWaterPipeEntity>> $completion) {
    final String _sql = "SELECT * FROM pipe WHERE local_road_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roadId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RoadWaterPipeEntity>>() {
      @Override
      @NonNull
      public List<RoadWaterPipeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfLocalRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_road_id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfLinkExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_external_id");
          final int _cursorIndexOfShortGeometryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_geometry_description");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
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
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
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
          final int _cursorIndexOfPortalMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_material_id");
          final int _cursorIndexOfFoundationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_foundation_type_id");
          final int _cursorIndexOfPortalConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_square");
          final int _cursorIndexOfPortalConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_square");
          final int _cursorIndexOfPipeBedConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_id");
          final int _cursorIndexOfPipeBedConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_square");
          final int _cursorIndexOfPortalLinkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_link_type_id");
          final int _cursorIndexOfPortalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_type_id");
          final int _cursorIndexOfPortalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_width");
          final int _cursorIndexOfPortalTrumpetWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_width");
          final int _cursorIndexOfPortalTrumpetDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_depth");
          final int _cursorIndexOfPortalHeightAboveHole = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_height_above_hole");
          final int _cursorIndexOfElevatedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal");
          final int _cursorIndexOfElevatedPortalDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal_diameter");
          final int _cursorIndexOfDestroyedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "left_destroyed_portal");
          final int _cursorIndexOfOpenersThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "left_openers_thickness");
          final int _cursorIndexOfPortalThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_thickness");
          final int _cursorIndexOfPortalMaterialId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_material_id");
          final int _cursorIndexOfFoundationTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_foundation_type_id");
          final int _cursorIndexOfPortalConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_square");
          final int _cursorIndexOfPortalConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_square");
          final int _cursorIndexOfPipeBedConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_id");
          final int _cursorIndexOfPipeBedConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_square");
          final int _cursorIndexOfPortalLinkTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_link_type_id");
          final int _cursorIndexOfPortalTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_type_id");
          final int _cursorIndexOfPortalWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_width");
          final int _cursorIndexOfPortalTrumpetWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_width");
          final int _cursorIndexOfPortalTrumpetDepth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_depth");
          final int _cursorIndexOfPortalHeightAboveHole_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_height_above_hole");
          final int _cursorIndexOfElevatedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal");
          final int _cursorIndexOfElevatedPortalDiameter_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal_diameter");
          final int _cursorIndexOfDestroyedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_destroyed_portal");
          final int _cursorIndexOfOpenersThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_openers_thickness");
          final int _cursorIndexOfPortalThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_thickness");
          final int _cursorIndexOfPipeChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfPipeNotFound = CursorUtil.getColumnIndexOrThrow(_cursor, "not_found");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfStatePipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_pipe_id");
          final List<RoadWaterPipeEntity> _result = new ArrayList<RoadWaterPipeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoadWaterPipeEntity _item;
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
            final AdditionalPipeInfo _tmpAdditionalInfo;
            if (!(_cursor.isNull(_cursorIndexOfPipeChecked) && _cursor.isNull(_cursorIndexOfPipeNotFound) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfStatePipeId))) {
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
            _item = new RoadWaterPipeEntity(_tmpId,_tmpProjectId,_tmpSurveyId,_tmpPosition,_tmpLocalRoadId,_tmpLinkId,_tmpLinkExternalId,_tmpShortGeometryDescription,_tmpPipeInfo,_tmpLeftPortal,_tmpRightPortal,_tmpAdditionalInfo,_tmpExternalId,_tmpUpdatedTs,_tmpInfoObjectId);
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

  @Override
  public Object selectFromRoad(final int roadId,
      final Continuation<? super List<RoadWaterPipeEntity>> $completion) {
    final String _sql = "SELECT * FROM pipe WHERE local_road_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roadId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RoadWaterPipeEntity>>() {
      @Override
      @NonNull
      public List<RoadWaterPipeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfLocalRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_road_id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfLinkExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_external_id");
          final int _cursorIndexOfShortGeometryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_geometry_description");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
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
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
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
          final int _cursorIndexOfPortalMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_material_id");
          final int _cursorIndexOfFoundationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_foundation_type_id");
          final int _cursorIndexOfPortalConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_square");
          final int _cursorIndexOfPortalConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_square");
          final int _cursorIndexOfPipeBedConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_id");
          final int _cursorIndexOfPipeBedConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_square");
          final int _cursorIndexOfPortalLinkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_link_type_id");
          final int _cursorIndexOfPortalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_type_id");
          final int _cursorIndexOfPortalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_width");
          final int _cursorIndexOfPortalTrumpetWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_width");
          final int _cursorIndexOfPortalTrumpetDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_depth");
          final int _cursorIndexOfPortalHeightAboveHole = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_height_above_hole");
          final int _cursorIndexOfElevatedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal");
          final int _cursorIndexOfElevatedPortalDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal_diameter");
          final int _cursorIndexOfDestroyedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "left_destroyed_portal");
          final int _cursorIndexOfOpenersThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "left_openers_thickness");
          final int _cursorIndexOfPortalThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_thickness");
          final int _cursorIndexOfPortalMaterialId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_material_id");
          final int _cursorIndexOfFoundationTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_foundation_type_id");
          final int _cursorIndexOfPortalConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_square");
          final int _cursorIndexOfPortalConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_square");
          final int _cursorIndexOfPipeBedConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_id");
          final int _cursorIndexOfPipeBedConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_square");
          final int _cursorIndexOfPortalLinkTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_link_type_id");
          final int _cursorIndexOfPortalTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_type_id");
          final int _cursorIndexOfPortalWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_width");
          final int _cursorIndexOfPortalTrumpetWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_width");
          final int _cursorIndexOfPortalTrumpetDepth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_depth");
          final int _cursorIndexOfPortalHeightAboveHole_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_height_above_hole");
          final int _cursorIndexOfElevatedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal");
          final int _cursorIndexOfElevatedPortalDiameter_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal_diameter");
          final int _cursorIndexOfDestroyedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_destroyed_portal");
          final int _cursorIndexOfOpenersThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_openers_thickness");
          final int _cursorIndexOfPortalThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_thickness");
          final int _cursorIndexOfPipeChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfPipeNotFound = CursorUtil.getColumnIndexOrThrow(_cursor, "not_found");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfStatePipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_pipe_id");
          final List<RoadWaterPipeEntity> _result = new ArrayList<RoadWaterPipeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoadWaterPipeEntity _item;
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
            final AdditionalPipeInfo _tmpAdditionalInfo;
            if (!(_cursor.isNull(_cursorIndexOfPipeChecked) && _cursor.isNull(_cursorIndexOfPipeNotFound) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfStatePipeId))) {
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
            _item = new RoadWaterPipeEntity(_tmpId,_tmpProjectId,_tmpSurveyId,_tmpPosition,_tmpLocalRoadId,_tmpLinkId,_tmpLinkExternalId,_tmpShortGeometryDescription,_tmpPipeInfo,_tmpLeftPortal,_tmpRightPortal,_tmpAdditionalInfo,_tmpExternalId,_tmpUpdatedTs,_tmpInfoObjectId);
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

  @Override
  public Object selectAllExternalIds(final Continuation<? super List<UUID>> $completion) {
    final String _sql = "SELECT external_id FROM pipe";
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

  @Override
  public Object selectById(final int waterPipeId,
      final Continuation<? super RoadWaterPipeEntity> $completion) {
    final String _sql = "SELECT * FROM pipe WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, waterPipeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RoadWaterPipeEntity>() {
      @Override
      @Nullable
      public RoadWaterPipeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfLocalRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_road_id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfLinkExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_external_id");
          final int _cursorIndexOfShortGeometryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_geometry_description");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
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
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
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
          final int _cursorIndexOfPortalMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_material_id");
          final int _cursorIndexOfFoundationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_foundation_type_id");
          final int _cursorIndexOfPortalConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_square");
          final int _cursorIndexOfPortalConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_square");
          final int _cursorIndexOfPipeBedConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_id");
          final int _cursorIndexOfPipeBedConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_square");
          final int _cursorIndexOfPortalLinkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_link_type_id");
          final int _cursorIndexOfPortalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_type_id");
          final int _cursorIndexOfPortalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_width");
          final int _cursorIndexOfPortalTrumpetWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_width");
          final int _cursorIndexOfPortalTrumpetDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_depth");
          final int _cursorIndexOfPortalHeightAboveHole = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_height_above_hole");
          final int _cursorIndexOfElevatedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal");
          final int _cursorIndexOfElevatedPortalDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal_diameter");
          final int _cursorIndexOfDestroyedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "left_destroyed_portal");
          final int _cursorIndexOfOpenersThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "left_openers_thickness");
          final int _cursorIndexOfPortalThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_thickness");
          final int _cursorIndexOfPortalMaterialId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_material_id");
          final int _cursorIndexOfFoundationTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_foundation_type_id");
          final int _cursorIndexOfPortalConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_square");
          final int _cursorIndexOfPortalConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_square");
          final int _cursorIndexOfPipeBedConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_id");
          final int _cursorIndexOfPipeBedConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_square");
          final int _cursorIndexOfPortalLinkTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_link_type_id");
          final int _cursorIndexOfPortalTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_type_id");
          final int _cursorIndexOfPortalWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_width");
          final int _cursorIndexOfPortalTrumpetWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_width");
          final int _cursorIndexOfPortalTrumpetDepth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_depth");
          final int _cursorIndexOfPortalHeightAboveHole_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_height_above_hole");
          final int _cursorIndexOfElevatedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal");
          final int _cursorIndexOfElevatedPortalDiameter_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal_diameter");
          final int _cursorIndexOfDestroyedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_destroyed_portal");
          final int _cursorIndexOfOpenersThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_openers_thickness");
          final int _cursorIndexOfPortalThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_thickness");
          final int _cursorIndexOfPipeChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfPipeNotFound = CursorUtil.getColumnIndexOrThrow(_cursor, "not_found");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfStatePipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_pipe_id");
          final RoadWaterPipeEntity _result;
          if (_cursor.moveToFirst()) {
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
            final AdditionalPipeInfo _tmpAdditionalInfo;
            if (!(_cursor.isNull(_cursorIndexOfPipeChecked) && _cursor.isNull(_cursorIndexOfPipeNotFound) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfStatePipeId))) {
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
            _result = new RoadWaterPipeEntity(_tmpId,_tmpProjectId,_tmpSurveyId,_tmpPosition,_tmpLocalRoadId,_tmpLinkId,_tmpLinkExternalId,_tmpShortGeometryDescription,_tmpPipeInfo,_tmpLeftPortal,_tmpRightPortal,_tmpAdditionalInfo,_tmpExternalId,_tmpUpdatedTs,_tmpInfoObjectId);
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

  @Override
  public Object selectByExternalId(final UUID externalId,
      final Continuation<? super RoadWaterPipeEntity> $completion) {
    final String _sql = "SELECT * FROM pipe WHERE external_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = DbConverters.INSTANCE.uuidToString(externalId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RoadWaterPipeEntity>() {
      @Override
      @Nullable
      public RoadWaterPipeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfLocalRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_road_id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfLinkExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_external_id");
          final int _cursorIndexOfShortGeometryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_geometry_description");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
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
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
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
          final int _cursorIndexOfPortalMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_material_id");
          final int _cursorIndexOfFoundationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_foundation_type_id");
          final int _cursorIndexOfPortalConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_square");
          final int _cursorIndexOfPortalConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_square");
          final int _cursorIndexOfPipeBedConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_id");
          final int _cursorIndexOfPipeBedConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_square");
          final int _cursorIndexOfPortalLinkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_link_type_id");
          final int _cursorIndexOfPortalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_type_id");
          final int _cursorIndexOfPortalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_width");
          final int _cursorIndexOfPortalTrumpetWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_width");
          final int _cursorIndexOfPortalTrumpetDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_depth");
          final int _cursorIndexOfPortalHeightAboveHole = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_height_above_hole");
          final int _cursorIndexOfElevatedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal");
          final int _cursorIndexOfElevatedPortalDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal_diameter");
          final int _cursorIndexOfDestroyedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "left_destroyed_portal");
          final int _cursorIndexOfOpenersThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "left_openers_thickness");
          final int _cursorIndexOfPortalThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_thickness");
          final int _cursorIndexOfPortalMaterialId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_material_id");
          final int _cursorIndexOfFoundationTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_foundation_type_id");
          final int _cursorIndexOfPortalConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_square");
          final int _cursorIndexOfPortalConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_square");
          final int _cursorIndexOfPipeBedConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_id");
          final int _cursorIndexOfPipeBedConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_square");
          final int _cursorIndexOfPortalLinkTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_link_type_id");
          final int _cursorIndexOfPortalTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_type_id");
          final int _cursorIndexOfPortalWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_width");
          final int _cursorIndexOfPortalTrumpetWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_width");
          final int _cursorIndexOfPortalTrumpetDepth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_depth");
          final int _cursorIndexOfPortalHeightAboveHole_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_height_above_hole");
          final int _cursorIndexOfElevatedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal");
          final int _cursorIndexOfElevatedPortalDiameter_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal_diameter");
          final int _cursorIndexOfDestroyedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_destroyed_portal");
          final int _cursorIndexOfOpenersThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_openers_thickness");
          final int _cursorIndexOfPortalThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_thickness");
          final int _cursorIndexOfPipeChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfPipeNotFound = CursorUtil.getColumnIndexOrThrow(_cursor, "not_found");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfStatePipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_pipe_id");
          final RoadWaterPipeEntity _result;
          if (_cursor.moveToFirst()) {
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
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLinkExternalId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLinkExternalId);
            }
            _tmpLinkExternalId = DbConverters.INSTANCE.stringToUUID(_tmp_1);
            final String _tmpShortGeometryDescription;
            if (_cursor.isNull(_cursorIndexOfShortGeometryDescription)) {
              _tmpShortGeometryDescription = null;
            } else {
              _tmpShortGeometryDescription = _cursor.getString(_cursorIndexOfShortGeometryDescription);
            }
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
            final Integer _tmpInfoObjectId;
            if (_cursor.isNull(_cursorIndexOfInfoObjectId)) {
              _tmpInfoObjectId = null;
            } else {
              _tmpInfoObjectId = _cursor.getInt(_cursorIndexOfInfoObjectId);
            }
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
              _tmpPipeInfo = new PipeInfo(_tmpPlacementId,_tmpModeTypeId,_tmpStreamTypeId,_tmpMainSegmentScheme,_tmpIsolationTypeId,_tmpEmbankmentHeight,_tmpLengthWithPortal,_tmpSlope,_tmpIntersectionAngle,_tmpRiverName,_tmpCode,_tmpTonnage,_tmpLength,_tmpLongitude,_tmpLatitude,_tmpMaintenancePositionKm,_tmpMaintenancePositionM,_tmpLeftPortalIsInlet,_tmpSegmentBasisTypeId,_tmpSegmentBasisMaterialId,_tmpSegmentBasisDepth,_tmpSegmentBaseTypeId,_tmpSegmentEarthTypeId,_tmpSegmentBottomFortificationId);
            } else {
              _tmpPipeInfo = null;
            }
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
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfElevatedPortal)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfElevatedPortal);
              }
              _tmpElevatedPortal = _tmp_5 == null ? null : _tmp_5 != 0;
              final Double _tmpElevatedPortalDiameter;
              if (_cursor.isNull(_cursorIndexOfElevatedPortalDiameter)) {
                _tmpElevatedPortalDiameter = null;
              } else {
                _tmpElevatedPortalDiameter = _cursor.getDouble(_cursorIndexOfElevatedPortalDiameter);
              }
              final Boolean _tmpDestroyedPortal;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfDestroyedPortal)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfDestroyedPortal);
              }
              _tmpDestroyedPortal = _tmp_6 == null ? null : _tmp_6 != 0;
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
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfElevatedPortal_1)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfElevatedPortal_1);
              }
              _tmpElevatedPortal_1 = _tmp_7 == null ? null : _tmp_7 != 0;
              final Double _tmpElevatedPortalDiameter_1;
              if (_cursor.isNull(_cursorIndexOfElevatedPortalDiameter_1)) {
                _tmpElevatedPortalDiameter_1 = null;
              } else {
                _tmpElevatedPortalDiameter_1 = _cursor.getDouble(_cursorIndexOfElevatedPortalDiameter_1);
              }
              final Boolean _tmpDestroyedPortal_1;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfDestroyedPortal_1)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfDestroyedPortal_1);
              }
              _tmpDestroyedPortal_1 = _tmp_8 == null ? null : _tmp_8 != 0;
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
            final AdditionalPipeInfo _tmpAdditionalInfo;
            if (!(_cursor.isNull(_cursorIndexOfPipeChecked) && _cursor.isNull(_cursorIndexOfPipeNotFound) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfStatePipeId))) {
              final boolean _tmpPipeChecked;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfPipeChecked);
              _tmpPipeChecked = _tmp_9 != 0;
              final boolean _tmpPipeNotFound;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfPipeNotFound);
              _tmpPipeNotFound = _tmp_10 != 0;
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
            _result = new RoadWaterPipeEntity(_tmpId,_tmpProjectId,_tmpSurveyId,_tmpPosition,_tmpLocalRoadId,_tmpLinkId,_tmpLinkExternalId,_tmpShortGeometryDescription,_tmpPipeInfo,_tmpLeftPortal,_tmpRightPortal,_tmpAdditionalInfo,_tmpExternalId,_tmpUpdatedTs,_tmpInfoObjectId);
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

  @Override
  public Object selectAllByProjectRoad(final int projectId, final int roadId,
      final Continuation<? super List<RoadWaterPipeEntity>> $completion) {
    final String _sql = "SELECT * FROM pipe WHERE project_id = ? AND local_road_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, roadId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RoadWaterPipeEntity>>() {
      @Override
      @NonNull
      public List<RoadWaterPipeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfLocalRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_road_id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfLinkExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_external_id");
          final int _cursorIndexOfShortGeometryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_geometry_description");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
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
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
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
          final int _cursorIndexOfPortalMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_material_id");
          final int _cursorIndexOfFoundationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_foundation_type_id");
          final int _cursorIndexOfPortalConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_square");
          final int _cursorIndexOfPortalConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_square");
          final int _cursorIndexOfPipeBedConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_id");
          final int _cursorIndexOfPipeBedConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_square");
          final int _cursorIndexOfPortalLinkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_link_type_id");
          final int _cursorIndexOfPortalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_type_id");
          final int _cursorIndexOfPortalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_width");
          final int _cursorIndexOfPortalTrumpetWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_width");
          final int _cursorIndexOfPortalTrumpetDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_depth");
          final int _cursorIndexOfPortalHeightAboveHole = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_height_above_hole");
          final int _cursorIndexOfElevatedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal");
          final int _cursorIndexOfElevatedPortalDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal_diameter");
          final int _cursorIndexOfDestroyedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "left_destroyed_portal");
          final int _cursorIndexOfOpenersThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "left_openers_thickness");
          final int _cursorIndexOfPortalThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_thickness");
          final int _cursorIndexOfPortalMaterialId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_material_id");
          final int _cursorIndexOfFoundationTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_foundation_type_id");
          final int _cursorIndexOfPortalConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_square");
          final int _cursorIndexOfPortalConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_square");
          final int _cursorIndexOfPipeBedConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_id");
          final int _cursorIndexOfPipeBedConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_square");
          final int _cursorIndexOfPortalLinkTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_link_type_id");
          final int _cursorIndexOfPortalTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_type_id");
          final int _cursorIndexOfPortalWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_width");
          final int _cursorIndexOfPortalTrumpetWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_width");
          final int _cursorIndexOfPortalTrumpetDepth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_depth");
          final int _cursorIndexOfPortalHeightAboveHole_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_height_above_hole");
          final int _cursorIndexOfElevatedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal");
          final int _cursorIndexOfElevatedPortalDiameter_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal_diameter");
          final int _cursorIndexOfDestroyedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_destroyed_portal");
          final int _cursorIndexOfOpenersThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_openers_thickness");
          final int _cursorIndexOfPortalThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_thickness");
          final int _cursorIndexOfPipeChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfPipeNotFound = CursorUtil.getColumnIndexOrThrow(_cursor, "not_found");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfStatePipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_pipe_id");
          final List<RoadWaterPipeEntity> _result = new ArrayList<RoadWaterPipeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoadWaterPipeEntity _item;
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
            final AdditionalPipeInfo _tmpAdditionalInfo;
            if (!(_cursor.isNull(_cursorIndexOfPipeChecked) && _cursor.isNull(_cursorIndexOfPipeNotFound) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfStatePipeId))) {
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
            _item = new RoadWaterPipeEntity(_tmpId,_tmpProjectId,_tmpSurveyId,_tmpPosition,_tmpLocalRoadId,_tmpLinkId,_tmpLinkExternalId,_tmpShortGeometryDescription,_tmpPipeInfo,_tmpLeftPortal,_tmpRightPortal,_tmpAdditionalInfo,_tmpExternalId,_tmpUpdatedTs,_tmpInfoObjectId);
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

  @Override
  public Flow<List<RoadWaterPipeEntity>> selectAllByProjectRoadAsFlow(final int projectId,
      final int roadId) {
    final String _sql = "SELECT * FROM pipe WHERE project_id = ? AND local_road_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, roadId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"pipe"}, new Callable<List<RoadWaterPipeEntity>>() {
      @Override
      @NonNull
      public List<RoadWaterPipeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfLocalRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_road_id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfLinkExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_external_id");
          final int _cursorIndexOfShortGeometryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_geometry_description");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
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
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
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
          final int _cursorIndexOfPortalMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_material_id");
          final int _cursorIndexOfFoundationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_foundation_type_id");
          final int _cursorIndexOfPortalConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_square");
          final int _cursorIndexOfPortalConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_square");
          final int _cursorIndexOfPipeBedConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_id");
          final int _cursorIndexOfPipeBedConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_square");
          final int _cursorIndexOfPortalLinkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_link_type_id");
          final int _cursorIndexOfPortalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_type_id");
          final int _cursorIndexOfPortalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_width");
          final int _cursorIndexOfPortalTrumpetWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_width");
          final int _cursorIndexOfPortalTrumpetDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_depth");
          final int _cursorIndexOfPortalHeightAboveHole = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_height_above_hole");
          final int _cursorIndexOfElevatedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal");
          final int _cursorIndexOfElevatedPortalDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal_diameter");
          final int _cursorIndexOfDestroyedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "left_destroyed_portal");
          final int _cursorIndexOfOpenersThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "left_openers_thickness");
          final int _cursorIndexOfPortalThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_thickness");
          final int _cursorIndexOfPortalMaterialId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_material_id");
          final int _cursorIndexOfFoundationTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_foundation_type_id");
          final int _cursorIndexOfPortalConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_square");
          final int _cursorIndexOfPortalConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_square");
          final int _cursorIndexOfPipeBedConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_id");
          final int _cursorIndexOfPipeBedConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_square");
          final int _cursorIndexOfPortalLinkTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_link_type_id");
          final int _cursorIndexOfPortalTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_type_id");
          final int _cursorIndexOfPortalWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_width");
          final int _cursorIndexOfPortalTrumpetWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_width");
          final int _cursorIndexOfPortalTrumpetDepth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_depth");
          final int _cursorIndexOfPortalHeightAboveHole_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_height_above_hole");
          final int _cursorIndexOfElevatedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal");
          final int _cursorIndexOfElevatedPortalDiameter_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal_diameter");
          final int _cursorIndexOfDestroyedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_destroyed_portal");
          final int _cursorIndexOfOpenersThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_openers_thickness");
          final int _cursorIndexOfPortalThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_thickness");
          final int _cursorIndexOfPipeChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfPipeNotFound = CursorUtil.getColumnIndexOrThrow(_cursor, "not_found");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfStatePipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_pipe_id");
          final List<RoadWaterPipeEntity> _result = new ArrayList<RoadWaterPipeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoadWaterPipeEntity _item;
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
            final AdditionalPipeInfo _tmpAdditionalInfo;
            if (!(_cursor.isNull(_cursorIndexOfPipeChecked) && _cursor.isNull(_cursorIndexOfPipeNotFound) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfStatePipeId))) {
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
            _item = new RoadWaterPipeEntity(_tmpId,_tmpProjectId,_tmpSurveyId,_tmpPosition,_tmpLocalRoadId,_tmpLinkId,_tmpLinkExternalId,_tmpShortGeometryDescription,_tmpPipeInfo,_tmpLeftPortal,_tmpRightPortal,_tmpAdditionalInfo,_tmpExternalId,_tmpUpdatedTs,_tmpInfoObjectId);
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

  @Override
  public Flow<List<RoadWaterPipeEntity>> selectAllByProjectAndRoadFlow(final int projectId,
      final int roadId) {
    final String _sql = "SELECT * FROM pipe WHERE project_id = ? AND local_road_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, roadId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"pipe"}, new Callable<List<RoadWaterPipeEntity>>() {
      @Override
      @NonNull
      public List<RoadWaterPipeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfLocalRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_road_id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfLinkExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_external_id");
          final int _cursorIndexOfShortGeometryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_geometry_description");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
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
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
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
          final int _cursorIndexOfPortalMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_material_id");
          final int _cursorIndexOfFoundationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_foundation_type_id");
          final int _cursorIndexOfPortalConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_square");
          final int _cursorIndexOfPortalConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_square");
          final int _cursorIndexOfPipeBedConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_id");
          final int _cursorIndexOfPipeBedConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_square");
          final int _cursorIndexOfPortalLinkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_link_type_id");
          final int _cursorIndexOfPortalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_type_id");
          final int _cursorIndexOfPortalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_width");
          final int _cursorIndexOfPortalTrumpetWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_width");
          final int _cursorIndexOfPortalTrumpetDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_depth");
          final int _cursorIndexOfPortalHeightAboveHole = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_height_above_hole");
          final int _cursorIndexOfElevatedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal");
          final int _cursorIndexOfElevatedPortalDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal_diameter");
          final int _cursorIndexOfDestroyedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "left_destroyed_portal");
          final int _cursorIndexOfOpenersThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "left_openers_thickness");
          final int _cursorIndexOfPortalThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_thickness");
          final int _cursorIndexOfPortalMaterialId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_material_id");
          final int _cursorIndexOfFoundationTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_foundation_type_id");
          final int _cursorIndexOfPortalConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_square");
          final int _cursorIndexOfPortalConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_square");
          final int _cursorIndexOfPipeBedConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_id");
          final int _cursorIndexOfPipeBedConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_square");
          final int _cursorIndexOfPortalLinkTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_link_type_id");
          final int _cursorIndexOfPortalTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_type_id");
          final int _cursorIndexOfPortalWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_width");
          final int _cursorIndexOfPortalTrumpetWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_width");
          final int _cursorIndexOfPortalTrumpetDepth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_depth");
          final int _cursorIndexOfPortalHeightAboveHole_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_height_above_hole");
          final int _cursorIndexOfElevatedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal");
          final int _cursorIndexOfElevatedPortalDiameter_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal_diameter");
          final int _cursorIndexOfDestroyedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_destroyed_portal");
          final int _cursorIndexOfOpenersThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_openers_thickness");
          final int _cursorIndexOfPortalThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_thickness");
          final int _cursorIndexOfPipeChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfPipeNotFound = CursorUtil.getColumnIndexOrThrow(_cursor, "not_found");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfStatePipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_pipe_id");
          final List<RoadWaterPipeEntity> _result = new ArrayList<RoadWaterPipeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoadWaterPipeEntity _item;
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
            final AdditionalPipeInfo _tmpAdditionalInfo;
            if (!(_cursor.isNull(_cursorIndexOfPipeChecked) && _cursor.isNull(_cursorIndexOfPipeNotFound) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfStatePipeId))) {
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
            _item = new RoadWaterPipeEntity(_tmpId,_tmpProjectId,_tmpSurveyId,_tmpPosition,_tmpLocalRoadId,_tmpLinkId,_tmpLinkExternalId,_tmpShortGeometryDescription,_tmpPipeInfo,_tmpLeftPortal,_tmpRightPortal,_tmpAdditionalInfo,_tmpExternalId,_tmpUpdatedTs,_tmpInfoObjectId);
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

  @Override
  public List<Integer> selectAllIdsByProject(final int projectId) {
    final String _sql = "SELECT id FROM pipe WHERE project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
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

  @Override
  public Flow<List<PipeWithSegmentsDefects>> selectAllByProjectAndRoadWithSegmentsFlow(
      final int projectId, final int roadId) {
    final String _sql = "SELECT * FROM pipe WHERE project_id = ? AND local_road_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, roadId);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"segment", "main_segment",
        "defect_pipe", "pipe"}, new Callable<List<PipeWithSegmentsDefects>>() {
      @Override
      @NonNull
      public List<PipeWithSegmentsDefects> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfLocalRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_road_id");
            final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
            final int _cursorIndexOfLinkExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_external_id");
            final int _cursorIndexOfShortGeometryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_geometry_description");
            final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
            final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
            final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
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
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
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
            final int _cursorIndexOfPortalMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_material_id");
            final int _cursorIndexOfFoundationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_foundation_type_id");
            final int _cursorIndexOfPortalConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_square");
            final int _cursorIndexOfPortalConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_id");
            final int _cursorIndexOfSlopeConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_id");
            final int _cursorIndexOfSlopeConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_square");
            final int _cursorIndexOfPipeBedConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_id");
            final int _cursorIndexOfPipeBedConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_square");
            final int _cursorIndexOfPortalLinkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_link_type_id");
            final int _cursorIndexOfPortalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_type_id");
            final int _cursorIndexOfPortalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_width");
            final int _cursorIndexOfPortalTrumpetWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_width");
            final int _cursorIndexOfPortalTrumpetDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_depth");
            final int _cursorIndexOfPortalHeightAboveHole = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_height_above_hole");
            final int _cursorIndexOfElevatedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal");
            final int _cursorIndexOfElevatedPortalDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal_diameter");
            final int _cursorIndexOfDestroyedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "left_destroyed_portal");
            final int _cursorIndexOfOpenersThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "left_openers_thickness");
            final int _cursorIndexOfPortalThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_thickness");
            final int _cursorIndexOfPortalMaterialId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_material_id");
            final int _cursorIndexOfFoundationTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_foundation_type_id");
            final int _cursorIndexOfPortalConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_square");
            final int _cursorIndexOfPortalConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_id");
            final int _cursorIndexOfSlopeConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_id");
            final int _cursorIndexOfSlopeConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_square");
            final int _cursorIndexOfPipeBedConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_id");
            final int _cursorIndexOfPipeBedConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_square");
            final int _cursorIndexOfPortalLinkTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_link_type_id");
            final int _cursorIndexOfPortalTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_type_id");
            final int _cursorIndexOfPortalWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_width");
            final int _cursorIndexOfPortalTrumpetWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_width");
            final int _cursorIndexOfPortalTrumpetDepth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_depth");
            final int _cursorIndexOfPortalHeightAboveHole_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_height_above_hole");
            final int _cursorIndexOfElevatedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal");
            final int _cursorIndexOfElevatedPortalDiameter_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal_diameter");
            final int _cursorIndexOfDestroyedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_destroyed_portal");
            final int _cursorIndexOfOpenersThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_openers_thickness");
            final int _cursorIndexOfPortalThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_thickness");
            final int _cursorIndexOfPipeChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
            final int _cursorIndexOfPipeNotFound = CursorUtil.getColumnIndexOrThrow(_cursor, "not_found");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfStatePipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_pipe_id");
            final LongSparseArray<MainSegmentWithAdditionalSegments> _collectionSegments = new LongSparseArray<MainSegmentWithAdditionalSegments>();
            final LongSparseArray<ArrayList<DefectPipeEntity>> _collectionDefects = new LongSparseArray<ArrayList<DefectPipeEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionSegments.put(_tmpKey, null);
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionDefects.containsKey(_tmpKey_1)) {
                _collectionDefects.put(_tmpKey_1, new ArrayList<DefectPipeEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipmainSegmentAscomSellezaIndorroadCoreDatabaseEntitiesNestedMainSegmentWithAdditionalSegments(_collectionSegments);
            __fetchRelationshipdefectPipeAscomSellezaIndorroadCoreDatabaseEntitiesDefectPipeEntity(_collectionDefects);
            final List<PipeWithSegmentsDefects> _result = new ArrayList<PipeWithSegmentsDefects>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final PipeWithSegmentsDefects _item;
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
              final AdditionalPipeInfo _tmpAdditionalInfo;
              if (!(_cursor.isNull(_cursorIndexOfPipeChecked) && _cursor.isNull(_cursorIndexOfPipeNotFound) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfStatePipeId))) {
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
              _tmpPipe = new RoadWaterPipeEntity(_tmpId,_tmpProjectId,_tmpSurveyId,_tmpPosition,_tmpLocalRoadId,_tmpLinkId,_tmpLinkExternalId,_tmpShortGeometryDescription,_tmpPipeInfo,_tmpLeftPortal,_tmpRightPortal,_tmpAdditionalInfo,_tmpExternalId,_tmpUpdatedTs,_tmpInfoObjectId);
              final MainSegmentWithAdditionalSegments _tmpSegments;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpSegments = _collectionSegments.get(_tmpKey_2);
              final ArrayList<DefectPipeEntity> _tmpDefectsCollection;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpDefectsCollection = _collectionDefects.get(_tmpKey_3);
              _item = new PipeWithSegmentsDefects(_tmpPipe,_tmpSegments,_tmpDefectsCollection);
              _result.add(_item);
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

  @Override
  public Flow<List<PipeWithMainSegment>> selectAllByProjectAndRoadWithMainSegmentFlow(
      final int projectId, final int roadId) {
    final String _sql = "SELECT * FROM pipe WHERE project_id = ? AND local_road_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, roadId);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"main_segment", "defect_pipe",
        "pipe"}, new Callable<List<PipeWithMainSegment>>() {
      @Override
      @NonNull
      public List<PipeWithMainSegment> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfLocalRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_road_id");
            final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
            final int _cursorIndexOfLinkExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_external_id");
            final int _cursorIndexOfShortGeometryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_geometry_description");
            final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
            final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
            final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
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
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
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
            final int _cursorIndexOfPortalMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_material_id");
            final int _cursorIndexOfFoundationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_foundation_type_id");
            final int _cursorIndexOfPortalConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_square");
            final int _cursorIndexOfPortalConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_id");
            final int _cursorIndexOfSlopeConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_id");
            final int _cursorIndexOfSlopeConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_square");
            final int _cursorIndexOfPipeBedConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_id");
            final int _cursorIndexOfPipeBedConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_square");
            final int _cursorIndexOfPortalLinkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_link_type_id");
            final int _cursorIndexOfPortalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_type_id");
            final int _cursorIndexOfPortalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_width");
            final int _cursorIndexOfPortalTrumpetWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_width");
            final int _cursorIndexOfPortalTrumpetDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_depth");
            final int _cursorIndexOfPortalHeightAboveHole = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_height_above_hole");
            final int _cursorIndexOfElevatedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal");
            final int _cursorIndexOfElevatedPortalDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal_diameter");
            final int _cursorIndexOfDestroyedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "left_destroyed_portal");
            final int _cursorIndexOfOpenersThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "left_openers_thickness");
            final int _cursorIndexOfPortalThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_thickness");
            final int _cursorIndexOfPortalMaterialId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_material_id");
            final int _cursorIndexOfFoundationTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_foundation_type_id");
            final int _cursorIndexOfPortalConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_square");
            final int _cursorIndexOfPortalConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_id");
            final int _cursorIndexOfSlopeConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_id");
            final int _cursorIndexOfSlopeConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_square");
            final int _cursorIndexOfPipeBedConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_id");
            final int _cursorIndexOfPipeBedConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_square");
            final int _cursorIndexOfPortalLinkTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_link_type_id");
            final int _cursorIndexOfPortalTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_type_id");
            final int _cursorIndexOfPortalWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_width");
            final int _cursorIndexOfPortalTrumpetWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_width");
            final int _cursorIndexOfPortalTrumpetDepth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_depth");
            final int _cursorIndexOfPortalHeightAboveHole_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_height_above_hole");
            final int _cursorIndexOfElevatedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal");
            final int _cursorIndexOfElevatedPortalDiameter_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal_diameter");
            final int _cursorIndexOfDestroyedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_destroyed_portal");
            final int _cursorIndexOfOpenersThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_openers_thickness");
            final int _cursorIndexOfPortalThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_thickness");
            final int _cursorIndexOfPipeChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
            final int _cursorIndexOfPipeNotFound = CursorUtil.getColumnIndexOrThrow(_cursor, "not_found");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfStatePipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_pipe_id");
            final LongSparseArray<MainSegmentEntity> _collectionMainSegment = new LongSparseArray<MainSegmentEntity>();
            final LongSparseArray<ArrayList<DefectPipeEntity>> _collectionDefects = new LongSparseArray<ArrayList<DefectPipeEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionMainSegment.put(_tmpKey, null);
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionDefects.containsKey(_tmpKey_1)) {
                _collectionDefects.put(_tmpKey_1, new ArrayList<DefectPipeEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipmainSegmentAscomSellezaIndorroadCoreDatabaseEntitiesMainSegmentEntity(_collectionMainSegment);
            __fetchRelationshipdefectPipeAscomSellezaIndorroadCoreDatabaseEntitiesDefectPipeEntity(_collectionDefects);
            final List<PipeWithMainSegment> _result = new ArrayList<PipeWithMainSegment>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final PipeWithMainSegment _item;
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
              final AdditionalPipeInfo _tmpAdditionalInfo;
              if (!(_cursor.isNull(_cursorIndexOfPipeChecked) && _cursor.isNull(_cursorIndexOfPipeNotFound) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfStatePipeId))) {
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
              _tmpPipe = new RoadWaterPipeEntity(_tmpId,_tmpProjectId,_tmpSurveyId,_tmpPosition,_tmpLocalRoadId,_tmpLinkId,_tmpLinkExternalId,_tmpShortGeometryDescription,_tmpPipeInfo,_tmpLeftPortal,_tmpRightPortal,_tmpAdditionalInfo,_tmpExternalId,_tmpUpdatedTs,_tmpInfoObjectId);
              final MainSegmentEntity _tmpMainSegment;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpMainSegment = _collectionMainSegment.get(_tmpKey_2);
              final ArrayList<DefectPipeEntity> _tmpDefectsCollection;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpDefectsCollection = _collectionDefects.get(_tmpKey_3);
              _item = new PipeWithMainSegment(_tmpPipe,_tmpMainSegment,_tmpDefectsCollection);
              _result.add(_item);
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

  @Override
  public Flow<List<PipeWithSynchronizationResult>> selectWithIndorSynchronizationResultFlow(
      final int projectId) {
    final String _sql = "SELECT * FROM pipe WHERE project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"synchronization_result",
        "pipe"}, new Callable<List<PipeWithSynchronizationResult>>() {
      @Override
      @NonNull
      public List<PipeWithSynchronizationResult> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfLocalRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_road_id");
            final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
            final int _cursorIndexOfLinkExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_external_id");
            final int _cursorIndexOfShortGeometryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_geometry_description");
            final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
            final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
            final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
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
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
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
            final int _cursorIndexOfPortalMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_material_id");
            final int _cursorIndexOfFoundationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_foundation_type_id");
            final int _cursorIndexOfPortalConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_square");
            final int _cursorIndexOfPortalConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_id");
            final int _cursorIndexOfSlopeConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_id");
            final int _cursorIndexOfSlopeConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_square");
            final int _cursorIndexOfPipeBedConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_id");
            final int _cursorIndexOfPipeBedConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_square");
            final int _cursorIndexOfPortalLinkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_link_type_id");
            final int _cursorIndexOfPortalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_type_id");
            final int _cursorIndexOfPortalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_width");
            final int _cursorIndexOfPortalTrumpetWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_width");
            final int _cursorIndexOfPortalTrumpetDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_depth");
            final int _cursorIndexOfPortalHeightAboveHole = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_height_above_hole");
            final int _cursorIndexOfElevatedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal");
            final int _cursorIndexOfElevatedPortalDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal_diameter");
            final int _cursorIndexOfDestroyedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "left_destroyed_portal");
            final int _cursorIndexOfOpenersThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "left_openers_thickness");
            final int _cursorIndexOfPortalThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_thickness");
            final int _cursorIndexOfPortalMaterialId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_material_id");
            final int _cursorIndexOfFoundationTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_foundation_type_id");
            final int _cursorIndexOfPortalConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_square");
            final int _cursorIndexOfPortalConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_id");
            final int _cursorIndexOfSlopeConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_id");
            final int _cursorIndexOfSlopeConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_square");
            final int _cursorIndexOfPipeBedConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_id");
            final int _cursorIndexOfPipeBedConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_square");
            final int _cursorIndexOfPortalLinkTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_link_type_id");
            final int _cursorIndexOfPortalTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_type_id");
            final int _cursorIndexOfPortalWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_width");
            final int _cursorIndexOfPortalTrumpetWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_width");
            final int _cursorIndexOfPortalTrumpetDepth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_depth");
            final int _cursorIndexOfPortalHeightAboveHole_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_height_above_hole");
            final int _cursorIndexOfElevatedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal");
            final int _cursorIndexOfElevatedPortalDiameter_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal_diameter");
            final int _cursorIndexOfDestroyedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_destroyed_portal");
            final int _cursorIndexOfOpenersThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_openers_thickness");
            final int _cursorIndexOfPortalThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_thickness");
            final int _cursorIndexOfPipeChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
            final int _cursorIndexOfPipeNotFound = CursorUtil.getColumnIndexOrThrow(_cursor, "not_found");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfStatePipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_pipe_id");
            final LongSparseArray<ArrayList<SynchronizationResultEntity>> _collectionPipeSynchronizationResult = new LongSparseArray<ArrayList<SynchronizationResultEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionPipeSynchronizationResult.containsKey(_tmpKey)) {
                _collectionPipeSynchronizationResult.put(_tmpKey, new ArrayList<SynchronizationResultEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipsynchronizationResultAscomSellezaIndorroadCoreDatabaseEntitiesSynchronizationResultEntity(_collectionPipeSynchronizationResult);
            final List<PipeWithSynchronizationResult> _result = new ArrayList<PipeWithSynchronizationResult>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final PipeWithSynchronizationResult _item;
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
              final AdditionalPipeInfo _tmpAdditionalInfo;
              if (!(_cursor.isNull(_cursorIndexOfPipeChecked) && _cursor.isNull(_cursorIndexOfPipeNotFound) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfStatePipeId))) {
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
              _tmpPipe = new RoadWaterPipeEntity(_tmpId,_tmpProjectId,_tmpSurveyId,_tmpPosition,_tmpLocalRoadId,_tmpLinkId,_tmpLinkExternalId,_tmpShortGeometryDescription,_tmpPipeInfo,_tmpLeftPortal,_tmpRightPortal,_tmpAdditionalInfo,_tmpExternalId,_tmpUpdatedTs,_tmpInfoObjectId);
              final ArrayList<SynchronizationResultEntity> _tmpPipeSynchronizationResultCollection;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpPipeSynchronizationResultCollection = _collectionPipeSynchronizationResult.get(_tmpKey_1);
              _item = new PipeWithSynchronizationResult(_tmpPipe,_tmpPipeSynchronizationResultCollection);
              _result.add(_item);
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

  @Override
  public Object selectAllByProjectWithSegments(final int projectId,
      final Continuation<? super List<PipeWithSegmentsDefects>> $completion) {
    final String _sql = "SELECT * FROM pipe WHERE project_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<PipeWithSegmentsDefects>>() {
      @Override
      @NonNull
      public List<PipeWithSegmentsDefects> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfLocalRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_road_id");
            final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
            final int _cursorIndexOfLinkExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_external_id");
            final int _cursorIndexOfShortGeometryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_geometry_description");
            final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
            final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
            final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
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
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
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
            final int _cursorIndexOfPortalMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_material_id");
            final int _cursorIndexOfFoundationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_foundation_type_id");
            final int _cursorIndexOfPortalConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_square");
            final int _cursorIndexOfPortalConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_id");
            final int _cursorIndexOfSlopeConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_id");
            final int _cursorIndexOfSlopeConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_square");
            final int _cursorIndexOfPipeBedConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_id");
            final int _cursorIndexOfPipeBedConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_square");
            final int _cursorIndexOfPortalLinkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_link_type_id");
            final int _cursorIndexOfPortalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_type_id");
            final int _cursorIndexOfPortalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_width");
            final int _cursorIndexOfPortalTrumpetWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_width");
            final int _cursorIndexOfPortalTrumpetDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_depth");
            final int _cursorIndexOfPortalHeightAboveHole = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_height_above_hole");
            final int _cursorIndexOfElevatedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal");
            final int _cursorIndexOfElevatedPortalDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal_diameter");
            final int _cursorIndexOfDestroyedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "left_destroyed_portal");
            final int _cursorIndexOfOpenersThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "left_openers_thickness");
            final int _cursorIndexOfPortalThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_thickness");
            final int _cursorIndexOfPortalMaterialId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_material_id");
            final int _cursorIndexOfFoundationTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_foundation_type_id");
            final int _cursorIndexOfPortalConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_square");
            final int _cursorIndexOfPortalConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_id");
            final int _cursorIndexOfSlopeConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_id");
            final int _cursorIndexOfSlopeConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_square");
            final int _cursorIndexOfPipeBedConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_id");
            final int _cursorIndexOfPipeBedConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_square");
            final int _cursorIndexOfPortalLinkTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_link_type_id");
            final int _cursorIndexOfPortalTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_type_id");
            final int _cursorIndexOfPortalWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_width");
            final int _cursorIndexOfPortalTrumpetWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_width");
            final int _cursorIndexOfPortalTrumpetDepth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_depth");
            final int _cursorIndexOfPortalHeightAboveHole_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_height_above_hole");
            final int _cursorIndexOfElevatedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal");
            final int _cursorIndexOfElevatedPortalDiameter_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal_diameter");
            final int _cursorIndexOfDestroyedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_destroyed_portal");
            final int _cursorIndexOfOpenersThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_openers_thickness");
            final int _cursorIndexOfPortalThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_thickness");
            final int _cursorIndexOfPipeChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
            final int _cursorIndexOfPipeNotFound = CursorUtil.getColumnIndexOrThrow(_cursor, "not_found");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfStatePipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_pipe_id");
            final LongSparseArray<MainSegmentWithAdditionalSegments> _collectionSegments = new LongSparseArray<MainSegmentWithAdditionalSegments>();
            final LongSparseArray<ArrayList<DefectPipeEntity>> _collectionDefects = new LongSparseArray<ArrayList<DefectPipeEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionSegments.put(_tmpKey, null);
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionDefects.containsKey(_tmpKey_1)) {
                _collectionDefects.put(_tmpKey_1, new ArrayList<DefectPipeEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipmainSegmentAscomSellezaIndorroadCoreDatabaseEntitiesNestedMainSegmentWithAdditionalSegments(_collectionSegments);
            __fetchRelationshipdefectPipeAscomSellezaIndorroadCoreDatabaseEntitiesDefectPipeEntity(_collectionDefects);
            final List<PipeWithSegmentsDefects> _result = new ArrayList<PipeWithSegmentsDefects>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final PipeWithSegmentsDefects _item;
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
              final AdditionalPipeInfo _tmpAdditionalInfo;
              if (!(_cursor.isNull(_cursorIndexOfPipeChecked) && _cursor.isNull(_cursorIndexOfPipeNotFound) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfStatePipeId))) {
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
              _tmpPipe = new RoadWaterPipeEntity(_tmpId,_tmpProjectId,_tmpSurveyId,_tmpPosition,_tmpLocalRoadId,_tmpLinkId,_tmpLinkExternalId,_tmpShortGeometryDescription,_tmpPipeInfo,_tmpLeftPortal,_tmpRightPortal,_tmpAdditionalInfo,_tmpExternalId,_tmpUpdatedTs,_tmpInfoObjectId);
              final MainSegmentWithAdditionalSegments _tmpSegments;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpSegments = _collectionSegments.get(_tmpKey_2);
              final ArrayList<DefectPipeEntity> _tmpDefectsCollection;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpDefectsCollection = _collectionDefects.get(_tmpKey_3);
              _item = new PipeWithSegmentsDefects(_tmpPipe,_tmpSegments,_tmpDefectsCollection);
              _result.add(_item);
            }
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

  @Override
  public Object selectByIdWithSegmentsDefects(final int pipeId,
      final Continuation<? super PipeWithSegmentsDefects> $completion) {
    final String _sql = "SELECT * FROM pipe WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pipeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<PipeWithSegmentsDefects>() {
      @Override
      @Nullable
      public PipeWithSegmentsDefects call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfLocalRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_road_id");
            final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
            final int _cursorIndexOfLinkExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_external_id");
            final int _cursorIndexOfShortGeometryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_geometry_description");
            final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
            final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
            final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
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
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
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
            final int _cursorIndexOfPortalMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_material_id");
            final int _cursorIndexOfFoundationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_foundation_type_id");
            final int _cursorIndexOfPortalConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_square");
            final int _cursorIndexOfPortalConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_id");
            final int _cursorIndexOfSlopeConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_id");
            final int _cursorIndexOfSlopeConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_square");
            final int _cursorIndexOfPipeBedConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_id");
            final int _cursorIndexOfPipeBedConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_square");
            final int _cursorIndexOfPortalLinkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_link_type_id");
            final int _cursorIndexOfPortalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_type_id");
            final int _cursorIndexOfPortalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_width");
            final int _cursorIndexOfPortalTrumpetWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_width");
            final int _cursorIndexOfPortalTrumpetDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_depth");
            final int _cursorIndexOfPortalHeightAboveHole = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_height_above_hole");
            final int _cursorIndexOfElevatedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal");
            final int _cursorIndexOfElevatedPortalDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal_diameter");
            final int _cursorIndexOfDestroyedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "left_destroyed_portal");
            final int _cursorIndexOfOpenersThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "left_openers_thickness");
            final int _cursorIndexOfPortalThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_thickness");
            final int _cursorIndexOfPortalMaterialId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_material_id");
            final int _cursorIndexOfFoundationTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_foundation_type_id");
            final int _cursorIndexOfPortalConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_square");
            final int _cursorIndexOfPortalConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_id");
            final int _cursorIndexOfSlopeConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_id");
            final int _cursorIndexOfSlopeConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_square");
            final int _cursorIndexOfPipeBedConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_id");
            final int _cursorIndexOfPipeBedConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_square");
            final int _cursorIndexOfPortalLinkTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_link_type_id");
            final int _cursorIndexOfPortalTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_type_id");
            final int _cursorIndexOfPortalWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_width");
            final int _cursorIndexOfPortalTrumpetWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_width");
            final int _cursorIndexOfPortalTrumpetDepth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_depth");
            final int _cursorIndexOfPortalHeightAboveHole_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_height_above_hole");
            final int _cursorIndexOfElevatedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal");
            final int _cursorIndexOfElevatedPortalDiameter_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal_diameter");
            final int _cursorIndexOfDestroyedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_destroyed_portal");
            final int _cursorIndexOfOpenersThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_openers_thickness");
            final int _cursorIndexOfPortalThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_thickness");
            final int _cursorIndexOfPipeChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
            final int _cursorIndexOfPipeNotFound = CursorUtil.getColumnIndexOrThrow(_cursor, "not_found");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfStatePipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_pipe_id");
            final LongSparseArray<MainSegmentWithAdditionalSegments> _collectionSegments = new LongSparseArray<MainSegmentWithAdditionalSegments>();
            final LongSparseArray<ArrayList<DefectPipeEntity>> _collectionDefects = new LongSparseArray<ArrayList<DefectPipeEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionSegments.put(_tmpKey, null);
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionDefects.containsKey(_tmpKey_1)) {
                _collectionDefects.put(_tmpKey_1, new ArrayList<DefectPipeEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipmainSegmentAscomSellezaIndorroadCoreDatabaseEntitiesNestedMainSegmentWithAdditionalSegments(_collectionSegments);
            __fetchRelationshipdefectPipeAscomSellezaIndorroadCoreDatabaseEntitiesDefectPipeEntity(_collectionDefects);
            final PipeWithSegmentsDefects _result;
            if (_cursor.moveToFirst()) {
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
              final AdditionalPipeInfo _tmpAdditionalInfo;
              if (!(_cursor.isNull(_cursorIndexOfPipeChecked) && _cursor.isNull(_cursorIndexOfPipeNotFound) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfStatePipeId))) {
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
              _tmpPipe = new RoadWaterPipeEntity(_tmpId,_tmpProjectId,_tmpSurveyId,_tmpPosition,_tmpLocalRoadId,_tmpLinkId,_tmpLinkExternalId,_tmpShortGeometryDescription,_tmpPipeInfo,_tmpLeftPortal,_tmpRightPortal,_tmpAdditionalInfo,_tmpExternalId,_tmpUpdatedTs,_tmpInfoObjectId);
              final MainSegmentWithAdditionalSegments _tmpSegments;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpSegments = _collectionSegments.get(_tmpKey_2);
              final ArrayList<DefectPipeEntity> _tmpDefectsCollection;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpDefectsCollection = _collectionDefects.get(_tmpKey_3);
              _result = new PipeWithSegmentsDefects(_tmpPipe,_tmpSegments,_tmpDefectsCollection);
            } else {
              _result = null;
            }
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

  @Override
  public Object selectByLinkId(final int linkId,
      final Continuation<? super List<RoadWaterPipeEntity>> $completion) {
    final String _sql = "SELECT * FROM pipe WHERE link_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, linkId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RoadWaterPipeEntity>>() {
      @Override
      @NonNull
      public List<RoadWaterPipeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfLocalRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_road_id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfLinkExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_external_id");
          final int _cursorIndexOfShortGeometryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_geometry_description");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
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
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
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
          final int _cursorIndexOfPortalMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_material_id");
          final int _cursorIndexOfFoundationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_foundation_type_id");
          final int _cursorIndexOfPortalConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_square");
          final int _cursorIndexOfPortalConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_square");
          final int _cursorIndexOfPipeBedConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_id");
          final int _cursorIndexOfPipeBedConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_square");
          final int _cursorIndexOfPortalLinkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_link_type_id");
          final int _cursorIndexOfPortalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_type_id");
          final int _cursorIndexOfPortalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_width");
          final int _cursorIndexOfPortalTrumpetWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_width");
          final int _cursorIndexOfPortalTrumpetDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_depth");
          final int _cursorIndexOfPortalHeightAboveHole = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_height_above_hole");
          final int _cursorIndexOfElevatedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal");
          final int _cursorIndexOfElevatedPortalDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal_diameter");
          final int _cursorIndexOfDestroyedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "left_destroyed_portal");
          final int _cursorIndexOfOpenersThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "left_openers_thickness");
          final int _cursorIndexOfPortalThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_thickness");
          final int _cursorIndexOfPortalMaterialId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_material_id");
          final int _cursorIndexOfFoundationTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_foundation_type_id");
          final int _cursorIndexOfPortalConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_square");
          final int _cursorIndexOfPortalConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_square");
          final int _cursorIndexOfPipeBedConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_id");
          final int _cursorIndexOfPipeBedConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_square");
          final int _cursorIndexOfPortalLinkTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_link_type_id");
          final int _cursorIndexOfPortalTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_type_id");
          final int _cursorIndexOfPortalWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_width");
          final int _cursorIndexOfPortalTrumpetWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_width");
          final int _cursorIndexOfPortalTrumpetDepth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_depth");
          final int _cursorIndexOfPortalHeightAboveHole_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_height_above_hole");
          final int _cursorIndexOfElevatedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal");
          final int _cursorIndexOfElevatedPortalDiameter_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal_diameter");
          final int _cursorIndexOfDestroyedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_destroyed_portal");
          final int _cursorIndexOfOpenersThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_openers_thickness");
          final int _cursorIndexOfPortalThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_thickness");
          final int _cursorIndexOfPipeChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfPipeNotFound = CursorUtil.getColumnIndexOrThrow(_cursor, "not_found");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfStatePipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_pipe_id");
          final List<RoadWaterPipeEntity> _result = new ArrayList<RoadWaterPipeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoadWaterPipeEntity _item;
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
            final AdditionalPipeInfo _tmpAdditionalInfo;
            if (!(_cursor.isNull(_cursorIndexOfPipeChecked) && _cursor.isNull(_cursorIndexOfPipeNotFound) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfStatePipeId))) {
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
            _item = new RoadWaterPipeEntity(_tmpId,_tmpProjectId,_tmpSurveyId,_tmpPosition,_tmpLocalRoadId,_tmpLinkId,_tmpLinkExternalId,_tmpShortGeometryDescription,_tmpPipeInfo,_tmpLeftPortal,_tmpRightPortal,_tmpAdditionalInfo,_tmpExternalId,_tmpUpdatedTs,_tmpInfoObjectId);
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

  @Override
  public Object getPipesCountByProjectId(final int projectId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM pipe WHERE project_id = ?";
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

  @Override
  public Object getPipesCountByRoadId(final int roadId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM pipe WHERE local_road_id = ?";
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

  @Override
  public Object selectCountBySurveyType(final int surveyId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM pipe WHERE survey_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, surveyId);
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

  @Override
  public Object getLeftPortalWorkMode(final int id,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT left_portal_is_inlet FROM pipe WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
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

  @Override
  public Object getRightPortalWorkMode(final int id,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT NOT left_portal_is_inlet FROM pipe WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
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

  @Override
  public Object isLinkForRoadExist(final int roadId, final int projectId, final UUID externalLinkId,
      final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT EXISTS(SELECT * FROM link INNER JOIN pipe ON link.id = pipe.link_id WHERE pipe.local_road_id = ? AND pipe.project_id = ? AND link.external_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roadId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 3;
    final String _tmp = DbConverters.INSTANCE.uuidToString(externalLinkId);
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

  @Override
  public Object selectForSync(final int projectId,
      final Continuation<? super List<SynchronizeEntity>> $completion) {
    final String _sql = "SELECT * FROM pipe WHERE project_id = ?";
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

  @Override
  public Object selectMaxId(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COALESCE(MAX(id), 0) FROM pipe";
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

  @Override
  public Object selectIdByExternalId(final UUID externalId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT id FROM pipe WHERE external_id = ?";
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

  @Override
  public Object selectForCsvExport(final int projectId, final int roadId,
      final Continuation<? super List<PipeExport>> $completion) {
    final String _sql = "SELECT * FROM pipe WHERE project_id = ? AND local_road_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, roadId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PipeExport>>() {
      @Override
      @NonNull
      public List<PipeExport> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfLocalRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_road_id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfLinkExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_external_id");
          final int _cursorIndexOfShortGeometryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_geometry_description");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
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
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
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
          final int _cursorIndexOfPortalMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_material_id");
          final int _cursorIndexOfFoundationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_foundation_type_id");
          final int _cursorIndexOfPortalConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_square");
          final int _cursorIndexOfPortalConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_square");
          final int _cursorIndexOfPipeBedConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_id");
          final int _cursorIndexOfPipeBedConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_square");
          final int _cursorIndexOfPortalLinkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_link_type_id");
          final int _cursorIndexOfPortalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_type_id");
          final int _cursorIndexOfPortalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_width");
          final int _cursorIndexOfPortalTrumpetWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_width");
          final int _cursorIndexOfPortalTrumpetDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_depth");
          final int _cursorIndexOfPortalHeightAboveHole = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_height_above_hole");
          final int _cursorIndexOfElevatedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal");
          final int _cursorIndexOfElevatedPortalDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal_diameter");
          final int _cursorIndexOfDestroyedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "left_destroyed_portal");
          final int _cursorIndexOfOpenersThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "left_openers_thickness");
          final int _cursorIndexOfPortalThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_thickness");
          final int _cursorIndexOfPortalMaterialId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_material_id");
          final int _cursorIndexOfFoundationTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_foundation_type_id");
          final int _cursorIndexOfPortalConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_square");
          final int _cursorIndexOfPortalConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_square");
          final int _cursorIndexOfPipeBedConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_id");
          final int _cursorIndexOfPipeBedConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_square");
          final int _cursorIndexOfPortalLinkTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_link_type_id");
          final int _cursorIndexOfPortalTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_type_id");
          final int _cursorIndexOfPortalWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_width");
          final int _cursorIndexOfPortalTrumpetWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_width");
          final int _cursorIndexOfPortalTrumpetDepth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_depth");
          final int _cursorIndexOfPortalHeightAboveHole_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_height_above_hole");
          final int _cursorIndexOfElevatedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal");
          final int _cursorIndexOfElevatedPortalDiameter_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal_diameter");
          final int _cursorIndexOfDestroyedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_destroyed_portal");
          final int _cursorIndexOfOpenersThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_openers_thickness");
          final int _cursorIndexOfPortalThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_thickness");
          final int _cursorIndexOfPipeChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfPipeNotFound = CursorUtil.getColumnIndexOrThrow(_cursor, "not_found");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfStatePipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_pipe_id");
          final LongSparseArray<MainSegmentWithAdditionalSegments> _collectionSegments = new LongSparseArray<MainSegmentWithAdditionalSegments>();
          final LongSparseArray<ArrayList<DefectPipeEntity>> _collectionDefects = new LongSparseArray<ArrayList<DefectPipeEntity>>();
          final LongSparseArray<ArrayList<PipeGnssPointEntity>> _collectionPoints = new LongSparseArray<ArrayList<PipeGnssPointEntity>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            _collectionSegments.put(_tmpKey, null);
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionDefects.containsKey(_tmpKey_1)) {
              _collectionDefects.put(_tmpKey_1, new ArrayList<DefectPipeEntity>());
            }
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionPoints.containsKey(_tmpKey_2)) {
              _collectionPoints.put(_tmpKey_2, new ArrayList<PipeGnssPointEntity>());
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipmainSegmentAscomSellezaIndorroadCoreDatabaseEntitiesNestedMainSegmentWithAdditionalSegments(_collectionSegments);
          __fetchRelationshipdefectPipeAscomSellezaIndorroadCoreDatabaseEntitiesDefectPipeEntity(_collectionDefects);
          __fetchRelationshippipeGnssPointAscomSellezaIndorroadCoreDatabaseEntitiesPipeGnssPointEntity(_collectionPoints);
          final List<PipeExport> _result = new ArrayList<PipeExport>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PipeExport _item;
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
            final AdditionalPipeInfo _tmpAdditionalInfo;
            if (!(_cursor.isNull(_cursorIndexOfPipeChecked) && _cursor.isNull(_cursorIndexOfPipeNotFound) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfStatePipeId))) {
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
            _tmpPipe = new RoadWaterPipeEntity(_tmpId,_tmpProjectId,_tmpSurveyId,_tmpPosition,_tmpLocalRoadId,_tmpLinkId,_tmpLinkExternalId,_tmpShortGeometryDescription,_tmpPipeInfo,_tmpLeftPortal,_tmpRightPortal,_tmpAdditionalInfo,_tmpExternalId,_tmpUpdatedTs,_tmpInfoObjectId);
            final MainSegmentWithAdditionalSegments _tmpSegments;
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            _tmpSegments = _collectionSegments.get(_tmpKey_3);
            final ArrayList<DefectPipeEntity> _tmpDefectsCollection;
            final long _tmpKey_4;
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
            _tmpDefectsCollection = _collectionDefects.get(_tmpKey_4);
            final ArrayList<PipeGnssPointEntity> _tmpPointsCollection;
            final long _tmpKey_5;
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
            _tmpPointsCollection = _collectionPoints.get(_tmpKey_5);
            _item = new PipeExport(_tmpPipe,_tmpSegments,_tmpDefectsCollection,_tmpPointsCollection);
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

  @Override
  public Object selectForExport(final int projectId, final int roadId,
      final Continuation<? super List<PipeExport>> $completion) {
    final String _sql = "SELECT * FROM pipe WHERE project_id = ? AND local_road_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, roadId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PipeExport>>() {
      @Override
      @NonNull
      public List<PipeExport> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "survey_id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfLocalRoadId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_road_id");
          final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
          final int _cursorIndexOfLinkExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_external_id");
          final int _cursorIndexOfShortGeometryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_geometry_description");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_ts");
          final int _cursorIndexOfInfoObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "info_object_id");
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
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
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
          final int _cursorIndexOfPortalMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_material_id");
          final int _cursorIndexOfFoundationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_foundation_type_id");
          final int _cursorIndexOfPortalConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_square");
          final int _cursorIndexOfPortalConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_slope_consolidation_square");
          final int _cursorIndexOfPipeBedConsolidationId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_id");
          final int _cursorIndexOfPipeBedConsolidationSquare = CursorUtil.getColumnIndexOrThrow(_cursor, "left_pipe_bed_consolidation_square");
          final int _cursorIndexOfPortalLinkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_link_type_id");
          final int _cursorIndexOfPortalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_type_id");
          final int _cursorIndexOfPortalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_width");
          final int _cursorIndexOfPortalTrumpetWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_width");
          final int _cursorIndexOfPortalTrumpetDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_trumpet_depth");
          final int _cursorIndexOfPortalHeightAboveHole = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_height_above_hole");
          final int _cursorIndexOfElevatedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal");
          final int _cursorIndexOfElevatedPortalDiameter = CursorUtil.getColumnIndexOrThrow(_cursor, "left_elevated_portal_diameter");
          final int _cursorIndexOfDestroyedPortal = CursorUtil.getColumnIndexOrThrow(_cursor, "left_destroyed_portal");
          final int _cursorIndexOfOpenersThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "left_openers_thickness");
          final int _cursorIndexOfPortalThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "left_portal_thickness");
          final int _cursorIndexOfPortalMaterialId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_material_id");
          final int _cursorIndexOfFoundationTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_foundation_type_id");
          final int _cursorIndexOfPortalConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_square");
          final int _cursorIndexOfPortalConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_id");
          final int _cursorIndexOfSlopeConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_slope_consolidation_square");
          final int _cursorIndexOfPipeBedConsolidationId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_id");
          final int _cursorIndexOfPipeBedConsolidationSquare_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_pipe_bed_consolidation_square");
          final int _cursorIndexOfPortalLinkTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_link_type_id");
          final int _cursorIndexOfPortalTypeId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_type_id");
          final int _cursorIndexOfPortalWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_width");
          final int _cursorIndexOfPortalTrumpetWidth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_width");
          final int _cursorIndexOfPortalTrumpetDepth_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_trumpet_depth");
          final int _cursorIndexOfPortalHeightAboveHole_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_height_above_hole");
          final int _cursorIndexOfElevatedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal");
          final int _cursorIndexOfElevatedPortalDiameter_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_elevated_portal_diameter");
          final int _cursorIndexOfDestroyedPortal_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_destroyed_portal");
          final int _cursorIndexOfOpenersThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_openers_thickness");
          final int _cursorIndexOfPortalThickness_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "right_portal_thickness");
          final int _cursorIndexOfPipeChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfPipeNotFound = CursorUtil.getColumnIndexOrThrow(_cursor, "not_found");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfStatePipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_pipe_id");
          final LongSparseArray<MainSegmentWithAdditionalSegments> _collectionSegments = new LongSparseArray<MainSegmentWithAdditionalSegments>();
          final LongSparseArray<ArrayList<DefectPipeEntity>> _collectionDefects = new LongSparseArray<ArrayList<DefectPipeEntity>>();
          final LongSparseArray<ArrayList<PipeGnssPointEntity>> _collectionPoints = new LongSparseArray<ArrayList<PipeGnssPointEntity>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            _collectionSegments.put(_tmpKey, null);
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionDefects.containsKey(_tmpKey_1)) {
              _collectionDefects.put(_tmpKey_1, new ArrayList<DefectPipeEntity>());
            }
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionPoints.containsKey(_tmpKey_2)) {
              _collectionPoints.put(_tmpKey_2, new ArrayList<PipeGnssPointEntity>());
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipmainSegmentAscomSellezaIndorroadCoreDatabaseEntitiesNestedMainSegmentWithAdditionalSegments(_collectionSegments);
          __fetchRelationshipdefectPipeAscomSellezaIndorroadCoreDatabaseEntitiesDefectPipeEntity(_collectionDefects);
          __fetchRelationshippipeGnssPointAscomSellezaIndorroadCoreDatabaseEntitiesPipeGnssPointEntity(_collectionPoints);
          final List<PipeExport> _result = new ArrayList<PipeExport>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PipeExport _item;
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
            final AdditionalPipeInfo _tmpAdditionalInfo;
            if (!(_cursor.isNull(_cursorIndexOfPipeChecked) && _cursor.isNull(_cursorIndexOfPipeNotFound) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfStatePipeId))) {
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
            _tmpPipe = new RoadWaterPipeEntity(_tmpId,_tmpProjectId,_tmpSurveyId,_tmpPosition,_tmpLocalRoadId,_tmpLinkId,_tmpLinkExternalId,_tmpShortGeometryDescription,_tmpPipeInfo,_tmpLeftPortal,_tmpRightPortal,_tmpAdditionalInfo,_tmpExternalId,_tmpUpdatedTs,_tmpInfoObjectId);
            final MainSegmentWithAdditionalSegments _tmpSegments;
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            _tmpSegments = _collectionSegments.get(_tmpKey_3);
            final ArrayList<DefectPipeEntity> _tmpDefectsCollection;
            final long _tmpKey_4;
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
            _tmpDefectsCollection = _collectionDefects.get(_tmpKey_4);
            final ArrayList<PipeGnssPointEntity> _tmpPointsCollection;
            final long _tmpKey_5;
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
            _tmpPointsCollection = _collectionPoints.get(_tmpKey_5);
            _item = new PipeExport(_tmpPipe,_tmpSegments,_tmpDefectsCollection,_tmpPointsCollection);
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

  @Override
  public Object selectInspectorPipeNum(final int projectId, final int roadId,
      final Continuation<? super List<Integer>> $completion) {
    final String _sql = "SELECT DISTINCT number FROM pipe WHERE local_road_id = ? AND project_id = ? AND number IS NOT NULL ORDER BY number";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roadId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      @NonNull
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Integer _item;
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
    }, $completion);
  }

  @Override
  public Object selectHighestPipeNumberByRoadId(final int roadId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT IFNULL(MAX(number), 0) FROM pipe WHERE local_road_id = ?";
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private void __fetchRelationshipsegmentAscomSellezaIndorroadCoreDatabaseEntitiesSegmentEntity(
      @NonNull final LongSparseArray<ArrayList<SegmentEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipsegmentAscomSellezaIndorroadCoreDatabaseEntitiesSegmentEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`main_segment_id`,`section_type_id`,`material_id`,`length`,`spot_count`,`scheme`,`number_of_links`,`link_length`,`thickness`,`diameter`,`height`,`project_id`,`volume`,`radius`,`gap`,`external_id`,`info_object_id`,`updated_ts` FROM `segment` WHERE `main_segment_id` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "main_segment_id");
      if (_itemKeyIndex == -1) {
        return;
      }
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
      final int _cursorIndexOfExternalId = 16;
      final int _cursorIndexOfInfoObjectId = 17;
      final int _cursorIndexOfUpdatedTs = 18;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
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
          _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_1);
          _item_1 = new SegmentEntity(_tmpId,_tmpMainSegmentId,_tmpSectionTypeId,_tmpMaterialId,_tmpLength,_tmpSpotCount,_tmpScheme,_tmpNumberOfLinks,_tmpLinkLength,_tmpThickness,_tmpDiameter,_tmpHeight,_tmpProjectId,_tmpVolume,_tmpRadius,_tmpGap,_tmpExternalId,_tmpInfoObjectId,_tmpUpdatedTs);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipmainSegmentAscomSellezaIndorroadCoreDatabaseEntitiesNestedMainSegmentWithAdditionalSegments(
      @NonNull final LongSparseArray<MainSegmentWithAdditionalSegments> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipmainSegmentAscomSellezaIndorroadCoreDatabaseEntitiesNestedMainSegmentWithAdditionalSegments(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`pipe_id`,`section_type_id`,`material_id`,`length`,`spot_count`,`scheme`,`thickness`,`diameter`,`height`,`project_id`,`number_of_links`,`link_length`,`volume`,`radius`,`gap` FROM `main_segment` WHERE `pipe_id` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pipe_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfPipeId = 1;
      final int _cursorIndexOfSectionTypeId = 2;
      final int _cursorIndexOfMaterialId = 3;
      final int _cursorIndexOfLength = 4;
      final int _cursorIndexOfSpotCount = 5;
      final int _cursorIndexOfScheme = 6;
      final int _cursorIndexOfThickness = 7;
      final int _cursorIndexOfDiameter = 8;
      final int _cursorIndexOfHeight = 9;
      final int _cursorIndexOfProjectId = 10;
      final int _cursorIndexOfNumberOfLinks = 11;
      final int _cursorIndexOfLinkLength = 12;
      final int _cursorIndexOfVolume = 13;
      final int _cursorIndexOfRadius = 14;
      final int _cursorIndexOfGap = 15;
      final LongSparseArray<ArrayList<SegmentEntity>> _collectionAdditionalSegments = new LongSparseArray<ArrayList<SegmentEntity>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfId);
        if (!_collectionAdditionalSegments.containsKey(_tmpKey)) {
          _collectionAdditionalSegments.put(_tmpKey, new ArrayList<SegmentEntity>());
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipsegmentAscomSellezaIndorroadCoreDatabaseEntitiesSegmentEntity(_collectionAdditionalSegments);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_1)) {
          final MainSegmentWithAdditionalSegments _item_1;
          final MainSegmentEntity _tmpMainSegment;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpPipeId;
          _tmpPipeId = _cursor.getInt(_cursorIndexOfPipeId);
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
          _tmpMainSegment = new MainSegmentEntity(_tmpId,_tmpPipeId,_tmpSectionTypeId,_tmpMaterialId,_tmpLength,_tmpSpotCount,_tmpScheme,_tmpThickness,_tmpDiameter,_tmpHeight,_tmpProjectId,_tmpNumberOfLinks,_tmpLinkLength,_tmpVolume,_tmpRadius,_tmpGap);
          final ArrayList<SegmentEntity> _tmpAdditionalSegmentsCollection;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          _tmpAdditionalSegmentsCollection = _collectionAdditionalSegments.get(_tmpKey_2);
          _item_1 = new MainSegmentWithAdditionalSegments(_tmpMainSegment,_tmpAdditionalSegmentsCollection);
          _map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipdefectPipeAscomSellezaIndorroadCoreDatabaseEntitiesDefectPipeEntity(
      @NonNull final LongSparseArray<ArrayList<DefectPipeEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipdefectPipeAscomSellezaIndorroadCoreDatabaseEntitiesDefectPipeEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `water_pipe_id`,`defect_id`,`defect_portal_position_type` FROM `defect_pipe` WHERE `water_pipe_id` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "water_pipe_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfWaterPipeId = 0;
      final int _cursorIndexOfDefectId = 1;
      final int _cursorIndexOfDefectPortalPositionType = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<DefectPipeEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DefectPipeEntity _item_1;
          final int _tmpWaterPipeId;
          _tmpWaterPipeId = _cursor.getInt(_cursorIndexOfWaterPipeId);
          final int _tmpDefectId;
          _tmpDefectId = _cursor.getInt(_cursorIndexOfDefectId);
          final DefectPortalPositionType _tmpDefectPortalPositionType;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDefectPortalPositionType);
          _tmpDefectPortalPositionType = DbConverters.INSTANCE.numberToDefectPortalPositionType(_tmp);
          _item_1 = new DefectPipeEntity(_tmpWaterPipeId,_tmpDefectId,_tmpDefectPortalPositionType);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipmainSegmentAscomSellezaIndorroadCoreDatabaseEntitiesMainSegmentEntity(
      @NonNull final LongSparseArray<MainSegmentEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipmainSegmentAscomSellezaIndorroadCoreDatabaseEntitiesMainSegmentEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`pipe_id`,`section_type_id`,`material_id`,`length`,`spot_count`,`scheme`,`thickness`,`diameter`,`height`,`project_id`,`number_of_links`,`link_length`,`volume`,`radius`,`gap` FROM `main_segment` WHERE `pipe_id` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pipe_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfPipeId = 1;
      final int _cursorIndexOfSectionTypeId = 2;
      final int _cursorIndexOfMaterialId = 3;
      final int _cursorIndexOfLength = 4;
      final int _cursorIndexOfSpotCount = 5;
      final int _cursorIndexOfScheme = 6;
      final int _cursorIndexOfThickness = 7;
      final int _cursorIndexOfDiameter = 8;
      final int _cursorIndexOfHeight = 9;
      final int _cursorIndexOfProjectId = 10;
      final int _cursorIndexOfNumberOfLinks = 11;
      final int _cursorIndexOfLinkLength = 12;
      final int _cursorIndexOfVolume = 13;
      final int _cursorIndexOfRadius = 14;
      final int _cursorIndexOfGap = 15;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final MainSegmentEntity _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpPipeId;
          _tmpPipeId = _cursor.getInt(_cursorIndexOfPipeId);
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
          _item_1 = new MainSegmentEntity(_tmpId,_tmpPipeId,_tmpSectionTypeId,_tmpMaterialId,_tmpLength,_tmpSpotCount,_tmpScheme,_tmpThickness,_tmpDiameter,_tmpHeight,_tmpProjectId,_tmpNumberOfLinks,_tmpLinkLength,_tmpVolume,_tmpRadius,_tmpGap);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pipe_id");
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
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private void __fetchRelationshippipeGnssPointAscomSellezaIndorroadCoreDatabaseEntitiesPipeGnssPointEntity(
      @NonNull final LongSparseArray<ArrayList<PipeGnssPointEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshippipeGnssPointAscomSellezaIndorroadCoreDatabaseEntitiesPipeGnssPointEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`pipe_id`,`controller_row_number`,`point_string`,`number`,`latitude`,`longitude`,`altitude`,`date_time`,`type`,`external_id`,`info_object_id`,`updated_ts` FROM `pipe_gnss_point` WHERE `pipe_id` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pipe_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfPipeId = 1;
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
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<PipeGnssPointEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final PipeGnssPointEntity _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpPipeId;
          _tmpPipeId = _cursor.getInt(_cursorIndexOfPipeId);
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
          _tmpUpdatedTs = DbConverters.INSTANCE.longToZonedDate(_tmp_1);
          _item_1 = new PipeGnssPointEntity(_tmpId,_tmpPipeId,_tmpRowNumber,_tmpPointString,_tmpNumber,_tmpLatitude,_tmpLongitude,_tmpAltitude,_tmpDateTime,_tmpPointType,_tmpExternalId,_tmpInfoObjectId,_tmpUpdatedTs);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
