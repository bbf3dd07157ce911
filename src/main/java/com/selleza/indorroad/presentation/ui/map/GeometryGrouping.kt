/*
 * Groups colored KML placemarks by geometry kind, so Kotlin's Grouping operations such as
 * eachCount or aggregate run lazily over the given sequence.
 */
package com.selleza.indorroad.presentation.ui.map

import com.selleza.indorroad.presentation.ui.map.kml.utils.GeometryWithoutIW
import com.selleza.indorroad.presentation.ui.map.kml.utils.KmlPlacemarkWithColor
import kotlin.collections.Grouping
import kotlin.sequences.Sequence
import org.osmdroid.bonuspack.kml.KmlLineString
import org.osmdroid.bonuspack.kml.KmlMultiGeometry
import org.osmdroid.bonuspack.kml.KmlPoint
import org.osmdroid.bonuspack.kml.KmlPolygon

class GeometryGrouping(
    private val sequence: Sequence<KmlPlacemarkWithColor>,
    private val model: MapViewModel,
) : Grouping<KmlPlacemarkWithColor, GeometryWithoutIW?> {

    /**
     * Each call takes a fresh iterator, so a sequence that can be iterated only once supports only
     * one grouping operation.
     */
    override fun sourceIterator(): Iterator<KmlPlacemarkWithColor> {
        return sequence.iterator()
    }

    override fun keyOf(element: KmlPlacemarkWithColor): GeometryWithoutIW? {
        // Points, line strings and polygons map directly to a key. A multi-geometry is classified
        // by the view model from its items. Any other geometry, or none, falls into the null
        // group.
        return when (val geometry = element.placemark.mGeometry) {
            is KmlPoint -> GeometryWithoutIW.Point

            is KmlLineString -> GeometryWithoutIW.LineString

            is KmlPolygon -> GeometryWithoutIW.Polygon

            is KmlMultiGeometry -> model.handleKmlMultiGeometry(geometry.mItems)

            else -> null
        }
    }
}
