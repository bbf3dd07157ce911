/*
 * Room queries over abstract_mark_table. It covers whole-row inserts and updates, lookups by local
 * id, external UUID, project, road, or project and road together, deletes by id or UUID, counts,
 * and a narrow projection for synchronization. Project and road reads come in a one-shot suspend
 * form and a Flow form. Most calls suspend, but selectAllIdsByProject blocks the calling thread.
 */
package com.selleza.indorroad.core.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.selleza.indorroad.core.database.entities.AbstractMarkEntity
import com.selleza.indorroad.core.database.entities.SynchronizeEntity

import java.util.UUID

import kotlinx.coroutines.flow.Flow

@Dao
interface AbstractMarkDao {

    /**
     * Returns the row id SQLite assigns. With the default ABORT strategy, a primary-key clash
     * throws instead of replacing the row.
     */
    @Insert
    suspend fun insert(abstractMarkEntity: AbstractMarkEntity): Long

    /**
     * Matches the row by primary key; if no row has that key, nothing is written and no error is
     * raised.
     */
    @Update
    suspend fun update(abstractMarkEntity: AbstractMarkEntity)

    @Query(
        """SELECT *
            FROM abstract_mark_table
            WHERE project_id = :projectId AND road_id = :roadId
            """
    )
    suspend fun selectAllByProjectAndRoad(projectId: Int, roadId: Int): List<AbstractMarkEntity>

    @Query(
        """SELECT *
            FROM abstract_mark_table
            WHERE project_id = :projectId AND road_id = :roadId
            """
    )
    /**
     * Room re-runs the query and emits a new list after every write to abstract_mark_table, even
     * when the write touches other projects or roads.
     */
    fun selectAllByProjectAndRoadAsFlow(
        projectId: Int,
        roadId: Int
    ): Flow<List<AbstractMarkEntity>>

    @Query(
        """SELECT *
            FROM abstract_mark_table
            WHERE project_id = :projectId
            """
    )
    fun selectAllByProjectIdAsFlow(projectId: Int): Flow<List<AbstractMarkEntity>>

    @Query(
        """
        SELECT *
        FROM abstract_mark_table
        WHERE project_id = :projectId
    """
    )
    suspend fun selectAllByProjectId(projectId: Int): List<AbstractMarkEntity>

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM abstract_mark_table WHERE id = :id")
    suspend fun selectById(id: Int): AbstractMarkEntity?

    @Query("SELECT * FROM abstract_mark_table WHERE road_id = :roadId")
    suspend fun selectAllByRoadId(roadId: Int): List<AbstractMarkEntity>

    /**
     * Not suspend, so it blocks the caller; Room rejects such calls on the main thread unless
     * main-thread queries are enabled.
     */
    @Query("SELECT id FROM abstract_mark_table WHERE project_id = :projectId")
    fun selectAllIdsByProject(projectId: Int): List<Int>

    @Query(
        """
        DELETE FROM abstract_mark_table
        WHERE id = :id
    """
    )
    suspend fun deleteAbstractMark(id: Int)

    /**
     * Returns null when no row has that UUID. If several rows share it, the first row the query
     * yields is returned.
     */
    @Query("SELECT * FROM abstract_mark_table WHERE external_id = :externalId")
    suspend fun selectByExternalId(externalId: UUID): AbstractMarkEntity?

    @Query("DELETE FROM abstract_mark_table WHERE external_id = :externalId")
    suspend fun deleteAbstractMarkByUUID(externalId: UUID)

    /**
     * COUNT(*) gives 0, never null, for a project with no marks.
     */
    @Query(
        """
        SELECT COUNT(*)
        FROM abstract_mark_table
        WHERE project_id = :projectId
    """
    )
    suspend fun getNumberOfAbstractMarks(projectId: Int): Int

    @Query(
        """
        SELECT COUNT(*)
        FROM abstract_mark_table
        WHERE road_id = :roadId
    """
    )
    suspend fun getNumberOfAbstractMarksByRoad(roadId: Int): Int

    /**
     * Reads only the columns mapped by SynchronizeEntity, so each name must match one of its
     * column names. Unlike the axis and distance-mark sync queries, the timestamps here are read
     * as stored, not passed through UNIXEPOCH.
     */
    @Query("SELECT id, route_info_object_id, external_id, road_id, created_ts, updated_ts, document_version_id, is_badly FROM abstract_mark_table WHERE project_id = :projectId")
    suspend fun selectSynchronizeByProjectId(projectId: Int): List<SynchronizeEntity>
}
