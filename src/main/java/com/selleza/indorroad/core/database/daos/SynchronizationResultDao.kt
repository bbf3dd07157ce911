/*
 * Stores synchronization outcomes in synchronization_result and clears them per pipe, distance
 * mark or abstract mark id.
 */
package com.selleza.indorroad.core.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.selleza.indorroad.core.database.entities.SynchronizationResultEntity

@Dao
interface SynchronizationResultDao {
    /**
     * REPLACE deletes any row whose key conflicts and then inserts this one, so the returned Long
     * is the id of the newly inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(synchronizationResult: SynchronizationResultEntity): Long

    /**
     * Each delete filters on its own object kind's column, so results of the other kinds stay.
     */
    @Query("delete from synchronization_result where pipe_id = :pipeId")
    suspend fun deleteAllForPipe(pipeId: Int)

    @Query("delete from synchronization_result where distance_mark_id = :distanceMarkId")
    suspend fun deleteAllForDistanceMark(distanceMarkId: Int)

    @Query("delete from synchronization_result where abstract_mark_id = :abstractMarkId")
    suspend fun deleteAllForAbstractMark(abstractMarkId: Int)
}
