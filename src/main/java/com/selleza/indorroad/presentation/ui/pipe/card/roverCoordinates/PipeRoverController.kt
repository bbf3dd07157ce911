/*
 * Removes every point whose id matches from the editable points flow. The database snapshot is
 * left as it was, so isChanged turns true whenever something was actually removed.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.roverCoordinates

import com.selleza.indorroad.feature.pipe.api.model.PipeGnssPointDomain
import kotlinx.coroutines.flow.update

class PipeRoverController : RoverController<PipeGnssPointDomain>() {
    override fun onPointDeleted(roverPointId: Int) {
        points.update { points ->
            points.toMutableList().also { list ->
                list.removeIf { it.id == roverPointId }
            }
        }
    }
}
