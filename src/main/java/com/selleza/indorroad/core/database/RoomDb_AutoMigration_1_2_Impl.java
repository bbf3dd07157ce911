/*
 * Upgrades the schema from version 1 to 2 by rebuilding the distance_mark table. A new table with
 * the target columns, keys and cascade rules is created, every row is copied into it, the old
 * table is dropped and the new one is renamed into its place. The indexes are then rebuilt and the
 * foreign keys checked, so the statements must run in this order.
 */
package com.selleza.indorroad.core.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class RoomDb_AutoMigration_1_2_Impl extends Migration {
  public RoomDb_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_distance_mark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project_id` INTEGER, `road_id` INTEGER, `survey_id` INTEGER, `link_id` INTEGER, `km_value` INTEGER NOT NULL, `longitude` REAL, `latitude` REAL, `placement` INTEGER, `distance` REAL, `location_type` INTEGER NOT NULL, `height` REAL, `km_value_back` INTEGER, `comment` TEXT, `updated_ts` INTEGER NOT NULL, `external_id` TEXT NOT NULL, `info_object_id` INTEGER, FOREIGN KEY(`project_id`) REFERENCES `project`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`road_id`) REFERENCES `road`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`survey_id`) REFERENCES `survey`(`id`) ON UPDATE CASCADE ON DELETE SET NULL )");
    // Copies the same seventeen columns by name; an old row with a null km_value, location_type,
    // updated_ts or external_id breaks the NOT NULL rules of the new table and fails the insert.
    db.execSQL("INSERT INTO `_new_distance_mark` (`id`,`project_id`,`road_id`,`survey_id`,`link_id`,`km_value`,`longitude`,`latitude`,`placement`,`distance`,`location_type`,`height`,`km_value_back`,`comment`,`updated_ts`,`external_id`,`info_object_id`) SELECT `id`,`project_id`,`road_id`,`survey_id`,`link_id`,`km_value`,`longitude`,`latitude`,`placement`,`distance`,`location_type`,`height`,`km_value_back`,`comment`,`updated_ts`,`external_id`,`info_object_id` FROM `distance_mark`");
    db.execSQL("DROP TABLE `distance_mark`");
    db.execSQL("ALTER TABLE `_new_distance_mark` RENAME TO `distance_mark`");
    // Dropping the old table dropped its indexes too, so each is recreated on the renamed table.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_distance_mark_project_id` ON `distance_mark` (`project_id`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_distance_mark_road_id` ON `distance_mark` (`road_id`)");
    // Built after the copy, so copied rows that share an external_id make this statement fail.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_distance_mark_external_id` ON `distance_mark` (`external_id`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_distance_mark_km_value` ON `distance_mark` (`km_value`)");
    // Throws if any copied row points at a project, road or survey that does not exist.
    DBUtil.foreignKeyCheck(db, "distance_mark");
  }
}
