/*
 * Clears a pipe's GNSS data by its id. It first deletes the error records, then the points, and
 * awaits each call in turn.
 */
package com.selleza.indorroad.feature.pipe.impl.domain.usecase

import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import com.selleza.indorroad.feature.pipe.impl.domain.PipeGnssErrorRepository
import com.selleza.indorroad.feature.pipe.impl.domain.PipeGnssPointRepository

class DeleteAllPipePointInfoByIdUseCase(
    private val gnssErrorRepository: PipeGnssErrorRepository,
    private val gnssPointRepository: PipeGnssPointRepository,
) {
    suspend operator fun invoke(pipe: PipeDomain) {
        gnssErrorRepository.deleteAllErrorByRoadObject(pipe.id)
        // This runs only after the error deletion returns, so a throw there leaves the points in
        // place.
        gnssPointRepository.deletePointByRoadObject(pipe.id)
    }
}
