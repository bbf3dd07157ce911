/*
 * Sends a ZoomIn intent to the view model through reduce.
 */
package com.selleza.indorroad.presentation.ui.map

internal class ZoomInAction(
    private val viewModel: MapViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.reduce(MapIntent.ZoomIn)
    }
}
