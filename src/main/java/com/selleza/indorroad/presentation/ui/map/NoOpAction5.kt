/*
 * A single shared callback that takes a road object and an int and ignores both.
 */
package com.selleza.indorroad.presentation.ui.map

import com.selleza.indorroad.presentation.ui.map.enums.RoadObject

data object NoOpAction5 : (RoadObject, Int) -> Unit {
    override fun invoke(
        roadObject: RoadObject,
        i: Int
    ) {
    }
}
