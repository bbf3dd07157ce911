package com.selleza.indorroad.domain.repositories

import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.domain.models.roadobjects.distancemark.DistanceMarkWithGnssPoints
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkListItem
import com.selleza.indorroad.feature.imports.api.model.SynchronizeDomain
import kotlinx.coroutines.flow.Flow
import java.util.UUID

/**
 * Interface for managing distance marks.
 */
interface DistanceMarkRepository {
    /**
     * Selects a distance mark by its ID.
     *
     * @param distanceMarkId The ID of the distance mark to select.
     * @return The distance mark domain object with the specified ID.
     */
    suspend fun selectById(distanceMarkId: Int): DistanceMarkDomain?

    /**
     * Selects a distance mark as a flow by its ID.
     *
     * @param distanceMarkId The ID of the distance mark to select.
     * @return A flow emitting the distance mark domain object or null if not found.
     */
    fun selectAsFlowById(distanceMarkId: Int): Flow<DistanceMarkDomain?>

    /**
     * Selects a distance mark by its external ID.
     *
     * @param externalId The external ID of the distance mark to select.
     * @return The distance mark domain object with the specified external ID.
     */
    suspend fun selectByExternalId(externalId: UUID): DistanceMarkDomain?

    /**
     * Selects all distance marks.
     *
     * @return A flow emitting a list of all distance mark domain objects.
     */
    fun selectAllAsFlow(): Flow<List<DistanceMarkDomain>>

    /**
     * Selects all distance marks by project ID.
     *
     * @param projectId The ID of the project.
     * @return A flow emitting a list of distance mark domain objects belonging to the specified project.
     */
    fun selectAllByProjectAsFlow(projectId: Int): Flow<List<DistanceMarkDomain>>

    /**
     * Selects all distance marks by project ID.
     *
     * @param projectId The ID of the project.
     * @return A list of distance mark domain objects belonging to the specified project.
     */
    suspend fun selectAllByProject(projectId: Int): List<DistanceMarkDomain>

    /**
     * Inserts a distance mark or updates it if it already exists.
     *
     * @param distanceMark The distance mark domain object to insert or update.
     * @return The ID of the inserted or updated distance mark.
     */
    suspend fun upsert(distanceMark: DistanceMarkDomain): Long

    /**
     * Deletes a distance mark by its ID.
     *
     * @param distanceMarkId The ID of the distance mark to delete.
     */
    suspend fun deleteById(distanceMarkId: Int)

    /**
     * Bulk form of deleteById; takes local Int IDs.
     */
    suspend fun deleteAllByIds(ids: List<Int>)

    /**
     * Counts per project; getNumberOfDistanceMarksByRoadId counts per road.
     */
    suspend fun getNumberOfDistanceMarks(projectId: Int): Int

    suspend fun getNumberOfDistanceMarksByRoadId(roadId: Int): Int

    /**
     * Records a synchronization message for id; isError separates a failure message from a normal
     * one.
     */
    suspend fun createSyncResult(
        id: Int,
        message: String,
        isError: Boolean
    ): Long

    suspend fun selectSynchronize(projectId: Int): List<SynchronizeDomain>

    /**
     * Cleared per project, the same scope that selectSynchronize reads.
     */
    suspend fun deleteSynchronizationResult(projectId: Int)

    /**
     * One-shot form; selectFilesByDistanceMarkIdFlow gives the same key as a Flow.
     */
    suspend fun selectFilesByDistanceMarkId(distanceMarkId: Int): List<MediaFileDomain>
    fun selectFilesByDistanceMarkIdFlow(distanceMarkId: Int): Flow<List<MediaFileDomain>>

    /**
     * Returns only a count; use selectFilesByDistanceMarkId to get the files themselves.
     */
    suspend fun getNumberOfPhotoByDistanceMarkId(distanceMarkId: Int): Int

    suspend fun selectAllByRoadId(roadId: Int): List<DistanceMarkDomain>

    /**
     * Separate from upsert, which returns the row ID; this returns nothing.
     */
    suspend fun updateDistanceMark(distanceMark: DistanceMarkDomain)

    /**
     * Both projectId and roadId narrow the result, and each item carries its GNSS points.
     */
    suspend fun selectForCsvExport(projectId: Int, roadId: Int): List<DistanceMarkWithGnssPoints>

    /**
     * Selects all distance marks by project ID and road ID.
     *
     * @param projectId The ID of the project.
     * @param roadId The ID of the road.
     * @return A flow of the list of distance marks associated with the given project ID and road ID.
     */
    fun selectAllByProjectAndRoadAsFlow(
        projectId: Int, roadId: Int
    ): Flow<List<DistanceMarkDomain>>

    /**
     * Emits DistanceMarkListItem instead of DistanceMarkDomain, unlike
     * selectAllByProjectAndRoadAsFlow.
     */
    fun selectAllListItemByProjectAndRoadAsFlow(
        projectId: Int, roadId: Int
    ): Flow<List<DistanceMarkListItem>>

    /**
     * One-shot counterpart of selectAllByProjectAndRoadAsFlow.
     */
    suspend fun selectByProjectAndRoad(
        projectId: Int,
        roadId: Int
    ): List<DistanceMarkDomain>

    /**
     * Keyed by the UUID external ID, like selectByExternalId, not by the local Int ID.
     */
    suspend fun deleteByExternalId(externalId: UUID)
    /**
     * Not scoped to any project or road.
     */
    fun getAllDistanceMarksPhotos(): Flow<List<MediaFileDomain>>
    suspend fun deleteFilesByDistanceMarkId(distanceMarkId: Int)
    /**
     * Pairs with deleteFilesByDistanceMarkId; only this one names internal storage as well as the
     * database.
     */
    suspend fun deleteFilesFromDbAndInternalStorageByDistanceMarkId(distanceMarkId: Int)
}
