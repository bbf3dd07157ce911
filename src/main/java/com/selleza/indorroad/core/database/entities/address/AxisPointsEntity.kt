/*
 * Maps the Room table "axis_points": each row links a road id to a start and an end point, each
 * stored as latitude, longitude, a whole kilometre and a meter value.
 */
package com.selleza.indorroad.core.database.entities.address

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "axis_points",
)
/**
 * A plain class rather than a data class, so equality is by reference and no copy() is generated.
 */
class AxisPointsEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = "road_id")
    val roadId:Int,
    @ColumnInfo(name = "start_point_lat")
    val startPointLat: Double,
    @ColumnInfo(name = "start_point_lon")
    val startPointLon: Double,
    @ColumnInfo(name = "start_point_km")
    val startPointKm: Int,
    @ColumnInfo(name = "start_point_meter")
    val startPointMeter: Double,
    @ColumnInfo(name = "end_point_lat")
    val endPointLat: Double,
    @ColumnInfo(name = "end_point_lon")
    val endPointLon: Double,
    @ColumnInfo(name = "end_point_km")
    val endPointKm: Int,
    @ColumnInfo(name = "end_point_meter")
    val endPointMeter: Double,
) {
}
