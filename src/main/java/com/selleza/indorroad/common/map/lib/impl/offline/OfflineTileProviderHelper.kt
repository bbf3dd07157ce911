/*
 * Reads zip archives of offline map tiles and turns them into map background descriptions.
 * isArchiveValid walks every entry and checks the path layout, a single shared root directory and
 * at least one numeric zoom folder. toOfflineBackground opens the archive on the IO dispatcher and
 * builds its fields from the entries: the root directory comes from the first entry, the zoom
 * range from the numeric second path segments, and the tile extension from the first entry with a
 * dot. Any exception makes these two public methods return null or false.
 */
package com.selleza.indorroad.common.map.lib.impl.offline

import android.util.Range
import com.selleza.indorroad.common.getLastModifiedTimeInMillis
import com.selleza.indorroad.core.model.MapBackground
import com.selleza.indorroad.core.model.TileExtension
import java.io.File
import java.util.zip.ZipFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object OfflineTileProviderHelper {

    /**
     * These fallbacks cover an empty archive, entries without a zoom segment and a zoom segment
     * that fails to parse.
     */
    private const val DEFAULT_MIN_ZOOM = 0
    private const val DEFAULT_MAX_ZOOM = 20

    suspend fun File.toOfflineBackground(): MapBackground.OfflineMapBackground? {
        return withContext(Dispatchers.IO) {
            try {
                // The use block closes the zip even when building fails. Errors such as a non-zip
                // file, an empty archive or an unknown extension are caught below and give null.
                ZipFile(absolutePath).use { zip ->
                val tileDirectory = zip.getSubDirectory()
                val zoomRange = zip.getZoomRange()

                MapBackground.OfflineMapBackground(
                    fullArchiveName = name,
                    tileSourceName = tileDirectory.name,
                    archiveSize = length(),
                    lastModifiedTimeInMillis = getLastModifiedTimeInMillis(),
                    minZoom = zoomRange.lower,
                    maxZoom = zoomRange.upper,
                    extension = zip.getChildrenExtension(),
                )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    suspend fun isArchiveValid(file: File): Boolean = withContext(Dispatchers.IO) {
        try {
            ZipFile(file.absolutePath).use { zip ->
            val entries = zip.entries().iterator()

            // An archive with no entries is treated as invalid.
            if (!entries.hasNext()) return@withContext false

            var prevDirName: String? = null
            var minZoom: Int? = null
            var maxZoom: Int? = null

            while (entries.hasNext()) {
                val name = entries.next().name
                // Expected layout: <dir>/[<zoom>/[<x>/]][<y>.<ext>]
                if (!name.matches(Regex("^.+/(\\d*/){0,2}(\\d*\\..+)?$"))) {
                    return@withContext false
                }

                val dirName = name.getDirNameFromTileArchiveEntry()
                val depth = name.getDepthFromTileArchiveEntry()
                // A zoom segment that is not an integer (for example "tiles/x/1.png") makes the
                // archive invalid.
                val zoom = try {
                    name.getZoomFromTileArchiveEntry()
                } catch (e: Exception) {
                    e.printStackTrace()
                    return@withContext false
                }

                // The first entry fixes the root directory name that every later entry must share.
                if (prevDirName == null) {
                    prevDirName = dirName
                }

                if (dirName != prevDirName) return@withContext false
                // "tiles/12/345/678.png" has depth 3 and passes. Anything nested deeper fails.
                if (depth > 3) return@withContext false

                zoom?.let {
                    minZoom = when {
                        minZoom == null -> it
                        it < minZoom!! -> it
                        else -> minZoom
                    }

                    maxZoom = when {
                        maxZoom == null -> it
                        it > maxZoom!! -> it
                        else -> maxZoom
                    }
                }
            }

            // An archive that holds only directories without a zoom level (for example just
            // "tiles/") is rejected.
            minZoom != null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun String.getDepthFromTileArchiveEntry(): Int {
        // Depth is the number of '/' characters in the entry path.
        return fold(0) { count, char -> if (char == '/') count + 1 else count }
    }

    private fun String.getDirNameFromTileArchiveEntry(): String {
        return substringBefore('/')
    }

    // The zoom level is the first path segment below the root directory.
    private fun String.getZoomFromTileArchiveEntry(): Int? {
        // "tiles/12/345/678.png" becomes "12/345/678.png", then "12", so the zoom is 12. "tiles/"
        // leaves a blank string and returns null.
        return dropWhile { it != '/' }
            .trimStart('/')
            .substringBefore('/')
            .ifBlank { return null }
            .toInt()
    }

    private fun ZipFile.getSubDirectory(): File {
        // nextElement throws on an empty archive. That exception reaches the catch in
        // toOfflineBackground.
        val dirName = entries().nextElement().name.substringBefore('/')
        return File(name, dirName)
    }

    private fun ZipFile.getChildrenExtension(): TileExtension {
        val name = entries()
            .asSequence()
            .map { it.name }
            .firstOrNull { it.contains('.') }
        // "tiles/1/2/3.jpg" gives "JPG". A suffix that is not a TileExtension constant makes
        // valueOf throw. When no entry has a dot, the result is PNG.
        return name?.substringAfterLast('.')?.uppercase()?.let { TileExtension.valueOf(it) }
            ?: TileExtension.PNG
    }

    private suspend fun ZipFile.getZoomRange(): Range<Int> = withContext(Dispatchers.IO) {
        val entries = entries().iterator()
        if (!entries.hasNext()) return@withContext Range(DEFAULT_MIN_ZOOM, DEFAULT_MAX_ZOOM)

        var minZoom: Int? = null
        var maxZoom: Int? = null

        while (entries.hasNext()) {
            val name = entries.next().name
            val zoom = try {
                name.getZoomFromTileArchiveEntry()
            } catch (e: Exception) {
                e.printStackTrace()
                // One bad zoom segment discards any partial range and gives the full default range
                // instead.
                return@withContext Range(DEFAULT_MIN_ZOOM, DEFAULT_MAX_ZOOM)
            }

            zoom?.let {
                minZoom = when {
                    minZoom == null -> it
                    it < minZoom!! -> it
                    else -> minZoom
                }

                maxZoom = when {
                    maxZoom == null -> it
                    it > maxZoom!! -> it
                    else -> maxZoom
                }
            }
        }

        // When no entry has a zoom segment, both bounds fall back to 0..20.
        Range(
            minZoom ?: DEFAULT_MIN_ZOOM,
            maxZoom ?: DEFAULT_MAX_ZOOM,
        )
    }
}
