/*
 * Removes a deleted GNSS rover point from the shared points state of the distance mark.
 */
package com.selleza.indorroad.presentation.ui.distancemark

import com.selleza.indorroad.domain.models.roadobjects.distancemark.DistanceMarkGnssPointDomain
import com.selleza.indorroad.presentation.ui.pipe.card.roverCoordinates.RoverController
import kotlinx.coroutines.flow.update

class DistanceMarkRoverController : RoverController<DistanceMarkGnssPointDomain>() {
    override fun onPointDeleted(roverPointId: Int) {
        // Edits a new list copy, dropping every point with the given id, or none if no id matches.
        points.update { it.toMutableList().apply { removeIf { it.id == roverPointId }  } }
    }
}
