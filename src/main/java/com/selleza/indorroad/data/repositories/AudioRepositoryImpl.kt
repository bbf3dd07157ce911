package com.selleza.indorroad.data.repositories

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import com.selleza.indorroad.core.database.daos.PipeFileDao
import com.selleza.indorroad.core.database.toDomain
import com.selleza.indorroad.core.database.toEntity
import com.selleza.indorroad.core.model.FileType
import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.domain.repositories.AudioRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The context is used only to reach the ContentResolver when stored files are deleted.
 */
class AudioRepositoryImpl(private val context: Context, private val pipeFileDao: PipeFileDao) : AudioRepository {
    /**
     * Each list the DAO emits is converted in full, so subscribers get a fresh domain list on
     * every emission.
     */
    override fun selectAllFilesAsFlow(): Flow<List<MediaFileDomain>> =
        pipeFileDao.selectAllByFileTypeAsFlow(FileType.AUDIO).map { pipeFileEntity -> pipeFileEntity.map { it.toDomain() } }


    override suspend fun selectAll(): List<MediaFileDomain> = pipeFileDao.selectAllByFileType(FileType.AUDIO).map { it.toDomain() }

    override suspend fun selectFilesByPipeId(pipeId: Int) =
        pipeFileDao.selectFilesByPipeIdAndFileType(pipeId, FileType.AUDIO).map { it.toDomain() }

    override suspend fun selectFilesByDistanceMarkId(distanceMarkId: Int): List<MediaFileDomain> =
        pipeFileDao.selectFilesByDistanceMarkIdAndFileType(distanceMarkId, FileType.AUDIO).map { it.toDomain() }

    override suspend fun selectFilesByAbstractMarkId(abstractMarkId: Int): List<MediaFileDomain> =
        pipeFileDao.selectFilesByAbstractMarkIdAndFileType(abstractMarkId, FileType.AUDIO).map { it.toDomain() }

    override fun selectFilesByPipeIdAsFlow(pipeId: Int): Flow<List<MediaFileDomain>> =
        pipeFileDao.selectFilesByPipeIdAndFileTypeAsFlow(pipeId, FileType.AUDIO)
            .map { entities -> entities.map { it.toDomain() } }

    override fun selectFilesByDistanceMarkIdAsFlow(distanceMarkId: Int): Flow<List<MediaFileDomain>> =
        pipeFileDao.selectFilesByDistanceMarkIdAndFileTypeAsFlow(distanceMarkId, FileType.AUDIO)
            .map { entities -> entities.map { it.toDomain() } }

    override fun selectFilesByAbstractMarkIdAsFlow(abstractMarkId: Int): Flow<List<MediaFileDomain>> =
        pipeFileDao.selectFilesByAbstractMarkIdAndFileTypeAsFlow(abstractMarkId, FileType.AUDIO)
            .map { entities -> entities.map { it.toDomain() } }

    /**
     * The URI is compared as its toString form with no file-type filter, so this and getAudioByUri
     * run the same query and can return rows of any type.
     */
    override suspend fun getFileByUri(uri: Uri): List<MediaFileDomain> =
        pipeFileDao.selectFileByUri(uri.toString()).map { pipeFileEntity -> pipeFileEntity.toDomain() }

    /**
     * Add and update do no type check; the stored type is whatever the given file carries.
     */
    override suspend fun addFile(file: MediaFileDomain) = pipeFileDao.insert(file.toEntity())

    override suspend fun updateFile(file: MediaFileDomain) = pipeFileDao.update(file.toEntity())

    override suspend fun deleteFilesByPipeId(pipeId: Int) =
        pipeFileDao.deleteFilesByPipeIdAndFileType(pipeId, FileType.AUDIO)

    override suspend fun deleteFilesByAbstractMarkId(abstractMarkId: Int) =
        pipeFileDao.deleteFilesByAbstractMarkIdAndFileType(abstractMarkId, FileType.AUDIO)

    override suspend fun deleteFilesByDistanceMarkId(distanceMarkId: Int) =
        pipeFileDao.deleteFilesByDistanceMarkIdAndFileType(distanceMarkId, FileType.AUDIO)

    /**
     * The rows must be read before they are deleted, since their URIs are the only way to find the
     * files to remove afterwards.
     */
    override suspend fun deleteFilesFromDbAndInternalStorageByPipeId(pipeId: Int) {
        val filesToDelete = selectFilesByPipeId(pipeId)
        deleteFilesByPipeId(pipeId)
        // The ContentResolver's returned count is ignored; if a delete throws, the database rows
        // are already gone while later files stay on storage.
        filesToDelete.forEach { context.contentResolver.delete(it.uri.toUri(), null, null) }
    }

    override suspend fun deleteFilesFromDbAndInternalStorageByDistanceMarkId(distanceMarkId: Int) {
        val filesToDelete = selectFilesByDistanceMarkId(distanceMarkId)
        deleteFilesByDistanceMarkId(distanceMarkId)
        filesToDelete.forEach { context.contentResolver.delete(it.uri.toUri(), null, null) }
    }

    override suspend fun deleteFilesFromDbAndInternalStorageAbstractMarkId(abstractMarkId: Int) {
        val abstractMarks = selectFilesByAbstractMarkId(abstractMarkId)
        deleteFilesByAbstractMarkId(abstractMarkId)
        abstractMarks.forEach { context.contentResolver.delete(it.uri.toUri(), null, null) }
    }

    /**
     * Only the database row is removed here; the file behind the URI is not deleted.
     */
    override suspend fun deleteFileByUri(uri: Uri) = pipeFileDao.deleteByUri(uri.toString())
    override suspend fun getAudioByUri(uri: Uri): List<MediaFileDomain> =
        pipeFileDao.selectFileByUri(uri.toString()).map { it.toDomain() }

    /**
     * Both URIs are raw strings, so they must match the stored text exactly.
     */
    override suspend fun changeFileUri(oldUri: String, newUri: String) =
        pipeFileDao.changePipeFileUri(oldUri, newUri)

    /**
     * This delete is not limited to FileType.AUDIO.
     */
    override suspend fun deleteFileByInfoObjectId(infoObjectId: Int) =
        pipeFileDao.deleteFileByInfoObjectId(infoObjectId)
}
