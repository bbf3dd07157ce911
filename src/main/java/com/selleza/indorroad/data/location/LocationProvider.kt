/*
 * Exposes device locations to callers as a Kotlin flow.
 */
package com.selleza.indorroad.data.location

import android.location.Location
import kotlinx.coroutines.flow.Flow

interface LocationProvider {
    val locationFlow : Flow<Location>
}
