/*
 * Copies a KML point so that its Marker keeps the default styling but has no info window.
 * Instances come from an existing KmlPoint through the secondary constructor or through create.
 */
package com.selleza.indorroad.presentation.ui.map.kml.noiwgeometry.classes

import com.selleza.indorroad.presentation.ui.map.kml.noiwgeometry.NoIWGeometry
import org.osmdroid.bonuspack.kml.KmlDocument
import org.osmdroid.bonuspack.kml.KmlGeometry
import org.osmdroid.bonuspack.kml.KmlPlacemark
import org.osmdroid.bonuspack.kml.KmlPoint
import org.osmdroid.bonuspack.kml.Style
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

class NoIWPoint(): KmlPoint(), NoIWGeometry {
    /**
     * Shares the source's coordinate list and id by reference instead of copying them.
     */
    constructor(kmlPoint: KmlPoint) : this() {
        mCoordinates = kmlPoint.mCoordinates
        mId = kmlPoint.mId
    }

    override fun applyDefaultStyling(
        marker: Marker?,
        defaultStyle: Style?,
        kmlPlacemark: KmlPlacemark?,
        kmlDocument: KmlDocument?,
        map: MapView?
    ) {
        super.applyDefaultStyling(marker, defaultStyle, kmlPlacemark, kmlDocument, map)

        // Cleared after the base styling, so the marker ends with no info window whatever that
        // call set.
        marker?.infoWindow = null
    }

    /**
     * Uses only the argument; any geometry that is not a point throws a Throwable.
     */
    override fun create(originGeometry: KmlGeometry) =
        if (originGeometry is KmlPoint) {
            NoIWPoint(originGeometry)
        } else {
            throw Throwable("$TAG: Incorrect geometry for function `create`")
        }

    companion object {
        private const val TAG = "NoIWPoint"
    }
}
