/*
 * Forwards a road axis point and its km text to the view model as a KmOfRoadAxisPointChange
 * intent. The text may be null and is passed on unparsed.
 */
package com.selleza.indorroad.presentation.ui.map

import com.selleza.indorroad.presentation.ui.map.states.RoadAxisPoint

class KmOfRoadAxisPointChangeAction(
    private val viewModel: MapViewModel
) : (RoadAxisPoint, String?) -> Unit {
    override fun invoke(point: RoadAxisPoint, value: String?) {
        viewModel.reduce(
            MapIntent.KmOfRoadAxisPointChange(
                point = point,
                km = value
            )
        )
    }
}
