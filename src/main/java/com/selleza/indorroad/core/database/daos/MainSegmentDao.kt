/*
 * Room access to the MainSegment table, keyed by road_pipe_id. getWithAdditionalSegments loads a
 * main segment together with its relation rows as one MainSegmentWithAdditionalSegments, and
 * selectByPipeId loads the bare entity.
 */
package com.selleza.indorroad.core.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import com.selleza.indorroad.core.database.entities.MainSegmentEntity
import com.selleza.indorroad.core.database.entities.nested.MainSegmentWithAdditionalSegments

@Dao
interface MainSegmentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSegment(segment: MainSegmentEntity): Long

    @Upsert
    suspend fun upsertSegment(segment: MainSegmentEntity): Long

    @Update
    suspend fun update(mainSegment: MainSegmentEntity)

    @Transaction
    @Query("SELECT * FROM MainSegment WHERE road_pipe_id = :pipeId")
    suspend fun getWithAdditionalSegments(pipeId: Int): MainSegmentWithAdditionalSegments

    /**
     * Returns null when the pipe has no MainSegment row.
     */
    @Query("SELECT * FROM MainSegment WHERE road_pipe_id = :pipeId")
    suspend fun selectByPipeId(pipeId: Int): MainSegmentEntity?
}
