/*
 * Saves a location to the map repository, either a Location given directly or one built from
 * separate values.
 */
package com.selleza.indorroad.domain.usecases.map

import android.location.Location
import com.selleza.indorroad.domain.repositories.MapRepository

class SaveLocationUseCase(private val mapRepository: MapRepository) {
    suspend operator fun invoke(location: Location) =
        mapRepository.saveLocation(location)

    suspend operator fun invoke(lat: Double, lon: Double, bear: Float) {
        mapRepository.saveLocation(
            Location("UNKNOWN_PROVIDER")
                .apply {
                    bearing = bear
                    latitude = lat
                    longitude = lon
                }
        )
    }
}
