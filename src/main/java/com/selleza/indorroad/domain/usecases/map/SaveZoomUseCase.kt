/*
 * Passes a map zoom level straight to the map repository for saving, with no checks.
 */
package com.selleza.indorroad.domain.usecases.map

import com.selleza.indorroad.domain.repositories.MapRepository

class SaveZoomUseCase(
    private val mapRepository: MapRepository
) {

    suspend operator fun invoke(zoom: Double) {
        mapRepository.saveZoom(zoom)
    }
}
