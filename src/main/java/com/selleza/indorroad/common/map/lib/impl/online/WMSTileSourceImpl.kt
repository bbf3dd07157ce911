/*
 * Builds WMS GetMap request URLs for osmdroid tiles. The constructor hands its arguments to
 * WMSTileSource and keeps copies as properties, which getTileURLString reads to build the query
 * after the superclass base URL. The bounding box comes from getBoundingBox when srs is EPSG:3857
 * and from tile2boundingBox otherwise. Each built URL is logged at info level before it is
 * returned.
 */
package com.selleza.indorroad.common.map.lib.impl.online

import android.util.Log
import org.osmdroid.util.MapTileIndex
import org.osmdroid.wms.WMSTileSource

@Suppress("LongParameterList")
class WMSTileSourceImpl : WMSTileSource {

    val name: String?
    val baseUrl: Array<String>?
    val layerName: String
    val version: String
    val srs: String?
    val style: String?
    val size: Int

    constructor(
        name: String?,
        baseUrl: Array<String>?,
        layerName: String,
        version: String,
        srs: String?,
        style: String,
        size: Int
    ) : super(name, baseUrl, layerName, version, srs, style, size) {
        this.name = name
        this.baseUrl = baseUrl
        this.layerName = layerName
        this.version = version
        this.srs = srs
        this.style = style
        this.size = size
    }

    override fun getTileURLString(pMapTileIndex: Long): String {
        val buff = StringBuilder()
        // Base URL string of the tile source, not the array property of this class
        buff.append(getBaseUrl())
        // Width and height both use the superclass tile size, which the constructor set from size.
        buff.append("request=GetMap&width=" + tileSizePixels + "&height=" + tileSizePixels + "&version=" + version)
        buff.append("&layers=$layerName")
        buff.append("&bbox=")
        // Exact, case-sensitive match, so a null srs or "epsg:3857" takes the else branch.
        if (srs == "EPSG:3857") {
            val mbb = getBoundingBox(MapTileIndex.getX(pMapTileIndex), MapTileIndex.getY(pMapTileIndex), MapTileIndex.getZoom(pMapTileIndex))
            // Array elements are written in the order 0, 2, 1, 3, not in stored order.
            buff.append(mbb[0].toString() + "," + mbb[2].toString() + "," + mbb[1].toString() + "," + mbb[3].toString())
        } else {
            val bbox = tile2boundingBox(MapTileIndex.getX(pMapTileIndex), MapTileIndex.getY(pMapTileIndex), MapTileIndex.getZoom(pMapTileIndex))
            // Geographic bounds go out as west, south, east, north.
            buff.append(bbox.lonWest.toString() + "," + bbox.latSouth.toString() + "," + bbox.lonEast.toString() + "," + bbox.latNorth.toString())
        }
        buff.append("&srs=$srs")
        buff.append("&format=image/png&transparent=true")
        // The styles parameter is left out entirely when style is null.
        if (style != null) {
            buff.append("&styles=$style")
        }

        val urlRequest = buff.toString()
        Log.i("WMSTileSourceProvider", "Получилась данная строчка = $urlRequest")
        return urlRequest
    }
}
