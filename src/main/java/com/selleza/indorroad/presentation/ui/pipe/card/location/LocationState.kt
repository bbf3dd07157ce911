/*
 * Holds a coordinate pair in which either value may be null.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.location

data class LocationState(
    val latitude: Double?,
    val longitude: Double?,
)
