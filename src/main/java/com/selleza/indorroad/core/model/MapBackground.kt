/*
 * Describes a map background as one of two immutable variants: an online tile service set up by
 * link, layer and tile parameters, or an offline tile archive with its file metadata. Both
 * variants carry an isActive flag.
 */
package com.selleza.indorroad.core.model

import kotlin.jvm.JvmStatic

sealed interface MapBackground {

    /**
     * Zoom bounds here are strings defaulting to "0" and "18", unlike the integer zoom bounds of
     * the offline variant.
     */
    data class OnlineMapBackground(
        val isActive: Boolean = false,
        val background: OnlineMapBackgroundType = OnlineMapBackgroundType.OSM,
        val tileSource: TileSource = TileSource.XY,
        val link: String = "",
        val layerName: String = "",
        val version: String = "",
        val srs: String = "",
        val style: String = "",
        val extension: TileExtension = TileExtension.PNG,
        val size: Int = 256,
        val minZoom: String = "0",
        val maxZoom: String = "18",
    ) : MapBackground

    /**
     * Only fullArchiveName has no default; the name, size and modification time of the archive are
     * nullable.
     */
    data class OfflineMapBackground(
      val isActive: Boolean = false,
      val fullArchiveName: String,
      val tileSourceName: String?,
      val archiveSize: Long?,
      val lastModifiedTimeInMillis: Long?,
      val minZoom: Int = 0,
      val maxZoom: Int = 18,
      val tileSize: Int = 256,
      val extension: TileExtension = TileExtension.PNG,
    ) : MapBackground

    enum class OnlineMapBackgroundType(val id: Int) {
        OSM(1), INDOR_MAP(2), ORTHOPHOTO(3);

        companion object {
            @JvmStatic
            fun fromId(id: Int): OnlineMapBackgroundType? {
                // Returns the entry with the matching id, or null for any id other than 1, 2 or 3.
                return OnlineMapBackgroundType.entries.firstOrNull { it.id == id }
            }
        }
    }
}
