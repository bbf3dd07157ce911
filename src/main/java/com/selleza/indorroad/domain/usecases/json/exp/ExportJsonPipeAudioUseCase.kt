/*
 * Exports the audio records of several pipes to a JSON file named audioPipe and copies each
 * referenced audio file into the JSON audio folder. ExportObjectToJsonUseCase gets the database
 * request and an additional-files step that receives the request's result and returns copies of
 * the records with uri rewritten to a relative media path.
 */
package com.selleza.indorroad.domain.usecases.json.exp

import android.net.Uri
import com.selleza.indorroad.domain.json.JsonFileProvider
import com.selleza.indorroad.domain.repositories.AudioRepository
import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import java.io.FileNotFoundException

class ExportJsonPipeAudioUseCase(
    private val audioRepository: AudioRepository,
    private val jsonFileProvider: JsonFileProvider,
    private val exportObjectToJsonUseCase: ExportObjectToJsonUseCase
) {
    suspend operator fun invoke(
        pipeIds: List<Int>,
        updateSyncInfo: (suspend (SyncInfoItemState) -> Unit)? = null
    ) {
        exportObjectToJsonUseCase(
            fileName = "audioPipe",
            doDbRequest = {
                pipeIds.map { pipeId ->
                    audioRepository.selectFilesByPipeId(pipeId)
                }.flatten()
            },
            getAdditionalFilesForExport = { data, _ ->
                data.map { pipeAudio ->
                    try {
                        // Копируем файл
                        val destinationFile =
                            jsonFileProvider.saveFile(
                                jsonFileProvider.audioFolderForJson,
                                Uri.parse(pipeAudio.uri),
                            )
                        // Меняем uri на путь в медиа папке
                        val relativeFilePath =
                            "media/audio/${destinationFile.toString().substringAfterLast("/")}"

                        return@map pipeAudio.copy(uri = relativeFilePath)

                    } catch (e: Exception) {
                        // Any failure on one record stops the whole export: a missing source file
                        // gets its own message, and every other exception is rethrown with its
                        // text appended.
                        if (e is FileNotFoundException) {
                            throw Exception("Ошибка работы с файлом голосового сообщения у труб.", )
                        }
                        else {
                            throw Exception("Ошибка экспорта аудио файла труб. Возможно нарушена целостность в БД. $e")
                        }

                    }
                }
            },
            updateSyncInfo = updateSyncInfo
        )
    }
}
