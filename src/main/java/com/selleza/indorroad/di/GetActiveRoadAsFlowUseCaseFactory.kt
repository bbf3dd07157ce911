/*
 * Supplies the GetActiveRoadAsFlowUseCase interface by wrapping the scope's RoadRepository in
 * GetActiveRoadAsFlowUseCaseImpl.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.road.api.usecase.GetActiveRoadAsFlowUseCase
import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetActiveRoadAsFlowUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetActiveRoadAsFlowUseCaseFactory : Function2<Scope, ParametersHolder, GetActiveRoadAsFlowUseCase> {
    /**
     * The declared return type is the interface, so the resolved type is
     * GetActiveRoadAsFlowUseCase and not the Impl class; the parameters go unused.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetActiveRoadAsFlowUseCase = GetActiveRoadAsFlowUseCaseImpl(
        scope.get(RoadRepository::class)
    )
}
