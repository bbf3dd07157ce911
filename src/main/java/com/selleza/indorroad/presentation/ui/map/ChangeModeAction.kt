/*
 * Forwards a chosen map mode to the view model by wrapping it in a ChangeMode intent and passing
 * it to reduce.
 */
package com.selleza.indorroad.presentation.ui.map

import com.selleza.indorroad.presentation.ui.map.enums.MapMode

internal class ChangeModeAction(
    private val viewModel: MapViewModel,
) : (MapMode) -> Unit {
    override fun invoke(it: MapMode) {
        viewModel.reduce(MapIntent.ChangeMode(it))
    }
}
