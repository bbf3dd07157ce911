/*
 * Use case that exposes a flow of one road by id without suspending, taken straight from the
 * repository.
 */
package com.selleza.indorroad.feature.road.impl.domain.usecase

import com.selleza.indorroad.feature.road.impl.domain.RoadRepository

class GetRoadByIdAsFlowUseCase (
    private val roadRepository: RoadRepository,
) {
    operator fun invoke(roadId: Int) = roadRepository.selectByIdAsFlow(roadId)
}
