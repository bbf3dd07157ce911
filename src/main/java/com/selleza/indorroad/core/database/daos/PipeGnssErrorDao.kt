/*
 * Room access to PipeGnssError rows grouped by road_object_id: insert one row, read all rows of an
 * object, or delete all rows of an object.
 */
package com.selleza.indorroad.core.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.selleza.indorroad.core.database.entities.PipeGnssErrorEntity

@Dao
interface PipeGnssErrorDao {

    /**
     * IGNORE leaves the stored row untouched on a conflict and returns -1 instead of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(gnssError: PipeGnssErrorEntity): Long

    @Query("SELECT * FROM PipeGnssError WHERE road_object_id = :roadObjectId")
    suspend fun selectGnssErrorsByRoadObject(roadObjectId: Int): List<PipeGnssErrorEntity>

    @Query("DELETE FROM PipeGnssError WHERE road_object_id = :roadObjectId")
    suspend fun deleteByRoadObject(roadObjectId: Int)
}
