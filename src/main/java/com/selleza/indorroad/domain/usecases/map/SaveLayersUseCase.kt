/*
 * Forwards the map of layers and their on/off flags to the repository and suspends until it is
 * saved.
 */
package com.selleza.indorroad.domain.usecases.map

import com.selleza.indorroad.core.model.Layer
import com.selleza.indorroad.domain.repositories.MapRepository

class SaveLayersUseCase(private val mapRepository: MapRepository) {
    suspend operator fun invoke(layers: Map<Layer, Boolean>) {
        mapRepository.saveLayers(layers)
    }
}
