/*
 * Screen-side state for one online map tile background: whether it is active and selected, plus
 * the tile-source settings (link, layer, version, srs, style, file extension, tile size, zoom
 * range). Every field has a default, so an empty entry can be built with no arguments; zoom limits
 * are kept as strings.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds.model

import com.selleza.indorroad.core.model.MapBackground
import com.selleza.indorroad.core.model.TileExtension
import com.selleza.indorroad.core.model.TileSource

/**
 * isSelected is separate from isActive. The mappers in OnlineBackgroundKt set it from isActive
 * when reading and drop it when writing.
 */
data class OnlineBackground(
    val isActive: Boolean = false,
    val isSelected: Boolean = false,
    val background: MapBackground.OnlineMapBackgroundType = MapBackground.OnlineMapBackgroundType.OSM,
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
)
