/*
 * Creates the map backgrounds view model from three tile provider managers taken from the Koin
 * scope: the active one, the online one and the offline one.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.common.map.lib.ActiveTileProviderManager
import com.selleza.indorroad.common.map.lib.impl.offline.OfflineTileProviderManager
import com.selleza.indorroad.common.map.lib.impl.online.OnlineTileProviderManager
import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.MapBackgroundsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MapBackgroundsViewModelDefinition : (Scope, ParametersHolder) -> MapBackgroundsViewModel {
  /**
   * Each manager is looked up separately by its own type, so a definition must exist for all
   * three, otherwise Koin throws.
   */
  override fun invoke(scope: Scope, ph: ParametersHolder): MapBackgroundsViewModel =
    MapBackgroundsViewModel(
      activeTileProviderManager = scope.get<ActiveTileProviderManager>(),
      onlineTileProviderManager = scope.get<OnlineTileProviderManager>(),
      offlineTileProviderManager = scope.get<OfflineTileProviderManager>()
    )
}
