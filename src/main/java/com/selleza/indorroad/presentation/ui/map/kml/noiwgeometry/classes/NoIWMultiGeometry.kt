/*
 * Copies a KML multi-geometry and, just before its overlay is built, swaps each child for the
 * matching NoIW class. buildOverlay maps points, line strings, polygons and nested
 * multi-geometries to their NoIW versions and then hands off to the base build. A nested
 * multi-geometry becomes a NoIWMultiGeometry, which repeats this swap whenever its own
 * buildOverlay is called.
 */
package com.selleza.indorroad.presentation.ui.map.kml.noiwgeometry.classes

import com.selleza.indorroad.presentation.ui.map.kml.noiwgeometry.NoIWGeometry
import org.osmdroid.bonuspack.kml.KmlDocument
import org.osmdroid.bonuspack.kml.KmlFeature
import org.osmdroid.bonuspack.kml.KmlGeometry
import org.osmdroid.bonuspack.kml.KmlLineString
import org.osmdroid.bonuspack.kml.KmlMultiGeometry
import org.osmdroid.bonuspack.kml.KmlPlacemark
import org.osmdroid.bonuspack.kml.KmlPoint
import org.osmdroid.bonuspack.kml.KmlPolygon
import org.osmdroid.bonuspack.kml.Style
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Overlay

class NoIWMultiGeometry() : KmlMultiGeometry(), NoIWGeometry {
    /**
     * Shares id, coordinates and the child list by reference with the source. buildOverlay later
     * assigns a new list to mItems, so the source's list is not changed.
     */
    constructor(kmlMultiGeometry: KmlMultiGeometry) : this() {
        mId = kmlMultiGeometry.mId
        mCoordinates = kmlMultiGeometry.mCoordinates
        mItems = kmlMultiGeometry.mItems
    }

    override fun buildOverlay(
        map: MapView?,
        defaultStyle: Style?,
        styler: KmlFeature.Styler?,
        kmlPlacemark: KmlPlacemark?,
        kmlDocument: KmlDocument?
    ): Overlay {
        // Wrap every child geometry so none of the built overlays get an info window
        val geometries = mItems.map {
            when (it) {
                is KmlPoint -> {
                    NoIWPoint(it)
                }

                is KmlLineString -> {
                    NoIWLineString(it)
                }

                is KmlPolygon -> {
                    NoIWPolygon(it)
                }

                else -> {
                    // Any child that is none of the three leaf types is cast here, so a different
                    // geometry subclass would throw ClassCastException.
                    NoIWMultiGeometry(it as KmlMultiGeometry)
                }
            }
        }
        // For example, children [KmlPoint, KmlPolygon] become [NoIWPoint, NoIWPolygon]. The base
        // build reads mItems, so this list must be assigned before the super call.
        mItems = ArrayList<KmlGeometry>(geometries)
        return super.buildOverlay(map, defaultStyle, styler, kmlPlacemark, kmlDocument)
    }

    /**
     * Builds from the argument alone; a geometry that is not a multi-geometry throws a Throwable.
     */
    override fun create(originGeometry: KmlGeometry) =
    if (originGeometry is KmlMultiGeometry) {
        NoIWMultiGeometry(originGeometry)
    } else {
        throw Throwable("$TAG: Incorrect geometry for function `create`")
    }


    companion object {
        private const val TAG = "NoIWMultiGeometry"
    }
}
