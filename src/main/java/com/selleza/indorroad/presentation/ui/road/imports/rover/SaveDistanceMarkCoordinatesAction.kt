/*
 * Wraps a save callback for distance mark GNSS points in a function class that passes each list on
 * unchanged.
 */
package com.selleza.indorroad.presentation.ui.road.imports.rover

import com.selleza.indorroad.domain.models.roadobjects.distancemark.DistanceMarkGnssPointDomain

internal class SaveDistanceMarkCoordinatesAction(
    private val onSaveDistanceMarkCoordinatesClick: (List<DistanceMarkGnssPointDomain>) -> Unit
) : (List<DistanceMarkGnssPointDomain>) -> Unit {
    /**
     * Passes the same list on, including an empty one.
     */
    override fun invoke(distanceMark: List<DistanceMarkGnssPointDomain>) {
        onSaveDistanceMarkCoordinatesClick.invoke(distanceMark)
    }
}
