/*
 * Each call sends the OnSecondRoadAxisPointClick intent to the view model's reduce, with no
 * arguments.
 */
package com.selleza.indorroad.presentation.ui.map

class OnSecondRoadAxisPointClickAction(
    private val viewModel: MapViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.reduce(
            MapIntent.OnSecondRoadAxisPointClick
        )
    }
}
