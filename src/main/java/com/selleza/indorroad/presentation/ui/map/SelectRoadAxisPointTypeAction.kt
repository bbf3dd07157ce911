/*
 * Sends a road axis point and a flag to the view model as a SelectRoadAxisPointType intent.
 */
package com.selleza.indorroad.presentation.ui.map

import com.selleza.indorroad.presentation.ui.map.states.RoadAxisPoint

class SelectRoadAxisPointTypeAction(
    private val viewModel: MapViewModel
) : (RoadAxisPoint, Boolean) -> Unit {
    override fun invoke(
        roadAxisPoint: RoadAxisPoint,
        isForFirstRoadAxis: Boolean
    ) {
        // The isForFirstRoadAxis flag fills the intent's isStartPoint field unchanged, so true
        // here means isStartPoint is true.
        viewModel.reduce(
            MapIntent.SelectRoadAxisPointType(
                point = roadAxisPoint,
                isStartPoint = isForFirstRoadAxis
            )
        )
    }
}
