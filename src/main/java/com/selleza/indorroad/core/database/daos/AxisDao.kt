/*
 * Room access to axis_table: plain insert, insert-or-replace, update and delete of whole rows,
 * deletes by id or of the whole table, lookups, and a sync projection with timestamps converted to
 * seconds.
 */
package com.selleza.indorroad.core.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.selleza.indorroad.core.database.entities.SynchronizeEntity
import com.selleza.indorroad.core.database.entities.address.AxisEntity

@Dao
interface AxisDao {
    @Insert
    suspend fun insert(axis: AxisEntity): Long

    /**
     * REPLACE deletes any row with a clashing key and inserts the new one, returning the new row
     * id; that delete counts as a real delete for foreign-key actions.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(axis: AxisEntity): Long

    @Update
    suspend fun update(axis: AxisEntity)

    /**
     * Matches on primary key only; the other fields of the passed entity are ignored.
     */
    @Delete
    suspend fun delete(axis: AxisEntity)

    /**
     * Removes the axes of every project.
     */
    @Query("DELETE FROM axis_table")
    suspend fun deleteAll()

    @Query(
        """
        DELETE FROM axis_table
        WHERE id = :id
    """
    )
    suspend fun deleteById(id: Int)

    @Query(
        """
        SELECT *
        FROM axis_table
        WHERE id = :axisId
    """
    )
    suspend fun selectById(axisId: Int): AxisEntity?

    @Query("SELECT * FROM axis_table")
    suspend fun selectAll(): List<AxisEntity>

    @Query(
        """
        SELECT *
        FROM axis_table
        WHERE project_id = :projectId
        """
    )
    suspend fun selectAllByProject(projectId: Int): List<AxisEntity>

    /**
     * UNIXEPOCH converts created_ts and updated_ts to whole seconds since the Unix epoch and
     * yields NULL for values SQLite cannot parse; it needs SQLite 3.38 or later.
     */
    @Query("SELECT id, UNIXEPOCH(created_ts) AS created_ts_seconds, UNIXEPOCH(updated_ts) AS updated_ts_seconds, external_id FROM axis_table WHERE project_id = :projectId")
    suspend fun selectForSync(projectId: Int): List<SynchronizeEntity>

    /**
     * If several axes share the info object id, only the first row's id is returned.
     */
    @Query("SELECT id FROM axis_table WHERE info_object_id = :infoObjectId")
    suspend fun selectIdByInfoObjectId(infoObjectId: Int): Int
}
