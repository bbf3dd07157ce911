package com.selleza.indorroad.feature.abstract_mark.impl.data

import android.content.Context
import android.net.Uri
import com.selleza.indorroad.core.database.TransactionProvider
import com.selleza.indorroad.core.database.daos.AbstractMarkDao
import com.selleza.indorroad.core.database.daos.PipeFileDao
import com.selleza.indorroad.core.database.daos.SynchronizationResultDao
import com.selleza.indorroad.core.database.entities.SynchronizationResultEntity
import com.selleza.indorroad.core.database.toDomain
import com.selleza.indorroad.core.model.FileType
import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain
import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkListItem
import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository
import com.selleza.indorroad.feature.imports.api.model.SynchronizeDomain
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class AbstractMarkRepositoryImpl(
    private val context: Context,
    private val fileDao: PipeFileDao,
    private val abstractMarkDao: AbstractMarkDao,
    private val synchronizationResultDao: SynchronizationResultDao,
    private val transactionProvider: TransactionProvider,
) : AbstractMarkRepository {

    override suspend fun selectFilesByAbstractMarkId(abstractMarkId: Int): List<MediaFileDomain> {
        return fileDao
            .selectFilesByAbstractMarkId(abstractMarkId)
            .map { it.toDomain() }
    }

    /**
     * Each list the DAO flow emits is converted in turn, so collectors only ever see domain
     * models.
     */
    override fun selectFilesByAbstractMarkIdAsFlow(abstractMarkId: Int): Flow<List<MediaFileDomain>> {
        return fileDao.selectFilesByAbstractMarkIdFlow(abstractMarkId).map { fileEntities ->
            fileEntities.map { it.toDomain() }
        }
    }

    /**
     * Only rows of type PHOTO are removed, so files of any other type linked to the same mark stay
     * in the database.
     */
    override suspend fun deleteFilesByAbstractMarkId(abstractMarkId: Int) {
        fileDao.deleteFilesByAbstractMarkIdAndFileType(
            abstractMarkId = abstractMarkId, fileType = FileType.PHOTO
        )
    }

    /**
     * The file list is read before the rows are deleted, because the same query would find nothing
     * afterwards. A stored file is then removed only when no remaining row still points to its
     * URI. That keeps a file that another mark, or a non-photo row of this mark, still uses.
     */
    override suspend fun deleteFilesFromDbAndInternalStorageAbstractMarkId(abstractMarkId: Int) {
        val filesToDelete = selectFilesByAbstractMarkId(abstractMarkId)

        deleteFilesByAbstractMarkId(abstractMarkId = abstractMarkId)

        filesToDelete.forEach { file ->
            if (!fileDao.isFileUriExistInDb(file.uri)) {
                // With null selection and selection arguments, the delete targets the single item
                // the URI points to.
                context.contentResolver.delete(Uri.parse(file.uri), null, null)
            }
        }
    }

    /**
     * Runs the same DAO query as selectAllByProjectAndRoadAsFlow but maps each row to the lighter
     * list-item model.
     */
    override fun getAbstractMarksItemByProjectAndRoadIds(
        projectId: Int, roadId: Int
    ): Flow<List<AbstractMarkListItem>> {
        return abstractMarkDao.selectAllByProjectAndRoadAsFlow(
            projectId = projectId, roadId = roadId
        ).map {
            it.map { abstractMark -> abstractMark.toListItem() }
        }
    }

    override fun selectAllByProjectAndRoadAsFlow(
        projectId: Int, roadId: Int
    ): Flow<List<AbstractMarkDomain>> {
        return abstractMarkDao.selectAllByProjectAndRoadAsFlow(
            projectId = projectId, roadId = roadId
        ).map { it.map { abstractMark -> abstractMark.toDomain() } }
    }

    override suspend fun selectAllByProjectAndRoad(
        projectId: Int, roadId: Int
    ): List<AbstractMarkDomain> {
        return abstractMarkDao.selectAllByProjectAndRoad(
            projectId = projectId, roadId = roadId
        ).map { it.toDomain() }
    }

    override suspend fun selectAllByRoad(roadId: Int): List<AbstractMarkDomain> {
        return abstractMarkDao.selectAllByRoadId(roadId = roadId).map { it.toDomain() }
    }

    /**
     * An id of zero or below marks a mark not yet stored, so it is inserted and the DAO's new row
     * id is returned. Otherwise the existing row is updated and its own id is returned as a Long;
     * for example, id 7 returns 7L.
     */
    override suspend fun upsertAbstractMark(abstractMarkDomain: AbstractMarkDomain): Long {
        return when (abstractMarkDomain.id <= 0){
            true -> {
                abstractMarkDao.insert(abstractMarkDomain.toEntity())
            }

            false -> {
                abstractMarkDao.update(abstractMarkDomain.toEntity())
                abstractMarkDomain.id.toLong()
            }
        }
    }

    override suspend fun deleteAbstractMarkById(abstractMarkId: Int) {
        abstractMarkDao.deleteAbstractMark(id = abstractMarkId)
    }

    override suspend fun deleteAbstractMarkByExternalId(externalId: UUID) {
        abstractMarkDao.deleteAbstractMarkByUUID(externalId = externalId)
    }

    /**
     * The return type is inferred from the DAO count call.
     */
    override suspend fun getNumberOfAbstractMarks(projectId: Int) =
        abstractMarkDao.getNumberOfAbstractMarks(projectId = projectId)

    /**
     * Covers photo files of abstract marks across all projects and roads, not just one mark.
     */
    override fun getAllAbstractMarksPhotos(): Flow<List<MediaFileDomain>> {
        return fileDao.selectAllAbstractMarkFilesByTypeAsFlow(fileType = FileType.PHOTO)
            .map { it.map { fileEntity -> fileEntity.toDomain() } }
    }

    override suspend fun getNumberOfAbstractMarkByRoad(roadId: Int): Int {
        return abstractMarkDao.getNumberOfAbstractMarksByRoad(roadId = roadId)
    }

    override suspend fun selectAbstractMarkById(id: Int): AbstractMarkDomain? {
        return abstractMarkDao.selectById(id = id)?.toDomain()
    }

    override suspend fun selectAbstractMarkByUUID(uuid: UUID): AbstractMarkDomain? {
        return abstractMarkDao.selectByExternalId(externalId = uuid)?.toDomain()
    }

    /**
     * Keeps only the local id and infoObjectId of each row the DAO returns for the project.
     */
    override suspend fun selectSynchronize(projectId: Int): List<SynchronizeDomain> {
        return abstractMarkDao.selectSynchronizeByProjectId(projectId)
            .map {
                SynchronizeDomain(
                    id = it.id,
                    infoObjectId = it.infoObjectId
                )
            }
    }

    /**
     * The deletes run one id at a time inside a single runAsTransaction block rather than as
     * separate standalone calls; an empty list deletes nothing.
     */
    override suspend fun deleteAllByIds(ids: List<Int>) {
        transactionProvider.runAsTransaction {
            ids.forEach { id ->
                abstractMarkDao.deleteAbstractMark(id = id)
            }
        }
    }

    override fun selectAllByProjectId(projectId: Int): Flow<List<AbstractMarkDomain>> {
        return abstractMarkDao.selectAllByProjectIdAsFlow(projectId = projectId)
            .map {
                it.map { abstractMark -> abstractMark.toDomain() }
            }
    }

    override suspend fun selectAllByProject(projectId: Int): List<AbstractMarkDomain> {
        return abstractMarkDao.selectAllByProjectId(projectId = projectId)
            .map { it.toDomain() }
    }

    /**
     * Returns whatever id the DAO insert gives for the new result row.
     */
    override suspend fun createSyncResult(id: Int, message: String, isError: Boolean): Long {
        return synchronizationResultDao.insert(
            SynchronizationResultEntity(
                abstractMarkId = id,
                message = message,
                isError = isError,
            )
        )
    }

    /**
     * Reads every mark id of the project and then clears the results of each, all inside one
     * transaction block; a project without marks leaves the table unchanged.
     */
    override suspend fun deleteSynchronizationResult(projectId: Int) {
        transactionProvider.runAsTransaction {
            abstractMarkDao.selectAllIdsByProject(projectId = projectId).forEach {
                synchronizationResultDao.deleteAllForAbstractMark(it)
            }
        }
    }
}
