/*
 * Produces a GetNumberOfRoadsInProjectUseCase for Koin by handing it the RoadRepository that the
 * scope resolves.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetNumberOfRoadsInProjectUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetNumberOfRoadsInProjectUseCaseFactory : Function2<Scope, ParametersHolder, GetNumberOfRoadsInProjectUseCase> {
    /**
     * Each call constructs a fresh instance, and nothing from the parameters holder reaches the
     * use case.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = GetNumberOfRoadsInProjectUseCase(
        scope.get(RoadRepository::class)
    )
}
