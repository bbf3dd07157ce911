/*
 * Converts distance-mark data between DAO entities and domain models, offering one-shot suspend
 * queries and Flow observers that re-map every list the DAO emits. Writes and single deletes go
 * straight to the DAOs. Deletes that touch several rows run inside one transactionProvider block.
 * Synchronization results are stored per mark and cleared for a whole project by first looking up
 * that project's mark ids. Photo cleanup reads a mark's files, deletes their rows, and then
 * removes each stored content item only when no remaining row uses its URI, so these steps must
 * run in that order.
 */
package com.selleza.indorroad.data.repositories

import android.content.Context
import android.net.Uri
import com.selleza.indorroad.core.database.TransactionProvider
import com.selleza.indorroad.core.database.daos.DistanceMarkDao
import com.selleza.indorroad.core.database.daos.PipeFileDao
import com.selleza.indorroad.core.database.daos.SynchronizationResultDao
import com.selleza.indorroad.core.database.entities.SynchronizationResultEntity
import com.selleza.indorroad.core.database.toDomain
import com.selleza.indorroad.core.model.FileType
import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.data.mappers.toDomain
import com.selleza.indorroad.data.mappers.toEntity
import com.selleza.indorroad.data.mappers.toListItem
import com.selleza.indorroad.domain.models.roadobjects.distancemark.DistanceMarkWithGnssPoints
import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkListItem
import com.selleza.indorroad.feature.imports.api.model.SynchronizeDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.UUID

/**
 * The Context is used only for its content resolver, which deletes stored photo content in
 * deleteFilesFromDbAndInternalStorageByDistanceMarkId.
 */
internal class DistanceMarkRepositoryImpl(
    private val context: Context,
    private val fileDao: PipeFileDao,
    private val distanceMarkDao: DistanceMarkDao,
    private val synchronizationResultDao: SynchronizationResultDao,
    private val transactionProvider: TransactionProvider,
) : DistanceMarkRepository {

    /**
     * The DAO's upsert result is returned unchanged, so its meaning is whatever the DAO defines.
     */
    override suspend fun upsert(distanceMark: DistanceMarkDomain): Long {
        return distanceMarkDao.upsert(distanceMark.toEntity())
    }

    /**
     * Every list the DAO flow emits is converted in full, so observers get a fresh domain list
     * each time the underlying query emits again.
     */
    override fun selectAllAsFlow(): Flow<List<DistanceMarkDomain>> {
        return distanceMarkDao
            .selectAllAsFlow()
            .map { entities ->
                entities.map { it.toDomain() }
            }
    }

    override suspend fun selectByExternalId(externalId: UUID): DistanceMarkDomain? {
        return distanceMarkDao.selectByExternalId(externalId)?.toDomain()
    }

    override fun selectAllByProjectAsFlow(projectId: Int): Flow<List<DistanceMarkDomain>> {
        return distanceMarkDao
            .selectAllByProjectAsFlow(projectId)
            .map { entities ->
                entities.map { it.toDomain() }
            }
    }

    override suspend fun selectAllByProject(projectId: Int): List<DistanceMarkDomain> {
        return distanceMarkDao
            .selectAllByProjectId(projectId)
            .map { it.toDomain() }
    }

    override fun selectAllByProjectAndRoadAsFlow(
        projectId: Int,
        roadId: Int,
    ): Flow<List<DistanceMarkDomain>> {
        return distanceMarkDao
            .selectAllByProjectAndRoadAsFlow(projectId, roadId)
            .map { entities ->
                entities.map { it.toDomain() }
            }
    }

    /**
     * Runs the same DAO query as selectAllByProjectAndRoadAsFlow but maps rows with toListItem, so
     * both flows see the same rows in different shapes.
     */
    override fun selectAllListItemByProjectAndRoadAsFlow(
        projectId: Int,
        roadId: Int,
    ): Flow<List<DistanceMarkListItem>> {
        return distanceMarkDao
            .selectAllByProjectAndRoadAsFlow(projectId, roadId)
            .map { entities ->
                entities.map { it.toListItem() }
            }
    }

    override suspend fun selectByProjectAndRoad(
        projectId: Int,
        roadId: Int,
    ): List<DistanceMarkDomain> {
        return distanceMarkDao
            .selectAllByProjectAndRoad(projectId, roadId)
            .map { it.toDomain() }
    }

    /**
     * A null emission from the DAO passes through as null instead of being dropped, so collectors
     * must handle a missing mark.
     */
    override fun selectAsFlowById(distanceMarkId: Int): Flow<DistanceMarkDomain?> =
        distanceMarkDao
            .selectByIdAsFlow(distanceMarkId)
            .map { it?.toDomain() }

    override suspend fun selectById(distanceMarkId: Int): DistanceMarkDomain? {
        return distanceMarkDao.selectById(distanceMarkId)?.toDomain()
    }

    override suspend fun selectAllByRoadId(roadId: Int): List<DistanceMarkDomain> {
        return distanceMarkDao
            .selectAllByRoadId(roadId)
            .map { it.toDomain() }
    }

    /**
     * The DAO returns each mark paired with its GNSS points, and each pair is mapped to the domain
     * type used for CSV export.
     */
    override suspend fun selectForCsvExport(
        projectId: Int,
        roadId: Int,
    ): List<DistanceMarkWithGnssPoints> =
        distanceMarkDao
            .selectForCsvExport(projectId, roadId)
            .map { it.toDomain() }

    override suspend fun updateDistanceMark(distanceMark: DistanceMarkDomain) {
        distanceMarkDao.update(distanceMark.toEntity())
    }

    override suspend fun deleteById(distanceMarkId: Int) {
        distanceMarkDao.deleteById(distanceMarkId)
    }

    override suspend fun getNumberOfDistanceMarks(projectId: Int): Int =
        distanceMarkDao.getNumberOfDistanceMarks(projectId)

    override suspend fun getNumberOfDistanceMarksByRoadId(roadId: Int): Int =
        distanceMarkDao.getNumberOfDistanceMarksByRoad(roadId)

    override suspend fun getNumberOfPhotoByDistanceMarkId(distanceMarkId: Int): Int =
        distanceMarkDao.getNumberOfPhotoByDistanceMarkId(distanceMarkId)

    /**
     * Filters by project inside the DAO, and each row is mapped to the shared SynchronizeDomain
     * import model.
     */
    override suspend fun selectSynchronize(projectId: Int): List<SynchronizeDomain> =
        distanceMarkDao
            .selectSynchronizeByProjectId(projectId)
            .map { it.toDomain() }

    override suspend fun deleteAllByIds(ids: List<Int>) {
        // Each id is deleted separately within a single runAsTransaction block. An empty list
        // deletes nothing, and a repeated id just triggers another delete call for the same row.
        transactionProvider.runAsTransaction {
            ids.forEach { id ->
                distanceMarkDao.deleteById(id)
            }
        }
    }

    override suspend fun deleteByExternalId(externalId: UUID) {
        distanceMarkDao.deleteByExternalId(externalId)
    }

    /**
     * The mark ID is stored as distanceMarkId. The DAO's insert result is returned unchanged.
     */
    override suspend fun createSyncResult(
        id: Int,
        message: String,
        isError: Boolean,
    ): Long =
        synchronizationResultDao.insert(
            SynchronizationResultEntity(
                distanceMarkId = id,
                message = message,
                isError = isError,
            ),
        )

    override suspend fun deleteSynchronizationResult(projectId: Int) {
        transactionProvider.runAsTransaction {
            // The ids are read inside the same block as the deletes, so results are cleared only
            // for marks that belong to the project at that moment.
            val distanceMarksIds = distanceMarkDao.selectAllIdsByProject(projectId)
            distanceMarksIds.forEach { id ->
                synchronizationResultDao.deleteAllForDistanceMark(id)
            }
        }
    }

    override suspend fun selectFilesByDistanceMarkId(distanceMarkId: Int): List<MediaFileDomain> {
        return fileDao
            .selectFilesByDistanceMarkId(distanceMarkId)
            .map { it.toDomain() }
    }

    override suspend fun deleteFilesFromDbAndInternalStorageByDistanceMarkId(distanceMarkId: Int) {
        // The file list has to be read before the rows are deleted, because afterwards this query
        // would return nothing and no content would be cleaned up.
        val files = selectFilesByDistanceMarkId(distanceMarkId)

        // Removing this mark's rows first means the existence check below sees only references
        // from other records. For example, if two marks share one URI, the other mark's row still
        // matches and the content is kept.
        deleteFilesByDistanceMarkId(distanceMarkId)

        // Remove the stored file only when no other record still refers to it
        files.forEach { file ->
            if (!fileDao.isFileUriExistInDb(file.uri)) {
                // The URI string saved in the database is parsed and deleted through the content
                // resolver, with no selection clause or arguments.
                context.contentResolver.delete(Uri.parse(file.uri), null, null)
            }
        }
    }

    /**
     * Only rows of type PHOTO are removed. Other file types linked to the mark stay in the
     * database.
     */
    override suspend fun deleteFilesByDistanceMarkId(distanceMarkId: Int) {
        fileDao.deleteFilesByDistanceMarkIdAndFileType(
            distanceMarkId,
            FileType.PHOTO,
        )
    }

    override fun selectFilesByDistanceMarkIdFlow(distanceMarkId: Int): Flow<List<MediaFileDomain>> {
        return fileDao
            .selectFilesByDistanceMarkIdAsFlow(distanceMarkId)
            .map { files -> files.map { it.toDomain() } }
    }

    /**
     * Observes photo rows for all distance marks, not just one, and maps each emitted list to
     * domain files.
     */
    override fun getAllDistanceMarksPhotos(): Flow<List<MediaFileDomain>> =
        fileDao
            .selectAllDistanceMarkFilesByTypeAsFlow(FileType.PHOTO)
            .map { files -> files.map { it.toDomain() } }
}
