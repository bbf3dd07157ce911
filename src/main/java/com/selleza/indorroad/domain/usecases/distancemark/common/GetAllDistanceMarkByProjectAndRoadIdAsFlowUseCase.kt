/*
 * Gives a live stream of the distance marks for one project and road, taken as-is from the
 * repository.
 */
package com.selleza.indorroad.domain.usecases.distancemark.common

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import kotlinx.coroutines.flow.Flow

class GetAllDistanceMarkByProjectAndRoadIdAsFlowUseCase(
    private val distanceMarkRepository: DistanceMarkRepository,
) {
    /**
     * This does not suspend, so it can be called outside a coroutine, and it returns the
     * repository's Flow unchanged.
     */
    operator fun invoke(
        projectId: Int,
        roadId: Int,
    ): Flow<List<DistanceMarkDomain>> = distanceMarkRepository
        .selectAllByProjectAndRoadAsFlow(projectId, roadId)
}
