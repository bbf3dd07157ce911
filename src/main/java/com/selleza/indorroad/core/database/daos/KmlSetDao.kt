/*
 * Room access to kml_set_table, which holds per-project sets with a filename, a visibility flag
 * and a colour. Reads come as Flows sorted by filename and as suspend lists. Visibility and colour
 * are changed through single-column updates that leave the other columns as they are.
 */
package com.selleza.indorroad.core.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.selleza.indorroad.core.database.entities.KmlSetEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface KmlSetDao {
    @Insert
    suspend fun insert(kmlSet: KmlSetEntity): Long

    @Update
    suspend fun update(kmlSet: KmlSetEntity)

    /**
     * Returns null when the id is absent.
     */
    @Query("SELECT * FROM kml_set_table WHERE id = :id")
    suspend fun selectById(id: Int): KmlSetEntity?

    @Query("SELECT * FROM kml_set_table WHERE project_id = :projectId Order BY filename")
    fun selectAllByProjectIdAsFlow(projectId: Int): Flow<List<KmlSetEntity>>

    /**
     * Room stores Booleans as 1 or 0, and SQLite reads true as 1, so only visible sets pass; the
     * list is re-emitted on every table write.
     */
    @Query("SELECT * FROM kml_set_table WHERE project_id = :projectId AND isVisible = true Order BY filename")
    fun selectAllVisibleByProjectIdAsFlow(projectId: Int): Flow<List<KmlSetEntity>>

    /**
     * Sorted by filename descending, the reverse of the Flow queries.
     */
    @Query("SELECT * FROM kml_set_table WHERE project_id = :projectId Order BY filename DESC")
    suspend fun selectAllByProjectId(projectId: Int): List<KmlSetEntity>

    /**
     * Names come back unsorted, and duplicates are kept.
     */
    @Query("SELECT filename FROM kml_set_table WHERE project_id = :projectId")
    suspend fun selectAllNamesByProjectId(projectId: Int): List<String>

    /**
     * Unlike the Flow form, this list has no ordering.
     */
    @Query("SELECT * FROM kml_set_table WHERE project_id = :projectId AND isVisible = true")
    suspend fun selectAllVisibleByProjectId(projectId: Int): List<KmlSetEntity>

    @Query("DELETE FROM kml_set_table WHERE id = :id")
    suspend fun deleteById(id: Int)

    /**
     * Removes every set belonging to the project.
     */
    @Query("DELETE FROM kml_set_table WHERE project_id = :projectId")
    suspend fun deleteAllByProjectId(projectId: Int)

    /**
     * Writes 1 or 0 into isVisible; when the id is absent, no row changes.
     */
    @Query("UPDATE kml_set_table SET isVisible = :visible WHERE id = :id")
    suspend fun setVisibility(id: Int, visible: Boolean)

    /**
     * Changes only color_int, and only for the row with that id.
     */
    @Query("UPDATE kml_set_table SET color_int = :color WHERE id = :id")
    suspend fun setColor(id: Int, color: Int)

    /**
     * Matches on primary key only.
     */
    @Delete
    suspend fun delete(kmlSet: KmlSetEntity)
}
