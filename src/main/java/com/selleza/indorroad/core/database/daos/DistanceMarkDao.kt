/*
 * Room access to distance_mark_table, plus a join with gnss_points and a count over
 * media_file_table. Besides row writes, it offers lookups by local id, external UUID, project,
 * road, or project and road together, many in both suspend and Flow form. It also provides an
 * export query that attaches coordinates, counts, and a synchronization projection with timestamps
 * in seconds.
 */
package com.selleza.indorroad.core.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.selleza.indorroad.core.database.entities.DistanceMarkEntity
import com.selleza.indorroad.core.database.entities.SynchronizeEntity
import com.selleza.indorroad.core.database.entities.nested.DistanceMarkExport

import java.util.UUID

import kotlinx.coroutines.flow.Flow

@Dao
interface DistanceMarkDao {
    /**
     * Returns the new row id; with the default ABORT strategy, a key clash throws.
     */
    @Insert
    suspend fun insert(roadDistanceMark: DistanceMarkEntity): Long

    /**
     * REPLACE deletes a conflicting row and inserts this one, so the returned id is the new row's
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(roadDistanceMark: DistanceMarkEntity): Long

    /**
     * Matches by primary key; no row is written when the key is absent.
     */
    @Update
    suspend fun update(roadDistanceMark: DistanceMarkEntity)

    @Query("SELECT * FROM distance_mark_table WHERE  id = :roadDistanceMarkId")
    suspend fun selectById(roadDistanceMarkId: Int): DistanceMarkEntity

    /**
     * Emits again after every write to distance_mark_table, whether or not this row changed.
     */
    @Query("SELECT * FROM distance_mark_table WHERE id = :roadDistanceMarkId")
    fun selectByIdAsFlow(roadDistanceMarkId: Int): Flow<DistanceMarkEntity>

    /**
     * The LEFT JOIN keeps marks that have no GNSS point, giving them null latitude and longitude.
     * A mark with several points appears once per point, so a mark with two points yields two
     * rows.
     */
    @Query(
        """
        SELECT distance_mark_table.*, gnss_points.latitude, gnss_points.longitude
        FROM distance_mark_table 
        LEFT JOIN gnss_points on distance_mark_table.id = gnss_points.distance_mark_id
        WHERE  project_id = :projectId AND road_id = :roadId
"""
    )
    suspend fun selectForCsvExport(projectId: Int, roadId: Int): List<DistanceMarkExport>

    /**
     * Returns the marks of every project.
     */
    @Query("SELECT * FROM distance_mark_table")
    suspend fun selectAll(): List<DistanceMarkEntity>

    @Query(
        """
        DELETE FROM distance_mark_table
        WHERE id = :distanceMarkId
    """
    )
    suspend fun deleteById(distanceMarkId: Int)

    /**
     * Flow form of the next query; re-emits on every write to the table.
     */
    @Query("SELECT * FROM distance_mark_table WHERE project_id = :projectId AND road_id = :roadId")
    fun selectAllByProjectAndRoadAsFlow(
        projectId: Int,
        roadId: Int
    ): Flow<List<DistanceMarkEntity>>

    @Query("SELECT * FROM distance_mark_table WHERE project_id = :projectId AND road_id = :roadId")
    suspend fun selectAllByProjectAndRoad(projectId: Int, roadId: Int): List<DistanceMarkEntity>

    @Query("SELECT * FROM distance_mark_table WHERE project_id = :projectId")
    suspend fun selectAllByProjectId(projectId: Int): List<DistanceMarkEntity>

    @Query("SELECT * FROM distance_mark_table WHERE project_id = :projectId")
    fun selectAllByProjectAsFlow(projectId: Int): Flow<List<DistanceMarkEntity>>

    @Query("SELECT external_id FROM distance_mark_table WHERE project_id = :projectId")
    suspend fun selectAllExternalIdByProject(projectId: Int): List<UUID>

    /**
     * Not suspend, so it blocks the calling thread and cannot run on the main thread unless that
     * is allowed.
     */
    @Query("SELECT id FROM distance_mark_table WHERE project_id = :projectId")
    fun selectAllIdsByProject(projectId: Int): List<Int>

    /**
     * Filters by road only, so marks on that road from every project are returned.
     */
    @Query("SELECT * FROM distance_mark_table WHERE road_id = :roadId")
    suspend fun selectAllByRoadId(roadId: Int): List<DistanceMarkEntity>

    @Query("SELECT * FROM distance_mark_table")
    fun selectAllAsFlow(): Flow<List<DistanceMarkEntity>>

    /**
     * Emits the row with the largest id, or null while the table is empty, and re-emits after each
     * table change.
     */
    @Query("SELECT * FROM distance_mark_table ORDER BY id DESC LIMIT 1")
    fun selectDistanceMarkWithMaxId(): Flow<DistanceMarkEntity?>

    /**
     * Same filter as selectAllByRoadId: all projects' marks on the road.
     */
    @Query(
        """
        SELECT *
        FROM distance_mark_table 
        WHERE road_id = :roadId
    """
    )
    suspend fun selectAllByRoad(roadId: Int): List<DistanceMarkEntity>

    /**
     * Deleting an unknown UUID removes nothing and raises no error.
     */
    @Query("DELETE FROM distance_mark_table WHERE external_id = :externalId")
    suspend fun deleteByExternalId(externalId: UUID)

    /**
     * Returns null when no row has that UUID; the same holds for the id-only lookup that follows.
     */
    @Query("SELECT * FROM distance_mark_table WHERE external_id = :externalId")
    suspend fun selectByExternalId(externalId: UUID): DistanceMarkEntity?

    @Query("SELECT id FROM distance_mark_table WHERE external_id = :externalId")
    suspend fun selectIdByExternalId(externalId: UUID): Int?

    @Query(
        """
        DELETE FROM distance_mark_table
    """
    )
    /**
     * Clears the marks of every project.
     */
    suspend fun deleteAll()

    @Query(
        """
        SELECT COUNT(*)
        FROM distance_mark_table
        WHERE project_id = :projectId
    """
    )
    /**
     * Returns 0 for a project with no marks.
     */
    suspend fun getNumberOfDistanceMarks(projectId: Int): Int

    @Query(
        """
        SELECT COUNT(*)
        FROM distance_mark_table
        WHERE road_id = :roadId
    """
    )
    suspend fun getNumberOfDistanceMarksByRoad(roadId: Int): Int

    /**
     * Counts every media_file_table row linked to the mark, whatever its file type.
     */
    @Query("SELECT COUNT(*) FROM media_file_table WHERE distance_mark_id = :distanceMarkId")
    suspend fun getNumberOfPhotoByDistanceMarkId(distanceMarkId: Int): Int

    /**
     * Returns UUIDs across all projects, in no guaranteed order.
     */
    @Query("SELECT external_id FROM distance_mark_table")
    suspend fun selectAllExternalIds(): List<UUID>

    /**
     * Columns are matched to SynchronizeEntity by name, so the aliases created_ts_seconds and
     * updated_ts_seconds must equal its column names. UNIXEPOCH turns each timestamp into whole
     * seconds and gives NULL when it cannot parse a value.
     */
    @Query("SELECT id, comp_mark_id, whole_mark_id, other_mark_id, UNIXEPOCH(created_ts) AS created_ts_seconds, UNIXEPOCH(updated_ts) AS updated_ts_seconds, external_id, side_direction FROM distance_mark_table WHERE project_id = :projectId")
    suspend fun selectSynchronizeByProjectId(projectId: Int): List<SynchronizeEntity>
}
