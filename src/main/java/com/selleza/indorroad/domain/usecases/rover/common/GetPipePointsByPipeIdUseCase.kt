/*
 * Fetches the GNSS points stored for one pipe by passing only the pipe's id to the repository
 * query.
 */
package com.selleza.indorroad.domain.usecases.rover.common

import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeGnssPointDomain
import com.selleza.indorroad.feature.pipe.impl.domain.PipeGnssPointRepository

class GetPipePointsByPipeIdUseCase(
    private val gnssPointRepository: PipeGnssPointRepository
) {
    suspend operator fun invoke(pipe: PipeDomain): List<PipeGnssPointDomain> =
        gnssPointRepository.selectPointsByRoadObject(pipe.id)
}
