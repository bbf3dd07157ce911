package com.selleza.indorroad.data.repositories

import android.net.Uri
import com.selleza.indorroad.core.database.daos.PipeFileDao
import com.selleza.indorroad.core.database.toDomain
import com.selleza.indorroad.core.database.toEntity
import com.selleza.indorroad.core.model.FileType
import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.domain.repositories.PhotoRepository

class PhotoRepositoryImpl(
    private val pipeFileDao: PipeFileDao
) : PhotoRepository {
    override suspend fun selectAll(): List<MediaFileDomain> {
        return pipeFileDao.selectAllByFileType(FileType.PHOTO).map { it.toDomain() }
    }

    override suspend fun addFile(file: MediaFileDomain): Long {
        return pipeFileDao.insert(file.toEntity())
    }

    override suspend fun updateFile(file: MediaFileDomain) {
        pipeFileDao.update(file.toEntity())
    }

    /**
     * The Uri is turned into its string form because the DAO deletes by a String URI, the same
     * form that changeFileUri takes.
     */
    override suspend fun deleteFileByUri(uri: Uri) {
        pipeFileDao.deleteByUri(uri.toString())
    }

    override suspend fun deleteFileByInfoObjectId(infoObjectId: Int) {
        pipeFileDao.deleteFileByInfoObjectId(infoObjectId)
    }

    override suspend fun changeFileUri(oldUri: String, newUri: String) {
        pipeFileDao.changePipeFileUri(oldUri, newUri)
    }

    /**
     * When no row matches, the DAO gives null, and the safe call passes it on instead of mapping
     * it.
     */
    override suspend fun getFileByDocumentIndorRoadId(documentIndorRoadId: Int): MediaFileDomain? {
        val file = pipeFileDao.selectFileByDocumentIndorRoadId(documentIndorRoadId)
        return file?.toDomain()
    }
}
