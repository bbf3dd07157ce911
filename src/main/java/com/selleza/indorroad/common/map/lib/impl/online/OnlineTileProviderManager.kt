/*
 * Exposes the online map backgrounds from MapStorage as a flow and writes updated lists back to
 * that same storage, adding no logic of its own.
 */
package com.selleza.indorroad.common.map.lib.impl.online

import com.selleza.indorroad.common.map.lib.MapStorage
import com.selleza.indorroad.core.model.MapBackground
import kotlinx.coroutines.flow.Flow

class OnlineTileProviderManager(private val mapStorage: MapStorage) {
    val backgrounds: Flow<List<MapBackground.OnlineMapBackground>> = mapStorage.getBackgrounds()

    suspend fun saveBackgrounds(backgrounds: List<MapBackground.OnlineMapBackground>) {
        mapStorage.saveBackgrounds(backgrounds)
    }
}
