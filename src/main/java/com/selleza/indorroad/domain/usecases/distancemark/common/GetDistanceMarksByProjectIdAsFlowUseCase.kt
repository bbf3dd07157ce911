/*
 * Streams every distance mark of one project from the repository as a Flow of lists.
 */
package com.selleza.indorroad.domain.usecases.distancemark.common

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import kotlinx.coroutines.flow.Flow

class GetDistanceMarksByProjectIdAsFlowUseCase(
    private val distanceMarkRepository: DistanceMarkRepository
) {
    /**
     * This does not suspend and returns the repository Flow as-is, so it is usable outside a
     * coroutine.
     */
    operator fun invoke(projectId: Int): Flow<List<DistanceMarkDomain>> =
        distanceMarkRepository.selectAllByProjectAsFlow(projectId)
}
