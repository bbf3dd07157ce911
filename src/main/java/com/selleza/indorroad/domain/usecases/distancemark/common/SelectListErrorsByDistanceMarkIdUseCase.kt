/*
 * Reads the GNSS import states recorded as errors for a distance mark, looking records up by the
 * mark's id and keeping only each record's state.
 */
package com.selleza.indorroad.domain.usecases.distancemark.common

import com.selleza.indorroad.core.model.GnssPointImportState
import com.selleza.indorroad.domain.repositories.DistanceMarkGnssErrorRepository
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import javax.inject.Inject

class SelectListErrorsByDistanceMarkIdUseCase @Inject constructor(
    private val gnssErrorRepository: DistanceMarkGnssErrorRepository,
) {
    suspend operator fun invoke(distanceMark: DistanceMarkDomain): List<GnssPointImportState> {
        // The result keeps the repository's order and size, so no records gives an empty list.
        return gnssErrorRepository
            .selectListPipeErrorsByRoadObject(distanceMark.id)
            .map { it.gnssImportState }
    }
}
