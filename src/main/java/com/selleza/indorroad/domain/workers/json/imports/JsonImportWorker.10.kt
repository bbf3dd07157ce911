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
    appContext: Context,
    workerParams: WorkerParameters,
    internal val jsonFileProvider: JsonFileProvider,
    private val gson: Gson,
    private val audioRepository: AudioRepository,
    internal val unzipFolderPath: String,
) : CoroutineWorker(appContext, workerParams) {
    companion object {
        private val TAG: String = JsonImportWorker::class.java.simpleName
    }

    private fun resolveAudioFile(name: String): File {
        val baseDir = File("$unzipFolderPath/media/audio/")
        val file = File("$unzipFolderPath/media/audio/" + name)
        // The separator is appended so a sibling folder sharing the prefix, such as "audio2",
        // fails the check, as does a name that resolves to the base folder itself. Canonical paths
        // also collapse "..", so escaping names are rejected.
        if (!file.canonicalPath.startsWith(baseDir.canonicalPath + File.separator)) {
            throw IllegalArgumentException("Недопустимый путь к аудио файлу: $name")
        }
        return file
    }

    // Copies the unpacked pipe audio files, stores them with the new pipe ids
    // and maps the old audio ids to the newly inserted ones.
    private suspend fun importAudioPipe(
        pipeMap: Map<Int, Int>, syncPlan: SyncPlan<AudioPartStatus>? = null,
    ) {
        Log.i(TAG, "import: audio")
        try {
            // Only the first root file starting with "audio" is taken; mark audio files share that
            // prefix and are excluded.
            importJson(
                findFilePath = {
                    File(unzipFolderPath).list()?.find { it.startsWith("audio") && !it.contains("audioDistanceMark") && !it.contains("audioAbstractMark") }
                },
                getElementFromJson = { audiosJson: String -> gson.fromJson(audiosJson, Array<MediaFileDomain>::class.java) },
                saveElement = { elements: Array<MediaFileDomain> ->
                    elements.associate { oldAudio ->
                        val file = resolveAudioFile(URLDecoder.decode(
                            oldAudio.uri.substringAfterLast("audio/"),
                            "UTF-8"
                        ))
                        val uri = jsonFileProvider.saveFile(jsonFileProvider.getAudioFileDir(), Uri.fromFile(file))

                        // A pipe id missing from pipeMap becomes 0; a missing externalId gets a
                        // fresh UUID.
                        val newAudio = oldAudio.copy(
                            id = 0,
                            pipeId = pipeMap[oldAudio.pipeId] ?: 0,
                            uri = uri.toString(),
                            externalId = oldAudio.externalId ?: UUID.randomUUID(),
                        )
                        // If two old audios share an id, the later one wins the map entry.
                        oldAudio.id to audioRepository.addFile(newAudio).toInt()
                    }
                },
                syncElements = { syncPlan?.let { syncImportAudioPlan(syncPlan = it, importer = this) } }
            )
        } catch (e: Throwable) {
            // Constraint errors keep their type and only the message is carried over.
            if (e is SQLiteConstraintException) {
                throw SQLiteConstraintException("Ошибка вставки в БД аудио файлов трубы. Доп. инф.: ${e.message}")
            } else {
                throw Throwable("Ошибка при аудио файлов трубы: $e")
            }
        }
    }
}
