/*
 * Scans a zip archive at a content URI and reports whether any entry name marks it as importable.
 * A match returns true at once. If nothing matches, a failed import is recorded in the
 * JsonPreferences DataStore with the file name, finish time and an error message, and false is
 * returned.
 */
package com.selleza.indorroad.domain.usecases.json

import android.net.Uri
import androidx.datastore.core.DataStore
import com.selleza.indorroad.JsonPreferences
import com.selleza.indorroad.domain.json.JsonFileProvider
import java.util.Date
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckJsonArchiveIntegrityUseCase(
    private val jsonFileProvider: JsonFileProvider,
    private val dataStore: DataStore<JsonPreferences>
) {

    suspend operator fun invoke(uri: Uri): Boolean {
        return withContext(Dispatchers.IO) {
            // The content resolver opens the URI, and entries are read one at a time in archive
            // order.
            val zipInputStream =
                ZipInputStream(jsonFileProvider.contentResolver.openInputStream(uri))
            try {
                var entry = zipInputStream.nextEntry
                while (entry != null) {
                    val entryName = entry.name

                    // The archive is usable if it holds a project, a template or survey data
                    if (entryName.contains("project") || entryName.contains("template")) {
                        return@withContext true
                    } else if ((entryName.contains("survey")) && (entryName.contains(".tmp") || entryName.contains(
                            ".json"
                        ))
                    ) {
                        return@withContext true
                    }

                    entry = zipInputStream.nextEntry
                }
            } finally {
                zipInputStream.close()
            }
            zipInputStream.close()
            // Reached only when no entry matched, since the early returns skip this record.
            dataStore.updateData { preferences ->
                preferences.toBuilder().run {
                    // Only the last path segment is kept, so a path ending in /exports/a.zip
                    // stores a.zip, and a null path stores noName.
                    setImportName(uri.path?.substringAfterLast("/") ?: "noName")
                    setImportFinishTime(Date().time)
                    setImportError("Не удалось начать импорт")
                    setImportIsSuccess(false)
                    build()
                }
            }

            false
        }
    }
}
