/*
 * Builds an ExportJsonDefectUseCase for Koin from two things found in the scope. The first is the
 * PipeRepository from the pipe feature and the second is an ExportObjectToJsonUseCase.
 */
package com.selleza.indorroad.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExportJsonDefectUseCaseFactory : Function2<Scope, ParametersHolder,
    com.selleza.indorroad.domain.usecases.json.exp.ExportJsonDefectUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder):
        com.selleza.indorroad.domain.usecases.json.exp.ExportJsonDefectUseCase {
        // The passed parameters are ignored. A missing definition for either type makes scope.get
        // throw.
        return com.selleza.indorroad.domain.usecases.json.exp.ExportJsonDefectUseCase(
            scope.get<com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository>(),
            scope.get<com.selleza.indorroad.domain.usecases.json.exp.ExportObjectToJsonUseCase>()
        )
    }
}
