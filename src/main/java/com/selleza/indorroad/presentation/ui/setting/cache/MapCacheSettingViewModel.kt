/*
 * Holds the map tile cache sizes as observable state for the settings screen and clears the cache
 * on request. Both sizes are read from MapCacheManager once at construction, so later cache growth
 * appears only after the next clear.
 */
package com.selleza.indorroad.presentation.ui.setting.cache

import androidx.lifecycle.ViewModel
import com.selleza.indorroad.common.map.MapCacheManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@Suppress("ktlint:standard:function-naming")
class MapCacheSettingViewModel(
    private val mapCacheManager: MapCacheManager,
) : ViewModel() {
    private val _mapCacheState =
        MutableStateFlow(
            MapCacheState(
                usedCacheSize = mapCacheManager.dbSize,
                maxCacheSize = mapCacheManager.dbMaxCacheSize,
            ),
        )
    val mapCacheState: StateFlow<MapCacheState> = _mapCacheState

    fun clearAllTileCache() {
        mapCacheManager.clearAllTileCache()
        // Runs after clearing so dbSize reflects the emptied cache; maxCacheSize keeps its
        // constructed value.
        _mapCacheState.update {
            it.copy(usedCacheSize = mapCacheManager.dbSize)
        }
    }
}
