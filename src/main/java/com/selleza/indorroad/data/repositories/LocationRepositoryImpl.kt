/*
 * Passes the location provider's flow through unchanged as the repository's location stream,
 * adding no buffering or state of its own.
 */
package com.selleza.indorroad.data.repositories

import android.location.Location
import com.selleza.indorroad.data.location.LocationProvider
import com.selleza.indorroad.domain.repositories.LocationRepository
import kotlinx.coroutines.flow.Flow

class LocationRepositoryImpl(
    private val locationProvider: LocationProvider
) : LocationRepository {
    override fun getLocationAsFlow(): Flow<Location> = locationProvider.locationFlow
}
