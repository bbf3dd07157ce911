/*
 * Gives Koin a way to construct DeleteRoadByIdUseCase, passing it the RoadRepository resolved from
 * the current scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import com.selleza.indorroad.feature.road.impl.domain.usecase.DeleteRoadByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteRoadByIdUseCaseFactory :
    (Scope, ParametersHolder) -> DeleteRoadByIdUseCase {
    /**
     * If no RoadRepository is registered within reach of this scope, the lookup throws and no use
     * case is created.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeleteRoadByIdUseCase {
        return DeleteRoadByIdUseCase(scope.get<RoadRepository>())
    }
}
