/*
 * Pairs an osmdroid KmlPlacemark with an Int color value.
 */
package com.selleza.indorroad.presentation.ui.map.kml.utils

import org.osmdroid.bonuspack.kml.KmlPlacemark

data class KmlPlacemarkWithColor(
    val color: Int,
    val placemark: KmlPlacemark
)
