/*
 * Holds the KML card's display state with placemarks grouped by geometry kind; isLoading defaults
 * to true, so a fresh state reads as loading.
 */
package com.selleza.indorroad.presentation.ui.kml.card.mvi

import com.selleza.indorroad.presentation.ui.kml.common.KmlPlacemarkGeometry
import org.osmdroid.bonuspack.kml.KmlPlacemark

data class KmlCardState(
    val name: String = "",
    val originName: String = "",
    val placemarkMap: Map<KmlPlacemarkGeometry, List<KmlPlacemark>> = emptyMap(),
    val isLoading: Boolean = true,
)
