/*
 * Produces a DeleteRoadByIdUseCase for Koin, wiring in the RoadRepository found in the invoking
 * scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import com.selleza.indorroad.feature.road.impl.domain.usecase.DeleteRoadByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * It is a singleton object with the two-argument definition shape, so a Koin module can take it
 * where a definition lambda is expected.
 */
internal object DeleteRoadByIdUseCaseAltFactory :
    (Scope, ParametersHolder) -> DeleteRoadByIdUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeleteRoadByIdUseCase {
        return DeleteRoadByIdUseCase(scope.get<RoadRepository>())
    }
}
