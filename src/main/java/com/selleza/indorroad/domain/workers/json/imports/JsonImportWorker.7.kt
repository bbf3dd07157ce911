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
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan
import java.io.File
import java.net.URLDecoder
import java.util.UUID

class JsonImportWorker(
    context: Context,
    params: WorkerParameters,
    private val audioRepository: AudioRepository,
    private val gson: Gson,
    private val jsonFileProvider: JsonFileProvider
) : CoroutineWorker(context, params) {

    /**
     * Must be set before any import runs, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var unzipFolderPath: String

    companion object {
        private val TAG = "JsonImportWorker"
    }

    private fun resolveAudioFile(fileName: String): File {
        val audioDir = File("$unzipFolderPath/media/audio")
        val file = File("$unzipFolderPath/media/audio/$fileName")
        val basePath = audioDir.canonicalPath
        val filePath = file.canonicalPath
        // Comparing canonical paths rejects names such as "../x" that escape media/audio; the
        // appended separator also rejects the folder itself and siblings like "audio2".
        if (!filePath.startsWith(basePath + File.separator)) {
            throw IllegalArgumentException("Недопустимое имя аудио файла: $fileName")
        }
        return file
    }

    /**
     * Imports the audio files of distance marks: finds the matching file in the unzipped
     * folder, parses it, copies each audio file into the audio directory and stores it
     * with its new distance mark id. Returns a map of old audio ids to new ones.
     */
    private suspend fun importAudioDistanceMark(distanceMarkMap: Map<Int, Int>, syncPlan: SyncPlan) {
        Log.i(TAG, "import: audioDistanceMark")
        try {
            // An audio without a mapped distance mark gets id 0, and one without externalId gets a
            // fresh UUID. The file name is the URL-decoded text after the last "audio/", e.g.
            // "x/audio/a%20b.mp3" gives "a b.mp3".
            importJson(
                findFile = { File(unzipFolderPath).list()?.firstOrNull { it.startsWith("audioDistanceMark") } },
                deserialize = { gson.fromJson(it, Array<MediaFileDomain>::class.java) },
                prepare = { audios ->
                    audios.associate { audio ->
                        audio.id to audioRepository.addFile(
                            audio.copy(
                                distanceMarkId = distanceMarkMap[audio.distanceMarkId] ?: 0,
                                uri = jsonFileProvider.saveFile(
                                    directory = jsonFileProvider.getAudioFileDir(),
                                    uri = Uri.fromFile(
                                        resolveAudioFile(
                                            URLDecoder.decode(
                                                audio.uri.substringAfterLast("audio/"),
                                                "UTF-8"
                                            )
                                        )
                                    )
                                ).toString(),
                                externalId = audio.externalId ?: UUID.randomUUID()
                            )
                        ).toInt()
                    }
                },
                syncAction = audioDistanceMarkSyncAction(syncPlan)
            )
        } catch (e: Throwable) {
            // Constraint failures are rethrown as SQLiteConstraintException, so callers can still
            // tell them apart. Any other error becomes a plain Throwable whose message holds the
            // original.
            when (e) {
                is SQLiteConstraintException -> throw SQLiteConstraintException("Ошибка вставки в БД аудио файлов км столбов. Доп. инф.: ${e.message}")
                else -> throw Throwable("Ошибка при аудио файлов км столбов: $e")
            }
        }
    }
}
