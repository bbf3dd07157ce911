package com.selleza.indorroad.presentation.ui.map

/**
 * Counterpart of ZoomInAction; it also carries no step size of its own.
 */
class ZoomOutAction(
    private val viewModel: MapViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.reduce(
            MapIntent.ZoomOut
        )
    }
}
