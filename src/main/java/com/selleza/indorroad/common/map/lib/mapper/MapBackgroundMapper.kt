/*
 * Converts a stored BackgroundV2 record into an OnlineMapBackground. It returns null when
 * backgroundId matches no known background type, and falls back to the XY tile source and the PNG
 * extension when their ids are unknown.
 */
package com.selleza.indorroad.common.map.lib.mapper

import com.selleza.indorroad.BackgroundV2
import com.selleza.indorroad.core.model.MapBackground
import com.selleza.indorroad.core.model.TileExtension
import com.selleza.indorroad.core.model.TileSource

object MapBackgroundMapper {
    /**
     * isActive is true only when activeBackgroundName equals the matched type's name, so the
     * default null always gives false.
     */
    fun BackgroundV2.toLib(activeBackgroundName: String? = null): MapBackground.OnlineMapBackground? {
        return MapBackground.OnlineMapBackgroundType.fromId(backgroundId)?.let { id ->
            MapBackground.OnlineMapBackground(
                isActive = activeBackgroundName == (MapBackground.OnlineMapBackgroundType.fromId(backgroundId)?.name ?: false),
                background = id,
                tileSource = TileSource.fromId(tileSourceId) ?: TileSource.XY,
                link = link,
                layerName = layerName,
                version = version,
                srs = srs,
                style = style,
                extension = (TileExtension.fromId(extensionId) ?: TileExtension.PNG),
                size = size,
                minZoom = minZoom,
                maxZoom = maxZoom,
            )
        }
    }
}
