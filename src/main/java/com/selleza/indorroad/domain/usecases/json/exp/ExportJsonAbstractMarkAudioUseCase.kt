/*
 * Exports the audio records of the given abstract marks: ExportObjectToJsonUseCase runs the
 * database query, then the mapping step copies each referenced file into the JSON audio folder. It
 * returns record copies whose uri holds a relative media path to that copy.
 */
package com.selleza.indorroad.domain.usecases.json.exp

import android.net.Uri
import com.selleza.indorroad.domain.json.JsonFileProvider
import com.selleza.indorroad.domain.repositories.AudioRepository
import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import java.io.FileNotFoundException
import java.net.URLDecoder

class ExportJsonAbstractMarkAudioUseCase(
    private val audioRepository: AudioRepository,
    private val jsonFileProvider: JsonFileProvider,
    private val exportObjectToJsonUseCase: ExportObjectToJsonUseCase,
) {
    suspend operator fun invoke(
        abstractMarkIds: List<Int>,
        updateSyncInfo: (suspend (SyncInfoItemState) -> Unit)? = null,
    ) {
        exportObjectToJsonUseCase(
            fileName = "audioAbstractMark",
            doDbRequest = {
                abstractMarkIds.map {
                    // Runs one query per id and flattens the per-mark lists into one, so an empty
                    // id list yields no records.
                    audioRepository.selectFilesByAbstractMarkId(it)
                }.flatten()
            },
            getAdditionalFilesForExport = { objects, _ ->
                objects.map {
                    try {
                        val localFile = jsonFileProvider.audioFolderForJson
                        val newFile = jsonFileProvider.saveFile(localFile, Uri.parse(it.uri))
                        // Percent-escapes are decoded, so a saved path ending voice%20a.m4a gives
                        // voice a.m4a, and only that last segment goes after media/audio/.
                        val fileName = URLDecoder.decode(newFile.toString(), "UTF-8")
                        it.copy(uri = "media/audio/" + fileName.substringAfterLast("/"))
                    } catch (e: Exception) {
                        // Both branches throw, so the first failing record stops the mapping; only
                        // the second message appends the caught exception's text.
                        if (e is FileNotFoundException) {
                            throw Exception("Ошибка работы с файлом голосового сообщения абстрактных меток.")
                        } else {
                            throw Exception("Ошибка экспорта аудио файла абстрактных меток. Возможно нарушена целостность в БД. $e")
                        }
                    }
                }
            },
            updateSyncInfo = updateSyncInfo
        )
    }
}
