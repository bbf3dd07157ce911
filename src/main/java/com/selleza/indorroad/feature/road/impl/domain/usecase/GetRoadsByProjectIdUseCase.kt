/*
 * Suspend, one-shot version of the per-project road listing that returns the repository's list as
 * it is.
 */
package com.selleza.indorroad.feature.road.impl.domain.usecase

import com.selleza.indorroad.feature.road.impl.domain.RoadRepository

class GetRoadsByProjectIdUseCase(
    private val roadRepository: RoadRepository
) {
    suspend operator fun invoke(projectId: Int) =  roadRepository.getRoadsByProjectId(projectId)
}
