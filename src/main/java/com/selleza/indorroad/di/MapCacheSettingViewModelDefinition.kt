/*
 * Builds the map cache settings view model for Koin, resolving its map cache manager by type from
 * the current scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.presentation.ui.setting.cache.MapCacheSettingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val MapCacheSettingViewModelDefinition: Scope.(ParametersHolder) -> MapCacheSettingViewModel = {
    MapCacheSettingViewModel(
        mapCacheManager = get()
    )
}
