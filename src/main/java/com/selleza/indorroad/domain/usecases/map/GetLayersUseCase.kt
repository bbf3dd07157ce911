/*
 * Reads the stored layer settings once and turns each saved title key into its Layer, keeping its
 * on/off flag.
 */
package com.selleza.indorroad.domain.usecases.map

import com.selleza.indorroad.core.model.Layer
import com.selleza.indorroad.domain.repositories.MapRepository
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class GetLayersUseCase(
    private val mapRepository: MapRepository
) {
    suspend operator fun invoke(): Map<Layer, Boolean> {
        return mapRepository.mapDataStoreAsFlow
            .map {
                // An unmatched title throws and fails the whole call; only a flow ending without a
                // value falls back to all layers off.
                it.layersMap.mapKeys { (key, _) ->
                    Layer.findByTitle(key) ?: throw Exception("Не получилось сопоставить название пункта меню из PROTO")
                }
            }
            .firstOrNull() ?: Layer.values().associateWith { false }
    }
}
