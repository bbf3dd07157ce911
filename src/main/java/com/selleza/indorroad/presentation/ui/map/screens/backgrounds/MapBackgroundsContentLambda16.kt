/*
 * Private function that takes a TileExtension and has an empty body.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

import com.selleza.indorroad.core.model.TileExtension

private fun lambda(
  tileExtension: TileExtension
) {
}
