/*
 * Loads the distance marks of one project and road in one suspending call, not as a stream.
 */
package com.selleza.indorroad.domain.usecases.distancemark.common

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository

class GetDistanceMarksByProjectAndRoadIdUseCase(
    private val distanceMarkRepository: DistanceMarkRepository
) {
    suspend operator fun invoke(projectId: Int, roadId: Int) =
        distanceMarkRepository.selectByProjectAndRoad(projectId, roadId)
}
