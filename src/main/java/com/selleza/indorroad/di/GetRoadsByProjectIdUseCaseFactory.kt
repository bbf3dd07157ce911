/*
 * Creates a GetRoadsByProjectIdUseCase whose only dependency is the RoadRepository looked up in
 * the Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadsByProjectIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetRoadsByProjectIdUseCaseFactory : Function2<Scope, ParametersHolder, GetRoadsByProjectIdUseCase> {
    /**
     * The constructor gets just the repository, and the parameters holder stays unused.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = GetRoadsByProjectIdUseCase(
        scope.get(RoadRepository::class)
    )
}
