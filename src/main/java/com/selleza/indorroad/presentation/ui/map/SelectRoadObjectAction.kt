/*
 * Forwards the chosen road object to the view model as a SelectRoadObject intent each time it is
 * called.
 */
package com.selleza.indorroad.presentation.ui.map

import com.selleza.indorroad.presentation.ui.map.enums.RoadObject

class SelectRoadObjectAction(
    private val viewModel: MapViewModel
) : (RoadObject) -> Unit {
    override fun invoke(it: RoadObject) {
        viewModel.reduce(
            MapIntent.SelectRoadObject(it)
        )
    }
}
