/*
 * Use case that returns an observable flow of a project's roads, passed through unchanged from the
 * repository.
 */
package com.selleza.indorroad.feature.road.impl.domain.usecase

import com.selleza.indorroad.feature.road.impl.domain.RoadRepository

class GetRoadsByProjectIdAsFlowUseCase(
    private val roadRepository: RoadRepository
) {
    operator fun invoke(projectId: Int) = roadRepository.getRoadsByProjectIdFlow(projectId)
}
