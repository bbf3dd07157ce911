/*
 * Copies a KML line string so that its Polyline overlay keeps the default styling but has no info
 * window. Instances come from an existing KmlLineString through the secondary constructor or
 * through create.
 */
package com.selleza.indorroad.presentation.ui.map.kml.noiwgeometry.classes

import com.selleza.indorroad.presentation.ui.map.kml.noiwgeometry.NoIWGeometry
import org.osmdroid.bonuspack.kml.KmlDocument
import org.osmdroid.bonuspack.kml.KmlGeometry
import org.osmdroid.bonuspack.kml.KmlLineString
import org.osmdroid.bonuspack.kml.KmlPlacemark
import org.osmdroid.bonuspack.kml.Style
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Polyline

class NoIWLineString(): KmlLineString(), NoIWGeometry {
    /**
     * Shares the source's id and coordinate list by reference, so later edits to that list show up
     * in both objects.
     */
    constructor(kmlLineString: KmlLineString) : this() {
        mId = kmlLineString.mId
        mCoordinates = kmlLineString.mCoordinates
    }

    override fun applyDefaultStyling(
        lineStringOverlay: Polyline?,
        defaultStyle: Style?,
        kmlPlacemark: KmlPlacemark?,
        kmlDocument: KmlDocument?,
        map: MapView?
    ) {
        super.applyDefaultStyling(
            lineStringOverlay,
            defaultStyle,
            kmlPlacemark,
            kmlDocument,
            map
        )

        // Cleared only after the base styling, so the overlay ends with no info window whatever
        // that call assigned.
        lineStringOverlay?.infoWindow = null
    }

    /**
     * Builds from the argument alone and ignores this instance's own data; any other geometry type
     * throws a Throwable.
     */
    override fun create(originGeometry: KmlGeometry) =
        if (originGeometry is KmlLineString) {
            NoIWLineString(originGeometry)
        } else {
            throw Throwable("$TAG: Incorrect geometry for function `create`")
        }

    companion object {
        private const val TAG = "NoIWLineString"
    }
}
