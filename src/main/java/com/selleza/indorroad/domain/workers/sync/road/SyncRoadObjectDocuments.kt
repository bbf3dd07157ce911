/*
 * Fetches the server's document list for every synced road object of one type, records the new
 * documents in the local photo and audio repositories and downloads their contents into local
 * files. A first pass over the id map counts the audio files each local object already has and
 * gathers all server documents. Their infoObjectIds are then added to the worker's
 * filesInfoObjectIdList. A second pass, in descending infoObjectId order, adds and downloads
 * documents that have no local file with the same documentIndorRoadId. Files that already exist
 * but have no infoObjectId get the server's value instead. Everything runs in the worker's scope
 * and uses its repositories, context, file provider and failWorker.
 */
package com.selleza.indorroad.domain.workers.sync.road

import android.util.Log
import com.selleza.indorroad.core.model.FileType
import com.selleza.indorroad.core.network.ApiRoad
import com.selleza.indorroad.core.network.model.ServerResult
import com.selleza.indorroad.core.network.model.get.AbstractMarkDocumentGet
import com.selleza.indorroad.core.network.model.get.RoadObjectDocumentGet
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.ResponseBody

internal suspend fun syncRoadObjectDocuments(
    roadObjectIdMap: Map<Int, Int>,
    worker: RoadImportWorker,
    roadObjectType: RoadObjectType,
    rest: ApiRoad,
    token: String
) = with(worker) {
    // Documents from all objects are gathered before any is saved, so the sort below spans every
    // object of this type.
    val documentList = mutableListOf<ServerResult>()
    // Audio count per local object id: the stored files, then those added below.
    val numberOfAudios = mutableMapOf<Int?, Int>()

    roadObjectIdMap.forEach { (serverID, localId) ->
        when (roadObjectType) {
            RoadObjectType.PIPE -> {
                numberOfAudios[localId] = audioRepository.selectFilesByPipeId(localId).size
                val docs =
                    rest.checkResponse(rest.api.getPipeDocuments(token, serverID)).list
                documentList += docs
            }

            RoadObjectType.DISTANCE_MARK -> {
                numberOfAudios[localId] = audioRepository.selectFilesByDistanceMarkId(localId).size
                documentList += rest.checkResponse(
                    rest.api.getDistanceMarkDocuments(
                        token,
                        serverID
                    )
                ).list
            }

            RoadObjectType.ABSTRACT_MARK -> {
                numberOfAudios[localId] = audioRepository.selectFilesByAbstractMarkId(localId).size
                documentList += rest.checkResponse(
                    rest.api.getAbstractMarkDocuments(
                        token,
                        serverID
                    )
                ).list
            }
        }
    }

    // добавляем infoObjectId полученных документов в общий список
    filesInfoObjectIdList.value =
        filesInfoObjectIdList.value + documentList.map { it.infoObjectId }

    // Because of the descending order, the highest infoObjectIds take the audio slots. For
    // example, an object with no stored audio and server audios 5, 7, 9 and 11 gets 11, 9 and 7
    // added to the audio repository, but not 5.
    documentList.sortedByDescending {  it.infoObjectId }.forEach { doc ->
        val document = when (doc) {
            is RoadObjectDocumentGet -> doc.toDomain(roadObjectIdMap, context) { pipeId ->
                loadLeftPortalWorkMode(pipeId)
            }
            is AbstractMarkDocumentGet -> doc.toDomain(roadObjectIdMap, context)
            else -> null
        }
        // Results that are neither RoadObjectDocumentGet nor AbstractMarkDocumentGet map to null
        // and are skipped.
        if (document != null) {
            // A document without a documentIndorRoadId finds no existing file, so it is always
            // treated as new.
            val existingFile = document.documentIndorRoadId?.let {
                photoRepository.getFileByDocumentIndorRoadId(it)
            }
            if (existingFile == null) {
                when (document.fileType) {
                    FileType.PHOTO -> {
                        val photoDir = File(context.filesDir.toString() + "/media/photo")
                        if (!photoDir.exists())
                            photoDir.mkdirs()
                        photoRepository.addFile(document)
                    }

                    FileType.AUDIO -> {
                        // Audio is capped at three per object. The count starts from the files
                        // already stored, so with one stored audio only two more are added.
                        val objectId =
                            document.pipeId ?: document.distanceMarkId ?: document.abstractMarkId
                        if ((numberOfAudios[objectId] ?: 0) < 3) {
                            val audioDir =
                                File(context.filesDir.toString() + "/media/audio")
                            if (!audioDir.exists())
                                audioDir.mkdirs()


                            audioRepository.addFile(document)

                            // Incrementing here means later documents of the same object in this
                            // pass see the updated count.
                            numberOfAudios[objectId] = (numberOfAudios[objectId] ?: 0) + 1
                        }
                    }

                    else -> {

                    }
                }
                val documentIndorRoadId = document.documentIndorRoadId
                if (documentIndorRoadId != null) {
                    val responseFromServer =
                        rest.api.getRoadObjectDocumentData(
                            token,
                            documentIndorRoadId
                        )
                    // With a null body nothing is written and the worker is not failed.
                    val body: ResponseBody? = responseFromServer.body()
                    if (body != null) {
                        var inputStream: InputStream? = null
                        try {
                            inputStream = body.byteStream()
                            val file = File(document.uri)
                            // The repository row is found by its raw document.uri and switched to
                            // the provider URI before the bytes are written.
                            val fileUri = localFileProvider.getFileUri(file)
                            when (document.fileType) {
                                FileType.PHOTO ->
                                    photoRepository.changeFileUri(document.uri, fileUri.toString())

                                FileType.AUDIO ->
                                    audioRepository.changeFileUri(document.uri, fileUri.toString())

                                else -> {}
                            }
                            FileOutputStream(document.uri)
                                .use { outPut ->
                                    inputStream?.let {
                                        // The stream is copied in 4096-byte chunks until read
                                        // returns -1, so 10000 bytes are written as 4096, 4096 and
                                        // 1808.
                                        val data = ByteArray(4096)
                                        var count: Int
                                        while ((it.read(data)
                                                .also { count = it }) != -1
                                        ) {
                                            outPut.write(data, 0, count)
                                        }
                                        outPut.flush()
                                    }
                                }
                        } catch (ex: IOException) {
                            Log.i(RoadImportWorker.TAG, "syncDocuments: ${ex.message}")
                            // An IOException fails the worker with an empty message if there is
                            // none. Other exception types are not caught here.
                            failWorker(ex.message ?: "")
                        } finally {
                            inputStream?.close()
                        }
                    }
                }
            }
            else if (existingFile.infoObjectId == null)
            {
                // The server's infoObjectId is only filled in when the stored file lacks one, so
                // an existing value is never overwritten.
                val updatedFile = existingFile.copy(
                    infoObjectId = document.infoObjectId
                )
                when (document.fileType) {
                    FileType.PHOTO ->
                        photoRepository.updateFile(updatedFile)

                    FileType.AUDIO -> audioRepository.updateFile(updatedFile)

                    else -> {}
                }
            }
        }
    }
}
