/*
 * Ties each supported KML geometry kind to a drawable and a string resource, and can turn a kind
 * back into an empty osmdroid geometry object.
 */
package com.selleza.indorroad.presentation.ui.kml.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.selleza.indorroad.R
import org.osmdroid.bonuspack.kml.KmlGeometry
import org.osmdroid.bonuspack.kml.KmlLineString
import org.osmdroid.bonuspack.kml.KmlMultiGeometry
import org.osmdroid.bonuspack.kml.KmlPoint
import org.osmdroid.bonuspack.kml.KmlPolygon

enum class KmlPlacemarkGeometry(
    @DrawableRes val drawable: Int,
    @StringRes val string: Int
) {
    /**
     * Entry order sets each ordinal and the order of values().
     */
    Point(R.drawable.ic_point_24, R.string.kml_point),
    LineString(R.drawable.ic_linear_24, R.string.kml_line),
    Polygon(R.drawable.ic_polygon_24, R.string.kml_polygon),
    MultiGeometry(R.drawable.ic_multigeometry_24, R.string.kml_multigeometry),
    ;

    /**
     * Builds a new, empty instance on every call, so the result carries no coordinates.
     */
    fun getKmlGeometry(): KmlGeometry =
        when (this) {
            Point -> KmlPoint()
            LineString -> KmlLineString()
            Polygon -> KmlPolygon()
            MultiGeometry -> KmlMultiGeometry()
        }
}
