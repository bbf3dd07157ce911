/*
 * Exports the media-file records of the given pipes to JSON under the name "photosPipe" and copies
 * each photo into the JSON photo folder. The query and a file-copy step are both handed to
 * ExportObjectToJsonUseCase. The copy step returns copies of the records whose uri points at the
 * copied file instead of the source.
 */
package com.selleza.indorroad.domain.usecases.json.exp

import android.net.Uri
import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.domain.json.JsonFileProvider
import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import java.io.FileNotFoundException

class ExportJsonPipePhotoUseCase(
    private val pipeRepository: PipeRepository,
    private val jsonFileProvider: JsonFileProvider,
    private val exportObjectToJsonUseCase: ExportObjectToJsonUseCase
) {
    @Suppress("SwallowedException")
    suspend operator fun invoke(
        pipeIds: List<Int>,
        updateSyncInfo: (suspend (SyncInfoItemState) -> Unit)? = null
    ) {
        exportObjectToJsonUseCase(
            fileName = "photosPipe",
            doDbRequest = {
                pipeIds.map { pipeId ->
                    pipeRepository.selectFilesByPipeId(pipeId)
                }.flatten()
            },
            getAdditionalFilesForExport = { mediaFiles: List<MediaFileDomain>, _: String ->
                mediaFiles.map { mediaFile ->
                    try {
                        // Copies the file at the record's source URI into the photo folder; only
                        // the last path segment of the returned location is kept.
                        val filePath = jsonFileProvider.saveFile(
                            jsonFileProvider.photoFolderForJson,
                            Uri.parse(mediaFile.uri)
                        ).toString()
                        // For example, a saved path ending in /abc.jpg gives the uri
                        // media/photo/abc.jpg.
                        mediaFile.copy(uri = "media/photo/${filePath.substringAfterLast("/")}")
                    } catch (e: Exception) {
                        // Any failure aborts the whole step. A missing source file gets its own
                        // message, and other errors have their text embedded in the message; the
                        // original exception is not attached as the cause.
                        throw if (e is FileNotFoundException) Exception(
                            "Ошибка при экспорте фото труб. " +
                                    "Импортируемый файл не найден."
                        ) else Exception(
                            "Ошибка экспорте фото труб. Возможно нарушена целостность в БД. $e"
                        )
                    }
                }
            },
            updateSyncInfo = updateSyncInfo
        )
    }
}
