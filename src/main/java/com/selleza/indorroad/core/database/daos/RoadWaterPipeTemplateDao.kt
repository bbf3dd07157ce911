/*
 * Declares Room access to the PipeTemplate table. Templates are written as entities, deleted by
 * entity, by id or all together, and read by id or name, as a whole list or as a Flow that
 * re-emits after each write. Name-only queries return one name or every stored name.
 */
package com.selleza.indorroad.core.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import com.selleza.indorroad.core.database.entities.RoadWaterPipeTemplateEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface RoadWaterPipeTemplateDao {
    /**
     * REPLACE deletes any conflicting template and returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(roadWaterPipe: RoadWaterPipeTemplateEntity): Long

    @Upsert
    suspend fun upsert(template: RoadWaterPipeTemplateEntity): Long

    @Update
    suspend fun update(roadWaterPipe: RoadWaterPipeTemplateEntity)

    @Delete
    suspend fun delete(roadWaterPipe: RoadWaterPipeTemplateEntity)

    @Query("DELETE FROM PipeTemplate where template_id = :id")
    suspend fun deleteById(id: Int)

    @Query("DELETE FROM PipeTemplate")
    suspend fun deleteAll()

    /**
     * Returns null when no template has this id.
     */
    @Query("SELECT * FROM PipeTemplate where template_id = :id")
    suspend fun selectById(id: Int): RoadWaterPipeTemplateEntity?

    @Query("SELECT template_id FROM PipeTemplate where name = :name")
    suspend fun selectIdByName(name: String): Int

    /**
     * Re-emits the full template list after each write to PipeTemplate.
     */
    @Query("SELECT * FROM PipeTemplate")
    fun selectAllAsFlow(): Flow<List<RoadWaterPipeTemplateEntity>>
    @Query("SELECT * FROM PipeTemplate")
    suspend fun selectAll(): List<RoadWaterPipeTemplateEntity>

    @Query("SELECT name FROM PipeTemplate where template_id = :id")
    suspend fun selectNameById(id: Int): String

    /**
     * Every template name, duplicates included, in no declared order.
     */
    @Query("SELECT name FROM PipeTemplate")
    suspend fun selectTemplateName(): List<String>
}
