/*
 * Exports a project's KML sets into a JSON file named kml through the shared object-to-JSON
 * export, which receives a hook for extra files. The hook copies each set's referenced file into
 * the KML export folder with jsonFileProvider and returns copies of the sets whose fileUri points
 * at the copied file.
 */
package com.selleza.indorroad.domain.usecases.json.exp

import android.net.Uri
import android.util.Log
import com.selleza.indorroad.domain.json.JsonFileProvider
import com.selleza.indorroad.domain.repositories.KmlSetRepository
import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import java.io.FileNotFoundException

class ExportJsonKmlUseCase(
    private val kmlSetRepository: KmlSetRepository,
    private val jsonFileProvider: JsonFileProvider,
    private val exportObjectToJsonUseCase: ExportObjectToJsonUseCase,
) {
    suspend operator fun invoke(projectId: Int, updateSyncInfo: (suspend (SyncInfoItemState) -> Unit)? = null) {
        exportObjectToJsonUseCase(
            fileName = "kml",
            doDbRequest = { kmlSetRepository.selectAllByProjectId(projectId) },
            getAdditionalFilesForExport = { items, _ ->
                items.map { item ->
                    Log.i("TEST", items.toString())
                    try {
                        // A set with a null fileUri is not skipped; it is still passed to
                        // saveFile.
                        val modelFileUri = jsonFileProvider.saveFile(
                            jsonFileProvider.kmlFolderForJsonExport,
                            Uri.parse(item.fileUri ?: "")
                        ).toString()
                        // Only the last path segment of the saved URI is kept, so a saved URI
                        // ending in /a.kml becomes media/kml/a.kml.
                        item.copy(
                            fileUri = "media/kml/${modelFileUri.substringAfterLast("/")}",
                        )
                    } catch (e: Exception) {
                        // Any failure stops the whole mapping. A missing source file gets its own
                        // message, and other errors carry the original exception's text.
                        if (e is FileNotFoundException) {
                            throw Exception("Ошибка импорта KML файла, файл не был найден.")
                        } else {
                            throw Exception("Ошибка импорта KML файлика. $e")
                        }
                    }
                }
            },
            updateSyncInfo = updateSyncInfo,
        )
    }
}
