/*
 * Use case that marks the road with the given id as active through the repository's
 * setRoadAsActive.
 */
package com.selleza.indorroad.feature.road.impl.domain.usecase

import com.selleza.indorroad.feature.road.impl.domain.RoadRepository

class SetRoadAsActiveUseCase(
    private val roadRepository: RoadRepository
) {
    suspend operator fun invoke(startedRoadId: Int) = roadRepository.setRoadAsActive(startedRoadId)
}
