/*
 * Creates a GetKmlAxisUseCase for Koin, injecting the RoadRepository resolved from the current
 * scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.road.kml.GetKmlAxisUseCase
import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetKmlAxisUseCaseFactory :
    (Scope, ParametersHolder) -> GetKmlAxisUseCase {
    /**
     * If the RoadRepository lookup fails, the error propagates out of this call as a Koin
     * resolution error.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetKmlAxisUseCase {
        return GetKmlAxisUseCase(
            scope.get<RoadRepository>(),
        )
    }
}
