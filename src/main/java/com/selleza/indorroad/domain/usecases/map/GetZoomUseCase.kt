/*
 * Suspends until the repository returns the stored map zoom level.
 */
package com.selleza.indorroad.domain.usecases.map

import com.selleza.indorroad.domain.repositories.MapRepository

class GetZoomUseCase(private val mapRepository: MapRepository) {
    suspend operator fun invoke(): Double {
        return mapRepository.getZoom()
    }
}
