/*
 * Reports a tap on the first road axis point to the view model as an OnFirstRoadAxisPointClick
 * intent.
 */
package com.selleza.indorroad.presentation.ui.map

internal class FirstRoadAxisPointClick(
    private val viewModel: MapViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.reduce(MapIntent.OnFirstRoadAxisPointClick)
    }
}
