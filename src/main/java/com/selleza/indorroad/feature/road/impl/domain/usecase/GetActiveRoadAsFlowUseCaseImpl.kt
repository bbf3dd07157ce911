/*
 * Implements the public active-road contract by returning the repository's active-road flow
 * unchanged, so callers outside the impl package depend only on the interface.
 */
package com.selleza.indorroad.feature.road.impl.domain.usecase

import com.selleza.indorroad.feature.road.api.model.RoadDomain
import com.selleza.indorroad.feature.road.api.usecase.GetActiveRoadAsFlowUseCase
import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import kotlinx.coroutines.flow.Flow

class GetActiveRoadAsFlowUseCaseImpl(
    private val roadRepository: RoadRepository
) : GetActiveRoadAsFlowUseCase {
    override operator fun invoke(): Flow<RoadDomain?> = roadRepository.getActiveRoadFlow()
}
