package com.selleza.indorroad.domain.workers.json.imports

import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import android.net.Uri
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.domain.json.JsonFileProvider
import com.selleza.indorroad.domain.models.roadobjects.CommentDomain
import com.selleza.indorroad.domain.repositories.PhotoRepository
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import java.net.URLDecoder
import java.util.UUID

class JsonImportWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParams: WorkerParameters,
    private val jsonFileProvider: JsonFileProvider,
    private val photoRepository: PhotoRepository,    
) : CoroutineWorker(context, workerParams) {

    companion object { val TAG: String = JsonImportWorker::class.java.simpleName }

    private val gson = Gson()

    // Folder the imported archive is unpacked into
    private val unzipFolderPath: String = File(context.filesDir, "unzip").path

    /**
     * Canonical paths resolve ".." and symlinks before comparing. The appended separator stops a
     * sibling such as "photo2" from matching "photo" by prefix, and it means the folder itself
     * does not count as inside.
     */
    private fun isInsideFolder(folder: File, file: File): Boolean =
        file.canonicalPath.startsWith(folder.canonicalPath + File.separator)

    private suspend fun importPhotoPipe(pipeMap: Map<Int, Int>, syncPlan: SyncPlan) {
        runCatching {
            Log.i(TAG, "import: photo")
            importJson(
                getFilePath = {
                    File(unzipFolderPath).list()?.find {
                        // The prefix "photos" also matches the distance-mark and abstract-mark
                        // photo files, so those are excluded here.
                        it.startsWith("photos") && !it.contains("photosDistanceMark") && !it.contains("photosAbstractMark")
                    }
                },
                parseAs = { gson.fromJson(it, Array<MediaFileDomain>::class.java) },
                saveJsonData = {
                    Log.i(TAG, java.io.File("$unzipFolderPath/media/photo/").listFiles().toString())
                    it.associate { mediaFile ->
                        val projectPhotoUri =
                            "$unzipFolderPath/media/photo/${URLDecoder.decode(mediaFile.uri.substringAfterLast("photo/"), "UTF-8")}"

                        val projectPhotoFile = File(projectPhotoUri)
                        // The check runs after URL decoding, so an encoded "../" in the uri is
                        // caught. Throwing aborts the whole photo import.
                        if (!isInsideFolder(File("$unzipFolderPath/media/photo/"), projectPhotoFile)) {
                            throw IllegalArgumentException("Файл фото вне папки импорта: ${mediaFile.uri}")
                        }

                        val savedUri = jsonFileProvider.saveFile(
                            jsonFileProvider.getPhotoFileDir(),
                            Uri.fromFile(projectPhotoFile)
                        )

                        // The pipe id is remapped from the exported id to the new row id. Pipes
                        // missing from pipeMap get 0. An existing externalId is kept.
                        val newProjectMediaFile = mediaFile.copy(
                            id = 0, // Для создания нового объекта в БД
                            pipeId = pipeMap[mediaFile.pipeId] ?: 0,
                            uri = savedUri.toString(),
                            externalId = mediaFile.externalId ?: UUID.randomUUID()
                        )
                        // This maps old id to new row id. If old ids repeat, associate keeps the
                        // last one.
                        return@associate mediaFile.id to photoRepository.addFile(newProjectMediaFile).toInt()
                    }
                },
                syncStep = photoPipeSyncStep(syncPlan)
            )
        }.getOrElse { ex ->
            when (ex) {
                is SQLiteConstraintException -> throw SQLiteConstraintException(
                    "Ошибка вставки в БД фото. Доп. инф.: ${ex.message}"
                )
                else -> throw Throwable("Ошибка при импорте фото трубы: $ex")
            }
        }
    }

    private suspend fun importMapComment(
        projectMap: Map<Int, Int>,
        roadMap: Map<Int, Int>,
        syncPlan: SyncPlan
    ): Map<Int, Int> = runCatching {
        Log.i(TAG, "import: mapComment")
        importJson(
            getFilePath = { File(unzipFolderPath).list()?.find { it.startsWith("mapComment") } },
            parseAs = { gson.fromJson(it, Array<CommentDomain>::class.java) },
            saveJsonData = commentProjectStep(projectMap),
            syncStep = commentSyncStep(syncPlan)
        )
    }.getOrElse { ex ->
        when (ex) {
            is SQLiteConstraintException -> throw SQLiteConstraintException(
                "Комментариев. Ошибка: ${ex.message}"
            )

            else -> throw Throwable("Ошибка при импорте Комментариев: $ex")
        }
    }
}
