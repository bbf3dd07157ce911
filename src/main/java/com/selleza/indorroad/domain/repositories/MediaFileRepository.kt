/*
 * Declares storage for MediaFileDomain records. Lookups take the uri as a String, while deletions
 * take an android Uri.
 */
package com.selleza.indorroad.domain.repositories

import android.net.Uri
import com.selleza.indorroad.core.model.MediaFileDomain

interface MediaFileRepository {
    suspend fun selectMediaFileByUri(uri: String): MediaFileDomain?
    suspend fun deleteFileByUri(uri: Uri)
    suspend fun addFile(file: MediaFileDomain): Long
    suspend fun isMediaFileUriExistInDb(uri: String): Boolean

    /**
     * Each scoped delete pairs the Uri with one owner id: pipe, abstract mark or distance mark.
     */
    suspend fun deleteFileByUriAndPipeId(uri: Uri, pipeId: Int)
    suspend fun deleteFileByUriAndAbstractMarkId(uri: Uri, abstractMarkId: Int)
    suspend fun deleteFileByUriAndDistanceMarkId(uri: Uri, distanceMarkId: Int)
    suspend fun upsertFile(file: MediaFileDomain): Long
}
