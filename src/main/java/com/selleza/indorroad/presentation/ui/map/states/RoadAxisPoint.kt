/*
 * A named point whose longitude and latitude default to 0.0, with optional km, meter and start
 * flag.
 */
package com.selleza.indorroad.presentation.ui.map.states

data class RoadAxisPoint(
    val name: String,
    val longitude: Double = 0.0,
    val latitude: Double = 0.0,
    val km: Int? = null,
    val meter: String? = null,
    val isStartPoint: Boolean? = null
)
