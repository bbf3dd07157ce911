/*
 * Inserts, updates and reads axis point rows, looked up by road.
 */
package com.selleza.indorroad.core.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.selleza.indorroad.core.database.entities.address.AxisPointsEntity

@Dao
interface AxisPointsDao {
    @Insert
    suspend fun insert(axisPoints: AxisPointsEntity): Long

    @Update
    suspend fun update(axisPoints: AxisPointsEntity)

    @Query(
        """
        SELECT *
        FROM axis_points_table
        WHERE road_id = :roadId
    """
    )
    /**
     * Returns null when the road has no row, and only the first row if it has several.
     */
    suspend fun selectByRoadId(roadId: Int): AxisPointsEntity?
}
