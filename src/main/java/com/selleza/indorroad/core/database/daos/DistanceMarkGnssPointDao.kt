/*
 * Room access to gnss_points, which holds coordinates recorded for distance marks. Rows are read
 * and deleted per mark, by their own row id, or by external UUID.
 */
package com.selleza.indorroad.core.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.selleza.indorroad.core.database.entities.DistanceMarkGnssPointEntity

import java.util.UUID

import kotlinx.coroutines.flow.Flow

@Dao
interface DistanceMarkGnssPointDao {
    @Insert
    suspend fun insert(pointEntity: DistanceMarkGnssPointEntity): Long

    @Update
    suspend fun update(point: DistanceMarkGnssPointEntity)

    /**
     * A mark may have zero or more points; the result is an empty list when it has none.
     */
    @Query("SELECT * FROM gnss_points WHERE distance_mark_id = :distanceMarkId")
    suspend fun selectByDistanceMarkId(distanceMarkId: Int): List<DistanceMarkGnssPointEntity>

    @Query("DELETE FROM gnss_points WHERE distance_mark_id = :distanceMarkId")
    suspend fun deleteByDistanceMarkId(distanceMarkId: Int)

    /**
     * Deletes a single point by its own row id in gnss_points.
     */
    @Query("DELETE FROM gnss_points WHERE id = :pipePointId")
    suspend fun deleteById(pipePointId: Int)

    /**
     * Re-emits the mark's points after every write to gnss_points.
     */
    @Query("SELECT * FROM gnss_points WHERE distance_mark_id = :distanceMarkId")
    fun selectAllByDistanceMarkIdAsFlow(distanceMarkId: Int): Flow<List<DistanceMarkGnssPointEntity>>

    /**
     * Returns null when no point has that UUID.
     */
    @Query("SELECT * FROM gnss_points WHERE external_id = :externalId")
    suspend fun selectByExternalId(externalId: UUID): DistanceMarkGnssPointEntity?
}
