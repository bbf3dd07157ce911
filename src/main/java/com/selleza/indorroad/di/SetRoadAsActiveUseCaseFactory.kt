/*
 * Creates a SetRoadAsActiveUseCase that wraps the RoadRepository the Koin scope resolves.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import com.selleza.indorroad.feature.road.impl.domain.usecase.SetRoadAsActiveUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetRoadAsActiveUseCaseFactory : Function2<Scope, ParametersHolder, SetRoadAsActiveUseCase> {
    /**
     * Each call constructs a new instance, and the parameters holder is never read.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = SetRoadAsActiveUseCase(
        scope.get(RoadRepository::class)
    )
}
