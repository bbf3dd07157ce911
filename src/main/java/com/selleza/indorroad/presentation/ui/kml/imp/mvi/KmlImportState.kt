/*
 * Import screen state; placemarkMap pairs each placemark with its selection flag, and isLoading
 * starts true.
 */
package com.selleza.indorroad.presentation.ui.kml.imp.mvi

import org.osmdroid.bonuspack.kml.KmlPlacemark

data class KmlImportState(
    val kmlSetName: String = "",
    val originName: String = "",
    val placemarkMap: Map<KmlPlacemark, Boolean> = emptyMap(),
    val isLoading: Boolean = true,
)
