/*
 * Holds two KML flags: extended info display and default visibility.
 */
package com.selleza.indorroad.domain.models.kml

data class KmlSettings(
    val showExtendedInfo: Boolean,
    val defaultVisibility: Boolean
)
