/*
 * Stores and reads GNSS error rows attached to a distance mark, and deletes all of them for one
 * mark.
 */
package com.selleza.indorroad.core.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.selleza.indorroad.core.database.entities.DistanceMarkGnssErrorEntity

@Dao
interface DistanceMarkGnssErrorDao {
    @Insert
    suspend fun insert(gnssError: DistanceMarkGnssErrorEntity): Long

    /**
     * roadObjectId is compared with distance_mark_id, so callers pass a distance mark's local id;
     * the result is an empty list when the mark has no errors.
     */
    @Query("SELECT * FROM distance_mark_gnss_errors_table WHERE distance_mark_id = :roadObjectId")
    suspend fun selectGnssErrorsByRoadObject(roadObjectId: Int): List<DistanceMarkGnssErrorEntity>

    @Query("DELETE FROM distance_mark_gnss_errors_table WHERE distance_mark_id = :roadObjectId")
    suspend fun deleteByRoadObject(roadObjectId: Int)
}
