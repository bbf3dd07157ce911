/*
 * Maps a list position to the content type that the given function returns for the distance mark
 * at that position.
 */
package com.selleza.indorroad.presentation.ui.road.imports.rover

import com.selleza.indorroad.presentation.ui.road.imports.rover.model.DistanceMark

internal class DistanceMarkContentType(
    private val contentType: (DistanceMark) -> Any?,
    private val distanceMarks: List<DistanceMark>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        // An index outside the list throws instead of returning null.
        return contentType.invoke(distanceMarks[p1])
    }
}
