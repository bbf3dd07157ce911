/*
 * Supplies Koin with a DeleteAllRoadsByProjectIdUseCase built around the RoadRepository resolved
 * from the scope it is invoked with.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import com.selleza.indorroad.feature.road.impl.domain.usecase.DeleteAllRoadsByProjectIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteAllRoadsByProjectIdUseCaseFactory :
    (Scope, ParametersHolder) -> DeleteAllRoadsByProjectIdUseCase {
    /**
     * Each call does a fresh scope lookup; whether the repository instance is shared depends on
     * how RoadRepository is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeleteAllRoadsByProjectIdUseCase {
        return DeleteAllRoadsByProjectIdUseCase(
            scope.get<RoadRepository>(),
        )
    }
}
