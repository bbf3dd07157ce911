package com.selleza.indorroad.feature.pipe.impl.data

import android.content.Context
import android.net.Uri
import android.util.Log
import com.selleza.indorroad.core.database.TransactionProvider
import com.selleza.indorroad.core.database.daos.DefectPipeDao
import com.selleza.indorroad.core.database.daos.MainSegmentDao
import com.selleza.indorroad.core.database.daos.PipeFileDao
import com.selleza.indorroad.core.database.daos.RoadWaterPipeDao
import com.selleza.indorroad.core.database.daos.SegmentDao
import com.selleza.indorroad.core.database.daos.SynchronizationResultDao
import com.selleza.indorroad.core.database.entities.DefectPipeEntity
import com.selleza.indorroad.core.database.entities.SynchronizationResultEntity
import com.selleza.indorroad.core.database.toDomain as toMediaFileDomain
import com.selleza.indorroad.core.model.DefectPortalPositionType
import com.selleza.indorroad.core.model.FileType
import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.core.model.PipePart
import com.selleza.indorroad.core.model.pipe.portal.WorkMode
import com.selleza.indorroad.feature.imports.api.model.SynchronizeDomain
import com.selleza.indorroad.feature.pipe.api.model.MainSegmentWithAdditionalSegmentsDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeSegmentsDefectsDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeWithMainSegmentDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeWithSegmentsDefectsDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.SegmentDomain
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.UUID

/**
 * The Context is used only for its ContentResolver, to delete stored file content once no database
 * row refers to its URI anymore.
 */
class PipeRepositoryImpl(
    private val context: Context,
    internal val waterPipeDao: RoadWaterPipeDao,
    internal val mainSegmentDao: MainSegmentDao,
    internal val segmentDao: SegmentDao,
    internal val defectPipeDao: DefectPipeDao,
    private val pipeFileDao: PipeFileDao,
    private val synchronizationResultDao: SynchronizationResultDao,
    private val transactionProvider: TransactionProvider,
) : PipeRepository {

    /**
     * Each time the DAO flow emits a list of file entities, the whole list is mapped to
     * MediaFileDomain and emitted again.
     */
    override fun selectFilesByPipeIdAsFlow(pipeId: Int): Flow<List<MediaFileDomain>> =
        pipeFileDao.selectFilesByPipeIdFlow(pipeId).map { files -> files.map { it.toMediaFileDomain() } }

    override suspend fun selectFilesByPipeId(pipeId: Int): List<MediaFileDomain> =
        pipeFileDao.selectFilesByPipeId(pipeId).map { it.toMediaFileDomain() }

    override suspend fun deleteFilesByPipeId(pipeId: Int) {
        pipeFileDao.deleteFilesByPipeId(pipeId)
    }

    /**
     * Removes a pipe's file rows, then removes the stored content for each URI that no remaining
     * row still references.
     */
    private suspend fun deleteFilesFromDbAndInternalStorageByPipeId(pipeId: Int) {
        // The files are read before the rows are deleted, because their URIs are needed afterwards
        // to decide what to remove from storage.
        val files = selectFilesByPipeId(pipeId)
        // The rows are deleted first, so the next existence check only sees rows that belong to
        // other records. For example, a URI shared with another pipe still matches there and is
        // kept.
        deleteFilesByPipeId(pipeId)

        // delete files from internal storage which are not used in other records of DB.
        files.forEach { file ->
            if (!pipeFileDao.isFileUriExistInDb(file.uri)) {
                // The URI string is parsed back into a Uri, and the delete passes no selection or
                // selection arguments.
                context.contentResolver.delete(Uri.parse(file.uri), null, null)
            }
        }
    }

    /**
     * Only files of type PHOTO for the given pipe and part are returned. This method is not
     * suspend, so the DAO call runs on the caller's thread.
     */
    override fun selectFilesByPipeIdAndPart(
        pipeId: Int, part: PipePart
    ): List<MediaFileDomain> =
        pipeFileDao.selectAllByPipeIdPartFileType(
            pipeId = pipeId,
            part = part,
            fileType = FileType.PHOTO
        ).map { it.toMediaFileDomain() }

    /**
     * Each pipe the DAO selects for sync becomes a SynchronizeDomain that keeps only its id and
     * infoObjectId.
     */
    override suspend fun selectSync(activeProjectId: Int): List<SynchronizeDomain> =
        waterPipeDao.selectForSync(activeProjectId).map { pipe ->
            SynchronizeDomain(
                id = pipe.id,
                infoObjectId = pipe.infoObjectId
            )
        }

    override suspend fun selectInspectorPipeNum(projectId: Int, roadId: Int): List<Int> =
        waterPipeDao.selectInspectorPipeNum(projectId, roadId)

    override suspend fun getNumberOfPipesInProject(projectId: Int): Int =
        waterPipeDao.getPipesCountByProjectId(projectId)

    override suspend fun selectCountBySurveyType(surveyId: Int): Int =
        waterPipeDao.selectCountBySurveyType(surveyId)

    /**
     * The id parameter is stored as the result's pipeId, and the returned Long is whatever the DAO
     * insert returns.
     */
    override suspend fun createSyncResult(
        id: Int,
        message: String,
        isError: Boolean
    ): Long =
        synchronizationResultDao.insert(
            SynchronizationResultEntity(
                pipeId = id,
                message = message,
                isError = isError
            )
        )

    /**
     * Collects every pipe id in the project and deletes that pipe's sync results, all inside one
     * runAsTransaction call. A project with no pipes deletes nothing.
     */
    override suspend fun deleteSynchronizationResult(projectId: Int) {
        transactionProvider.runAsTransaction {
            waterPipeDao.selectAllIdsByProject(projectId).forEach { pipeId ->
                synchronizationResultDao.deleteAllForPipe(pipeId)
            }
        }
    }

    override suspend fun selectAllByRoadId(roadId: Int): List<PipeDomain> =
        waterPipeDao.selectAllByRoad(roadId).map { it.toDomain() }

    override suspend fun selectPipeByExternalId(externalId: UUID): PipeDomain? =
        waterPipeDao.selectByExternalId(externalId)?.toDomain()

    override suspend fun getHighestPipeNumberByRoadId(roadId: Int): Int =
        waterPipeDao.selectHighestPipeNumberByRoadId(roadId)

    override suspend fun getNumberOfPipesInRoad(roadId: Int): Int =
        waterPipeDao.getPipesCountByRoadId(roadId)

    /**
     * Files and their stored content are removed before the pipe row, inside the same
     * runAsTransaction block.
     */
    override suspend fun deletePipe(pipeId: Int) {
        transactionProvider.runAsTransaction {
            deleteFilesFromDbAndInternalStorageByPipeId(pipeId)
            waterPipeDao.deleteById(pipeId)
        }
    }

    /**
     * Unlike deletePipe, this removes only the pipe row and does not touch file rows or stored
     * content.
     */
    override suspend fun deletePipeByExternalId(externalId: UUID) {
        waterPipeDao.deleteByExternalId(externalId)
    }

    override suspend fun selectById(id: Int): PipeDomain? =
        waterPipeDao.selectById(id)?.toDomain()

    /**
     * This method is declared suspend even though it only builds and returns a flow. Each emitted
     * list is mapped to PipeDomain.
     */
    override suspend fun selectByProjectAndRoad(
        projectId: Int,
        roadId: Int
    ): Flow<List<PipeDomain>> =
        waterPipeDao.selectAllByProjectRoadAsFlow(projectId, roadId).map { pipes -> pipes.map { it.toDomain() } }

    override suspend fun selectAllByProject(projectId: Int): List<PipeDomain> =
        waterPipeDao.selectAllByProject(projectId).map { it.toDomain() }

    override suspend fun selectByIdWithSegmentsDefects(pipeId: Int): PipeWithSegmentsDefectsDomain? =
        waterPipeDao.selectByIdWithSegmentsDefects(pipeId)?.toDomain()

    override fun selectFromProjectAndRoadWithSegmentsFlow(
        projectId: Int,
        roadId: Int
    ): Flow<List<PipeWithSegmentsDefectsDomain>> =
        waterPipeDao.selectAllByProjectAndRoadWithSegmentsFlow(projectId, roadId)
            .map { pipes -> pipes.map { it.toDomain() } }

    override fun selectFromProjectAndRoadWithMainSegmentFlow(
        projectId: Int,
        roadId: Int
    ): Flow<List<PipeWithMainSegmentDomain>> =
        waterPipeDao.selectAllByProjectAndRoadWithMainSegmentFlow(projectId, roadId)
            .map { pipes -> pipes.map { it.toDomain() } }

    override suspend fun getNumberOfDefectsByPipeId(pipeId: Int): Int =
        defectPipeDao.getPipeDefectsCount(pipeId)

    override suspend fun getNumberOfPhotoByPipeId(pipeId: Int): Int =
        pipeFileDao.getNumberOfPhotoByPipeId(pipeId)

    override suspend fun selectFromProjectWithSegments(projectId: Int): List<PipeWithSegmentsDefectsDomain> =
        waterPipeDao.selectAllByProjectWithSegments(projectId).map { it.toDomain() }

    /**
     * Coordinates come from mainPart.pipeInfo. If mainPart or pipeInfo is null, both latitude and
     * longitude are passed as null.
     */
    override suspend fun insert(pipe: PipeDomain): Long {
        val latitude = pipe.mainPart?.pipeInfo?.latitude
        val longitude = pipe.mainPart?.pipeInfo?.longitude
        return waterPipeDao.insert(pipe.toEntity(latitude = latitude, longitude = longitude))
    }

    /**
     * Calls toEntity without the latitude and longitude arguments that insert and updatePipe pass.
     */
    override suspend fun upsert(pipe: PipeDomain): Long =
        waterPipeDao.upsert(pipe.toEntity())

    override suspend fun upsertPipeWithSegmentsDefects(
        pipe: PipeDomain,
        segments: MainSegmentWithAdditionalSegmentsDomain,
        defects: List<PipeSegmentsDefectsDomain>
    ): Int {

        // Logs the pipe id under the tag "pipeId" before the transaction starts.
        Log.d("pipeId", pipe.id.toString())

        // The block built by pipeWithSegmentsDefectsTransaction receives this repository, and its
        // Int result is returned unchanged.
        return transactionProvider.runAsTransaction(
            pipeWithSegmentsDefectsTransaction(pipe, this, segments, defects)
        )
    }

    /**
     * Coordinates are derived the same way as in insert. The entity is built twice, once for the
     * log line and once for the update.
     */
    override suspend fun updatePipe(pipe: PipeDomain) {
        val latitude = pipe.mainPart?.pipeInfo?.latitude
        val longitude = pipe.mainPart?.pipeInfo?.longitude

        Log.i("PipeRepositoryImpl", pipe.toEntity(latitude = latitude, longitude = longitude).toString())

        waterPipeDao.update(pipe.toEntity(latitude = latitude, longitude = longitude))
    }

    override suspend fun removeAllPipes() {
        waterPipeDao.deleteAll()
    }

    override suspend fun selectAllDefectByPipeId(pipeId: Int): List<PipeSegmentsDefectsDomain> =
        defectPipeDao.selectAllDefectByPipeId(pipeId).map { it.toDomain() }

    /**
     * Unlike the other defect reads, this one returns the raw DefectPipeEntity list without
     * mapping it to a domain model.
     */
    override suspend fun selectDefects(
        pipeId: Int,
        defectPortalPositionType: DefectPortalPositionType
    ): List<DefectPipeEntity> =
        defectPipeDao.selectByPipeIdAndPosition(pipeId, defectPortalPositionType)

    /**
     * Builds a DefectPipeEntity from the pipe id, defect id and portal position passed in, and
     * returns the DAO insert result.
     */
    override suspend fun addDefect(
        pipeId: Int,
        defectId: Int,
        defectPortalPositionType: DefectPortalPositionType
    ): Long =
        defectPipeDao.insert(DefectPipeEntity(pipeId, defectId, defectPortalPositionType))

    override suspend fun insertDefect(defect: PipeSegmentsDefectsDomain): Long =
        defectPipeDao.insert(defect.toEntity())

    override suspend fun updateDefect(defect: PipeSegmentsDefectsDomain) {
        defectPipeDao.update(defect.toEntity())
    }

    override suspend fun deleteAllDefectsByPipeId(pipeId: Int) {
        defectPipeDao.deleteByPipeId(pipeId)
    }

    override suspend fun selectMainSegmentByPipe(pipeId: Int): SegmentDomain? =
        mainSegmentDao.selectByPipeId(pipeId)?.toDomain()

    override suspend fun selectAllSegmentByMainSegment(mainId: Int): List<SegmentDomain> =
        segmentDao.selectAllFromMainSegment(mainId).map { it.toDomain() }

    override fun selectPipesByProjectidAsFlow(projectId: Int): Flow<List<PipeDomain>> =
        waterPipeDao.selectAlByProjectIdlAsFlow(projectId).map { pipes -> pipes.map { it.toDomain() } }

    override suspend fun selectSegmentsByPipeId(pipeId: Int): MainSegmentWithAdditionalSegmentsDomain? =
        mainSegmentDao.getWithAdditionalSegments(pipeId)?.toDomain()

    /**
     * The main segment is linked to the pipe. Its returned Long id is what insertSegment expects
     * as an Int mainSegmentId, so callers must convert it.
     */
    override suspend fun insertMainSegment(segment: SegmentDomain, pipeId: Int): Long =
        mainSegmentDao.insertSegment(segment.toMainSegmentEntity(pipeId))

    /**
     * Additional segments are linked to a main segment, not directly to the pipe.
     */
    override suspend fun insertSegment(segment: SegmentDomain, mainSegmentId: Int): Long =
        segmentDao.insertSegment(segment.toSegmentEntity(mainSegmentId))

    override suspend fun updateSegment(segment: SegmentDomain, mainSegmentId: Int) {
        segmentDao.update(segment.toSegmentEntity(mainSegmentId))
    }

    /**
     * The deletion steps come from deleteAllByIdsTransaction, which receives this repository and
     * runs inside one runAsTransaction call.
     */
    override suspend fun deleteAllByIds(ids: List<Int>) {
        transactionProvider.runAsTransaction(deleteAllByIdsTransaction(ids, this))
    }

    /**
     * Same pattern as deleteAllByIds, using the segment deletion builder.
     */
    override suspend fun deleteAllSegmentsByIds(ids: List<Int>) {
        transactionProvider.runAsTransaction(deleteAllSegmentsByIdsTransaction(ids, this))
    }

    /**
     * If the DAO returns a null id, the result is null and WorkMode.fromId is never called.
     */
    override suspend fun getLeftPortalWorkMode(pipeId: Int): WorkMode? =
        waterPipeDao.getLeftPortalWorkMode(pipeId)?.let { id -> WorkMode.fromId(id) }

    /**
     * Here the DAO ids are passed straight to WorkMode.fromId, even when they are null. The map
     * uses key 1 for the left portal and key 2 for the right. For example, if fromId gives A for
     * the left id and B for the right, the result is {1=A, 2=B}.
     */
    override suspend fun getPortalsWorkMode(pipeId: Int): Map<Int, WorkMode?> {
        val leftPortalWorkMode =
            WorkMode.fromId(waterPipeDao.getLeftPortalWorkMode(pipeId))
        val rightPortalWorkMode =
            WorkMode.fromId(waterPipeDao.getRightPortalWorkMode(pipeId))

        return mapOf(1 to leftPortalWorkMode, 2 to rightPortalWorkMode)
    }
}
