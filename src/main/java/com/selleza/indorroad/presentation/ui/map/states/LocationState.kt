/*
 * Holds one location reading as longitude, latitude and accuracy; there are no defaults, so all
 * three must be supplied.
 */
package com.selleza.indorroad.presentation.ui.map.states

data class LocationState(
    val longitude: Double,
    val latitude: Double,
    val accuracy: Float
)
