/*
 * Describes location sources as flows of nullable fixes, whose interval defaults to 1000, and GNSS
 * activity flags.
 */
package com.selleza.indorroad.common.services

import android.location.Location
import kotlinx.coroutines.flow.Flow

interface LocationClient {
    fun getLocationUpdates(interval: Long = 1000L): Flow<Location?>
    fun getGnssStatus(): Flow<Boolean>

    class LocationException(message: String) : Exception(message)
}
