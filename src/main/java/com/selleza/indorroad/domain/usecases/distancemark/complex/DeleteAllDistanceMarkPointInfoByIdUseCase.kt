/*
 * Deletes the GNSS error records and then the GNSS point records tied to one distance mark's id,
 * in the caller's coroutine context.
 */
package com.selleza.indorroad.domain.usecases.distancemark.complex

import com.selleza.indorroad.domain.repositories.DistanceMarkGnssErrorRepository
import com.selleza.indorroad.domain.repositories.DistanceMarkGnssPointRepository
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain

class DeleteAllDistanceMarkPointInfoByIdUseCase(
    private val gnssErrorRepository: DistanceMarkGnssErrorRepository,
    private val gnssPointRepository: DistanceMarkGnssPointRepository,
) {
    /**
     * Only the mark's id is read, and the mark itself is left in place.
     */
    suspend operator fun invoke(distanceMark: DistanceMarkDomain) {
        gnssErrorRepository.deleteAllErrorByRoadObject(distanceMark.id)
        gnssPointRepository.deletePointByRoadObject(distanceMark.id)
    }
}
