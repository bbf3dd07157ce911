/*
 * A single shared callback that takes a road object and two ints and ignores all of them.
 */
package com.selleza.indorroad.presentation.ui.map

import com.selleza.indorroad.presentation.ui.map.enums.RoadObject

data object NoOpAction2 : (RoadObject, Int, Int) -> Unit {
    override fun invoke(
        roadObject: RoadObject,
        first: Int,
        second: Int
    ) {
    }
}
