/*
 * Upgrades the schema from version 3 to 4 by adding the axis_points table. Each row belongs to one
 * road and holds a start and an end point, each given as latitude, longitude, km and meter, and is
 * deleted or re-keyed along with that road through its cascades.
 */
package com.selleza.indorroad.core.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class RoomDb_AutoMigration_3_4_Impl extends Migration {
  public RoomDb_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `axis_points` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `road_id` INTEGER NOT NULL, `start_point_lat` REAL NOT NULL, `start_point_lon` REAL NOT NULL, `start_point_km` INTEGER NOT NULL, `start_point_meter` REAL NOT NULL, `end_point_lat` REAL NOT NULL, `end_point_lon` REAL NOT NULL, `end_point_km` INTEGER NOT NULL, `end_point_meter` REAL NOT NULL, FOREIGN KEY(`road_id`) REFERENCES `road`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
    // Serves the road_id lookup in the DAO; IF NOT EXISTS keeps a rerun from failing.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_axis_points_road_id` ON `axis_points` (`road_id`)");
  }
}
