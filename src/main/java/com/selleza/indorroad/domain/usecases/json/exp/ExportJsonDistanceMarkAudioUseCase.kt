/*
 * Exports the audio records of the given distance marks as JSON under the "audioDistanceMark"
 * name. Each record's audio file is first copied into the JSON audio folder. The export use case
 * gets a lambda that loads the records and a transform over the loaded list, whose second argument
 * is ignored. The transform rewrites each record's uri to a relative media path, and a failure on
 * any single file throws and stops the whole transform.
 */
package com.selleza.indorroad.domain.usecases.json.exp

import android.net.Uri
import com.selleza.indorroad.domain.json.JsonFileProvider
import com.selleza.indorroad.domain.repositories.AudioRepository
import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import java.io.FileNotFoundException
import java.net.URLDecoder

class ExportJsonDistanceMarkAudioUseCase(
    private val audioRepository: AudioRepository,
    private val jsonFileProvider: JsonFileProvider,
    private val exportObjectToJsonUseCase: ExportObjectToJsonUseCase,
) {
    suspend operator fun invoke(
        distanceMarkIds: List<Int>,
        updateSyncInfo: (suspend (SyncInfoItemState) -> Unit)? = null,
    ) {
        exportObjectToJsonUseCase.invoke(
            "audioDistanceMark",
            {
                // There is one repository query per distance mark, and the results are flattened
                // into a single list, so marks with no audio add nothing.
                distanceMarkIds.map { distanceMarkId ->
                    audioRepository.selectFilesByDistanceMarkId(distanceMarkId)
                }.flatten()
            },
            { audioDomain, _ ->
                audioDomain.map {
                    try {
                        // Copy the audio file into the JSON export folder and point the uri at the copy
                        val savedPath = URLDecoder.decode(
                            jsonFileProvider.saveFile(jsonFileProvider.audioFolderForJson, Uri.parse(it.uri))
                                .toString(),
                            "UTF-8"
                        )
                        // Only the file name of the decoded saved path is kept, with the relative
                        // folder in front; a saved path ending in /rec%201.m4a decodes to rec
                        // 1.m4a and becomes media/audio/rec 1.m4a, and copy leaves the other
                        // fields as they were.
                        it.copy(uri = "media/audio/" + savedPath.substringAfterLast("/"))
                    } catch (e: Exception) {
                        // A missing source file gets its own message, while every other failure is
                        // rethrown with the original exception's text appended; in both cases the
                        // original is not attached as the cause.
                        if (e is FileNotFoundException) {
                            throw Exception("Ошибка работы с файлом голосового сообщения у км столбов.")
                        } else {
                            throw Exception("Ошибка импорта аудио файла км столбов. Возможно нарушена целостность в БД. $e")
                        }
                    }
                }
            },
            updateSyncInfo
        )
    }
}
