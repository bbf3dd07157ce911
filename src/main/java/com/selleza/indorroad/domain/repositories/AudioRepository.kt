package com.selleza.indorroad.domain.repositories

import android.net.Uri
import com.selleza.indorroad.core.model.MediaFileDomain
import kotlinx.coroutines.flow.Flow

/**
 * Interface for managing audio files.
 */
interface AudioRepository {
    /**
     * Inserts a new audio file into the database.
     *
     * @param file The audio file to insert.
     * @return Row ID of the inserted file.
     */
    suspend fun addFile(file: MediaFileDomain): Long

    /**
     * Updates information of a file in the database.
     *
     * @param file The audio file to update.
     */
    suspend fun updateFile(file: MediaFileDomain)

    /**
     * Updates information of a file in the database by [oldUri].
     *
     * @param oldUri URI to change.
     * @param newUri New value of URI.
     */
    suspend fun changeFileUri(oldUri: String, newUri: String)

    /**
     * Retrieves an audio file from the database.
     *
     * @param uri The audio file URI to retrieve.
     * @return A list of audio files matching the given URI.
     */
    suspend fun getFileByUri(uri: Uri): List<MediaFileDomain>

    /**
     * Retrieves audio files associated with a specific abstract mark ID.
     *
     * @param abstractMarkId The ID of the abstract mark.
     * @return A list of audio files associated with the given abstract mark ID.
     */
    suspend fun selectFilesByAbstractMarkId(abstractMarkId: Int): List<MediaFileDomain>

    /**
     * Selects files associated with a given distance mark ID.
     *
     * @param distanceMarkId The ID of the distance mark for which files need to be selected.
     * @return A list of audio files associated with the given distance mark.
     */
    suspend fun selectFilesByDistanceMarkId(distanceMarkId: Int): List<MediaFileDomain>

    /**
     * Retrieves an audio file from the database.
     *
     * @param uri The audio file URI to retrieve.
     * @return A list of audio files matching the given URI.
     */
    suspend fun getAudioByUri(uri: Uri): List<MediaFileDomain>

    /**
     * Selects all audio files.
     *
     * @return A list of all audio files.
     */
    suspend fun selectAll(): List<MediaFileDomain>

    /**
     * Deletes files associated with a specific abstract mark ID.
     *
     * @param abstractMarkId The ID of the abstract mark for which files need to be deleted.
     */
    suspend fun deleteFilesByAbstractMarkId(abstractMarkId: Int)

    /**
     * Takes an android.net.Uri, while changeFileUri takes URIs as plain strings.
     */
    suspend fun deleteFileByUri(uri: Uri)

    /**
     * Declared beside deleteFilesByDistanceMarkId; by its name, this variant also covers internal
     * storage as well as the database.
     */
    suspend fun deleteFilesFromDbAndInternalStorageByDistanceMarkId(distanceMarkId: Int)

    suspend fun deleteFilesFromDbAndInternalStorageAbstractMarkId(abstractMarkId: Int)

    suspend fun deleteFileByInfoObjectId(infoObjectId: Int)

    /**
     * One-shot suspending counterpart of selectFilesByPipeIdAsFlow.
     */
    suspend fun selectFilesByPipeId(pipeId: Int): List<MediaFileDomain>

    /**
     * Not suspending, so it can be called outside a coroutine; the results arrive by collecting
     * the Flow.
     */
    fun selectFilesByPipeIdAsFlow(pipeId: Int): Flow<List<MediaFileDomain>>

    suspend fun deleteFilesByPipeId(pipeId: Int)

    /**
     * Pairs with deleteFilesByPipeId; only this one names internal storage as well as the
     * database.
     */
    suspend fun deleteFilesFromDbAndInternalStorageByPipeId(pipeId: Int)

    /**
     * Not scoped to any mark or pipe, unlike the other Flow selectors here.
     */
    fun selectAllFilesAsFlow(): Flow<List<MediaFileDomain>>

    fun selectFilesByAbstractMarkIdAsFlow(abstractMarkId: Int): Flow<List<MediaFileDomain>>
    /**
     * Flow counterpart of selectFilesByDistanceMarkId for the same key.
     */
    fun selectFilesByDistanceMarkIdAsFlow(distanceMarkId: Int): Flow<List<MediaFileDomain>>

    suspend fun deleteFilesByDistanceMarkId(distanceMarkId: Int)
}
