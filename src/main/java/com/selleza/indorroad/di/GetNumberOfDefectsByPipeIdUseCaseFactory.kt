/*
 * Creates GetNumberOfDefectsByPipeIdUseCase with a single dependency, the pipe feature's
 * PipeRepository, resolved from the Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetNumberOfDefectsByPipeIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetNumberOfDefectsByPipeIdUseCaseFactory :
    Function2<Scope, ParametersHolder, GetNumberOfDefectsByPipeIdUseCase> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): GetNumberOfDefectsByPipeIdUseCase {
        // Unlike the export factories, this one needs no ExportObjectToJsonUseCase, so the
        // repository is the only constructor argument.
        return GetNumberOfDefectsByPipeIdUseCase(
            scope.get<PipeRepository>(),
        )
    }
}
