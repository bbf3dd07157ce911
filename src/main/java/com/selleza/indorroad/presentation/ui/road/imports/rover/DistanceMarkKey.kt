/*
 * Turns a list position into the key that the given function returns for the distance mark at that
 * index.
 */
package com.selleza.indorroad.presentation.ui.road.imports.rover

import com.selleza.indorroad.presentation.ui.road.imports.rover.model.DistanceMark

internal class DistanceMarkKey(
    private val key: (DistanceMark) -> Any,
    private val distanceMarks: List<DistanceMark>,
) : (Int) -> Any {
    override fun invoke(p1: Int): Any {
        return key.invoke(distanceMarks[p1])
    }
}
