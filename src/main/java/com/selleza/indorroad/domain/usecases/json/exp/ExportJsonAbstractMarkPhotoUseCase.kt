/*
 * Mirrors the audio export for photos of abstract marks, with records read from
 * AbstractMarkRepository and written under photosAbstractMark. Each record's file is copied into
 * the JSON photo folder. Its uri is then rewritten to media/photo/ plus the copied file's name
 * before ExportObjectToJsonUseCase writes the records.
 */
package com.selleza.indorroad.domain.usecases.json.exp

import android.net.Uri
import com.selleza.indorroad.domain.json.JsonFileProvider
import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository
import java.io.FileNotFoundException
import java.net.URLDecoder

class ExportJsonAbstractMarkPhotoUseCase(
    private val abstractMarkRepository: AbstractMarkRepository,
    private val jsonFileProvider: JsonFileProvider,
    private val exportObjectToJsonUseCase: ExportObjectToJsonUseCase,
) {
    suspend operator fun invoke(
        abstractMarkIds: List<Int>,
        updateSyncInfo: (suspend (SyncInfoItemState) -> Unit)? = null,
    ) {
        exportObjectToJsonUseCase(
            fileName = "photosAbstractMark",
            doDbRequest = {
                abstractMarkIds.map {
                    // Concatenates the records in the order of the given ids, so a repeated id
                    // queries and exports the same records twice.
                    abstractMarkRepository.selectFilesByAbstractMarkId(it)
                }.flatten()
            },
            getAdditionalFilesForExport = { objects, _ ->
                objects.map {
                    try {
                        val localFile = jsonFileProvider.photoFolderForJson
                        val newFile = jsonFileProvider.saveFile(localFile, Uri.parse(it.uri))
                        val fileName = URLDecoder.decode(newFile.toString(), "UTF-8")
                        // The copied record keeps all its other fields, so only the path in the
                        // exported JSON differs from the database row.
                        it.copy(uri = "media/photo/" + fileName.substringAfterLast("/"))
                    } catch (e: Exception) {
                        // A missing source file gets its own message, and any other failure
                        // carries the caught exception's text. Either way the mapping stops at
                        // that record.
                        if (e is FileNotFoundException) {
                            throw Exception("Ошибка при экспорте фото абстрактных меток. " +
                                    "Экспортируемый файл не найден.")
                        } else {
                            throw Exception("Ошибка экспорте фото абстрактных меток. " +
                                    "Возможно нарушена целостность в БД. $e")
                        }
                    }
                }
            },
            updateSyncInfo = updateSyncInfo
        )
    }
}
