/*
 * A single shared callback that takes a road object and nullable latitude and longitude, and does
 * nothing when called.
 */
package com.selleza.indorroad.presentation.ui.map

import com.selleza.indorroad.presentation.ui.map.enums.RoadObject

data object NoOpAction3: (RoadObject, Double?, Double?) -> Unit {
    override fun invoke(
        roadObject: RoadObject,
        latitude: Double?,
        longitude: Double?
    ) {
    }
}
