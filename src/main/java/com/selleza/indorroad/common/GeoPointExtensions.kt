/*
 * Converts an osmdroid GeoPoint to a JTS Coordinate with longitude as x and latitude as y.
 */
package com.selleza.indorroad.common

import org.locationtech.jts.geom.Coordinate
import org.osmdroid.util.GeoPoint

fun GeoPoint.toCoordinate(): Coordinate {
    return Coordinate(this.longitude, this.latitude)
}
