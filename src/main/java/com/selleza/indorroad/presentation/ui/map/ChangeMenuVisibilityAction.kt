/*
 * Each call sends the ChangeMenuVisibility intent to the view model's reduce, with no arguments.
 */
package com.selleza.indorroad.presentation.ui.map

class ChangeMenuVisibilityAction(
    private val viewModel: MapViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.reduce(
            MapIntent.ChangeMenuVisibility
        )
    }
}
