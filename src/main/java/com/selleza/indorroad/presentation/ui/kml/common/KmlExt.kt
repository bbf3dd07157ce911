/*
 * Sorts placemarks into buckets by geometry kind, either from a list or from the keys of a
 * placemark-to-Boolean map. Both paths map points, lines and polygons directly and send
 * multi-geometries through handleMultiGeometry. Any other geometry, including a null one, lands
 * under a null key.
 */
package com.selleza.indorroad.presentation.ui.kml.common

import org.osmdroid.bonuspack.kml.KmlGeometry
import org.osmdroid.bonuspack.kml.KmlLineString
import org.osmdroid.bonuspack.kml.KmlMultiGeometry
import org.osmdroid.bonuspack.kml.KmlPlacemark
import org.osmdroid.bonuspack.kml.KmlPoint
import org.osmdroid.bonuspack.kml.KmlPolygon

/**
 * The result's key type is nullable because of the else branch, and each bucket keeps the input
 * order.
 */
fun List<KmlPlacemark>.groupByGeometry() =
    groupBy { placemark ->
        when (val geometry = placemark.mGeometry) {
            is KmlPoint -> KmlPlacemarkGeometry.Point
            is KmlLineString -> KmlPlacemarkGeometry.LineString
            is KmlPolygon -> KmlPlacemarkGeometry.Polygon
            is KmlMultiGeometry -> handleMultiGeometry(geometry.mItems)
            else -> null
        }
    }

/**
 * Only the map keys are grouped, and the Boolean values are dropped.
 */
fun Map<KmlPlacemark, Boolean>.groupByGeometry() =
    this.keys
        .groupBy { placemark ->
        when (val geometry = placemark.mGeometry) {
            is KmlPoint -> KmlPlacemarkGeometry.Point
            is KmlLineString -> KmlPlacemarkGeometry.LineString
            is KmlPolygon -> KmlPlacemarkGeometry.Polygon
            is KmlMultiGeometry -> handleMultiGeometry(geometry.mItems)
            else -> null
        }
    }


// A multi-geometry made of a single kind of item is treated as that kind; an empty one counts as Point.
private fun handleMultiGeometry(items: List<KmlGeometry>) =
    when {
        // Checks run in order, so an empty list matches here first and never reaches the later
        // branches.
        items.all { it is KmlPoint } -> KmlPlacemarkGeometry.Point
        items.all { it is KmlLineString } -> KmlPlacemarkGeometry.LineString
        items.all { it is KmlPolygon } -> KmlPlacemarkGeometry.Polygon
        else -> KmlPlacemarkGeometry.MultiGeometry
    }
