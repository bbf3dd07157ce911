/*
 * Declares Room access to the Road table. Roads are written as entities and read by road_id,
 * external UUID, indor_id, name or project, as lists or as Flows that re-emit on writes.
 * Projections return name-and-length pairs, per-road object counts, or roads with their objects'
 * synchronization results through @Transaction relation reads. Single-column getters and setters
 * handle file_name and kml_axis_id without loading the whole entity.
 */
package com.selleza.indorroad.core.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import com.selleza.indorroad.core.database.entities.address.RoadEntity
import com.selleza.indorroad.core.database.entities.nested.RoadWithIndorNames
import com.selleza.indorroad.core.database.entities.nested.RoadWithMediaFileUris
import com.selleza.indorroad.core.database.entities.nested.RoadWithRoadObjectCount
import com.selleza.indorroad.core.database.entities.nested.RoadWithRoadObjectsSynchronizationResult
import java.util.UUID
import kotlinx.coroutines.flow.Flow

@Dao
interface RoadDao {

    /**
     * IGNORE keeps the existing road on a conflict and returns -1 instead of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(road: RoadEntity): Long

    @Upsert
    suspend fun upsert(road: RoadEntity): Long

    @Update
    suspend fun update(road: RoadEntity)

    @Delete
    suspend fun delete(road: RoadEntity)

    @Transaction
    @Query("SELECT * FROM Road where road_id = :roadId")
    suspend fun selectByIdWithFileUris(roadId: Int): RoadWithMediaFileUris?

    @Query("SELECT * FROM Road")
    suspend fun selectAll(): List<RoadEntity>

    @Query("SELECT * FROM Road where project_id = :projectId")
    fun selectAllByProjectIdFlow(projectId: Int): Flow<List<RoadEntity>>

    /**
     * Only name_in_indor and length are read, with the alias matching the RoadWithIndorNames
     * field.
     */
    @Query("SELECT name_in_indor AS nameInIndor, length FROM Road " +
            "WHERE project_id = :projectId")
    fun selectNamesByProjectFlow(projectId: Int): Flow<List<RoadWithIndorNames>>

    @Query("SELECT name_in_indor AS nameInIndor, length FROM Road " +
            "WHERE project_id = :projectId")
    suspend fun selectNamesByProject(projectId: Int): List<RoadWithIndorNames>

    /**
     * Emits null while the road is absent, then the row after each write to Road.
     */
    @Query("SELECT * FROM Road where road_id = :roadId")
    fun selectByIdAsFlow(roadId: Int): Flow<RoadEntity?>

    @Query("SELECT * FROM Road where project_id = :projectId")
    suspend fun selectAllByProject(projectId: Int): List<RoadEntity>

    @Query("DELETE FROM Road where road_id = :id")
    suspend fun deleteRoadById(id: Int)

    @Query("DELETE FROM Road")
    suspend fun deleteAll()

    /**
     * Keyed by indor_id, whereas selectIdByExternalId is keyed by the UUID.
     */
    @Query("SELECT road_id FROM Road where indor_id = :indorRoadId")
    suspend fun selectIdRoadByIndorRoadId(indorRoadId: Int): Int

    @Query("SELECT road_id FROM Road where external_id = :externalId")
    suspend fun selectIdByExternalId(externalId: UUID): Int

    @Query("DELETE FROM Road where external_id = :externalId")
    suspend fun deleteByExternalId(externalId: UUID)

    @Query("SELECT * FROM Road where external_id = :externalId")
    suspend fun selectByExternalId(externalId: UUID): RoadEntity?

    @Query("SELECT EXISTS(SELECT * FROM Road where external_id = :externalId)")
    suspend fun isExists(externalId: UUID): Boolean

    @Query("SELECT external_id FROM Road")
    suspend fun selectAllExternalIds(): List<UUID>

    @Query("SELECT * FROM Road where road_id = :roadId")
    suspend fun selectById(roadId: Int): RoadEntity?

    @Query("SELECT file_name FROM Road where road_id = :roadId")
    suspend fun getFileNameById(roadId: Int): String?

    @Query("SELECT * FROM Road where name_in_indor = :roadName")
    suspend fun selectByName(roadName: String): RoadEntity?

    @Query("UPDATE Road SET file_name = :uri where road_id = :roadId")
    suspend fun setFileNameById(roadId: Int, uri: String)

    /**
     * Null when the row is missing or its kml_axis_id is NULL.
     */
    @Query("SELECT kml_axis_id FROM Road where road_id = :roadId")
    suspend fun getKmlAxisById(roadId: Int): Int?

    @Query("UPDATE Road SET kml_axis_id = :kmlId where road_id = :roadId")
    suspend fun setKmlAxisById(roadId: Int, kmlId: Int)

    /**
     * Names of all the project's roads, duplicates included.
     */
    @Query("SELECT name_in_indor FROM Road where project_id = :projectId")
    suspend fun selectAllNamesByProjectId(projectId: Int): List<String>

    @Transaction
    @Query("SELECT * FROM Road where project_id  = :projectId")
    fun selectWithPipesSynchronizationResultsFlow(
        projectId: Int
    ): Flow<List<RoadWithRoadObjectsSynchronizationResult>>

    /**
     * The single-road form; it emits null while the road is absent.
     */
    @Transaction
    @Query("SELECT * FROM Road where road_id = :roadId")
    fun selectRoadWithRoadObjectsSynchronizationResultsAsFlow(
        roadId: Int
    ): Flow<RoadWithRoadObjectsSynchronizationResult?>

    /**
     * Removes every road of the project in one statement.
     */
    @Query("DELETE FROM Road WHERE project_id = :projectId")
    suspend fun deleteAllByProjectId(projectId: Int)

    @Query("SELECT * FROM Road WHERE project_id = :projectId")
    suspend fun selectSynchronizeByProjectId(projectId: Int): List<RoadEntity>

    /**
     * The LEFT JOIN keeps roads that have no PipeObject rows, and COUNT of the joined column skips
     * NULLs. A road with three objects gets 3, and a road with none gets one row with a count of
     * 0.
     */
    @Query("""
        SELECT *, COUNT(POE.road_object_id) AS roadObjectCount FROM Road
            LEFT JOIN PipeObject POE ON POE.road_id = Road.road_id
            WHERE Road.project_id = :projectId
            GROUP BY Road.road_id""")
    fun selectAllWithRoadObjectCountFlow(projectId: Int): Flow<List<RoadWithRoadObjectCount>>

    /**
     * COUNT always yields a row, so an unknown project gives 0.
     */
    @Query("SELECT COUNT(*) FROM Road where project_id = :projectId")
    suspend fun getRoadCountByProject(projectId: Int): Int
}
