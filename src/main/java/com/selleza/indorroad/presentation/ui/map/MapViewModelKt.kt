/*
 * Copies a platform location's longitude, latitude and accuracy into a LocationState; all other
 * location fields are dropped.
 */
package com.selleza.indorroad.presentation.ui.map

import android.location.Location
import com.selleza.indorroad.presentation.ui.map.states.LocationState

internal fun Location.toLocationState(): LocationState {
    return LocationState(
        longitude = longitude,
        latitude = latitude,
        accuracy = accuracy
    )
}
