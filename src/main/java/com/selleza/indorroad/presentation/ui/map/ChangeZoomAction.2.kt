package com.selleza.indorroad.presentation.ui.map

/**
 * No range check here; the raw zoom value goes straight into the intent.
 */
class ChangeZoomAction(
    private val viewModel: MapViewModel
) : (Double) -> Unit {
    override fun invoke(it: Double) {
        viewModel.reduce(
            MapIntent.ChangeZoom(it)
        )
    }
}
