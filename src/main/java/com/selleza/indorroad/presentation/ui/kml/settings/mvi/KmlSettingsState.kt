/*
 * Immutable KML settings screen state; all three flags default to false.
 */
package com.selleza.indorroad.presentation.ui.kml.settings.mvi

data class KmlSettingsState(
    val showExtendedInfo: Boolean = false,
    val defaultVisibility: Boolean = false,
    val isLoading: Boolean = false,
)
