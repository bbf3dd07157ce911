/*
 * A single shared callback with the same signature as NoOpAction3, which likewise ignores its road
 * object and nullable coordinates.
 */
package com.selleza.indorroad.presentation.ui.map

import com.selleza.indorroad.presentation.ui.map.enums.RoadObject

data object NoOpAction4 : (RoadObject, Double?, Double?) -> Unit {
    override fun invoke(
        roadObject: RoadObject,
        latitude: Double?,
        longitude: Double?
    ) {
    }
}
