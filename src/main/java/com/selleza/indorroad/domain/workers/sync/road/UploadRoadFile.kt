/*
 * Uploads a media file attached to a pipe, abstract mark or distance mark as a Base64-encoded
 * document, unless the server already holds it. A stored documentIndorRoadId is first checked with
 * a filtered document query. Only an absent or non-OK check leads to reading the file through the
 * content resolver, building a file name from a type prefix and extension, and posting it. A
 * returned documentId is written back to the local file record, so a later run finds the document
 * and skips the upload.
 */
package com.selleza.indorroad.domain.workers.sync.road

import android.net.Uri
import android.util.Base64
import androidx.compose.runtime.mutableStateOf
import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.core.network.model.post.RoadFilePost
import com.selleza.indorroad.core.network.model.post.RoadFilePostResult
import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import com.selleza.indorroad.utils.extensions.getFileNameAndExtension
import retrofit2.Response

internal suspend fun RoadExportWorker.uploadRoadFile(
    dbFile: MediaFileDomain,
    roadObjectType: RoadObjectType,
    token: String,
    format: RoadDocumentFormat,
    folderName: String,
    serverId: Int,
    roadObjectClass: Int?,
    documentLinkClass: Int?
) {
    // Holds the document type name for pipes; for other object types it stays an empty string,
    // which is sent as the first RoadFilePost field.
    var documentFileIdName = mutableStateOf<String?>("")
    val checkFileResponse = if (dbFile.documentIndorRoadId != null) {
        restRepository.getDocumentById(
            token = token,
            filter = "DocumentID eq ${dbFile.documentIndorRoadId}"
        )
    } else {
        null
    }
    // Upload only when the document is not already on the server
    if (checkFileResponse == null || checkFileResponse.code() != SERVER_OK_RESULT) {
        val uri = Uri.parse(dbFile.uri)
        val fileBytes: ByteArray? = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }

        // The id field matching roadObjectType must be non-null, or the !! throws.
        val obj: Any? = when (roadObjectType) {
            RoadObjectType.PIPE -> {
                pipeRepository.selectById(dbFile.pipeId!!)
            }
            RoadObjectType.ABSTRACT_MARK -> {
                abstractMarkRepository.selectAbstractMarkById(dbFile.abstractMarkId!!)
            }
            RoadObjectType.DISTANCE_MARK -> {
                distanceMarkRepository.selectById(dbFile.distanceMarkId!!)
            }
        }
        var prefix = ""
        when (obj) {
            is PipeDomain -> {
                // The prefix falls back to "Труба" when documentFileId is null or its name lookup
                // gives null.
                prefix = dbFile.documentFileId?.let {
                    documentFileIdName.value = documentTypeRepository.selectNameById(
                        it
                    )
                    documentFileIdName.value
                } ?: "Труба"
            }
            is DistanceMarkDomain -> {
                prefix = "Км_столб"
            }
            is AbstractMarkDomain -> {
                prefix = "Абстрактная_метка"
            }
        }
        // Keeps everything after the first dot of the name from getFileNameAndExtension, so
        // "a.tar.gz" gives "tar.gz" and the name "Км_столб.tar.gz".
        val ext = dbFile.uri.getFileNameAndExtension().substringAfter(".")
        val result = "$prefix.$ext"
        // An unreadable URI ends the function with no request and no sync result.
        val imageString =
            fileBytes?.let { Base64.encodeToString(it, Base64.DEFAULT) } ?: return
        val body = RoadFilePost(
            documentFileIdName.value,
            folderName,
            imageString,
            result,
            serverId,
            roadObjectClass,
            documentLinkClass,
            ".$ext",
            format.roadNumber
        )
        val response: Response<RoadFilePostResult> =
            restRepository.createPipeFile(token, audioFilePost = body)
        if (response.body() != null) {
            audioRepository.updateFile(dbFile.copy(documentIndorRoadId = response.body()!!.documentId))
        }
    }
}
