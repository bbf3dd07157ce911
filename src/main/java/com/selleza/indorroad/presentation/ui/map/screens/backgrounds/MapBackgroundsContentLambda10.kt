/*
 * Private function that takes an offline map background and does nothing with it.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

import com.selleza.indorroad.core.model.MapBackground

private fun lambda(
  background: MapBackground.OfflineMapBackground
) {
}
