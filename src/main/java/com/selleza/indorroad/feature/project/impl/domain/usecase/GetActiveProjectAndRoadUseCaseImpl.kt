/*
 * Builds a one-time snapshot of the active project and the active road. It waits for the first
 * emission of the project flow, then of the road flow, and wraps both in
 * ActiveProjectAndRoadDomain.
 */
package com.selleza.indorroad.feature.project.impl.domain.usecase

import com.selleza.indorroad.feature.project.api.model.ActiveProjectAndRoadDomain
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAndRoadUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.feature.road.api.usecase.GetActiveRoadAsFlowUseCase
import kotlinx.coroutines.flow.first

class GetActiveProjectAndRoadUseCaseImpl(
    private val getActiveProjectAsFlowUseCase: GetActiveProjectAsFlowUseCase,
    private val getActiveRoadAsFlowUseCase: GetActiveRoadAsFlowUseCase,
) : GetActiveProjectAndRoadUseCase {
    override suspend fun invoke(): ActiveProjectAndRoadDomain {
        // first() suspends until the flow emits, and later changes are not seen.
        val project = getActiveProjectAsFlowUseCase().first()
        val road = getActiveRoadAsFlowUseCase().first()
        return ActiveProjectAndRoadDomain(activeProject = project, activeRoad = road)
    }
}
