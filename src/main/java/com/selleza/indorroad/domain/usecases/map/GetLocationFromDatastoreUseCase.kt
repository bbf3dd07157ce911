/*
 * Builds a Location from the stored latitude, longitude and bearing for each value the stored map
 * flow emits.
 */
package com.selleza.indorroad.domain.usecases.map

import android.location.Location
import com.selleza.indorroad.domain.repositories.MapRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetLocationFromDatastoreUseCase(private val mapRepository: MapRepository) {
    operator fun invoke(): Flow<Location> = mapRepository.mapDataStoreAsFlow.map {
        // A new Location is made on every emission, and its other fields stay at their defaults.
        val location = Location("MY_PROVIDER")
        location.apply {
            latitude = it.latitude
            longitude = it.longitude
            bearing = it.bearing
        }
    }
}
