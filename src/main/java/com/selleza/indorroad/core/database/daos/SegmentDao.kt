/*
 * Room access to Segment rows, which belong to a main segment through main_segment_id. Segments
 * are written singly, read or deleted as a group per main segment, and looked up or removed by id
 * or external UUID.
 */
package com.selleza.indorroad.core.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import com.selleza.indorroad.core.database.entities.SegmentEntity
import java.util.UUID

@Dao
interface SegmentDao {

    /**
     * REPLACE deletes any conflicting segment and returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSegment(segmentEntity: SegmentEntity): Long

    @Upsert
    suspend fun upsert(segmentEntity: SegmentEntity): Long

    /**
     * Room matches the stored segment by primary key; with no stored row nothing changes.
     */
    @Update
    suspend fun update(segment: SegmentEntity)

    /**
     * Every segment of one main segment, in no declared order.
     */
    @Query("SELECT * FROM Segment WHERE main_segment_id = :mainSegmentId")
    suspend fun selectAllFromMainSegment(mainSegmentId: Int) : List<SegmentEntity>

    /**
     * Removes all child segments of the main segment in one statement.
     */
    @Query("DELETE FROM Segment WHERE main_segment_id = :mainSegmentId")
    suspend fun deleteAllSegmentsByMainSegmentId(mainSegmentId: Int)

    @Query("DELETE FROM Segment where segment_id = :id")
    suspend fun deleteById(id: Int)

    /**
     * Returns null when no segment carries this UUID.
     */
    @Query("SELECT * FROM Segment where external_id = :externalId")
    suspend fun selectByExternalId(externalId: UUID): SegmentEntity?

    @Query("SELECT segment_id FROM Segment where segment_id = :infoObjectId")
    suspend fun selectIdByInfoObjectId(infoObjectId: Int): Int?
}
