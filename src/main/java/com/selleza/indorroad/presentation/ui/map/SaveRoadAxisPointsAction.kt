/*
 * Each call asks the view model to reduce the SaveRoadAxisPoints intent.
 */
package com.selleza.indorroad.presentation.ui.map

class SaveRoadAxisPointsAction(
    private val viewModel: MapViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.reduce(
            MapIntent.SaveRoadAxisPoints
        )
    }
}
