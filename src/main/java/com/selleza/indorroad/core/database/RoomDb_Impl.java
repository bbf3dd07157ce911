/*
 * Declares the app's SQLite schema for Room and hands out one data-access object per entity group.
 * Room opens the file through the helper built in createOpenHelper. Its anonymous delegate creates
 * all 25 tables on a new file, drops them on a destructive migration, and turns on foreign-key
 * enforcement at each open. After migrations it also checks that every live table matches the
 * expected columns, keys and indices. The same 25 table names appear in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables, so any schema
 * change has to be made in all of them. DAO getters build each implementation lazily, at most once
 * per database object, and share it between threads.
 */
package com.selleza.indorroad.core.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.selleza.indorroad.core.database.daos.AbstractMarkDao;
import com.selleza.indorroad.core.database.daos.AbstractMarkDao_Impl;
import com.selleza.indorroad.core.database.daos.AxisDao;
import com.selleza.indorroad.core.database.daos.AxisDao_Impl;
import com.selleza.indorroad.core.database.daos.AxisPointsDao;
import com.selleza.indorroad.core.database.daos.AxisPointsDao_Impl;
import com.selleza.indorroad.core.database.daos.CommentDao;
import com.selleza.indorroad.core.database.daos.CommentDao_Impl;
import com.selleza.indorroad.core.database.daos.DefectPipeDao;
import com.selleza.indorroad.core.database.daos.DefectPipeDao_Impl;
import com.selleza.indorroad.core.database.daos.DistanceMarkDao;
import com.selleza.indorroad.core.database.daos.DistanceMarkDao_Impl;
import com.selleza.indorroad.core.database.daos.DistanceMarkGnssErrorDao;
import com.selleza.indorroad.core.database.daos.DistanceMarkGnssErrorDao_Impl;
import com.selleza.indorroad.core.database.daos.DistanceMarkGnssPointDao;
import com.selleza.indorroad.core.database.daos.DistanceMarkGnssPointDao_Impl;
import com.selleza.indorroad.core.database.daos.DistanceMarkTemplateDao;
import com.selleza.indorroad.core.database.daos.DistanceMarkTemplateDao_Impl;
import com.selleza.indorroad.core.database.daos.DocumentTypeDao;
import com.selleza.indorroad.core.database.daos.DocumentTypeDao_Impl;
import com.selleza.indorroad.core.database.daos.IndorRoadDao;
import com.selleza.indorroad.core.database.daos.IndorRoadDao_Impl;
import com.selleza.indorroad.core.database.daos.KmlSetDao;
import com.selleza.indorroad.core.database.daos.KmlSetDao_Impl;
import com.selleza.indorroad.core.database.daos.LinkDao;
import com.selleza.indorroad.core.database.daos.LinkDao_Impl;
import com.selleza.indorroad.core.database.daos.MainSegmentDao;
import com.selleza.indorroad.core.database.daos.MainSegmentDao_Impl;
import com.selleza.indorroad.core.database.daos.PathDao;
import com.selleza.indorroad.core.database.daos.PathDao_Impl;
import com.selleza.indorroad.core.database.daos.PipeFileDao;
import com.selleza.indorroad.core.database.daos.PipeFileDao_Impl;
import com.selleza.indorroad.core.database.daos.PipeGnssErrorDao;
import com.selleza.indorroad.core.database.daos.PipeGnssErrorDao_Impl;
import com.selleza.indorroad.core.database.daos.PipeGnssPointDao;
import com.selleza.indorroad.core.database.daos.PipeGnssPointDao_Impl;
import com.selleza.indorroad.core.database.daos.ProjectDao;
import com.selleza.indorroad.core.database.daos.ProjectDao_Impl;
import com.selleza.indorroad.core.database.daos.RoadDao;
import com.selleza.indorroad.core.database.daos.RoadDao_Impl;
import com.selleza.indorroad.core.database.daos.RoadWaterPipeDao;
import com.selleza.indorroad.core.database.daos.RoadWaterPipeDao_Impl;
import com.selleza.indorroad.core.database.daos.RoadWaterPipeTemplateDao;
import com.selleza.indorroad.core.database.daos.RoadWaterPipeTemplateDao_Impl;
import com.selleza.indorroad.core.database.daos.SegmentDao;
import com.selleza.indorroad.core.database.daos.SegmentDao_Impl;
import com.selleza.indorroad.core.database.daos.SurveyDao;
import com.selleza.indorroad.core.database.daos.SurveyDao_Impl;
import com.selleza.indorroad.core.database.daos.SynchronizationResultDao;
import com.selleza.indorroad.core.database.daos.SynchronizationResultDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room instantiates this concrete class for RoomDb. The anonymous delegate in createOpenHelper
 * holds all knowledge of the table layout, and the rest of the class covers change tracking, bulk
 * clearing, converter and migration lists, and the DAO getters.
 */
@SuppressWarnings({"unchecked", "deprecation", "Recycle"})
public final class RoomDb_Impl extends RoomDb {
  // Each field caches one DAO and stays null until its getter is first called. The fields are
  // volatile so that the unlocked null check in a getter sees a fully built instance when another
  // thread stored it, which the getters' double-checked locking depends on.
  private volatile ProjectDao _projectDao;

  private volatile RoadDao _roadDao;

  private volatile PathDao _pathDao;

  private volatile AxisDao _axisDao;

  private volatile AxisPointsDao _axisPointsDao;

  private volatile LinkDao _linkDao;

  // Backs the getter roadDistanceMarkDao(), whose name differs from this field's, so search by the
  // DistanceMarkDao type when tracing its uses.
  private volatile DistanceMarkDao _distanceMarkDao;

  private volatile RoadWaterPipeDao _roadWaterPipeDao;

  private volatile RoadWaterPipeTemplateDao _roadWaterPipeTemplateDao;

  private volatile DefectPipeDao _defectPipeDao;

  private volatile SurveyDao _surveyDao;

  private volatile IndorRoadDao _indorRoadDao;

  private volatile MainSegmentDao _mainSegmentDao;

  private volatile SegmentDao _segmentDao;

  private volatile PipeFileDao _pipeFileDao;

  private volatile DocumentTypeDao _documentTypeDao;

  // Backs the getter pipePointDao(), which returns this PipeGnssPointDao type.
  private volatile PipeGnssPointDao _pipeGnssPointDao;

  // Backs the getter distanceMarkPointDao(), which returns this DistanceMarkGnssPointDao type.
  private volatile DistanceMarkGnssPointDao _distanceMarkGnssPointDao;

  // Backs the getter roadSynchronizationErrorDao(), which returns this SynchronizationResultDao
  // type even though the getter's name speaks of errors.
  private volatile SynchronizationResultDao _synchronizationResultDao;

  private volatile DistanceMarkGnssErrorDao _distanceMarkGnssErrorDao;

  private volatile PipeGnssErrorDao _pipeGnssErrorDao;

  private volatile AbstractMarkDao _abstractMarkDao;

  private volatile CommentDao _commentDao;

  private volatile KmlSetDao _kmlSetDao;

  private volatile DistanceMarkTemplateDao _distanceMarkTemplateDao;

  // RoomDatabase calls this during initialization to get the SQLite open helper. This method never
  // touches the database file itself. It wraps a RoomOpenHelper around an anonymous Delegate that
  // holds every schema operation, and the factory-made helper later calls back into that delegate
  // when the file is created, upgraded or opened.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Schema version 4 goes to the Delegate, so a file recorded at a lower version must pass
    // through migrations up to 4 before onValidateSchema runs. The two strings after the delegate
    // are the identity hash and the legacy hash that RoomOpenHelper checks against
    // room_master_table. The first of them must stay identical to the text written by
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      // Runs on a file that has no tables yet, and again after dropAllTables during a destructive
      // migration. IF NOT EXISTS makes each statement harmless when the object is already there.
      // Some tables name others created further down, such as project pointing at survey and axis
      // pointing at path. SQLite accepts these forward references because it resolves foreign keys
      // when rows are written, not when tables are declared.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every project must point at a survey, because survey_id is NOT NULL and defaults to 1.
        // With enforcement on, an insert that omits survey_id needs a survey row with id 1 to
        // exist. Deleting a survey deletes its projects, and their cascades then remove the roads,
        // axes, links, pipes, marks, comments, kml rows and paths whose project_id matches.
        // Changing a survey's id is carried into survey_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `project` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `survey_id` INTEGER NOT NULL DEFAULT 1, `name` TEXT NOT NULL, `startComment` TEXT, `finishComment` TEXT, `url_indor_road` TEXT, `token` TEXT, `is_imported_from_indorroad` INTEGER, `is_imported_road_objects_updated` INTEGER, `updated_ts` INTEGER NOT NULL, `start_local_date` INTEGER NOT NULL, `end_local_date` INTEGER, `external_id` TEXT NOT NULL, FOREIGN KEY(`survey_id`) REFERENCES `survey`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Project names are unique, so a plain insert or rename that reuses an existing name fails
        // with a constraint error.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_project_name` ON `project` (`name`)");
        // external_id is a second unique key and is NOT NULL, so each project needs its own
        // non-null identifier. Because NULL is excluded, uniqueness really holds for every row.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_project_external_id` ON `project` (`external_id`)");
        // A road belongs to a project through project_id, which is nullable. A road with NULL
        // there is outside the foreign key entirely and survives every project delete. axis_kml_id
        // points at a kml row with ON DELETE SET NULL, so deleting that kml keeps the road and
        // only clears the reference. Deleting the road's project removes the road altogether.
        db.execSQL("CREATE TABLE IF NOT EXISTS `road` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project_id` INTEGER, `name` TEXT NOT NULL, `full_name` TEXT, `account_number` TEXT, `cipher_id` TEXT, `status_id` INTEGER NOT NULL, `status_string` TEXT, `category_id` INTEGER, `category_description` TEXT, `class_id` INTEGER, `road_class` TEXT, `rover_file_name` TEXT, `axis_kml_id` INTEGER DEFAULT null, `notes` TEXT, `is_selected_for_import` INTEGER, `external_id` TEXT NOT NULL, `updated_ts` INTEGER NOT NULL, `indor_road_id` INTEGER, FOREIGN KEY(`project_id`) REFERENCES `project`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`axis_kml_id`) REFERENCES `kml`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_road_project_id` ON `road` (`project_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_road_axis_kml_id` ON `road` (`axis_kml_id`)");
        // The indexes on name, full_name, account_number, cipher_id, status_id and category_id
        // only speed up lookups and accept duplicates. The external_id index below is the only
        // unique one on road.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_road_name` ON `road` (`name`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_road_full_name` ON `road` (`full_name`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_road_account_number` ON `road` (`account_number`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_road_cipher_id` ON `road` (`cipher_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_road_status_id` ON `road` (`status_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_road_category_id` ON `road` (`category_id`)");
        // Unique and NOT NULL, so external_id singles out one road. A second road with the same
        // value is rejected unless the writing statement resolves the conflict.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_road_external_id` ON `road` (`external_id`)");
        // Each axis_points row records a start and an end point for one road as lat, lon, km and
        // meter columns. Every column is NOT NULL, so a point pair cannot be stored half-filled.
        // road_id is required and cascades, so deleting a road deletes its point pairs.
        db.execSQL("CREATE TABLE IF NOT EXISTS `axis_points` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `road_id` INTEGER NOT NULL, `start_point_lat` REAL NOT NULL, `start_point_lon` REAL NOT NULL, `start_point_km` INTEGER NOT NULL, `start_point_meter` REAL NOT NULL, `end_point_lat` REAL NOT NULL, `end_point_lon` REAL NOT NULL, `end_point_km` INTEGER NOT NULL, `end_point_meter` REAL NOT NULL, FOREIGN KEY(`road_id`) REFERENCES `road`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_axis_points_road_id` ON `axis_points` (`road_id`)");
        // An axis needs a path, because path_id is NOT NULL and cascades, while project_id may be
        // NULL. Deleting the path or the project removes the axis. Links then cascade from the
        // axis in turn, so a path delete reaches links in two steps inside one statement.
        db.execSQL("CREATE TABLE IF NOT EXISTS `axis` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project_id` INTEGER, `path_id` INTEGER NOT NULL, `class_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `number` INTEGER, `axis_type` INTEGER, `position` REAL, `ending` REAL, `info_object_id` INTEGER NOT NULL, `external_id` TEXT, FOREIGN KEY(`project_id`) REFERENCES `project`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`path_id`) REFERENCES `path`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_axis_project_id` ON `axis` (`project_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_axis_path_id` ON `axis` (`path_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_axis_name` ON `axis` (`name`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_axis_axis_type` ON `axis` (`axis_type`)");
        // A link hangs off an axis and optionally off a project. Its geometry is a BLOB, and its x
        // and y minima and maxima are stored in separate REAL columns. Each of these bounds has
        // its own index, so a query that compares against one bound can use an index, which the
        // blob itself does not offer. position and ending are required, and length is optional.
        db.execSQL("CREATE TABLE IF NOT EXISTS `link` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project_id` INTEGER, `class_id` INTEGER NOT NULL, `axis_id` INTEGER NOT NULL, `name` TEXT, `link_description` TEXT, `traffic_direction` INTEGER NOT NULL, `start_node_id` INTEGER NOT NULL, `start_node_uuid` TEXT NOT NULL, `end_node_id` INTEGER NOT NULL, `end_node_uuid` TEXT NOT NULL, `position` REAL NOT NULL, `ending` REAL NOT NULL, `length` REAL, `has_geometry` INTEGER, `geometry` BLOB, `geometry_x_min` REAL, `geometry_y_min` REAL, `geometry_x_max` REAL, `geometry_y_max` REAL, `registration_begin_date` INTEGER, `registration_end_date` INTEGER, `maintenance_position_description` TEXT, `maintenance_position_km` INTEGER, `maintenance_position_m` REAL, `external_id` TEXT, `info_object_id` INTEGER NOT NULL, FOREIGN KEY(`project_id`) REFERENCES `project`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`axis_id`) REFERENCES `axis`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_link_project_id` ON `link` (`project_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_link_axis_id` ON `link` (`axis_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_link_name` ON `link` (`name`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_link_has_geometry` ON `link` (`has_geometry`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_link_geometry_x_min` ON `link` (`geometry_x_min`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_link_geometry_y_min` ON `link` (`geometry_y_min`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_link_geometry_x_max` ON `link` (`geometry_x_max`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_link_geometry_y_max` ON `link` (`geometry_y_max`)");
        // Both endpoints are indexed twice, once by numeric id and once by uuid text, so a lookup
        // by either form can use an index.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_link_start_node_id` ON `link` (`start_node_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_link_start_node_uuid` ON `link` (`start_node_uuid`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_link_end_node_id` ON `link` (`end_node_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_link_end_node_uuid` ON `link` (`end_node_uuid`)");
        // Unlike road and distance_mark, link.external_id is nullable and its index is not unique,
        // so several links may share a value or have none.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_link_external_id` ON `link` (`external_id`)");
        // A distance mark attaches to a project and a road, both cascading, and optionally to a
        // survey with ON DELETE SET NULL. A survey delete on its own only clears survey_id. Marks
        // still disappear if the survey's cascade removes their project. link_id has no foreign
        // key, so the database neither checks it against link nor clears it when a link goes away.
        db.execSQL("CREATE TABLE IF NOT EXISTS `distance_mark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project_id` INTEGER, `road_id` INTEGER, `survey_id` INTEGER, `link_id` INTEGER, `km_value` INTEGER NOT NULL, `longitude` REAL, `latitude` REAL, `placement` INTEGER, `distance` REAL, `location_type` INTEGER NOT NULL, `height` REAL, `km_value_back` INTEGER, `comment` TEXT, `updated_ts` INTEGER NOT NULL, `external_id` TEXT NOT NULL, `info_object_id` INTEGER, FOREIGN KEY(`project_id`) REFERENCES `project`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`road_id`) REFERENCES `road`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`survey_id`) REFERENCES `survey`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_distance_mark_project_id` ON `distance_mark` (`project_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_distance_mark_road_id` ON `distance_mark` (`road_id`)");
        // external_id is NOT NULL and unique here, so each distance mark needs a distinct
        // identifier and a duplicate insert is rejected.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_distance_mark_external_id` ON `distance_mark` (`external_id`)");
        // km_value is required and indexed without uniqueness, so many marks may share one
        // kilometre value.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_distance_mark_km_value` ON `distance_mark` (`km_value`)");
        // Each pipe is described in flat columns, with the left and right portal groups mirroring
        // each other one to one. Rows cascade from project and from road through local_road_id,
        // while survey uses SET NULL. link_id and link_external_id carry no foreign key, so only
        // the code that writes them keeps them consistent. checked and not_found default to 0 when
        // an insert leaves them out.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pipe` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project_id` INTEGER, `survey_id` INTEGER, `position` REAL NOT NULL, `local_road_id` INTEGER, `link_id` INTEGER, `link_external_id` TEXT NOT NULL, `short_geometry_description` TEXT, `external_id` TEXT NOT NULL, `updated_ts` INTEGER NOT NULL, `info_object_id` INTEGER, `placement_id` INTEGER, `mode_type_id` INTEGER, `stream_type_id` INTEGER, `main_segment_scheme` TEXT, `isolation_type_id` INTEGER, `embankment_height` REAL, `length_with_portals` REAL, `slope` REAL, `intersection_angle` REAL, `river_name` TEXT, `code` TEXT, `tonnage` REAL, `length` REAL, `longitude` REAL, `latitude` REAL, `maintenance_position_km` INTEGER, `maintenance_position_m` REAL, `left_portal_is_inlet` INTEGER, `segment_basis_type_id` INTEGER, `segment_basis_material_id` INTEGER, `segment_basis_depth` REAL, `segment_base_type_id` INTEGER, `segment_earth_type_id` INTEGER, `segment_bottom_fortification_id` INTEGER, `left_portal_material_id` INTEGER, `left_portal_foundation_type_id` INTEGER, `left_portal_consolidation_square` REAL, `left_portal_consolidation_id` INTEGER, `left_slope_consolidation_id` INTEGER, `left_slope_consolidation_square` REAL, `left_pipe_bed_consolidation_id` INTEGER, `left_pipe_bed_consolidation_square` REAL, `left_portal_link_type_id` INTEGER, `left_portal_type_id` INTEGER, `left_portal_width` REAL, `left_portal_trumpet_width` REAL, `left_portal_trumpet_depth` REAL, `left_portal_height_above_hole` REAL, `left_elevated_portal` INTEGER, `left_elevated_portal_diameter` REAL, `left_destroyed_portal` INTEGER, `left_openers_thickness` REAL, `left_portal_thickness` REAL, `right_portal_material_id` INTEGER, `right_portal_foundation_type_id` INTEGER, `right_portal_consolidation_square` REAL, `right_portal_consolidation_id` INTEGER, `right_slope_consolidation_id` INTEGER, `right_slope_consolidation_square` REAL, `right_pipe_bed_consolidation_id` INTEGER, `right_pipe_bed_consolidation_square` REAL, `right_portal_link_type_id` INTEGER, `right_portal_type_id` INTEGER, `right_portal_width` REAL, `right_portal_trumpet_width` REAL, `right_portal_trumpet_depth` REAL, `right_portal_height_above_hole` REAL, `right_elevated_portal` INTEGER, `right_elevated_portal_diameter` REAL, `right_destroyed_portal` INTEGER, `right_openers_thickness` REAL, `right_portal_thickness` REAL, `checked` INTEGER DEFAULT 0, `not_found` INTEGER DEFAULT 0, `notes` TEXT, `number` INTEGER, `state_pipe_id` INTEGER, FOREIGN KEY(`project_id`) REFERENCES `project`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`local_road_id`) REFERENCES `road`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`survey_id`) REFERENCES `survey`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_pipe_project_id` ON `pipe` (`project_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_pipe_survey_id` ON `pipe` (`survey_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_pipe_local_road_id` ON `pipe` (`local_road_id`)");
        // external_id on pipe is NOT NULL but its index is not unique, so duplicates are accepted
        // here, unlike in distance_mark or segment.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_pipe_external_id` ON `pipe` (`external_id`)");
        // pipe_template has no foreign keys, so deleting projects, roads or surveys never touches
        // templates. It repeats the pipe's measurement columns and adds main_segment_* and
        // main_radius/main_gap fields. Apart from id and name, every column is nullable, so a
        // template may fill in only the values it wants to preset.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pipe_template` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `main_segment_section_type_id` INTEGER, `main_segment_material_id` INTEGER, `main_segment_length` REAL, `main_segment_spot_count` INTEGER, `main_segment_thickness` REAL, `main_segment_diameter` REAL, `main_segment_height` REAL, `main_segment_project_id` INTEGER, `main_segment_volume` REAL, `main_radius` REAL, `main_gap` REAL, `right_portal_material_id` INTEGER, `right_portal_foundation_type_id` INTEGER, `right_portal_consolidation_square` REAL, `right_portal_consolidation_id` INTEGER, `right_slope_consolidation_id` INTEGER, `right_slope_consolidation_square` REAL, `right_pipe_bed_consolidation_id` INTEGER, `right_pipe_bed_consolidation_square` REAL, `right_portal_link_type_id` INTEGER, `right_portal_type_id` INTEGER, `right_portal_width` REAL, `right_portal_trumpet_width` REAL, `right_portal_trumpet_depth` REAL, `right_portal_height_above_hole` REAL, `right_elevated_portal` INTEGER, `right_elevated_portal_diameter` REAL, `right_destroyed_portal` INTEGER, `right_openers_thickness` REAL, `right_portal_thickness` REAL, `left_portal_material_id` INTEGER, `left_portal_foundation_type_id` INTEGER, `left_portal_consolidation_square` REAL, `left_portal_consolidation_id` INTEGER, `left_slope_consolidation_id` INTEGER, `left_slope_consolidation_square` REAL, `left_pipe_bed_consolidation_id` INTEGER, `left_pipe_bed_consolidation_square` REAL, `left_portal_link_type_id` INTEGER, `left_portal_type_id` INTEGER, `left_portal_width` REAL, `left_portal_trumpet_width` REAL, `left_portal_trumpet_depth` REAL, `left_portal_height_above_hole` REAL, `left_elevated_portal` INTEGER, `left_elevated_portal_diameter` REAL, `left_destroyed_portal` INTEGER, `left_openers_thickness` REAL, `left_portal_thickness` REAL, `placement_id` INTEGER, `mode_type_id` INTEGER, `stream_type_id` INTEGER, `main_segment_scheme` TEXT, `isolation_type_id` INTEGER, `embankment_height` REAL, `length_with_portals` REAL, `slope` REAL, `intersection_angle` REAL, `river_name` TEXT, `code` TEXT, `tonnage` REAL, `length` REAL, `longitude` REAL, `latitude` REAL, `maintenance_position_km` INTEGER, `maintenance_position_m` REAL, `left_portal_is_inlet` INTEGER, `segment_basis_type_id` INTEGER, `segment_basis_material_id` INTEGER, `segment_basis_depth` REAL, `segment_base_type_id` INTEGER, `segment_earth_type_id` INTEGER, `segment_bottom_fortification_id` INTEGER)");
        // Template names are unique, so saving a second template under an existing name fails
        // unless the statement resolves the conflict.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pipe_template_name` ON `pipe_template` (`name`)");
        // Each defect_pipe row links a pipe to a defect id and is keyed by the pair
        // (water_pipe_id, defect_id), so the same defect can be recorded once per pipe. Only
        // water_pipe_id is a foreign key. defect_id is a plain integer that is checked against no
        // table. Deleting a pipe removes its defect rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `defect_pipe` (`water_pipe_id` INTEGER NOT NULL, `defect_id` INTEGER NOT NULL, `defect_portal_position_type` INTEGER NOT NULL, PRIMARY KEY(`water_pipe_id`, `defect_id`), FOREIGN KEY(`water_pipe_id`) REFERENCES `pipe`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_defect_pipe_water_pipe_id` ON `defect_pipe` (`water_pipe_id`)");
        // The composite key starts with water_pipe_id, so a lookup by defect alone could not use
        // it. This separate index on defect_id covers that case.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_defect_pipe_defect_id` ON `defect_pipe` (`defect_id`)");
        // A survey is a uniquely named set of display flags stored as NOT NULL integers. Only the
        // four segment flags have DEFAULT 1. An insert that omits any other flag fails the NOT
        // NULL check. project, pipe and distance_mark all refer to survey ids, with different
        // delete actions.
        db.execSQL("CREATE TABLE IF NOT EXISTS `survey` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `display_name_of_river` INTEGER NOT NULL, `display_tonnage` INTEGER NOT NULL, `display_isolation` INTEGER NOT NULL, `display_foundation_type` INTEGER NOT NULL, `display_foundation_material` INTEGER NOT NULL, `display_segment_bottom_fortification` INTEGER NOT NULL DEFAULT 1, `display_segment_earth_type` INTEGER NOT NULL DEFAULT 1, `display_segment_base_type` INTEGER NOT NULL DEFAULT 1, `display_segment_basis_depth` INTEGER NOT NULL DEFAULT 1, `display_pipe_scheme` INTEGER NOT NULL, `display_side_thickness` INTEGER NOT NULL, `display_gap` INTEGER NOT NULL, `display_height_before_hole` INTEGER NOT NULL, `display_portal_thickness` INTEGER NOT NULL, `display_openers_thickness` INTEGER NOT NULL, `display_portal_trumpet_width` INTEGER NOT NULL, `display_portal_trumpet_depth` INTEGER NOT NULL, `display_placement` INTEGER NOT NULL, `display_installation_height` INTEGER NOT NULL, `display_backside_km` INTEGER NOT NULL)");
        // Survey names are unique, so a duplicate name is rejected.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_survey_name` ON `survey` (`name`)");
        // indor_road repeats road's descriptive columns but has no kml, rover or import columns.
        // Its external_id is nullable and not unique, and its updated_ts defaults to 0. Like road,
        // it cascades from project.
        db.execSQL("CREATE TABLE IF NOT EXISTS `indor_road` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project_id` INTEGER, `name` TEXT NOT NULL, `full_name` TEXT, `account_number` TEXT, `cipher_id` TEXT, `status_id` INTEGER NOT NULL, `status_string` TEXT, `category_id` INTEGER, `category_description` TEXT, `class_id` INTEGER, `road_class` TEXT, `notes` TEXT, `external_id` TEXT, `updated_ts` INTEGER NOT NULL DEFAULT 0, FOREIGN KEY(`project_id`) REFERENCES `project`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_indor_road_project_id` ON `indor_road` (`project_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_indor_road_name` ON `indor_road` (`name`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_indor_road_full_name` ON `indor_road` (`full_name`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_indor_road_account_number` ON `indor_road` (`account_number`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_indor_road_cipher_id` ON `indor_road` (`cipher_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_indor_road_status_id` ON `indor_road` (`status_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_indor_road_category_id` ON `indor_road` (`category_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_indor_road_external_id` ON `indor_road` (`external_id`)");
        // Each main_segment row belongs to exactly one pipe through pipe_id, which is NOT NULL and
        // cascades. project_id here is a plain column without a foreign key, so project deletes
        // neither clear it nor cascade through it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `main_segment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pipe_id` INTEGER NOT NULL, `section_type_id` INTEGER, `material_id` INTEGER, `length` REAL, `spot_count` INTEGER, `scheme` TEXT, `thickness` REAL, `diameter` REAL, `height` REAL, `project_id` INTEGER, `number_of_links` INTEGER, `link_length` REAL, `volume` REAL, `radius` REAL, `gap` REAL, FOREIGN KEY(`pipe_id`) REFERENCES `pipe`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_main_segment_pipe_id` ON `main_segment` (`pipe_id`)");
        // segment hangs below main_segment, which gives a three-level cascade. Deleting pipe 7
        // deletes the main_segment rows with pipe_id 7, and each of those deletes its segment
        // rows, all within that one DELETE while foreign keys are on. external_id is required and
        // unique here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `segment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `main_segment_id` INTEGER NOT NULL, `section_type_id` INTEGER, `material_id` INTEGER, `length` REAL, `spot_count` INTEGER, `scheme` TEXT, `number_of_links` INTEGER, `link_length` REAL, `thickness` REAL, `diameter` REAL, `height` REAL, `project_id` INTEGER, `volume` REAL, `radius` REAL, `gap` REAL, `external_id` TEXT NOT NULL, `info_object_id` INTEGER, `updated_ts` INTEGER NOT NULL, FOREIGN KEY(`main_segment_id`) REFERENCES `main_segment`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_segment_main_segment_id` ON `segment` (`main_segment_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_segment_external_id` ON `segment` (`external_id`)");
        // A media_file row can point at a pipe, a distance mark and an abstract mark. Each
        // reference is nullable and cascades, so the file row disappears when any owner it
        // references is deleted. document_type uses SET NULL, so removing a document type keeps
        // the file and only clears its type. uri, file_type, created_ts and external_id are
        // required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `media_file` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pipe_id` INTEGER, `distance_mark_id` INTEGER, `abstract_mark_id` INTEGER, `document_type_id` INTEGER, `uri` TEXT NOT NULL, `part` INTEGER, `file_type` TEXT NOT NULL, `created_ts` INTEGER NOT NULL, `document_indor_road_id` INTEGER, `info_object_id` INTEGER, `external_id` TEXT NOT NULL, FOREIGN KEY(`pipe_id`) REFERENCES `pipe`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`distance_mark_id`) REFERENCES `distance_mark`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`abstract_mark_id`) REFERENCES `abstract_mark`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`document_type_id`) REFERENCES `document_type`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_media_file_pipe_id` ON `media_file` (`pipe_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_media_file_distance_mark_id` ON `media_file` (`distance_mark_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_media_file_abstract_mark_id` ON `media_file` (`abstract_mark_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_media_file_document_type_id` ON `media_file` (`document_type_id`)");
        // File external ids are unique and NOT NULL, so re-importing the same file identifier as a
        // new row is rejected.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_media_file_external_id` ON `media_file` (`external_id`)");
        // Stores GNSS points per pipe. controller_row_number defaults to 0 and point_string to an
        // empty string, so inserts that omit them still meet NOT NULL. number is indexed but not
        // unique, so two points of one pipe may share a number. external_id is unique.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pipe_gnss_point` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pipe_id` INTEGER NOT NULL, `controller_row_number` INTEGER NOT NULL DEFAULT 0, `point_string` TEXT NOT NULL DEFAULT '', `number` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `altitude` REAL NOT NULL, `date_time` TEXT NOT NULL, `type` TEXT NOT NULL, `external_id` TEXT NOT NULL, `info_object_id` INTEGER, `updated_ts` INTEGER NOT NULL, FOREIGN KEY(`pipe_id`) REFERENCES `pipe`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_pipe_gnss_point_pipe_id` ON `pipe_gnss_point` (`pipe_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_pipe_gnss_point_number` ON `pipe_gnss_point` (`number`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_pipe_gnss_point_external_id` ON `pipe_gnss_point` (`external_id`)");
        // Has the same columns, defaults and index pattern as pipe_gnss_point, with
        // distance_mark_id in place of pipe_id. Deleting a distance mark cascades to its points.
        db.execSQL("CREATE TABLE IF NOT EXISTS `distance_mark_gnss_point` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `distance_mark_id` INTEGER NOT NULL, `controller_row_number` INTEGER NOT NULL DEFAULT 0, `point_string` TEXT NOT NULL DEFAULT '', `number` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `altitude` REAL NOT NULL, `date_time` TEXT NOT NULL, `type` TEXT NOT NULL, `external_id` TEXT NOT NULL, `info_object_id` INTEGER, `updated_ts` INTEGER NOT NULL, FOREIGN KEY(`distance_mark_id`) REFERENCES `distance_mark`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_distance_mark_gnss_point_distance_mark_id` ON `distance_mark_gnss_point` (`distance_mark_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_distance_mark_gnss_point_number` ON `distance_mark_gnss_point` (`number`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_distance_mark_gnss_point_external_id` ON `distance_mark_gnss_point` (`external_id`)");
        // id is INTEGER NOT NULL with a separate PRIMARY KEY(id) clause and no AUTOINCREMENT. That
        // still makes it SQLite's rowid alias, but once the highest rows are deleted their ids can
        // be handed out again. Error text is required and cascades from the owning distance mark.
        db.execSQL("CREATE TABLE IF NOT EXISTS `distance_mark_gnss_error` (`id` INTEGER NOT NULL, `distance_mark_id` INTEGER NOT NULL, `gnss_error` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`distance_mark_id`) REFERENCES `distance_mark`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // A synchronization_result row holds a required message and an is_error flag. It may
        // reference a pipe, an abstract mark and a distance mark, each nullable and cascading. The
        // table has no indexes, so a cascade from deleting a pipe or mark has to scan the whole
        // table to find matching rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `synchronization_result` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pipe_id` INTEGER, `abstract_mark_id` INTEGER, `distance_mark_id` INTEGER, `message` TEXT NOT NULL, `is_error` INTEGER NOT NULL, FOREIGN KEY(`pipe_id`) REFERENCES `pipe`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`abstract_mark_id`) REFERENCES `abstract_mark`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`distance_mark_id`) REFERENCES `distance_mark`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // document_type has no foreign keys and no indexes. media_file refers to it with SET NULL,
        // so deleting a type never deletes files.
        db.execSQL("CREATE TABLE IF NOT EXISTS `document_type` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `part` INTEGER, `description` TEXT NOT NULL, `exchange_description` TEXT NOT NULL)");
        // pipe_gnss_error stores required error text per pipe and cascades from pipe. Its id is
        // AUTOINCREMENT and also declares DEFAULT 0. onValidateSchema expects that same default on
        // id, so the two places must stay in agreement.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pipe_gnss_error` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0, `pipe_id` INTEGER NOT NULL, `gnss_error` TEXT NOT NULL, FOREIGN KEY(`pipe_id`) REFERENCES `pipe`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // An abstract mark cascades from project and road, has a required name and a unique,
        // required external_id, and optional coordinates. link_id has no foreign key, so nothing
        // clears it when a link is removed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `abstract_mark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project_id` INTEGER, `road_id` INTEGER, `link_id` INTEGER, `name` TEXT NOT NULL, `longitude` REAL, `latitude` REAL, `description` TEXT, `updated_ts` INTEGER NOT NULL, `external_id` TEXT NOT NULL, `info_object_id` INTEGER, FOREIGN KEY(`project_id`) REFERENCES `project`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`road_id`) REFERENCES `road`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_abstract_mark_project_id` ON `abstract_mark` (`project_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_abstract_mark_road_id` ON `abstract_mark` (`road_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_abstract_mark_external_id` ON `abstract_mark` (`external_id`)");
        // A comment needs a project, because project_id is NOT NULL and cascades. Its text is
        // required and indexed without uniqueness, and its coordinates are optional.
        db.execSQL("CREATE TABLE IF NOT EXISTS `comment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `longitude` REAL, `latitude` REAL, `project_id` INTEGER NOT NULL, `comment` TEXT NOT NULL, FOREIGN KEY(`project_id`) REFERENCES `project`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_comment_comment` ON `comment` (`comment`)");
        // A kml row belongs to one project, because project_id is NOT NULL and cascades. visible
        // defaults to 0, and color defaults to the fixed integer given here. Roads point at kml
        // rows through axis_kml_id with SET NULL, so a kml delete leaves those roads in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `kml` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `file_uri` TEXT NOT NULL, `origin_name` TEXT NOT NULL, `visible` INTEGER NOT NULL DEFAULT 0, `color` INTEGER NOT NULL DEFAULT -16777216, `created_ts` INTEGER NOT NULL, FOREIGN KEY(`project_id`) REFERENCES `project`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // id is already the primary key. This extra index is still part of the expected schema,
        // and onValidateSchema looks for it.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_kml_id` ON `kml` (`id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_kml_project_id` ON `kml` (`project_id`)");
        // distance_mark_template has no foreign keys and a unique name. distance and location_type
        // are required, while placement and height may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `distance_mark_template` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `placement` INTEGER, `distance` REAL NOT NULL, `location_type` INTEGER NOT NULL, `height` REAL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_distance_mark_template_name` ON `distance_mark_template` (`name`)");
        // A path belongs optionally to a project and a road, both cascading. path_type and
        // info_object_id are required. Axes cascade from paths, so deleting a road removes its
        // paths, their axes and then those axes' links.
        db.execSQL("CREATE TABLE IF NOT EXISTS `path` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project_id` INTEGER, `road_id` INTEGER, `name` TEXT, `path_type` INTEGER NOT NULL, `notes` TEXT, `length` REAL, `inspector_num` TEXT, `info_object_id` INTEGER NOT NULL, `external_id` TEXT, FOREIGN KEY(`project_id`) REFERENCES `project`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`road_id`) REFERENCES `road`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_path_project_id` ON `path` (`project_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_path_road_id` ON `path` (`road_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_path_name` ON `path` (`name`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_path_path_type` ON `path` (`path_type`)");
        // room_master_table stores the identity hash Room checks on open. It is not among the
        // tables dropped, cleared or tracked elsewhere in this class.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, so creating the tables again
        // rewrites the hash instead of adding rows. The text must equal the identity hash passed
        // to RoomOpenHelper below, or the check at open time fails.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1c8fa8dfd927ef1aca2b4605ebac80c5')");
      }

      // Used when a migration falls back to destroying the data. It drops the same 25 tables that
      // createAllTables builds, and IF EXISTS lets it run on a partly built file.
      // room_master_table is left alone, and createAllTables rewrites its row afterwards.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `project`");
        db.execSQL("DROP TABLE IF EXISTS `road`");
        db.execSQL("DROP TABLE IF EXISTS `axis_points`");
        db.execSQL("DROP TABLE IF EXISTS `axis`");
        db.execSQL("DROP TABLE IF EXISTS `link`");
        db.execSQL("DROP TABLE IF EXISTS `distance_mark`");
        db.execSQL("DROP TABLE IF EXISTS `pipe`");
        db.execSQL("DROP TABLE IF EXISTS `pipe_template`");
        db.execSQL("DROP TABLE IF EXISTS `defect_pipe`");
        db.execSQL("DROP TABLE IF EXISTS `survey`");
        db.execSQL("DROP TABLE IF EXISTS `indor_road`");
        db.execSQL("DROP TABLE IF EXISTS `main_segment`");
        db.execSQL("DROP TABLE IF EXISTS `segment`");
        db.execSQL("DROP TABLE IF EXISTS `media_file`");
        db.execSQL("DROP TABLE IF EXISTS `pipe_gnss_point`");
        db.execSQL("DROP TABLE IF EXISTS `distance_mark_gnss_point`");
        db.execSQL("DROP TABLE IF EXISTS `distance_mark_gnss_error`");
        db.execSQL("DROP TABLE IF EXISTS `synchronization_result`");
        db.execSQL("DROP TABLE IF EXISTS `document_type`");
        db.execSQL("DROP TABLE IF EXISTS `pipe_gnss_error`");
        db.execSQL("DROP TABLE IF EXISTS `abstract_mark`");
        db.execSQL("DROP TABLE IF EXISTS `comment`");
        db.execSQL("DROP TABLE IF EXISTS `kml`");
        db.execSQL("DROP TABLE IF EXISTS `distance_mark_template`");
        db.execSQL("DROP TABLE IF EXISTS `path`");
        // mCallbacks is read once into a local and is null when no callbacks were registered. Each
        // registered callback gets onDestructiveMigration only after every table is gone.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Called on a new file after createAllTables. It only forwards to registered callbacks, so a
      // callback here sees the fresh, empty tables.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs each time the helper opens the file, after any creation or migration is done. The
      // order of its steps matters for the callbacks at the end.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open connection in RoomDatabase first, so the tracker setup and user
        // callbacks below find it already set.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection so that writes to the tables listed
        // in createInvalidationTracker can notify observers.
        internalInitInvalidationTracker(db);
        // User onOpen callbacks run last, when foreign keys and change tracking are already active
        // for this connection.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Before migrations touch the tables, this removes any full-text-search sync triggers Room
      // has installed, so they do not fire or get in the way while tables are being altered.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing has to happen after a migration step, so this hook is empty.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares, table by table in a fixed order, an expected description built here with what
      // TableInfo.read finds in the live file. The first mismatch returns an invalid result with
      // both descriptions, and later tables are then not checked. RoomOpenHelper calls this after
      // migrating and rejects the database when the result is invalid.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected columns go into a map keyed by column name. The initial capacity equals the
        // column count, 13 here, matching the 13 puts that follow.
        final HashMap<String, TableInfo.Column> _columnsProject = new HashMap<String, TableInfo.Column>(13);
        // Column arguments are the name, the SQL type, the not-null flag, the primary-key
        // position, the default as SQL text, and the source marker. Position is 0 outside the key
        // and 1 for a single-column id key.
        _columnsProject.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The default "1" is the SQL text of DEFAULT 1 on project.survey_id in createAllTables.
        // Java null in this slot means the column declares no default.
        _columnsProject.put("survey_id", new TableInfo.Column("survey_id", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("startComment", new TableInfo.Column("startComment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("finishComment", new TableInfo.Column("finishComment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("url_indor_road", new TableInfo.Column("url_indor_road", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("is_imported_from_indorroad", new TableInfo.Column("is_imported_from_indorroad", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("is_imported_road_objects_updated", new TableInfo.Column("is_imported_road_objects_updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("updated_ts", new TableInfo.Column("updated_ts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("start_local_date", new TableInfo.Column("start_local_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("end_local_date", new TableInfo.Column("end_local_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProject.put("external_id", new TableInfo.Column("external_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The foreign-key set is sized to the expected key count. project has exactly one key,
        // pointing at survey.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProject = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments run referenced table, ON DELETE action, ON UPDATE action, local
        // columns and referenced columns. Here both actions are CASCADE, matching the CREATE
        // statement.
        _foreignKeysProject.add(new TableInfo.ForeignKey("survey", "CASCADE", "CASCADE", Arrays.asList("survey_id"), Arrays.asList("id")));
        // Index arguments are the name, the unique flag, the column list and one sort order per
        // column. Both project indexes are expected unique, as in the CREATE UNIQUE INDEX
        // statements.
        final HashSet<TableInfo.Index> _indicesProject = new HashSet<TableInfo.Index>(2);
        _indicesProject.add(new TableInfo.Index("index_project_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        _indicesProject.add(new TableInfo.Index("index_project_external_id", true, Arrays.asList("external_id"), Arrays.asList("ASC")));
        // The expected description bundles columns, foreign keys and indices, so a single equals
        // call compares all three against the live table.
        final TableInfo _infoProject = new TableInfo("project", _columnsProject, _foreignKeysProject, _indicesProject);
        final TableInfo _existingProject = TableInfo.read(db, "project");
        // Any difference fails this branch, such as a missing column, a changed not-null flag, a
        // different delete action or an index whose uniqueness differs.
        if (!_infoProject.equals(_existingProject)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions one after the other.
          return new RoomOpenHelper.ValidationResult(false, "project(com.selleza.indorroad.core.database.entities.ProjectEntity).\n"
                  + " Expected:\n" + _infoProject + "\n"
                  + " Found:\n" + _existingProject);
        }
        // road is checked with 19 columns, two foreign keys and nine indexes, the same counts as
        // in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsRoad = new HashMap<String, TableInfo.Column>(19);
        _columnsRoad.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoad.put("project_id", new TableInfo.Column("project_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoad.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoad.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoad.put("account_number", new TableInfo.Column("account_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoad.put("cipher_id", new TableInfo.Column("cipher_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoad.put("status_id", new TableInfo.Column("status_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoad.put("status_string", new TableInfo.Column("status_string", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoad.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoad.put("category_description", new TableInfo.Column("category_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoad.put("class_id", new TableInfo.Column("class_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoad.put("road_class", new TableInfo.Column("road_class", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoad.put("rover_file_name", new TableInfo.Column("rover_file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The string "null" is the SQL text of DEFAULT null on axis_kml_id. It is not the same as
        // the Java null used for columns that declare no default.
        _columnsRoad.put("axis_kml_id", new TableInfo.Column("axis_kml_id", "INTEGER", false, 0, "null", TableInfo.CREATED_FROM_ENTITY));
        _columnsRoad.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoad.put("is_selected_for_import", new TableInfo.Column("is_selected_for_import", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoad.put("external_id", new TableInfo.Column("external_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoad.put("updated_ts", new TableInfo.Column("updated_ts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoad.put("indor_road_id", new TableInfo.Column("indor_road_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoad = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysRoad.add(new TableInfo.ForeignKey("project", "CASCADE", "CASCADE", Arrays.asList("project_id"), Arrays.asList("id")));
        // Arguments run ON DELETE then ON UPDATE, so "SET NULL", "CASCADE" stands for ON UPDATE
        // CASCADE ON DELETE SET NULL in the CREATE statement. Swapping the two strings would
        // describe a different key and fail the match.
        _foreignKeysRoad.add(new TableInfo.ForeignKey("kml", "SET NULL", "CASCADE", Arrays.asList("axis_kml_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRoad = new HashSet<TableInfo.Index>(9);
        _indicesRoad.add(new TableInfo.Index("index_road_project_id", false, Arrays.asList("project_id"), Arrays.asList("ASC")));
        _indicesRoad.add(new TableInfo.Index("index_road_axis_kml_id", false, Arrays.asList("axis_kml_id"), Arrays.asList("ASC")));
        _indicesRoad.add(new TableInfo.Index("index_road_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        _indicesRoad.add(new TableInfo.Index("index_road_full_name", false, Arrays.asList("full_name"), Arrays.asList("ASC")));
        _indicesRoad.add(new TableInfo.Index("index_road_account_number", false, Arrays.asList("account_number"), Arrays.asList("ASC")));
        _indicesRoad.add(new TableInfo.Index("index_road_cipher_id", false, Arrays.asList("cipher_id"), Arrays.asList("ASC")));
        _indicesRoad.add(new TableInfo.Index("index_road_status_id", false, Arrays.asList("status_id"), Arrays.asList("ASC")));
        _indicesRoad.add(new TableInfo.Index("index_road_category_id", false, Arrays.asList("category_id"), Arrays.asList("ASC")));
        // Of the nine road indexes, only external_id is expected unique, matching createAllTables.
        _indicesRoad.add(new TableInfo.Index("index_road_external_id", true, Arrays.asList("external_id"), Arrays.asList("ASC")));
        final TableInfo _infoRoad = new TableInfo("road", _columnsRoad, _foreignKeysRoad, _indicesRoad);
        final TableInfo _existingRoad = TableInfo.read(db, "road");
        if (!_infoRoad.equals(_existingRoad)) {
          return new RoomOpenHelper.ValidationResult(false, "road(com.selleza.indorroad.core.database.entities.address.RoadEntity).\n"
                  + " Expected:\n" + _infoRoad + "\n"
                  + " Found:\n" + _existingRoad);
        }
        // axis_points expects ten NOT NULL columns, one cascading key to road, and the road_id
        // index.
        final HashMap<String, TableInfo.Column> _columnsAxisPoints = new HashMap<String, TableInfo.Column>(10);
        _columnsAxisPoints.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAxisPoints.put("road_id", new TableInfo.Column("road_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAxisPoints.put("start_point_lat", new TableInfo.Column("start_point_lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAxisPoints.put("start_point_lon", new TableInfo.Column("start_point_lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAxisPoints.put("start_point_km", new TableInfo.Column("start_point_km", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAxisPoints.put("start_point_meter", new TableInfo.Column("start_point_meter", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAxisPoints.put("end_point_lat", new TableInfo.Column("end_point_lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAxisPoints.put("end_point_lon", new TableInfo.Column("end_point_lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAxisPoints.put("end_point_km", new TableInfo.Column("end_point_km", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAxisPoints.put("end_point_meter", new TableInfo.Column("end_point_meter", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAxisPoints = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAxisPoints.add(new TableInfo.ForeignKey("road", "CASCADE", "CASCADE", Arrays.asList("road_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAxisPoints = new HashSet<TableInfo.Index>(1);
        _indicesAxisPoints.add(new TableInfo.Index("index_axis_points_road_id", false, Arrays.asList("road_id"), Arrays.asList("ASC")));
        final TableInfo _infoAxisPoints = new TableInfo("axis_points", _columnsAxisPoints, _foreignKeysAxisPoints, _indicesAxisPoints);
        final TableInfo _existingAxisPoints = TableInfo.read(db, "axis_points");
        if (!_infoAxisPoints.equals(_existingAxisPoints)) {
          return new RoomOpenHelper.ValidationResult(false, "axis_points(com.selleza.indorroad.core.database.entities.address.AxisPointsEntity).\n"
                  + " Expected:\n" + _infoAxisPoints + "\n"
                  + " Found:\n" + _existingAxisPoints);
        }
        // axis expects eleven columns, with path_id, class_id, name and info_object_id required
        // and project_id optional.
        final HashMap<String, TableInfo.Column> _columnsAxis = new HashMap<String, TableInfo.Column>(11);
        _columnsAxis.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAxis.put("project_id", new TableInfo.Column("project_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAxis.put("path_id", new TableInfo.Column("path_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAxis.put("class_id", new TableInfo.Column("class_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAxis.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAxis.put("number", new TableInfo.Column("number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAxis.put("axis_type", new TableInfo.Column("axis_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAxis.put("position", new TableInfo.Column("position", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAxis.put("ending", new TableInfo.Column("ending", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAxis.put("info_object_id", new TableInfo.Column("info_object_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAxis.put("external_id", new TableInfo.Column("external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAxis = new HashSet<TableInfo.ForeignKey>(2);
        // Both axis keys cascade on delete and update, one toward project and one toward path.
        _foreignKeysAxis.add(new TableInfo.ForeignKey("project", "CASCADE", "CASCADE", Arrays.asList("project_id"), Arrays.asList("id")));
        _foreignKeysAxis.add(new TableInfo.ForeignKey("path", "CASCADE", "CASCADE", Arrays.asList("path_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAxis = new HashSet<TableInfo.Index>(4);
        _indicesAxis.add(new TableInfo.Index("index_axis_project_id", false, Arrays.asList("project_id"), Arrays.asList("ASC")));
        _indicesAxis.add(new TableInfo.Index("index_axis_path_id", false, Arrays.asList("path_id"), Arrays.asList("ASC")));
        _indicesAxis.add(new TableInfo.Index("index_axis_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        _indicesAxis.add(new TableInfo.Index("index_axis_axis_type", false, Arrays.asList("axis_type"), Arrays.asList("ASC")));
        final TableInfo _infoAxis = new TableInfo("axis", _columnsAxis, _foreignKeysAxis, _indicesAxis);
        final TableInfo _existingAxis = TableInfo.read(db, "axis");
        if (!_infoAxis.equals(_existingAxis)) {
          return new RoomOpenHelper.ValidationResult(false, "axis(com.selleza.indorroad.core.database.entities.address.AxisEntity).\n"
                  + " Expected:\n" + _infoAxis + "\n"
                  + " Found:\n" + _existingAxis);
        }
        // link is the widest of the address tables, with 27 columns, two cascading keys and 13
        // non-unique indexes.
        final HashMap<String, TableInfo.Column> _columnsLink = new HashMap<String, TableInfo.Column>(27);
        _columnsLink.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLink.put("project_id", new TableInfo.Column("project_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLink.put("class_id", new TableInfo.Column("class_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLink.put("axis_id", new TableInfo.Column("axis_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLink.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLink.put("link_description", new TableInfo.Column("link_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLink.put("traffic_direction", new TableInfo.Column("traffic_direction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLink.put("start_node_id", new TableInfo.Column("start_node_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLink.put("start_node_uuid", new TableInfo.Column("start_node_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLink.put("end_node_id", new TableInfo.Column("end_node_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLink.put("end_node_uuid", new TableInfo.Column("end_node_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLink.put("position", new TableInfo.Column("position", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLink.put("ending", new TableInfo.Column("ending", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLink.put("length", new TableInfo.Column("length", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLink.put("has_geometry", new TableInfo.Column("has_geometry", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The geometry column is expected as a nullable BLOB, so a link may be stored without
        // geometry.
        _columnsLink.put("geometry", new TableInfo.Column("geometry", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLink.put("geometry_x_min", new TableInfo.Column("geometry_x_min", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLink.put("geometry_y_min", new TableInfo.Column("geometry_y_min", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLink.put("geometry_x_max", new TableInfo.Column("geometry_x_max", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLink.put("geometry_y_max", new TableInfo.Column("geometry_y_max", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLink.put("registration_begin_date", new TableInfo.Column("registration_begin_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLink.put("registration_end_date", new TableInfo.Column("registration_end_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLink.put("maintenance_position_description", new TableInfo.Column("maintenance_position_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLink.put("maintenance_position_km", new TableInfo.Column("maintenance_position_km", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLink.put("maintenance_position_m", new TableInfo.Column("maintenance_position_m", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLink.put("external_id", new TableInfo.Column("external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLink.put("info_object_id", new TableInfo.Column("info_object_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLink = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysLink.add(new TableInfo.ForeignKey("project", "CASCADE", "CASCADE", Arrays.asList("project_id"), Arrays.asList("id")));
        _foreignKeysLink.add(new TableInfo.ForeignKey("axis", "CASCADE", "CASCADE", Arrays.asList("axis_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesLink = new HashSet<TableInfo.Index>(13);
        _indicesLink.add(new TableInfo.Index("index_link_project_id", false, Arrays.asList("project_id"), Arrays.asList("ASC")));
        _indicesLink.add(new TableInfo.Index("index_link_axis_id", false, Arrays.asList("axis_id"), Arrays.asList("ASC")));
        _indicesLink.add(new TableInfo.Index("index_link_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        _indicesLink.add(new TableInfo.Index("index_link_has_geometry", false, Arrays.asList("has_geometry"), Arrays.asList("ASC")));
        _indicesLink.add(new TableInfo.Index("index_link_geometry_x_min", false, Arrays.asList("geometry_x_min"), Arrays.asList("ASC")));
        _indicesLink.add(new TableInfo.Index("index_link_geometry_y_min", false, Arrays.asList("geometry_y_min"), Arrays.asList("ASC")));
        _indicesLink.add(new TableInfo.Index("index_link_geometry_x_max", false, Arrays.asList("geometry_x_max"), Arrays.asList("ASC")));
        _indicesLink.add(new TableInfo.Index("index_link_geometry_y_max", false, Arrays.asList("geometry_y_max"), Arrays.asList("ASC")));
        _indicesLink.add(new TableInfo.Index("index_link_start_node_id", false, Arrays.asList("start_node_id"), Arrays.asList("ASC")));
        _indicesLink.add(new TableInfo.Index("index_link_start_node_uuid", false, Arrays.asList("start_node_uuid"), Arrays.asList("ASC")));
        _indicesLink.add(new TableInfo.Index("index_link_end_node_id", false, Arrays.asList("end_node_id"), Arrays.asList("ASC")));
        _indicesLink.add(new TableInfo.Index("index_link_end_node_uuid", false, Arrays.asList("end_node_uuid"), Arrays.asList("ASC")));
        _indicesLink.add(new TableInfo.Index("index_link_external_id", false, Arrays.asList("external_id"), Arrays.asList("ASC")));
        final TableInfo _infoLink = new TableInfo("link", _columnsLink, _foreignKeysLink, _indicesLink);
        final TableInfo _existingLink = TableInfo.read(db, "link");
        if (!_infoLink.equals(_existingLink)) {
          return new RoomOpenHelper.ValidationResult(false, "link(com.selleza.indorroad.core.database.entities.address.LinkEntity).\n"
                  + " Expected:\n" + _infoLink + "\n"
                  + " Found:\n" + _existingLink);
        }
        // distance_mark expects 17 columns, three keys and four indexes, with only external_id
        // unique.
        final HashMap<String, TableInfo.Column> _columnsDistanceMark = new HashMap<String, TableInfo.Column>(17);
        _columnsDistanceMark.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceMark.put("project_id", new TableInfo.Column("project_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceMark.put("road_id", new TableInfo.Column("road_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceMark.put("survey_id", new TableInfo.Column("survey_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceMark.put("link_id", new TableInfo.Column("link_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceMark.put("km_value", new TableInfo.Column("km_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceMark.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceMark.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceMark.put("placement", new TableInfo.Column("placement", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceMark.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceMark.put("location_type", new TableInfo.Column("location_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceMark.put("height", new TableInfo.Column("height", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceMark.put("km_value_back", new TableInfo.Column("km_value_back", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceMark.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceMark.put("updated_ts", new TableInfo.Column("updated_ts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceMark.put("external_id", new TableInfo.Column("external_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceMark.put("info_object_id", new TableInfo.Column("info_object_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistanceMark = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysDistanceMark.add(new TableInfo.ForeignKey("project", "CASCADE", "CASCADE", Arrays.asList("project_id"), Arrays.asList("id")));
        _foreignKeysDistanceMark.add(new TableInfo.ForeignKey("road", "CASCADE", "CASCADE", Arrays.asList("road_id"), Arrays.asList("id")));
        // The survey key is expected with delete action SET NULL and update action CASCADE, in
        // that argument order.
        _foreignKeysDistanceMark.add(new TableInfo.ForeignKey("survey", "SET NULL", "CASCADE", Arrays.asList("survey_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDistanceMark = new HashSet<TableInfo.Index>(4);
        _indicesDistanceMark.add(new TableInfo.Index("index_distance_mark_project_id", false, Arrays.asList("project_id"), Arrays.asList("ASC")));
        _indicesDistanceMark.add(new TableInfo.Index("index_distance_mark_road_id", false, Arrays.asList("road_id"), Arrays.asList("ASC")));
        _indicesDistanceMark.add(new TableInfo.Index("index_distance_mark_external_id", true, Arrays.asList("external_id"), Arrays.asList("ASC")));
        _indicesDistanceMark.add(new TableInfo.Index("index_distance_mark_km_value", false, Arrays.asList("km_value"), Arrays.asList("ASC")));
        final TableInfo _infoDistanceMark = new TableInfo("distance_mark", _columnsDistanceMark, _foreignKeysDistanceMark, _indicesDistanceMark);
        final TableInfo _existingDistanceMark = TableInfo.read(db, "distance_mark");
        if (!_infoDistanceMark.equals(_existingDistanceMark)) {
          return new RoomOpenHelper.ValidationResult(false, "distance_mark(com.selleza.indorroad.core.database.entities.DistanceMarkEntity).\n"
                  + " Expected:\n" + _infoDistanceMark + "\n"
                  + " Found:\n" + _existingDistanceMark);
        }
        // pipe expects 78 columns. They are put into a hash map, so the order of the puts does not
        // have to follow the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsPipe = new HashMap<String, TableInfo.Column>(78);
        _columnsPipe.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("project_id", new TableInfo.Column("project_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("survey_id", new TableInfo.Column("survey_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("position", new TableInfo.Column("position", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("local_road_id", new TableInfo.Column("local_road_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("link_id", new TableInfo.Column("link_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("link_external_id", new TableInfo.Column("link_external_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("short_geometry_description", new TableInfo.Column("short_geometry_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("external_id", new TableInfo.Column("external_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("updated_ts", new TableInfo.Column("updated_ts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("info_object_id", new TableInfo.Column("info_object_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("placement_id", new TableInfo.Column("placement_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("mode_type_id", new TableInfo.Column("mode_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("stream_type_id", new TableInfo.Column("stream_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("main_segment_scheme", new TableInfo.Column("main_segment_scheme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("isolation_type_id", new TableInfo.Column("isolation_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("embankment_height", new TableInfo.Column("embankment_height", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("length_with_portals", new TableInfo.Column("length_with_portals", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("slope", new TableInfo.Column("slope", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("intersection_angle", new TableInfo.Column("intersection_angle", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("river_name", new TableInfo.Column("river_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("tonnage", new TableInfo.Column("tonnage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("length", new TableInfo.Column("length", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("maintenance_position_km", new TableInfo.Column("maintenance_position_km", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("maintenance_position_m", new TableInfo.Column("maintenance_position_m", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("left_portal_is_inlet", new TableInfo.Column("left_portal_is_inlet", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("segment_basis_type_id", new TableInfo.Column("segment_basis_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("segment_basis_material_id", new TableInfo.Column("segment_basis_material_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("segment_basis_depth", new TableInfo.Column("segment_basis_depth", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("segment_base_type_id", new TableInfo.Column("segment_base_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("segment_earth_type_id", new TableInfo.Column("segment_earth_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("segment_bottom_fortification_id", new TableInfo.Column("segment_bottom_fortification_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("left_portal_material_id", new TableInfo.Column("left_portal_material_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("left_portal_foundation_type_id", new TableInfo.Column("left_portal_foundation_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("left_portal_consolidation_square", new TableInfo.Column("left_portal_consolidation_square", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("left_portal_consolidation_id", new TableInfo.Column("left_portal_consolidation_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("left_slope_consolidation_id", new TableInfo.Column("left_slope_consolidation_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("left_slope_consolidation_square", new TableInfo.Column("left_slope_consolidation_square", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("left_pipe_bed_consolidation_id", new TableInfo.Column("left_pipe_bed_consolidation_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("left_pipe_bed_consolidation_square", new TableInfo.Column("left_pipe_bed_consolidation_square", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("left_portal_link_type_id", new TableInfo.Column("left_portal_link_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("left_portal_type_id", new TableInfo.Column("left_portal_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("left_portal_width", new TableInfo.Column("left_portal_width", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("left_portal_trumpet_width", new TableInfo.Column("left_portal_trumpet_width", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("left_portal_trumpet_depth", new TableInfo.Column("left_portal_trumpet_depth", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("left_portal_height_above_hole", new TableInfo.Column("left_portal_height_above_hole", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("left_elevated_portal", new TableInfo.Column("left_elevated_portal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("left_elevated_portal_diameter", new TableInfo.Column("left_elevated_portal_diameter", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("left_destroyed_portal", new TableInfo.Column("left_destroyed_portal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("left_openers_thickness", new TableInfo.Column("left_openers_thickness", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("left_portal_thickness", new TableInfo.Column("left_portal_thickness", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("right_portal_material_id", new TableInfo.Column("right_portal_material_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("right_portal_foundation_type_id", new TableInfo.Column("right_portal_foundation_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("right_portal_consolidation_square", new TableInfo.Column("right_portal_consolidation_square", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("right_portal_consolidation_id", new TableInfo.Column("right_portal_consolidation_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("right_slope_consolidation_id", new TableInfo.Column("right_slope_consolidation_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("right_slope_consolidation_square", new TableInfo.Column("right_slope_consolidation_square", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("right_pipe_bed_consolidation_id", new TableInfo.Column("right_pipe_bed_consolidation_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("right_pipe_bed_consolidation_square", new TableInfo.Column("right_pipe_bed_consolidation_square", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("right_portal_link_type_id", new TableInfo.Column("right_portal_link_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("right_portal_type_id", new TableInfo.Column("right_portal_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("right_portal_width", new TableInfo.Column("right_portal_width", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("right_portal_trumpet_width", new TableInfo.Column("right_portal_trumpet_width", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("right_portal_trumpet_depth", new TableInfo.Column("right_portal_trumpet_depth", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("right_portal_height_above_hole", new TableInfo.Column("right_portal_height_above_hole", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("right_elevated_portal", new TableInfo.Column("right_elevated_portal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("right_elevated_portal_diameter", new TableInfo.Column("right_elevated_portal_diameter", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("right_destroyed_portal", new TableInfo.Column("right_destroyed_portal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("right_openers_thickness", new TableInfo.Column("right_openers_thickness", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("right_portal_thickness", new TableInfo.Column("right_portal_thickness", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // checked and not_found are nullable with default "0", the SQL text of DEFAULT 0 in
        // createAllTables.
        _columnsPipe.put("checked", new TableInfo.Column("checked", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("not_found", new TableInfo.Column("not_found", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("number", new TableInfo.Column("number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipe.put("state_pipe_id", new TableInfo.Column("state_pipe_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPipe = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysPipe.add(new TableInfo.ForeignKey("project", "CASCADE", "CASCADE", Arrays.asList("project_id"), Arrays.asList("id")));
        _foreignKeysPipe.add(new TableInfo.ForeignKey("road", "CASCADE", "CASCADE", Arrays.asList("local_road_id"), Arrays.asList("id")));
        _foreignKeysPipe.add(new TableInfo.ForeignKey("survey", "SET NULL", "CASCADE", Arrays.asList("survey_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPipe = new HashSet<TableInfo.Index>(4);
        _indicesPipe.add(new TableInfo.Index("index_pipe_project_id", false, Arrays.asList("project_id"), Arrays.asList("ASC")));
        _indicesPipe.add(new TableInfo.Index("index_pipe_survey_id", false, Arrays.asList("survey_id"), Arrays.asList("ASC")));
        _indicesPipe.add(new TableInfo.Index("index_pipe_local_road_id", false, Arrays.asList("local_road_id"), Arrays.asList("ASC")));
        // The external_id index is expected non-unique on pipe, matching the plain CREATE INDEX.
        _indicesPipe.add(new TableInfo.Index("index_pipe_external_id", false, Arrays.asList("external_id"), Arrays.asList("ASC")));
        final TableInfo _infoPipe = new TableInfo("pipe", _columnsPipe, _foreignKeysPipe, _indicesPipe);
        final TableInfo _existingPipe = TableInfo.read(db, "pipe");
        if (!_infoPipe.equals(_existingPipe)) {
          return new RoomOpenHelper.ValidationResult(false, "pipe(com.selleza.indorroad.core.database.entities.RoadWaterPipeEntity).\n"
                  + " Expected:\n" + _infoPipe + "\n"
                  + " Found:\n" + _existingPipe);
        }
        // pipe_template expects 75 columns, no foreign keys and one unique index on name.
        final HashMap<String, TableInfo.Column> _columnsPipeTemplate = new HashMap<String, TableInfo.Column>(75);
        _columnsPipeTemplate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("main_segment_section_type_id", new TableInfo.Column("main_segment_section_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("main_segment_material_id", new TableInfo.Column("main_segment_material_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("main_segment_length", new TableInfo.Column("main_segment_length", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("main_segment_spot_count", new TableInfo.Column("main_segment_spot_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("main_segment_thickness", new TableInfo.Column("main_segment_thickness", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("main_segment_diameter", new TableInfo.Column("main_segment_diameter", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("main_segment_height", new TableInfo.Column("main_segment_height", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("main_segment_project_id", new TableInfo.Column("main_segment_project_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("main_segment_volume", new TableInfo.Column("main_segment_volume", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("main_radius", new TableInfo.Column("main_radius", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("main_gap", new TableInfo.Column("main_gap", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("right_portal_material_id", new TableInfo.Column("right_portal_material_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("right_portal_foundation_type_id", new TableInfo.Column("right_portal_foundation_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("right_portal_consolidation_square", new TableInfo.Column("right_portal_consolidation_square", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("right_portal_consolidation_id", new TableInfo.Column("right_portal_consolidation_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("right_slope_consolidation_id", new TableInfo.Column("right_slope_consolidation_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("right_slope_consolidation_square", new TableInfo.Column("right_slope_consolidation_square", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("right_pipe_bed_consolidation_id", new TableInfo.Column("right_pipe_bed_consolidation_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("right_pipe_bed_consolidation_square", new TableInfo.Column("right_pipe_bed_consolidation_square", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("right_portal_link_type_id", new TableInfo.Column("right_portal_link_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("right_portal_type_id", new TableInfo.Column("right_portal_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("right_portal_width", new TableInfo.Column("right_portal_width", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("right_portal_trumpet_width", new TableInfo.Column("right_portal_trumpet_width", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("right_portal_trumpet_depth", new TableInfo.Column("right_portal_trumpet_depth", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("right_portal_height_above_hole", new TableInfo.Column("right_portal_height_above_hole", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("right_elevated_portal", new TableInfo.Column("right_elevated_portal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("right_elevated_portal_diameter", new TableInfo.Column("right_elevated_portal_diameter", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("right_destroyed_portal", new TableInfo.Column("right_destroyed_portal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("right_openers_thickness", new TableInfo.Column("right_openers_thickness", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("right_portal_thickness", new TableInfo.Column("right_portal_thickness", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("left_portal_material_id", new TableInfo.Column("left_portal_material_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("left_portal_foundation_type_id", new TableInfo.Column("left_portal_foundation_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("left_portal_consolidation_square", new TableInfo.Column("left_portal_consolidation_square", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("left_portal_consolidation_id", new TableInfo.Column("left_portal_consolidation_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("left_slope_consolidation_id", new TableInfo.Column("left_slope_consolidation_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("left_slope_consolidation_square", new TableInfo.Column("left_slope_consolidation_square", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("left_pipe_bed_consolidation_id", new TableInfo.Column("left_pipe_bed_consolidation_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("left_pipe_bed_consolidation_square", new TableInfo.Column("left_pipe_bed_consolidation_square", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("left_portal_link_type_id", new TableInfo.Column("left_portal_link_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("left_portal_type_id", new TableInfo.Column("left_portal_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("left_portal_width", new TableInfo.Column("left_portal_width", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("left_portal_trumpet_width", new TableInfo.Column("left_portal_trumpet_width", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("left_portal_trumpet_depth", new TableInfo.Column("left_portal_trumpet_depth", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("left_portal_height_above_hole", new TableInfo.Column("left_portal_height_above_hole", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("left_elevated_portal", new TableInfo.Column("left_elevated_portal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("left_elevated_portal_diameter", new TableInfo.Column("left_elevated_portal_diameter", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("left_destroyed_portal", new TableInfo.Column("left_destroyed_portal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("left_openers_thickness", new TableInfo.Column("left_openers_thickness", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("left_portal_thickness", new TableInfo.Column("left_portal_thickness", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("placement_id", new TableInfo.Column("placement_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("mode_type_id", new TableInfo.Column("mode_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("stream_type_id", new TableInfo.Column("stream_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("main_segment_scheme", new TableInfo.Column("main_segment_scheme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("isolation_type_id", new TableInfo.Column("isolation_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("embankment_height", new TableInfo.Column("embankment_height", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("length_with_portals", new TableInfo.Column("length_with_portals", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("slope", new TableInfo.Column("slope", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("intersection_angle", new TableInfo.Column("intersection_angle", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("river_name", new TableInfo.Column("river_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("tonnage", new TableInfo.Column("tonnage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("length", new TableInfo.Column("length", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("maintenance_position_km", new TableInfo.Column("maintenance_position_km", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("maintenance_position_m", new TableInfo.Column("maintenance_position_m", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("left_portal_is_inlet", new TableInfo.Column("left_portal_is_inlet", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("segment_basis_type_id", new TableInfo.Column("segment_basis_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("segment_basis_material_id", new TableInfo.Column("segment_basis_material_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("segment_basis_depth", new TableInfo.Column("segment_basis_depth", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("segment_base_type_id", new TableInfo.Column("segment_base_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("segment_earth_type_id", new TableInfo.Column("segment_earth_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeTemplate.put("segment_bottom_fortification_id", new TableInfo.Column("segment_bottom_fortification_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty key set means the live table must have no foreign keys at all to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPipeTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPipeTemplate = new HashSet<TableInfo.Index>(1);
        _indicesPipeTemplate.add(new TableInfo.Index("index_pipe_template_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoPipeTemplate = new TableInfo("pipe_template", _columnsPipeTemplate, _foreignKeysPipeTemplate, _indicesPipeTemplate);
        final TableInfo _existingPipeTemplate = TableInfo.read(db, "pipe_template");
        if (!_infoPipeTemplate.equals(_existingPipeTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "pipe_template(com.selleza.indorroad.core.database.entities.RoadWaterPipeTemplateEntity).\n"
                  + " Expected:\n" + _infoPipeTemplate + "\n"
                  + " Found:\n" + _existingPipeTemplate);
        }
        // defect_pipe expects three required columns, one cascading key to pipe and two non-unique
        // indexes.
        final HashMap<String, TableInfo.Column> _columnsDefectPipe = new HashMap<String, TableInfo.Column>(3);
        _columnsDefectPipe.put("water_pipe_id", new TableInfo.Column("water_pipe_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Primary-key positions 1 and 2 describe the composite key in its declared order,
        // water_pipe_id first and defect_id second.
        _columnsDefectPipe.put("defect_id", new TableInfo.Column("defect_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefectPipe.put("defect_portal_position_type", new TableInfo.Column("defect_portal_position_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDefectPipe = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDefectPipe.add(new TableInfo.ForeignKey("pipe", "CASCADE", "CASCADE", Arrays.asList("water_pipe_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDefectPipe = new HashSet<TableInfo.Index>(2);
        _indicesDefectPipe.add(new TableInfo.Index("index_defect_pipe_water_pipe_id", false, Arrays.asList("water_pipe_id"), Arrays.asList("ASC")));
        _indicesDefectPipe.add(new TableInfo.Index("index_defect_pipe_defect_id", false, Arrays.asList("defect_id"), Arrays.asList("ASC")));
        final TableInfo _infoDefectPipe = new TableInfo("defect_pipe", _columnsDefectPipe, _foreignKeysDefectPipe, _indicesDefectPipe);
        final TableInfo _existingDefectPipe = TableInfo.read(db, "defect_pipe");
        if (!_infoDefectPipe.equals(_existingDefectPipe)) {
          return new RoomOpenHelper.ValidationResult(false, "defect_pipe(com.selleza.indorroad.core.database.entities.DefectPipeEntity).\n"
                  + " Expected:\n" + _infoDefectPipe + "\n"
                  + " Found:\n" + _existingDefectPipe);
        }
        // survey expects 22 required columns. Only the four segment flags carry a default.
        final HashMap<String, TableInfo.Column> _columnsSurvey = new HashMap<String, TableInfo.Column>(22);
        _columnsSurvey.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("display_name_of_river", new TableInfo.Column("display_name_of_river", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("display_tonnage", new TableInfo.Column("display_tonnage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("display_isolation", new TableInfo.Column("display_isolation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("display_foundation_type", new TableInfo.Column("display_foundation_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("display_foundation_material", new TableInfo.Column("display_foundation_material", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The four segment display flags expect default "1". The other flags expect no default, so
        // they must be written on every insert.
        _columnsSurvey.put("display_segment_bottom_fortification", new TableInfo.Column("display_segment_bottom_fortification", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("display_segment_earth_type", new TableInfo.Column("display_segment_earth_type", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("display_segment_base_type", new TableInfo.Column("display_segment_base_type", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("display_segment_basis_depth", new TableInfo.Column("display_segment_basis_depth", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("display_pipe_scheme", new TableInfo.Column("display_pipe_scheme", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("display_side_thickness", new TableInfo.Column("display_side_thickness", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("display_gap", new TableInfo.Column("display_gap", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("display_height_before_hole", new TableInfo.Column("display_height_before_hole", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("display_portal_thickness", new TableInfo.Column("display_portal_thickness", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("display_openers_thickness", new TableInfo.Column("display_openers_thickness", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("display_portal_trumpet_width", new TableInfo.Column("display_portal_trumpet_width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("display_portal_trumpet_depth", new TableInfo.Column("display_portal_trumpet_depth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("display_placement", new TableInfo.Column("display_placement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("display_installation_height", new TableInfo.Column("display_installation_height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("display_backside_km", new TableInfo.Column("display_backside_km", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurvey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSurvey = new HashSet<TableInfo.Index>(1);
        _indicesSurvey.add(new TableInfo.Index("index_survey_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoSurvey = new TableInfo("survey", _columnsSurvey, _foreignKeysSurvey, _indicesSurvey);
        final TableInfo _existingSurvey = TableInfo.read(db, "survey");
        if (!_infoSurvey.equals(_existingSurvey)) {
          return new RoomOpenHelper.ValidationResult(false, "survey(com.selleza.indorroad.core.database.entities.SurveyEntity).\n"
                  + " Expected:\n" + _infoSurvey + "\n"
                  + " Found:\n" + _existingSurvey);
        }
        // indor_road expects 15 columns, one cascading key to project and eight non-unique
        // indexes.
        final HashMap<String, TableInfo.Column> _columnsIndorRoad = new HashMap<String, TableInfo.Column>(15);
        _columnsIndorRoad.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndorRoad.put("project_id", new TableInfo.Column("project_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndorRoad.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndorRoad.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndorRoad.put("account_number", new TableInfo.Column("account_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndorRoad.put("cipher_id", new TableInfo.Column("cipher_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndorRoad.put("status_id", new TableInfo.Column("status_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndorRoad.put("status_string", new TableInfo.Column("status_string", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndorRoad.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndorRoad.put("category_description", new TableInfo.Column("category_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndorRoad.put("class_id", new TableInfo.Column("class_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndorRoad.put("road_class", new TableInfo.Column("road_class", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndorRoad.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndorRoad.put("external_id", new TableInfo.Column("external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // updated_ts here is NOT NULL with default "0", whereas road.updated_ts declares no
        // default.
        _columnsIndorRoad.put("updated_ts", new TableInfo.Column("updated_ts", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIndorRoad = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysIndorRoad.add(new TableInfo.ForeignKey("project", "CASCADE", "CASCADE", Arrays.asList("project_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesIndorRoad = new HashSet<TableInfo.Index>(8);
        _indicesIndorRoad.add(new TableInfo.Index("index_indor_road_project_id", false, Arrays.asList("project_id"), Arrays.asList("ASC")));
        _indicesIndorRoad.add(new TableInfo.Index("index_indor_road_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        _indicesIndorRoad.add(new TableInfo.Index("index_indor_road_full_name", false, Arrays.asList("full_name"), Arrays.asList("ASC")));
        _indicesIndorRoad.add(new TableInfo.Index("index_indor_road_account_number", false, Arrays.asList("account_number"), Arrays.asList("ASC")));
        _indicesIndorRoad.add(new TableInfo.Index("index_indor_road_cipher_id", false, Arrays.asList("cipher_id"), Arrays.asList("ASC")));
        _indicesIndorRoad.add(new TableInfo.Index("index_indor_road_status_id", false, Arrays.asList("status_id"), Arrays.asList("ASC")));
        _indicesIndorRoad.add(new TableInfo.Index("index_indor_road_category_id", false, Arrays.asList("category_id"), Arrays.asList("ASC")));
        // external_id is expected non-unique here, unlike the unique index on road.external_id.
        _indicesIndorRoad.add(new TableInfo.Index("index_indor_road_external_id", false, Arrays.asList("external_id"), Arrays.asList("ASC")));
        final TableInfo _infoIndorRoad = new TableInfo("indor_road", _columnsIndorRoad, _foreignKeysIndorRoad, _indicesIndorRoad);
        final TableInfo _existingIndorRoad = TableInfo.read(db, "indor_road");
        if (!_infoIndorRoad.equals(_existingIndorRoad)) {
          return new RoomOpenHelper.ValidationResult(false, "indor_road(com.selleza.indorroad.core.database.entities.address.IndorRoadEntity).\n"
                  + " Expected:\n" + _infoIndorRoad + "\n"
                  + " Found:\n" + _existingIndorRoad);
        }
        // main_segment expects 16 columns and a single foreign key, to pipe. project_id is checked
        // only as a plain nullable column.
        final HashMap<String, TableInfo.Column> _columnsMainSegment = new HashMap<String, TableInfo.Column>(16);
        _columnsMainSegment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSegment.put("pipe_id", new TableInfo.Column("pipe_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSegment.put("section_type_id", new TableInfo.Column("section_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSegment.put("material_id", new TableInfo.Column("material_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSegment.put("length", new TableInfo.Column("length", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSegment.put("spot_count", new TableInfo.Column("spot_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSegment.put("scheme", new TableInfo.Column("scheme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSegment.put("thickness", new TableInfo.Column("thickness", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSegment.put("diameter", new TableInfo.Column("diameter", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSegment.put("height", new TableInfo.Column("height", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSegment.put("project_id", new TableInfo.Column("project_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSegment.put("number_of_links", new TableInfo.Column("number_of_links", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSegment.put("link_length", new TableInfo.Column("link_length", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSegment.put("volume", new TableInfo.Column("volume", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSegment.put("radius", new TableInfo.Column("radius", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainSegment.put("gap", new TableInfo.Column("gap", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMainSegment = new HashSet<TableInfo.ForeignKey>(1);
        // Deleting or renumbering a pipe cascades to its main segments.
        _foreignKeysMainSegment.add(new TableInfo.ForeignKey("pipe", "CASCADE", "CASCADE", Arrays.asList("pipe_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMainSegment = new HashSet<TableInfo.Index>(1);
        _indicesMainSegment.add(new TableInfo.Index("index_main_segment_pipe_id", false, Arrays.asList("pipe_id"), Arrays.asList("ASC")));
        final TableInfo _infoMainSegment = new TableInfo("main_segment", _columnsMainSegment, _foreignKeysMainSegment, _indicesMainSegment);
        final TableInfo _existingMainSegment = TableInfo.read(db, "main_segment");
        if (!_infoMainSegment.equals(_existingMainSegment)) {
          return new RoomOpenHelper.ValidationResult(false, "main_segment(com.selleza.indorroad.core.database.entities.MainSegmentEntity).\n"
                  + " Expected:\n" + _infoMainSegment + "\n"
                  + " Found:\n" + _existingMainSegment);
        }
        // segment expects 19 columns, one key to main_segment and two indexes, with external_id
        // unique.
        final HashMap<String, TableInfo.Column> _columnsSegment = new HashMap<String, TableInfo.Column>(19);
        _columnsSegment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("main_segment_id", new TableInfo.Column("main_segment_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("section_type_id", new TableInfo.Column("section_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("material_id", new TableInfo.Column("material_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("length", new TableInfo.Column("length", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("spot_count", new TableInfo.Column("spot_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("scheme", new TableInfo.Column("scheme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("number_of_links", new TableInfo.Column("number_of_links", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("link_length", new TableInfo.Column("link_length", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("thickness", new TableInfo.Column("thickness", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("diameter", new TableInfo.Column("diameter", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("height", new TableInfo.Column("height", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("project_id", new TableInfo.Column("project_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("volume", new TableInfo.Column("volume", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("radius", new TableInfo.Column("radius", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("gap", new TableInfo.Column("gap", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("external_id", new TableInfo.Column("external_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("info_object_id", new TableInfo.Column("info_object_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("updated_ts", new TableInfo.Column("updated_ts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSegment = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSegment.add(new TableInfo.ForeignKey("main_segment", "CASCADE", "CASCADE", Arrays.asList("main_segment_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSegment = new HashSet<TableInfo.Index>(2);
        _indicesSegment.add(new TableInfo.Index("index_segment_main_segment_id", false, Arrays.asList("main_segment_id"), Arrays.asList("ASC")));
        // The unique external_id index is what rejects a second segment with the same identifier.
        _indicesSegment.add(new TableInfo.Index("index_segment_external_id", true, Arrays.asList("external_id"), Arrays.asList("ASC")));
        final TableInfo _infoSegment = new TableInfo("segment", _columnsSegment, _foreignKeysSegment, _indicesSegment);
        final TableInfo _existingSegment = TableInfo.read(db, "segment");
        if (!_infoSegment.equals(_existingSegment)) {
          return new RoomOpenHelper.ValidationResult(false, "segment(com.selleza.indorroad.core.database.entities.SegmentEntity).\n"
                  + " Expected:\n" + _infoSegment + "\n"
                  + " Found:\n" + _existingSegment);
        }
        // media_file expects 12 columns, four foreign keys and five indexes.
        final HashMap<String, TableInfo.Column> _columnsMediaFile = new HashMap<String, TableInfo.Column>(12);
        _columnsMediaFile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaFile.put("pipe_id", new TableInfo.Column("pipe_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaFile.put("distance_mark_id", new TableInfo.Column("distance_mark_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaFile.put("abstract_mark_id", new TableInfo.Column("abstract_mark_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaFile.put("document_type_id", new TableInfo.Column("document_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaFile.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaFile.put("part", new TableInfo.Column("part", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaFile.put("file_type", new TableInfo.Column("file_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaFile.put("created_ts", new TableInfo.Column("created_ts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaFile.put("document_indor_road_id", new TableInfo.Column("document_indor_road_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaFile.put("info_object_id", new TableInfo.Column("info_object_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaFile.put("external_id", new TableInfo.Column("external_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaFile = new HashSet<TableInfo.ForeignKey>(4);
        _foreignKeysMediaFile.add(new TableInfo.ForeignKey("pipe", "CASCADE", "CASCADE", Arrays.asList("pipe_id"), Arrays.asList("id")));
        _foreignKeysMediaFile.add(new TableInfo.ForeignKey("distance_mark", "CASCADE", "CASCADE", Arrays.asList("distance_mark_id"), Arrays.asList("id")));
        _foreignKeysMediaFile.add(new TableInfo.ForeignKey("abstract_mark", "CASCADE", "CASCADE", Arrays.asList("abstract_mark_id"), Arrays.asList("id")));
        // document_type is the only media_file reference that uses SET NULL on delete. The other
        // three cascade.
        _foreignKeysMediaFile.add(new TableInfo.ForeignKey("document_type", "SET NULL", "CASCADE", Arrays.asList("document_type_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMediaFile = new HashSet<TableInfo.Index>(5);
        _indicesMediaFile.add(new TableInfo.Index("index_media_file_pipe_id", false, Arrays.asList("pipe_id"), Arrays.asList("ASC")));
        _indicesMediaFile.add(new TableInfo.Index("index_media_file_distance_mark_id", false, Arrays.asList("distance_mark_id"), Arrays.asList("ASC")));
        _indicesMediaFile.add(new TableInfo.Index("index_media_file_abstract_mark_id", false, Arrays.asList("abstract_mark_id"), Arrays.asList("ASC")));
        _indicesMediaFile.add(new TableInfo.Index("index_media_file_document_type_id", false, Arrays.asList("document_type_id"), Arrays.asList("ASC")));
        _indicesMediaFile.add(new TableInfo.Index("index_media_file_external_id", true, Arrays.asList("external_id"), Arrays.asList("ASC")));
        final TableInfo _infoMediaFile = new TableInfo("media_file", _columnsMediaFile, _foreignKeysMediaFile, _indicesMediaFile);
        final TableInfo _existingMediaFile = TableInfo.read(db, "media_file");
        if (!_infoMediaFile.equals(_existingMediaFile)) {
          return new RoomOpenHelper.ValidationResult(false, "media_file(com.selleza.indorroad.core.database.entities.PipeFileEntity).\n"
                  + " Expected:\n" + _infoMediaFile + "\n"
                  + " Found:\n" + _existingMediaFile);
        }
        // pipe_gnss_point expects 13 columns, and two of its required columns carry defaults.
        final HashMap<String, TableInfo.Column> _columnsPipeGnssPoint = new HashMap<String, TableInfo.Column>(13);
        _columnsPipeGnssPoint.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeGnssPoint.put("pipe_id", new TableInfo.Column("pipe_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeGnssPoint.put("controller_row_number", new TableInfo.Column("controller_row_number", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // The default "''" is the SQL text of DEFAULT '', the empty-string literal used in
        // createAllTables.
        _columnsPipeGnssPoint.put("point_string", new TableInfo.Column("point_string", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeGnssPoint.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeGnssPoint.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeGnssPoint.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeGnssPoint.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeGnssPoint.put("date_time", new TableInfo.Column("date_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeGnssPoint.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeGnssPoint.put("external_id", new TableInfo.Column("external_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeGnssPoint.put("info_object_id", new TableInfo.Column("info_object_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeGnssPoint.put("updated_ts", new TableInfo.Column("updated_ts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPipeGnssPoint = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPipeGnssPoint.add(new TableInfo.ForeignKey("pipe", "CASCADE", "CASCADE", Arrays.asList("pipe_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPipeGnssPoint = new HashSet<TableInfo.Index>(3);
        _indicesPipeGnssPoint.add(new TableInfo.Index("index_pipe_gnss_point_pipe_id", false, Arrays.asList("pipe_id"), Arrays.asList("ASC")));
        _indicesPipeGnssPoint.add(new TableInfo.Index("index_pipe_gnss_point_number", false, Arrays.asList("number"), Arrays.asList("ASC")));
        // Only external_id is unique. The pipe_id and number indexes allow repeats.
        _indicesPipeGnssPoint.add(new TableInfo.Index("index_pipe_gnss_point_external_id", true, Arrays.asList("external_id"), Arrays.asList("ASC")));
        final TableInfo _infoPipeGnssPoint = new TableInfo("pipe_gnss_point", _columnsPipeGnssPoint, _foreignKeysPipeGnssPoint, _indicesPipeGnssPoint);
        final TableInfo _existingPipeGnssPoint = TableInfo.read(db, "pipe_gnss_point");
        if (!_infoPipeGnssPoint.equals(_existingPipeGnssPoint)) {
          return new RoomOpenHelper.ValidationResult(false, "pipe_gnss_point(com.selleza.indorroad.core.database.entities.PipeGnssPointEntity).\n"
                  + " Expected:\n" + _infoPipeGnssPoint + "\n"
                  + " Found:\n" + _existingPipeGnssPoint);
        }
        // Mirrors the pipe_gnss_point check, with distance_mark_id as the owner column and foreign
        // key.
        final HashMap<String, TableInfo.Column> _columnsDistanceMarkGnssPoint = new HashMap<String, TableInfo.Column>(13);
        _columnsDistanceMarkGnssPoint.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceMarkGnssPoint.put("distance_mark_id", new TableInfo.Column("distance_mark_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceMarkGnssPoint.put("controller_row_number", new TableInfo.Column("controller_row_number", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceMarkGnssPoint.put("point_string", new TableInfo.Column("point_string", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceMarkGnssPoint.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceMarkGnssPoint.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceMarkGnssPoint.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceMarkGnssPoint.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceMarkGnssPoint.put("date_time", new TableInfo.Column("date_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceMarkGnssPoint.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceMarkGnssPoint.put("external_id", new TableInfo.Column("external_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceMarkGnssPoint.put("info_object_id", new TableInfo.Column("info_object_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceMarkGnssPoint.put("updated_ts", new TableInfo.Column("updated_ts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistanceMarkGnssPoint = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDistanceMarkGnssPoint.add(new TableInfo.ForeignKey("distance_mark", "CASCADE", "CASCADE", Arrays.asList("distance_mark_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDistanceMarkGnssPoint = new HashSet<TableInfo.Index>(3);
        _indicesDistanceMarkGnssPoint.add(new TableInfo.Index("index_distance_mark_gnss_point_distance_mark_id", false, Arrays.asList("distance_mark_id"), Arrays.asList("ASC")));
        _indicesDistanceMarkGnssPoint.add(new TableInfo.Index("index_distance_mark_gnss_point_number", false, Arrays.asList("number"), Arrays.asList("ASC")));
        _indicesDistanceMarkGnssPoint.add(new TableInfo.Index("index_distance_mark_gnss_point_external_id", true, Arrays.asList("external_id"), Arrays.asList("ASC")));
        final TableInfo _infoDistanceMarkGnssPoint = new TableInfo("distance_mark_gnss_point", _columnsDistanceMarkGnssPoint, _foreignKeysDistanceMarkGnssPoint, _indicesDistanceMarkGnssPoint);
        final TableInfo _existingDistanceMarkGnssPoint = TableInfo.read(db, "distance_mark_gnss_point");
        if (!_infoDistanceMarkGnssPoint.equals(_existingDistanceMarkGnssPoint)) {
          return new RoomOpenHelper.ValidationResult(false, "distance_mark_gnss_point(com.selleza.indorroad.core.database.entities.DistanceMarkGnssPointEntity).\n"
                  + " Expected:\n" + _infoDistanceMarkGnssPoint + "\n"
                  + " Found:\n" + _existingDistanceMarkGnssPoint);
        }
        // distance_mark_gnss_error expects three required columns and one cascading key.
        final HashMap<String, TableInfo.Column> _columnsDistanceMarkGnssError = new HashMap<String, TableInfo.Column>(3);
        // id is expected at primary-key position 1 with no default, matching the separate PRIMARY
        // KEY(id) clause.
        _columnsDistanceMarkGnssError.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceMarkGnssError.put("distance_mark_id", new TableInfo.Column("distance_mark_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceMarkGnssError.put("gnss_error", new TableInfo.Column("gnss_error", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistanceMarkGnssError = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDistanceMarkGnssError.add(new TableInfo.ForeignKey("distance_mark", "CASCADE", "CASCADE", Arrays.asList("distance_mark_id"), Arrays.asList("id")));
        // No indexes are expected, so the live table must have none.
        final HashSet<TableInfo.Index> _indicesDistanceMarkGnssError = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistanceMarkGnssError = new TableInfo("distance_mark_gnss_error", _columnsDistanceMarkGnssError, _foreignKeysDistanceMarkGnssError, _indicesDistanceMarkGnssError);
        final TableInfo _existingDistanceMarkGnssError = TableInfo.read(db, "distance_mark_gnss_error");
        if (!_infoDistanceMarkGnssError.equals(_existingDistanceMarkGnssError)) {
          return new RoomOpenHelper.ValidationResult(false, "distance_mark_gnss_error(com.selleza.indorroad.core.database.entities.DistanceMarkGnssErrorEntity).\n"
                  + " Expected:\n" + _infoDistanceMarkGnssError + "\n"
                  + " Found:\n" + _existingDistanceMarkGnssError);
        }
        // synchronization_result expects six columns, three cascading nullable keys and no
        // indexes.
        final HashMap<String, TableInfo.Column> _columnsSynchronizationResult = new HashMap<String, TableInfo.Column>(6);
        _columnsSynchronizationResult.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSynchronizationResult.put("pipe_id", new TableInfo.Column("pipe_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSynchronizationResult.put("abstract_mark_id", new TableInfo.Column("abstract_mark_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSynchronizationResult.put("distance_mark_id", new TableInfo.Column("distance_mark_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSynchronizationResult.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSynchronizationResult.put("is_error", new TableInfo.Column("is_error", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSynchronizationResult = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysSynchronizationResult.add(new TableInfo.ForeignKey("pipe", "CASCADE", "CASCADE", Arrays.asList("pipe_id"), Arrays.asList("id")));
        _foreignKeysSynchronizationResult.add(new TableInfo.ForeignKey("abstract_mark", "CASCADE", "CASCADE", Arrays.asList("abstract_mark_id"), Arrays.asList("id")));
        _foreignKeysSynchronizationResult.add(new TableInfo.ForeignKey("distance_mark", "CASCADE", "CASCADE", Arrays.asList("distance_mark_id"), Arrays.asList("id")));
        // The empty index set means lookups by owner column are not backed by an index.
        final HashSet<TableInfo.Index> _indicesSynchronizationResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSynchronizationResult = new TableInfo("synchronization_result", _columnsSynchronizationResult, _foreignKeysSynchronizationResult, _indicesSynchronizationResult);
        final TableInfo _existingSynchronizationResult = TableInfo.read(db, "synchronization_result");
        if (!_infoSynchronizationResult.equals(_existingSynchronizationResult)) {
          return new RoomOpenHelper.ValidationResult(false, "synchronization_result(com.selleza.indorroad.core.database.entities.SynchronizationResultEntity).\n"
                  + " Expected:\n" + _infoSynchronizationResult + "\n"
                  + " Found:\n" + _existingSynchronizationResult);
        }
        // document_type expects four columns and neither keys nor indexes.
        final HashMap<String, TableInfo.Column> _columnsDocumentType = new HashMap<String, TableInfo.Column>(4);
        _columnsDocumentType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentType.put("part", new TableInfo.Column("part", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentType.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentType.put("exchange_description", new TableInfo.Column("exchange_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocumentType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDocumentType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDocumentType = new TableInfo("document_type", _columnsDocumentType, _foreignKeysDocumentType, _indicesDocumentType);
        final TableInfo _existingDocumentType = TableInfo.read(db, "document_type");
        if (!_infoDocumentType.equals(_existingDocumentType)) {
          return new RoomOpenHelper.ValidationResult(false, "document_type(com.selleza.indorroad.core.database.entities.DocumentTypeEntity).\n"
                  + " Expected:\n" + _infoDocumentType + "\n"
                  + " Found:\n" + _existingDocumentType);
        }
        // pipe_gnss_error expects three required columns and one cascading key to pipe.
        final HashMap<String, TableInfo.Column> _columnsPipeGnssError = new HashMap<String, TableInfo.Column>(3);
        // The id column is expected with default "0", the text of DEFAULT 0 declared on
        // pipe_gnss_error.id.
        _columnsPipeGnssError.put("id", new TableInfo.Column("id", "INTEGER", true, 1, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeGnssError.put("pipe_id", new TableInfo.Column("pipe_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPipeGnssError.put("gnss_error", new TableInfo.Column("gnss_error", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPipeGnssError = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPipeGnssError.add(new TableInfo.ForeignKey("pipe", "CASCADE", "CASCADE", Arrays.asList("pipe_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPipeGnssError = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPipeGnssError = new TableInfo("pipe_gnss_error", _columnsPipeGnssError, _foreignKeysPipeGnssError, _indicesPipeGnssError);
        final TableInfo _existingPipeGnssError = TableInfo.read(db, "pipe_gnss_error");
        if (!_infoPipeGnssError.equals(_existingPipeGnssError)) {
          return new RoomOpenHelper.ValidationResult(false, "pipe_gnss_error(com.selleza.indorroad.core.database.entities.PipeGnssErrorEntity).\n"
                  + " Expected:\n" + _infoPipeGnssError + "\n"
                  + " Found:\n" + _existingPipeGnssError);
        }
        // abstract_mark expects 11 columns, two cascading keys and three indexes, with external_id
        // unique.
        final HashMap<String, TableInfo.Column> _columnsAbstractMark = new HashMap<String, TableInfo.Column>(11);
        _columnsAbstractMark.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbstractMark.put("project_id", new TableInfo.Column("project_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbstractMark.put("road_id", new TableInfo.Column("road_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbstractMark.put("link_id", new TableInfo.Column("link_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbstractMark.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbstractMark.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbstractMark.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbstractMark.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbstractMark.put("updated_ts", new TableInfo.Column("updated_ts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbstractMark.put("external_id", new TableInfo.Column("external_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbstractMark.put("info_object_id", new TableInfo.Column("info_object_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAbstractMark = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysAbstractMark.add(new TableInfo.ForeignKey("project", "CASCADE", "CASCADE", Arrays.asList("project_id"), Arrays.asList("id")));
        _foreignKeysAbstractMark.add(new TableInfo.ForeignKey("road", "CASCADE", "CASCADE", Arrays.asList("road_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAbstractMark = new HashSet<TableInfo.Index>(3);
        _indicesAbstractMark.add(new TableInfo.Index("index_abstract_mark_project_id", false, Arrays.asList("project_id"), Arrays.asList("ASC")));
        _indicesAbstractMark.add(new TableInfo.Index("index_abstract_mark_road_id", false, Arrays.asList("road_id"), Arrays.asList("ASC")));
        _indicesAbstractMark.add(new TableInfo.Index("index_abstract_mark_external_id", true, Arrays.asList("external_id"), Arrays.asList("ASC")));
        final TableInfo _infoAbstractMark = new TableInfo("abstract_mark", _columnsAbstractMark, _foreignKeysAbstractMark, _indicesAbstractMark);
        final TableInfo _existingAbstractMark = TableInfo.read(db, "abstract_mark");
        if (!_infoAbstractMark.equals(_existingAbstractMark)) {
          return new RoomOpenHelper.ValidationResult(false, "abstract_mark(com.selleza.indorroad.core.database.entities.AbstractMarkEntity).\n"
                  + " Expected:\n" + _infoAbstractMark + "\n"
                  + " Found:\n" + _existingAbstractMark);
        }
        // comment expects five columns, a required cascading project key and a non-unique index on
        // the text.
        final HashMap<String, TableInfo.Column> _columnsComment = new HashMap<String, TableInfo.Column>(5);
        _columnsComment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComment = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysComment.add(new TableInfo.ForeignKey("project", "CASCADE", "CASCADE", Arrays.asList("project_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesComment = new HashSet<TableInfo.Index>(1);
        _indicesComment.add(new TableInfo.Index("index_comment_comment", false, Arrays.asList("comment"), Arrays.asList("ASC")));
        final TableInfo _infoComment = new TableInfo("comment", _columnsComment, _foreignKeysComment, _indicesComment);
        final TableInfo _existingComment = TableInfo.read(db, "comment");
        if (!_infoComment.equals(_existingComment)) {
          return new RoomOpenHelper.ValidationResult(false, "comment(com.selleza.indorroad.core.database.entities.CommentEntity).\n"
                  + " Expected:\n" + _infoComment + "\n"
                  + " Found:\n" + _existingComment);
        }
        // kml expects eight required columns, two of them with defaults.
        final HashMap<String, TableInfo.Column> _columnsKml = new HashMap<String, TableInfo.Column>(8);
        _columnsKml.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKml.put("project_id", new TableInfo.Column("project_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKml.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKml.put("file_uri", new TableInfo.Column("file_uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKml.put("origin_name", new TableInfo.Column("origin_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKml.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // The color default is expected as the exact decimal text used in the CREATE statement.
        _columnsKml.put("color", new TableInfo.Column("color", "INTEGER", true, 0, "-16777216", TableInfo.CREATED_FROM_ENTITY));
        _columnsKml.put("created_ts", new TableInfo.Column("created_ts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKml = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysKml.add(new TableInfo.ForeignKey("project", "CASCADE", "CASCADE", Arrays.asList("project_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesKml = new HashSet<TableInfo.Index>(2);
        // The index on the primary key column is part of the expected set, so it must exist for
        // validation to pass.
        _indicesKml.add(new TableInfo.Index("index_kml_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesKml.add(new TableInfo.Index("index_kml_project_id", false, Arrays.asList("project_id"), Arrays.asList("ASC")));
        final TableInfo _infoKml = new TableInfo("kml", _columnsKml, _foreignKeysKml, _indicesKml);
        final TableInfo _existingKml = TableInfo.read(db, "kml");
        if (!_infoKml.equals(_existingKml)) {
          return new RoomOpenHelper.ValidationResult(false, "kml(com.selleza.indorroad.core.database.entities.KmlSetEntity).\n"
                  + " Expected:\n" + _infoKml + "\n"
                  + " Found:\n" + _existingKml);
        }
        // distance_mark_template expects six columns, no keys and a unique index on name.
        final HashMap<String, TableInfo.Column> _columnsDistanceMarkTemplate = new HashMap<String, TableInfo.Column>(6);
        _columnsDistanceMarkTemplate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceMarkTemplate.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceMarkTemplate.put("placement", new TableInfo.Column("placement", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceMarkTemplate.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceMarkTemplate.put("location_type", new TableInfo.Column("location_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistanceMarkTemplate.put("height", new TableInfo.Column("height", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistanceMarkTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistanceMarkTemplate = new HashSet<TableInfo.Index>(1);
        _indicesDistanceMarkTemplate.add(new TableInfo.Index("index_distance_mark_template_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoDistanceMarkTemplate = new TableInfo("distance_mark_template", _columnsDistanceMarkTemplate, _foreignKeysDistanceMarkTemplate, _indicesDistanceMarkTemplate);
        final TableInfo _existingDistanceMarkTemplate = TableInfo.read(db, "distance_mark_template");
        if (!_infoDistanceMarkTemplate.equals(_existingDistanceMarkTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "distance_mark_template(com.selleza.indorroad.core.database.entities.DistanceMarkTemplateEntity).\n"
                  + " Expected:\n" + _infoDistanceMarkTemplate + "\n"
                  + " Found:\n" + _existingDistanceMarkTemplate);
        }
        // path expects ten columns, two cascading keys and four non-unique indexes.
        final HashMap<String, TableInfo.Column> _columnsPath = new HashMap<String, TableInfo.Column>(10);
        _columnsPath.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPath.put("project_id", new TableInfo.Column("project_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPath.put("road_id", new TableInfo.Column("road_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPath.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPath.put("path_type", new TableInfo.Column("path_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPath.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPath.put("length", new TableInfo.Column("length", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPath.put("inspector_num", new TableInfo.Column("inspector_num", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPath.put("info_object_id", new TableInfo.Column("info_object_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPath.put("external_id", new TableInfo.Column("external_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPath = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysPath.add(new TableInfo.ForeignKey("project", "CASCADE", "CASCADE", Arrays.asList("project_id"), Arrays.asList("id")));
        // The road key cascades, so deleting a road removes its paths together with the axes and
        // links below them.
        _foreignKeysPath.add(new TableInfo.ForeignKey("road", "CASCADE", "CASCADE", Arrays.asList("road_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPath = new HashSet<TableInfo.Index>(4);
        _indicesPath.add(new TableInfo.Index("index_path_project_id", false, Arrays.asList("project_id"), Arrays.asList("ASC")));
        _indicesPath.add(new TableInfo.Index("index_path_road_id", false, Arrays.asList("road_id"), Arrays.asList("ASC")));
        _indicesPath.add(new TableInfo.Index("index_path_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        _indicesPath.add(new TableInfo.Index("index_path_path_type", false, Arrays.asList("path_type"), Arrays.asList("ASC")));
        final TableInfo _infoPath = new TableInfo("path", _columnsPath, _foreignKeysPath, _indicesPath);
        final TableInfo _existingPath = TableInfo.read(db, "path");
        if (!_infoPath.equals(_existingPath)) {
          return new RoomOpenHelper.ValidationResult(false, "path(com.selleza.indorroad.core.database.entities.address.PathEntity).\n"
                  + " Expected:\n" + _infoPath + "\n"
                  + " Found:\n" + _existingPath);
        }
        // Reached only when all 25 comparisons matched. A valid result needs no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1c8fa8dfd927ef1aca2b4605ebac80c5", "9b3426723db05547c53ae2f0bb18f538");
    // Binds the context, the file name and the RoomOpenHelper callback into the helper
    // configuration. A null name makes the framework keep the database in memory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the database configuration, so the SQLite implementation can change
    // without touching this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that tells observers which tables changed after a write.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables and no views exist, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables named here can notify observers. A table created in createAllTables but left
    // out of this list would change without any observer being told.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "project","road","axis_points","axis","link","distance_mark","pipe","pipe_template","defect_pipe","survey","indor_road","main_segment","segment","media_file","pipe_gnss_point","distance_mark_gnss_point","distance_mark_gnss_error","synchronization_result","document_type","pipe_gnss_error","abstract_mark","comment","kml","distance_mark_template","path");
  }

  // Deletes every row from the 25 tables inside one transaction, then checkpoints and compacts the
  // file. Table definitions and room_master_table are kept.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Opens, or reuses, a writable connection. This can trigger creation or migration if the file
    // is not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through RoomDatabase rather than on _db directly, so Room's own
      // transaction handling and change tracking take part.
      super.beginTransaction();
      // Defers foreign-key checks until commit. Deleting a parent table before its children
      // therefore cannot fail halfway, and by commit every table is empty, so no reference is left
      // dangling.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Deletes run in the listed order. Cascades fire as parent rows go, so later statements such
      // as the one for road may find few or no rows left.
      _db.execSQL("DELETE FROM `project`");
      _db.execSQL("DELETE FROM `road`");
      _db.execSQL("DELETE FROM `axis_points`");
      _db.execSQL("DELETE FROM `axis`");
      _db.execSQL("DELETE FROM `link`");
      _db.execSQL("DELETE FROM `distance_mark`");
      _db.execSQL("DELETE FROM `pipe`");
      _db.execSQL("DELETE FROM `pipe_template`");
      _db.execSQL("DELETE FROM `defect_pipe`");
      _db.execSQL("DELETE FROM `survey`");
      _db.execSQL("DELETE FROM `indor_road`");
      _db.execSQL("DELETE FROM `main_segment`");
      _db.execSQL("DELETE FROM `segment`");
      _db.execSQL("DELETE FROM `media_file`");
      _db.execSQL("DELETE FROM `pipe_gnss_point`");
      _db.execSQL("DELETE FROM `distance_mark_gnss_point`");
      _db.execSQL("DELETE FROM `distance_mark_gnss_error`");
      _db.execSQL("DELETE FROM `synchronization_result`");
      _db.execSQL("DELETE FROM `document_type`");
      _db.execSQL("DELETE FROM `pipe_gnss_error`");
      _db.execSQL("DELETE FROM `abstract_mark`");
      _db.execSQL("DELETE FROM `comment`");
      _db.execSQL("DELETE FROM `kml`");
      _db.execSQL("DELETE FROM `distance_mark_template`");
      _db.execSQL("DELETE FROM `path`");
      // Success is marked only after all 25 deletes have run. If any of them throws,
      // endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failure, so the connection never stays inside this transaction.
      super.endTransaction();
      // A full WAL checkpoint copies the logged changes into the main file. The cursor returned by
      // query is closed at once because its rows are not used.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open. Otherwise it rebuilds the file and releases pages freed by the
      // deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports, so Room can check
  // that any converter a DAO requires has been supplied to the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry pairs the interface with a static list from its implementation class, and the
    // same pattern repeats for all 25 DAOs.
    _typeConvertersMap.put(ProjectDao.class, ProjectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoadDao.class, RoadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PathDao.class, PathDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AxisDao.class, AxisDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AxisPointsDao.class, AxisPointsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LinkDao.class, LinkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DistanceMarkDao.class, DistanceMarkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoadWaterPipeDao.class, RoadWaterPipeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoadWaterPipeTemplateDao.class, RoadWaterPipeTemplateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DefectPipeDao.class, DefectPipeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SurveyDao.class, SurveyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IndorRoadDao.class, IndorRoadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MainSegmentDao.class, MainSegmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SegmentDao.class, SegmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PipeFileDao.class, PipeFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocumentTypeDao.class, DocumentTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PipeGnssPointDao.class, PipeGnssPointDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DistanceMarkGnssPointDao.class, DistanceMarkGnssPointDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SynchronizationResultDao.class, SynchronizationResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DistanceMarkGnssErrorDao.class, DistanceMarkGnssErrorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PipeGnssErrorDao.class, PipeGnssErrorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AbstractMarkDao.class, AbstractMarkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommentDao.class, CommentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KmlSetDao.class, KmlSetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DistanceMarkTemplateDao.class, DistanceMarkTemplateDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // None of the automatic migrations takes a spec, so the set is empty and no spec instances are
  // expected from the builder.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Supplies the automatic steps from version 1 to 2 and from 3 to 4. The spec map is not
  // consulted. A version-2 file can reach 4 only through a 2-to-3 migration registered on the
  // builder, or by destructive fallback if that is enabled.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // Adds the automatic step for version 1 to 2.
    _autoMigrations.add(new RoomDb_AutoMigration_1_2_Impl());
    // Adds the automatic step for version 3 to 4.
    _autoMigrations.add(new RoomDb_AutoMigration_3_4_Impl());
    return _autoMigrations;
  }

  // Returns the one ProjectDao for this database, creating it on first use with double-checked
  // locking. Later calls return the cached instance without locking.
  @Override
  public ProjectDao projectDao() {
    // The common fast path, with no lock once the field is set. volatile guarantees the instance
    // seen here is fully constructed.
    if (_projectDao != null) {
      return _projectDao;
    } else {
      // The lock is the database object itself, which every DAO getter shares. First calls of
      // different getters therefore briefly wait on one another.
      synchronized(this) {
        // The second check inside the lock stops two threads that both saw null from each building
        // their own instance.
        if(_projectDao == null) {
          _projectDao = new ProjectDao_Impl(this);
        }
        return _projectDao;
      }
    }
  }

  // Same lazy pattern for RoadDao. The implementation is built with a reference to this database,
  // and the same instance is returned for the life of this object.
  @Override
  public RoadDao roadDao() {
    if (_roadDao != null) {
      return _roadDao;
    } else {
      synchronized(this) {
        if(_roadDao == null) {
          _roadDao = new RoadDao_Impl(this);
        }
        return _roadDao;
      }
    }
  }

  // Lazily builds the PathDao once and reuses it afterwards. clearAllTables deletes rows but
  // leaves this cached instance in place.
  @Override
  public PathDao pathDao() {
    if (_pathDao != null) {
      return _pathDao;
    } else {
      synchronized(this) {
        if(_pathDao == null) {
          _pathDao = new PathDao_Impl(this);
        }
        return _pathDao;
      }
    }
  }

  // Returns the shared AxisDao, creating it under the database-wide lock only when the field is
  // still null.
  @Override
  public AxisDao axisDao() {
    if (_axisDao != null) {
      return _axisDao;
    } else {
      synchronized(this) {
        if(_axisDao == null) {
          _axisDao = new AxisDao_Impl(this);
        }
        return _axisDao;
      }
    }
  }

  // Builds AxisPointsDao once. Concurrent first calls wait for the lock, recheck the field and all
  // receive the same instance.
  @Override
  public AxisPointsDao axisPointsDao() {
    if (_axisPointsDao != null) {
      return _axisPointsDao;
    } else {
      synchronized(this) {
        if(_axisPointsDao == null) {
          _axisPointsDao = new AxisPointsDao_Impl(this);
        }
        return _axisPointsDao;
      }
    }
  }

  // Lazily creates LinkDao with the same double-checked locking. After the first call the getter
  // never takes the lock again.
  @Override
  public LinkDao linkDao() {
    if (_linkDao != null) {
      return _linkDao;
    } else {
      synchronized(this) {
        if(_linkDao == null) {
          _linkDao = new LinkDao_Impl(this);
        }
        return _linkDao;
      }
    }
  }

  // The getter is named roadDistanceMarkDao but returns the DistanceMarkDao cached in
  // _distanceMarkDao, built on first use under the shared lock.
  @Override
  public DistanceMarkDao roadDistanceMarkDao() {
    if (_distanceMarkDao != null) {
      return _distanceMarkDao;
    } else {
      synchronized(this) {
        if(_distanceMarkDao == null) {
          _distanceMarkDao = new DistanceMarkDao_Impl(this);
        }
        return _distanceMarkDao;
      }
    }
  }

  // Returns the single RoadWaterPipeDao, creating it with this database on first call and
  // returning the cached instance afterwards.
  @Override
  public RoadWaterPipeDao roadWaterPipeDao() {
    if (_roadWaterPipeDao != null) {
      return _roadWaterPipeDao;
    } else {
      synchronized(this) {
        if(_roadWaterPipeDao == null) {
          _roadWaterPipeDao = new RoadWaterPipeDao_Impl(this);
        }
        return _roadWaterPipeDao;
      }
    }
  }

  // Same pattern for the template DAO. Its instance is separate from RoadWaterPipeDao, with its
  // own field and null check.
  @Override
  public RoadWaterPipeTemplateDao roadWaterPipeTemplateDao() {
    if (_roadWaterPipeTemplateDao != null) {
      return _roadWaterPipeTemplateDao;
    } else {
      synchronized(this) {
        if(_roadWaterPipeTemplateDao == null) {
          _roadWaterPipeTemplateDao = new RoadWaterPipeTemplateDao_Impl(this);
        }
        return _roadWaterPipeTemplateDao;
      }
    }
  }

  // Lazily builds DefectPipeDao. The recheck inside the synchronized block keeps creation to at
  // most one instance per database object.
  @Override
  public DefectPipeDao defectPipeDao() {
    if (_defectPipeDao != null) {
      return _defectPipeDao;
    } else {
      synchronized(this) {
        if(_defectPipeDao == null) {
          _defectPipeDao = new DefectPipeDao_Impl(this);
        }
        return _defectPipeDao;
      }
    }
  }

  // Returns the shared SurveyDao, built on first demand under the database-wide lock.
  @Override
  public SurveyDao surveyDao() {
    if (_surveyDao != null) {
      return _surveyDao;
    } else {
      synchronized(this) {
        if(_surveyDao == null) {
          _surveyDao = new SurveyDao_Impl(this);
        }
        return _surveyDao;
      }
    }
  }

  // Creates IndorRoadDao on first call and caches it in a volatile field for lock-free reads
  // afterwards.
  @Override
  public IndorRoadDao indorRoadDao() {
    if (_indorRoadDao != null) {
      return _indorRoadDao;
    } else {
      synchronized(this) {
        if(_indorRoadDao == null) {
          _indorRoadDao = new IndorRoadDao_Impl(this);
        }
        return _indorRoadDao;
      }
    }
  }

  // Returns the cached MainSegmentDao, building it once under the shared lock when the fast check
  // finds null.
  @Override
  public MainSegmentDao mainSegmentDao() {
    if (_mainSegmentDao != null) {
      return _mainSegmentDao;
    } else {
      synchronized(this) {
        if(_mainSegmentDao == null) {
          _mainSegmentDao = new MainSegmentDao_Impl(this);
        }
        return _mainSegmentDao;
      }
    }
  }

  // Same double-checked creation for SegmentDao. Each instance receives this database object as
  // its constructor argument.
  @Override
  public SegmentDao segmentDao() {
    if (_segmentDao != null) {
      return _segmentDao;
    } else {
      synchronized(this) {
        if(_segmentDao == null) {
          _segmentDao = new SegmentDao_Impl(this);
        }
        return _segmentDao;
      }
    }
  }

  // Builds PipeFileDao on first use and then returns the same instance on every later call.
  @Override
  public PipeFileDao pipeFileDao() {
    if (_pipeFileDao != null) {
      return _pipeFileDao;
    } else {
      synchronized(this) {
        if(_pipeFileDao == null) {
          _pipeFileDao = new PipeFileDao_Impl(this);
        }
        return _pipeFileDao;
      }
    }
  }

  // Lazily creates DocumentTypeDao. Callers on any thread get one shared instance.
  @Override
  public DocumentTypeDao documentTypeDao() {
    if (_documentTypeDao != null) {
      return _documentTypeDao;
    } else {
      synchronized(this) {
        if(_documentTypeDao == null) {
          _documentTypeDao = new DocumentTypeDao_Impl(this);
        }
        return _documentTypeDao;
      }
    }
  }

  // The getter is named pipePointDao and returns the PipeGnssPointDao cached in _pipeGnssPointDao,
  // created once under the shared lock.
  @Override
  public PipeGnssPointDao pipePointDao() {
    if (_pipeGnssPointDao != null) {
      return _pipeGnssPointDao;
    } else {
      synchronized(this) {
        if(_pipeGnssPointDao == null) {
          _pipeGnssPointDao = new PipeGnssPointDao_Impl(this);
        }
        return _pipeGnssPointDao;
      }
    }
  }

  // The getter is named distanceMarkPointDao and returns the DistanceMarkGnssPointDao kept in
  // _distanceMarkGnssPointDao, built lazily on first call.
  @Override
  public DistanceMarkGnssPointDao distanceMarkPointDao() {
    if (_distanceMarkGnssPointDao != null) {
      return _distanceMarkGnssPointDao;
    } else {
      synchronized(this) {
        if(_distanceMarkGnssPointDao == null) {
          _distanceMarkGnssPointDao = new DistanceMarkGnssPointDao_Impl(this);
        }
        return _distanceMarkGnssPointDao;
      }
    }
  }

  // The getter is named roadSynchronizationErrorDao but returns the SynchronizationResultDao
  // field, created once with this database on first use.
  @Override
  public SynchronizationResultDao roadSynchronizationErrorDao() {
    if (_synchronizationResultDao != null) {
      return _synchronizationResultDao;
    } else {
      synchronized(this) {
        if(_synchronizationResultDao == null) {
          _synchronizationResultDao = new SynchronizationResultDao_Impl(this);
        }
        return _synchronizationResultDao;
      }
    }
  }

  // Returns the single DistanceMarkGnssErrorDao, building it under the lock only when the volatile
  // field is still null.
  @Override
  public DistanceMarkGnssErrorDao distanceMarkGnssErrorDao() {
    if (_distanceMarkGnssErrorDao != null) {
      return _distanceMarkGnssErrorDao;
    } else {
      synchronized(this) {
        if(_distanceMarkGnssErrorDao == null) {
          _distanceMarkGnssErrorDao = new DistanceMarkGnssErrorDao_Impl(this);
        }
        return _distanceMarkGnssErrorDao;
      }
    }
  }

  // Lazily builds PipeGnssErrorDao with the same recheck-inside-lock step, so racing first calls
  // share one instance.
  @Override
  public PipeGnssErrorDao pipeGnssErrorDao() {
    if (_pipeGnssErrorDao != null) {
      return _pipeGnssErrorDao;
    } else {
      synchronized(this) {
        if(_pipeGnssErrorDao == null) {
          _pipeGnssErrorDao = new PipeGnssErrorDao_Impl(this);
        }
        return _pipeGnssErrorDao;
      }
    }
  }

  // Creates AbstractMarkDao on first call and caches it. Later calls skip the synchronized block.
  @Override
  public AbstractMarkDao abstractMarkDao() {
    if (_abstractMarkDao != null) {
      return _abstractMarkDao;
    } else {
      synchronized(this) {
        if(_abstractMarkDao == null) {
          _abstractMarkDao = new AbstractMarkDao_Impl(this);
        }
        return _abstractMarkDao;
      }
    }
  }

  // Returns the cached CommentDao, built once under the database-wide lock that the other getters
  // also use.
  @Override
  public CommentDao commentDao() {
    if (_commentDao != null) {
      return _commentDao;
    } else {
      synchronized(this) {
        if(_commentDao == null) {
          _commentDao = new CommentDao_Impl(this);
        }
        return _commentDao;
      }
    }
  }

  // Lazily creates KmlSetDao. The instance lives as long as this database object and is shared by
  // all callers.
  @Override
  public KmlSetDao kmlSetDao() {
    if (_kmlSetDao != null) {
      return _kmlSetDao;
    } else {
      synchronized(this) {
        if(_kmlSetDao == null) {
          _kmlSetDao = new KmlSetDao_Impl(this);
        }
        return _kmlSetDao;
      }
    }
  }

  // Last of the 25 getters. It builds DistanceMarkTemplateDao once with the same double-checked
  // locking and returns the cached instance afterwards.
  @Override
  public DistanceMarkTemplateDao distanceMarkTemplateDao() {
    if (_distanceMarkTemplateDao != null) {
      return _distanceMarkTemplateDao;
    } else {
      synchronized(this) {
        if(_distanceMarkTemplateDao == null) {
          _distanceMarkTemplateDao = new DistanceMarkTemplateDao_Impl(this);
        }
        return _distanceMarkTemplateDao;
      }
    }
  }
}
