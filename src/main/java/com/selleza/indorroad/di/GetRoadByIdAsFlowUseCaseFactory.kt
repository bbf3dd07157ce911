/*
 * Creates a GetRoadByIdAsFlowUseCase on top of the RoadRepository that the Koin scope provides.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadByIdAsFlowUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetRoadByIdAsFlowUseCaseFactory : Function2<Scope, ParametersHolder, GetRoadByIdAsFlowUseCase> {
    /**
     * Resolution fails with Koin's exception if no RoadRepository can be found in this scope or
     * its linked scopes.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = GetRoadByIdAsFlowUseCase(
        scope.get(RoadRepository::class)
    )
}
