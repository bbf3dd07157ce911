/*
 * Declares Room access to the Path table. Paths are written as whole entities, looked up by
 * path_id, link_id or external UUID, and read per project. The project reads come as a full list,
 * as a synchronization projection, and as a Flow of open paths that re-emits whenever Path is
 * written.
 */
package com.selleza.indorroad.core.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import com.selleza.indorroad.core.database.entities.SynchronizeEntity
import com.selleza.indorroad.core.database.entities.address.PathEntity
import java.util.UUID
import kotlinx.coroutines.flow.Flow

@Dao
interface PathDao {
    /**
     * REPLACE deletes any conflicting row first and returns the row id of the new insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(path: PathEntity): Long

    @Upsert
    suspend fun upsert(path: PathEntity): Long

    @Update
    suspend fun update(path: PathEntity)

    @Delete
    suspend fun delete(path: PathEntity)

    @Query("SELECT * FROM Path")
    suspend fun selectAll(): List<PathEntity>

    /**
     * Returns null when no row has this path_id.
     */
    @Query("SELECT * FROM Path where path_id = :pathId")
    suspend fun selectById(pathId: Int): PathEntity?

    @Query("SELECT * FROM Path ORDER BY RANDOM() LIMIT 1")
    suspend fun selectRandom(): PathEntity?

    @Query("SELECT path_id FROM Path WHERE link_id = :infoObjectId")
    suspend fun selectIdByInfoObjectId(infoObjectId: Int): Int?

    @Query("SELECT path_id FROM Path WHERE external_id = :externalId")
    suspend fun selectIdByExternalId(externalId: UUID): Int?

    @Query("SELECT * FROM Path WHERE project_id = :projectId")
    suspend fun selectAllByProject(projectId: Int): List<PathEntity>

    /**
     * Unlike the Link and Pipe sync queries, this one also fills infoObjectId, taken from path_id;
     * rows with an end_time are included.
     */
    @Query("SELECT path_id as infoObjectId, external_id as externalId, end_time as endTime, indor_id as indorId, project_id as projectId FROM Path WHERE project_id = :projectId")
    suspend fun selectSynchronizeByProjectId(projectId: Int): List<SynchronizeEntity>

    /**
     * Emits only paths whose end_time is NULL and re-emits after each write to Path.
     */
    @Query("SELECT * FROM Path where project_id = :projectId and end_time is null")
    fun selectAllByProjectFlow(projectId: Int): Flow<List<PathEntity>>

    @Query("DELETE FROM Path WHERE path_id = :id")
    suspend fun deleteById(id: Int)

    @Query("DELETE FROM Path")
    suspend fun deleteAll()
}
