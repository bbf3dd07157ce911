/*
 * Manages zip tile archives kept in an "osmdroid" folder under the app cache directory. Lookups
 * list that folder on the IO dispatcher and turn each zip into a background through
 * OfflineTileProviderHelper. Imports copy a content Uri into the same folder and keep the copy
 * only if the helper accepts it. Deletions remove entries from that folder by name.
 */
package com.selleza.indorroad.common.map.lib.impl.offline

import android.content.Context
import android.net.Uri
import com.selleza.indorroad.common.getFileName
import com.selleza.indorroad.common.map.lib.MapStorage
import com.selleza.indorroad.common.map.lib.util.saveCopyInFile
import com.selleza.indorroad.core.model.MapBackground
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OfflineTileProviderManager(
    private val context: Context,
    private val mapStorage: MapStorage,
) {
    suspend fun getBackground(archiveName: String): MapBackground.OfflineMapBackground? {
        return withContext(Dispatchers.IO) {
            File(
                context.cacheDir, "osmdroid"
            ).listFiles { _, name ->
                name.endsWith(ARCHIVE_EXTENSION)
            }?.find {
                // Matches the exact file name, so archiveName must include the .zip extension.
                it.name == archiveName
            }?.run {
                with(OfflineTileProviderHelper) { toOfflineBackground() }
            }
        }
    }

    suspend fun getBackgrounds(): List<MapBackground.OfflineMapBackground> {
        return withContext(Dispatchers.IO) {
            File(context.cacheDir, "osmdroid")
                .listFiles { _, name -> name.endsWith(ARCHIVE_EXTENSION) }
                ?.mapNotNull { with(OfflineTileProviderHelper) { it.toOfflineBackground() } }
                ?.sortedByDescending { it.lastModifiedTimeInMillis }
                ?: emptyList()
        }
    }

    suspend fun addArchive(contentUri: Uri): Boolean {
        val maxFileSize = context.contentResolver.openFileDescriptor(contentUri, "r").use {
            it?.statSize
        }
        val maxMapsCount = mapStorage.getMaxArchiveSize()
        // A size that can't be read rejects the Uri, and a null limit means no limit; a 60 MB file
        // against a 50 MB limit returns false before copying.
        if (maxFileSize == null || maxMapsCount != null && maxFileSize > maxMapsCount)
            return false

        val archivesDir =
            context.cacheDir.path + "/osmdroid"
        val archiveName = contentUri.getFileName(context.contentResolver)
        // Rejects names such as "../x.zip" that would resolve outside the archives folder.
        if (!isDirectChild(archivesDir, archiveName))
            return false
        val archivesFile = contentUri.saveCopyInFile(
            context,
            archivesDir,
            archiveName
        )
        return if (OfflineTileProviderHelper.isArchiveValid(archivesFile)) {
            true
        } else {
            withContext(Dispatchers.IO) {
                // Removes a rejected copy so it never appears in the lists.
                archivesFile.deleteRecursively()
            }
            false
        }
    }

    suspend fun deleteArchives(names: List<String>) {
        withContext(Dispatchers.IO) {
            names.forEach {
                try {
                    File(
                        context.cacheDir.toString() + "/osmdroid",
                        it
                    ).deleteRecursively()
                } catch (_: Exception) {
                }
            }
        }
    }

    private fun isDirectChild(dir: String, name: String?): Boolean {
        if (name == null) return true
        val base = File(dir).canonicalFile
        // Compares canonical paths, so ".." segments and nested names fail the check.
        return File(base, name).canonicalFile.parentFile == base
    }

    companion object {
        private const val ARCHIVE_EXTENSION = ".zip"
    }
}
