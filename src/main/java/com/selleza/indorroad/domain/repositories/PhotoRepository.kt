/*
 * Declares storage for photo MediaFileDomain records. Records are read by document id and renamed
 * by swapping a String uri. They are deleted by info object id or by Uri.
 */
package com.selleza.indorroad.domain.repositories

import android.net.Uri
import com.selleza.indorroad.core.model.MediaFileDomain

interface PhotoRepository {
    /**
     * Null when no stored file has this document id.
     */
    suspend fun getFileByDocumentIndorRoadId(documentIndorRoadId: Int): MediaFileDomain?
    suspend fun changeFileUri(oldUri: String, newUri: String)
    suspend fun deleteFileByInfoObjectId(infoObjectId: Int)
    suspend fun deleteFileByUri(uri: Uri)
    suspend fun updateFile(file: MediaFileDomain)
    suspend fun addFile(file: MediaFileDomain): Long
    /**
     * A one-shot read with no Flow variant.
     */
    suspend fun selectAll(): List<MediaFileDomain>
}
