/*
 * Forwards a road axis point and its meter text to the view model as a MeterOfRoadAxisPointChange
 * intent. The text may be null and is passed on unparsed.
 */
package com.selleza.indorroad.presentation.ui.map

import com.selleza.indorroad.presentation.ui.map.states.RoadAxisPoint

class MeterOfRoadAxisPointChangeAction(
    private val viewModel: MapViewModel
) : (RoadAxisPoint, String?) -> Unit {
    override fun invoke(point: RoadAxisPoint, value: String?) {
        viewModel.reduce(
            MapIntent.MeterOfRoadAxisPointChange(
                point = point,
                meter = value
            )
        )
    }
}
