/*
 * Sends a new zoom level to the view model as a ChangeZoom intent through reduce.
 */
package com.selleza.indorroad.presentation.ui.map

internal class ChangeZoomAction(
    private val viewModel: MapViewModel,
) : (Double) -> Unit {
    override fun invoke(it: Double) {
        viewModel.reduce(MapIntent.ChangeZoom(it))
    }
}
