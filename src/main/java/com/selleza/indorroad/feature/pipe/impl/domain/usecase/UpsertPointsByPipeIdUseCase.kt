/*
 * Saves a batch of GNSS points for a pipe by upserting them through the point repository, keyed by
 * the pipe's id. Only the id is read from the pipe.
 */
package com.selleza.indorroad.feature.pipe.impl.domain.usecase

import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeGnssPointDomain
import com.selleza.indorroad.feature.pipe.impl.domain.PipeGnssPointRepository

class UpsertPointsByPipeIdUseCase(
    private val gnssPointRepository: PipeGnssPointRepository
) {
    suspend operator fun invoke(pipe: PipeDomain, points: List<PipeGnssPointDomain>) {
        return gnssPointRepository.upsertPointsByRoadObject(pipe.id, points)
    }
}
