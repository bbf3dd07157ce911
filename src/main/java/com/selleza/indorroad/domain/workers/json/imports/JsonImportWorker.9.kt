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
import com.selleza.indorroad.domain.repositories.AudioRepository
import com.selleza.indorroad.domain.repositories.PhotoRepository
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import java.net.URLDecoder
import java.util.UUID

class JsonImportWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted private val workerParams: WorkerParameters,
    private val jsonFileProvider: JsonFileProvider,
    private val photoRepository: PhotoRepository,
    private val audioRepository: AudioRepository,
    private val gson: Gson,
) : CoroutineWorker(context, workerParams) {

    private val unzipFolderPath = jsonFileProvider.getCacheDir().path + JsonFileProvider.UNZIP_DIR

    companion object {
        private val TAG = JsonImportWorker::class.simpleName
    }

    /**
     * Canonicalizes both paths so names with ".." or symlinks cannot escape the folder. The added
     * separator also rejects the folder itself and siblings sharing its prefix, such as "audio2".
     */
    private fun resolveMediaFile(baseDir: File, name: String): File {
        val base = baseDir.canonicalFile
        val file = File(base, name).canonicalFile
        if (!file.path.startsWith(base.path + File.separator)) {
            throw IllegalArgumentException("Media file is outside of the import folder: $name")
        }
        return file
    }

    private suspend fun importAudioAbstractMark(abstractMarkMap: Map<Int, Int>, syncPlan: SyncPlan) {
        Log.i(TAG, "import: audio")
        try {
            importJson(
                {
                    // list() returns null when the unzip folder is missing. Otherwise this takes
                    // the first name with the prefix, in whatever order list() gives.
                    val audioJsonFileName = File(unzipFolderPath).list()?.find {
                        it.startsWith("audioAbstractMark")
                    }
                    audioJsonFileName
                },
                { json: String -> gson.fromJson(json, Array<MediaFileDomain>::class.java) },
                { audioAbstractMarks: Array<MediaFileDomain> ->
                    // Maps the imported audio ids to the ids stored in the repository
                    audioAbstractMarks.associate { audioAbstractMark ->
                        val uri = jsonFileProvider.saveFile(
                            jsonFileProvider.getAudioFileDir(),
                            Uri.fromFile(resolveMediaFile(File(unzipFolderPath + "/media/audio"), URLDecoder.decode(audioAbstractMark.uri.substringAfterLast("audio/"), "UTF-8")))
                        )
                        // Id 0 lets the repository assign a new id. The mark id is remapped to its
                        // stored id, falling back to 0 when unmapped. A missing externalId gets a
                        // random UUID.
                        val audioId = audioRepository.addFile(audioAbstractMark.copy(
                            id = 0,
                            abstractMarkId = abstractMarkMap[audioAbstractMark.abstractMarkId] ?: 0,
                            uri = uri.toString(),
                            externalId = audioAbstractMark.externalId ?: UUID.randomUUID()
                        )).toInt()
                        // Pairs the imported id with the stored id. If imported ids repeat,
                        // associate keeps the last pair.
                        audioAbstractMark.id to audioId
                    }
                },
                { audioAbstractMarkSyncStep(syncPlan, this@JsonImportWorker) }
            )
        } catch (e: Throwable) {
            // Constraint failures are rethrown as the same type so callers can tell them apart.
            // Any other error, including a path rejected by resolveMediaFile, becomes a plain
            // Throwable carrying only its text.
            if (e is SQLiteConstraintException) {
                throw SQLiteConstraintException("Ошибка вставки в БД аудио файлов меток. Доп. инф.: ${e.message}")
            } else {
                throw Throwable("Ошибка при аудио файлов меток: $e")
            }
        }
    }

    private suspend fun importPhotoAbstractMark(abstractMarkMap: Map<Int, Int>, syncPlan: SyncPlan) {
        Log.i(TAG, "import: photo")
        try {
            importJson(
                {
                    val photoJsonFileName = File(unzipFolderPath).list()?.find {
                        it.startsWith("photosAbstractMark")
                    }
                    photoJsonFileName
                },
                { json: String -> gson.fromJson(json, Array<MediaFileDomain>::class.java) },
                { photoAbstractMarks: Array<MediaFileDomain> ->
                    photoAbstractMarks.forEach { photoAbstractMark ->
                        jsonFileProvider.saveFile(
                            jsonFileProvider.getPhotoFileDir(),
                            Uri.fromFile(resolveMediaFile(File(unzipFolderPath + "/media/photo"), photoAbstractMark.uri.substringAfterLast("/photo/")))
                        )
                        // Only the mark id and externalId are replaced here. A missing mark maps
                        // to 0, as for audio.
                        photoRepository.addFile(photoAbstractMark.copy(
                            abstractMarkId = abstractMarkMap[photoAbstractMark.abstractMarkId] ?: 0,
                            externalId = photoAbstractMark.externalId ?: UUID.randomUUID()
                        ))
                    }
                },
                { photoAbstractMarkSyncStep(syncPlan, this@JsonImportWorker) }
            )
        } catch (e: Throwable) {
            if (e is SQLiteConstraintException) {
                throw SQLiteConstraintException("Ошибка вставки в БД фото меток. Доп. инф.: ${e.message}")
            } else {
                throw Throwable("Ошибка при импорте фото меток: $e")
            }
        }
    }

}
