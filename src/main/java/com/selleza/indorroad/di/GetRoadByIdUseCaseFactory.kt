/*
 * Builds a GetRoadByIdUseCase from the scope's RoadRepository; SaveRoadUseCaseFactory also
 * resolves this type.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetRoadByIdUseCaseFactory : Function2<Scope, ParametersHolder, GetRoadByIdUseCase> {
    /**
     * A new instance comes from each invocation, and the parameters holder is ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = GetRoadByIdUseCase(
        scope.get(RoadRepository::class)
    )
}
