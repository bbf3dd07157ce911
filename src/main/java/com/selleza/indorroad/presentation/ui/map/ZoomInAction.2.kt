package com.selleza.indorroad.presentation.ui.map

/**
 * Carries no step size; how far to zoom is left to the reducer.
 */
class ZoomInAction(
    private val viewModel: MapViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.reduce(
            MapIntent.ZoomIn
        )
    }
}
