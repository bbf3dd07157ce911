/*
 * Copies a KML polygon so that its Polygon overlay keeps the default styling but has no info
 * window. Instances come from an existing KmlPolygon through the secondary constructor or through
 * create.
 */
package com.selleza.indorroad.presentation.ui.map.kml.noiwgeometry.classes

import com.selleza.indorroad.presentation.ui.map.kml.noiwgeometry.NoIWGeometry
import org.osmdroid.bonuspack.kml.KmlDocument
import org.osmdroid.bonuspack.kml.KmlGeometry
import org.osmdroid.bonuspack.kml.KmlPlacemark
import org.osmdroid.bonuspack.kml.KmlPolygon
import org.osmdroid.bonuspack.kml.Style
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Polygon

class NoIWPolygon() : KmlPolygon(), NoIWGeometry {
    /**
     * Shares id, outer coordinates and holes by reference with the source, so the holes stay with
     * the outer ring.
     */
    constructor(kmlPolygon: KmlPolygon) : this() {
        mId = kmlPolygon.mId
        mCoordinates = kmlPolygon.mCoordinates
        mHoles = kmlPolygon.mHoles
    }

    override fun applyDefaultStyling(
        polygonOverlay: Polygon?,
        defaultStyle: Style?,
        kmlPlacemark: KmlPlacemark?,
        kmlDocument: KmlDocument?,
        map: MapView?
    ) {
        super.applyDefaultStyling(polygonOverlay, defaultStyle, kmlPlacemark, kmlDocument, map)

        // Cleared after the base styling, so no info window remains on the overlay.
        polygonOverlay?.infoWindow = null
    }

    /**
     * Uses only the argument; any geometry that is not a polygon throws a Throwable.
     */
    override fun create(originGeometry: KmlGeometry) =
        if (originGeometry is KmlPolygon) {
            NoIWPolygon(originGeometry)
        } else {
            throw Throwable("$TAG: Incorrect geometry for function `create`")
        }
    companion object {
        private const val TAG = "NoIWPolygon"
    }
}
