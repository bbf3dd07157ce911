/*
 * Supplies a GetRoadsByProjectIdAsFlowUseCase to Koin, constructed around the RoadRepository
 * resolved from the scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadsByProjectIdAsFlowUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetRoadsByProjectIdAsFlowUseCaseFactory : Function2<Scope, ParametersHolder, GetRoadsByProjectIdAsFlowUseCase> {
    /**
     * Any project id is not taken from the parameters here, since the holder is never read.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = GetRoadsByProjectIdAsFlowUseCase(
        scope.get(RoadRepository::class)
    )
}
