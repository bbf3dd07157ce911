/*
 * Exposes the repository's location stream unchanged, so callers receive each nullable Location
 * exactly as the repository emits it.
 */
package com.selleza.indorroad.domain.usecases.location

import android.location.Location
import com.selleza.indorroad.domain.repositories.LocationRepository
import kotlinx.coroutines.flow.Flow

class GetLocationUseCase(private val locationRepository: LocationRepository) {
    operator fun invoke(): Flow<Location?> {
        return locationRepository.getLocationAsFlow()
    }
}
