/*
 * Builds osmdroid tile providers from MapBackground descriptions. getTileProvider dispatches on
 * the two MapBackground subtypes. Offline archives get an XYTileSource with no base URLs, OSM and
 * ORTHOPHOTO get an XY source pointing at the background's link, and INDOR_MAP gets a WMS source.
 * Each source is wrapped in a MapTileProviderBasic bound to the given context. defaultTileSource
 * is built separately, once, when the object initialises, from the OSM entry of the serializer's
 * default preferences.
 */
package com.selleza.indorroad.common.map.lib

import android.content.Context
import android.util.Log
import com.selleza.indorroad.common.map.lib.impl.online.WMSTileSourceImpl
import com.selleza.indorroad.common.map.lib.mapper.MapBackgroundMapper
import com.selleza.indorroad.core.datastore.serializers.MapPreferencesSerializerV2
import com.selleza.indorroad.core.model.MapBackground
import org.osmdroid.tileprovider.MapTileProviderBasic
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.wms.WMSTileSource

object TileProviderFactory {

    private const val TAG = "TileProviderFactory"

    /**
     * System property with the address of a tile server to use instead of the preset address of
     * the default background (for a local tile server); unset, the preset address is used.
     */
    const val TILE_SERVER_PROPERTY = "indorroad.tileServer"

    /**
     * The OSM type's id selects the entry in the default backgroundsMap, and the entry is mapped
     * to the library model; the result is null if the defaults hold no OSM entry. Because this
     * runs during object initialisation, a non-numeric zoom string throws here and makes the whole
     * TileProviderFactory object fail to initialise.
     */
    val defaultTileSource : XYTileSource? = MapPreferencesSerializerV2.defaultValue
        .backgroundsMap[MapBackground.OnlineMapBackgroundType.OSM.id]
        ?.let { with(MapBackgroundMapper) { it.toLib() } }
        ?.let {
            XYTileSource(
                it.background.name,
                it.minZoom.toIntOrNull() ?: throw NumberFormatException("Не удалось конвертировать строку с минимальным зумом в число!"),
                it.maxZoom.toIntOrNull() ?: throw NumberFormatException("Не удалось конвертировать строку с максимальным зумом в число!"),
                it.size,
                it.extension.ext,
                arrayOf(System.getProperty(TILE_SERVER_PROPERTY) ?: it.link)
            )
        }


    fun getTileProvider(
        context: Context,
        mapBackground: MapBackground
    ): MapTileProviderBasic =
        when (mapBackground) {
            is MapBackground.OfflineMapBackground -> getOfflineTileProvider(context, mapBackground)
            is MapBackground.OnlineMapBackground -> getOnlineTileProvider(context, mapBackground)
        }

    private fun getOfflineTileProvider(
        context: Context,
        archive: MapBackground.OfflineMapBackground
    ): MapTileProviderBasic {
        // The source gets an empty base-URL array, so it carries no server address; the archive's
        // tile source name is what identifies it.
        val tileSource = XYTileSource(
            archive.tileSourceName,
            archive.minZoom,
            archive.maxZoom,
            archive.tileSize,
            archive.extension.ext,
            emptyArray()
        )
        return MapTileProviderBasic(context, tileSource)
    }

    private fun getOnlineTileProvider(
        context: Context,
        bg: MapBackground.OnlineMapBackground
    ): MapTileProviderBasic {
        // ORTHOPHOTO shares the XY path with OSM, and only INDOR_MAP goes through WMS. The when
        // covers every enum constant, so a new background type must be given a path here.
        val tileProvider: OnlineTileSourceBase = when (bg.background) {
            MapBackground.OnlineMapBackgroundType.OSM,
            MapBackground.OnlineMapBackgroundType.ORTHOPHOTO -> getXYTileProvider(bg)

            MapBackground.OnlineMapBackgroundType.INDOR_MAP -> getWMSTileProvider(bg)
        }
        return MapTileProviderBasic(context, tileProvider)
    }

    /**
     * Zoom bounds arrive as strings. For example, minZoom "0" parses to 0, while "abc" makes
     * toIntOrNull return null and this method throw NumberFormatException. That exception
     * propagates through getTileProvider into the activeTileProvider flow.
     */
    private fun getXYTileProvider(tileProvider: MapBackground.OnlineMapBackground): XYTileSource
    {
        Log.i(TAG, "getXYTileSource: background = $tileProvider")
        return XYTileSource(
            tileProvider.background.name,
            tileProvider.minZoom.toIntOrNull() ?: throw NumberFormatException("Не удалось конвертировать строку с минимальным зумом в число!"),
            tileProvider.maxZoom.toIntOrNull() ?: throw NumberFormatException("Не удалось конвертировать строку с максимальным зумом в число!"),
            tileProvider.size,
            tileProvider.extension.ext,
            arrayOf(tileProvider.link)
        )
    }

    private fun getWMSTileProvider(tileProvider: MapBackground.OnlineMapBackground): WMSTileSource {
        Log.i(TAG, "getWMSTileSource: background = $tileProvider")
        // WMS version 1.1.0 and the EPSG:3857 (Web Mercator) projection are fixed. The layer,
        // style and tile size come from the background.
        return WMSTileSourceImpl(
            tileProvider.background.name,
            arrayOf(tileProvider.link),
            tileProvider.layerName,
            "1.1.0",
            "EPSG:3857",
            tileProvider.style,
            tileProvider.size
        )
    }
}
