/*
 * Stores and removes media file records through PipeFileDao, converting domain models to entities
 * on the way in and back on the way out. URIs are kept in the database as strings, so Uri
 * arguments are turned into strings before reaching the DAO. Each scoped delete removes one link
 * row for a pipe, distance mark or abstract mark. It then deletes the content behind the URI only
 * if no database row still refers to it.
 */
package com.selleza.indorroad.data.repositories

import android.content.Context
import android.net.Uri
import com.selleza.indorroad.core.database.toDomain
import com.selleza.indorroad.core.database.toEntity
import com.selleza.indorroad.core.database.daos.PipeFileDao
import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.domain.repositories.MediaFileRepository

class MediaFileRepositoryImpl(
    private val context: Context,
    private val pipeFileDao: PipeFileDao
) : MediaFileRepository {

    override suspend fun addFile(file: MediaFileDomain): Long {
        return pipeFileDao.insert(file.toEntity())
    }

    override suspend fun upsertFile(file: MediaFileDomain): Long {
        return pipeFileDao.upsert(file.toEntity())
    }

    /**
     * Removes only database rows, and the content behind the URI is left untouched.
     */
    override suspend fun deleteFileByUri(uri: Uri) {
        pipeFileDao.deleteByUri(uri.toString())
    }


    /**
     * The row must be removed before the existence check, or it would still count and the content
     * would never go. For example, a URI linked to a pipe and a distance mark keeps its content
     * when the pipe link goes and loses it when the mark link goes too.
     */
    override suspend fun deleteFileByUriAndPipeId(uri: Uri, pipeId: Int) {
        val fileUri = uri.toString()
        pipeFileDao.deleteByUriAndPipeId(uri = fileUri, id = pipeId)

        if (!pipeFileDao.isFileUriExistInDb(fileUri)) {
            context.contentResolver.delete(uri, null, null)
        }
    }

    /**
     * Same order and rule as the pipe variant, keyed by distance mark id.
     */
    override suspend fun deleteFileByUriAndDistanceMarkId(uri: Uri, distanceMarkId: Int) {
        val fileUri = uri.toString()
        pipeFileDao.deleteByUriAndDistanceMarkId(
            uri = fileUri,
            id = distanceMarkId
        )

        if (!pipeFileDao.isFileUriExistInDb(fileUri)) {
            context.contentResolver.delete(uri, null, null)
        }
    }

    /**
     * Same order and rule, keyed by abstract mark id.
     */
    override suspend fun deleteFileByUriAndAbstractMarkId(uri: Uri, abstractMarkId: Int) {
        val fileUri = uri.toString()
        pipeFileDao.deleteByUriAndAbstractMarkId(
            uri = fileUri,
            id = abstractMarkId
        )

        if (!pipeFileDao.isFileUriExistInDb(fileUri)) {
            context.contentResolver.delete(uri, null, null)
        }
    }

    override suspend fun isMediaFileUriExistInDb(uri: String): Boolean {
        return pipeFileDao.isFileUriExistInDb(uri)
    }

    override suspend fun selectMediaFileByUri(uri: String): MediaFileDomain? {
        return pipeFileDao.selectMediaFileByUri(uri)?.toDomain()
    }
}
