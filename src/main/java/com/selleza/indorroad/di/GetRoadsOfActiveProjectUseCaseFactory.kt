/*
 * Wires a GetRoadsOfActiveProjectUseCase for Koin from two use cases resolved in the calling
 * scope: one gives the active project as a flow, and the other returns roads with their amounts of
 * pipes.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.road.complex.GetRoadsOfActiveProjectUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadsWithAmountOfPipesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetRoadsOfActiveProjectUseCaseFactory :
    (Scope, ParametersHolder) -> GetRoadsOfActiveProjectUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetRoadsOfActiveProjectUseCase {
        // The argument order follows the constructor's positional parameters, with the active
        // project source first.
        return GetRoadsOfActiveProjectUseCase(
            scope.get<GetActiveProjectAsFlowUseCase>(),
            scope.get<GetRoadsWithAmountOfPipesUseCase>(),
        )
    }
}
