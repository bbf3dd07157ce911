/*
 * Builds a ValidatePipeUseCase for Koin from four use cases found in the scope. These are the
 * inspector pipe-number lookup, the active project flow, the active road flow and the pipe-by-id
 * lookup.
 */
package com.selleza.indorroad.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ValidatePipeUseCaseFactory : Function2<Scope, ParametersHolder, com.selleza.indorroad.domain.usecases.pipe.complex.ValidatePipeUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): com.selleza.indorroad.domain.usecases.pipe.complex.ValidatePipeUseCase {
        // The arguments are positional and come from the pipe, project and road features, so they
        // must keep the constructor's order. If any of the four is missing, resolution fails with
        // an exception.
        return com.selleza.indorroad.domain.usecases.pipe.complex.ValidatePipeUseCase(
            scope.get<com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetInspectorPipeNumUseCase>(),
            scope.get<com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase>(),
            scope.get<com.selleza.indorroad.feature.road.api.usecase.GetActiveRoadAsFlowUseCase>(),
            scope.get<com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetPipeByIdUseCase>()
        )
    }
}
