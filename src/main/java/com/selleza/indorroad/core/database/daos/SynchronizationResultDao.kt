package com.selleza.indorroad.core.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.selleza.indorroad.core.database.entities.SynchronizationResultEntity

@Dao
interface SynchronizationResultDao {
    /**
     * On a key conflict the old row is replaced by the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(synchronizationResult: SynchronizationResultEntity): Long

    /**
     * These three deletes all filter on the same taskId column, so each removes every result with
     * that id whatever the object kind.
     */
    @Query("delete from synchronization_results where taskId = :pipeId")
    suspend fun deleteAllForPipe(pipeId: Int)

    @Query("delete from synchronization_results where taskId = :distanceMarkId")
    suspend fun deleteAllForDistanceMark(distanceMarkId: Int)

    @Query("delete from synchronization_results where taskId = :abstractMarkId")
    suspend fun deleteAllForAbstractMark(abstractMarkId: Int)
}
