/*
 * Exports distance mark photo records via the shared JSON export use case: records are gathered
 * per mark, then each photo file is saved to the JSON photo folder and its record's uri is
 * rewritten to a relative "media/photo/" path.
 */
package com.selleza.indorroad.domain.usecases.json.exp

import android.net.Uri
import com.selleza.indorroad.domain.json.JsonFileProvider
import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import java.io.FileNotFoundException
import java.net.URLDecoder

class ExportJsonDistanceMarkPhotoUseCase(
    private val distanceMarkRepository: DistanceMarkRepository,
    private val jsonFileProvider: JsonFileProvider,
    private val exportObjectToJsonUseCase: ExportObjectToJsonUseCase,
) {
    suspend operator fun invoke(distanceMarkIds: List<Int>, updateSyncInfo: (suspend (SyncInfoItemState) -> Unit)? = null) {
        exportObjectToJsonUseCase(
            fileName = "photosDistanceMark",
            doDbRequest = {
                distanceMarkIds.map { distanceMarkId ->
                    distanceMarkRepository.selectFilesByDistanceMarkId(distanceMarkId)
                }.flatten()
            },
            getAdditionalFilesForExport = { items, _ ->
                items.map { photo ->
                    try {
                        // The saved location is URL-decoded as UTF-8 and cut to its last segment,
                        // e.g. ".../IMG%201.jpg" becomes "media/photo/IMG 1.jpg"; the record is
                        // copied, not changed in place.
                        photo.copy(
                            uri = "media/photo/" +
                            URLDecoder.decode(jsonFileProvider.saveFile(jsonFileProvider.photoFolderForJson, Uri.parse(photo.uri))
                                .toString(), "UTF-8").substringAfterLast("/")
                        )
                    } catch (exception: Exception) {
                        // A missing source file gets its own message; any other error is rethrown
                        // with its text appended.
                        if (exception is FileNotFoundException) {
                            throw Exception("Ошибка при экспорте фото км столбов. Экспортируемый файл не найден.")
                        } else {
                            throw Exception("Ошибка экспорта фото км столбов. Возможно нарушена целостность в БД. $exception")
                        }

                    }
                }
            },
            updateSyncInfo = updateSyncInfo
        )
    }
}
