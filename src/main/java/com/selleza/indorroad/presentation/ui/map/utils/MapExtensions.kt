/*
 * Finds the geographic point shown at the pixel centre of a map view of the given size.
 */
package com.selleza.indorroad.presentation.ui.map.utils

import org.osmdroid.api.IGeoPoint
import org.osmdroid.views.MapView

fun MapView.calculateCenterGeoPoint(height: Int, width: Int): IGeoPoint {
    val x = width / 2
    val y = height / 2
    return this.projection.fromPixels(x, y)
}
