/*
 * Room access to distance_mark_template_table: insert, insert-or-replace, delete, and Flow reads
 * of one template or of all templates.
 */
package com.selleza.indorroad.core.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.selleza.indorroad.core.database.entities.DistanceMarkTemplateEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface DistanceMarkTemplateDao {
    @Insert
    suspend fun insert(distanceMark: DistanceMarkTemplateEntity): Long

    /**
     * On a key clash, REPLACE deletes the old row and inserts this one, returning the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(distanceMark: DistanceMarkTemplateEntity): Long

    /**
     * Matches on primary key only.
     */
    @Delete
    suspend fun delete(distanceMark: DistanceMarkTemplateEntity)

    /**
     * Re-emits after every write to the table, not only when this template changes.
     */
    @Query("SELECT * FROM distance_mark_template_table WHERE id = :distanceMarkId")
    fun selectByIdAsFlow(distanceMarkId: Int): Flow<DistanceMarkTemplateEntity>

    @Query("SELECT * FROM distance_mark_template_table")
    fun selectAllAsFlow(): Flow<List<DistanceMarkTemplateEntity>>
}
