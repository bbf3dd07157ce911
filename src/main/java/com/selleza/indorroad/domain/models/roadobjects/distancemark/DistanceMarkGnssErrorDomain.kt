/*
 * Records a GNSS import state for one distance mark, which is DISTANCE_MARK_NOT_FOUND unless
 * another state is given.
 */
package com.selleza.indorroad.domain.models.roadobjects.distancemark

import com.selleza.indorroad.core.model.GnssPointImportState

class DistanceMarkGnssErrorDomain(
    val id: Int = 0,
    val distanceMarkId: Int,
    val gnssImportState: GnssPointImportState = GnssPointImportState.DISTANCE_MARK_NOT_FOUND,
)
