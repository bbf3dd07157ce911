/*
 * Forwards the chosen layer to the view model as a SelectLayer intent each time it is called.
 */
package com.selleza.indorroad.presentation.ui.map

import com.selleza.indorroad.core.model.Layer

class SelectLayerAction(
    private val viewModel: MapViewModel
) : (Layer) -> Unit {
    override fun invoke(it: Layer) {
        viewModel.reduce(
            MapIntent.SelectLayer(it)
        )
    }
}
