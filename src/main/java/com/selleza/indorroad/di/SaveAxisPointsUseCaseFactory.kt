/*
 * Produces a SaveAxisPointsUseCase for Koin, passing it the AxisPointsRepository resolved from the
 * invoking scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.AxisPointsRepository
import com.selleza.indorroad.domain.usecases.road.axisPoints.SaveAxisPointsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveAxisPointsUseCaseFactory :
    (Scope, ParametersHolder) -> SaveAxisPointsUseCase {
    /**
     * Each call does one repository lookup and constructs a new use case around the result.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveAxisPointsUseCase {
        return SaveAxisPointsUseCase(
            scope.get<AxisPointsRepository>(),
        )
    }
}
