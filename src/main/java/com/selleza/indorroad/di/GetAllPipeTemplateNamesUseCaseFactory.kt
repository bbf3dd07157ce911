/*
 * Builds a GetAllPipeTemplateNamesUseCase from the PipeTemplateRepository resolved by the supplied
 * Koin scope; ValidatePipeTemplateNameUseCaseFactory asks its scope for this type.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.PipeTemplateRepository
import com.selleza.indorroad.domain.usecases.template.pipe.common.GetAllPipeTemplateNamesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal data object GetAllPipeTemplateNamesUseCaseFactory :
    (Scope, ParametersHolder) -> GetAllPipeTemplateNamesUseCase {
    /**
     * If the scope has no PipeTemplateRepository definition, scope.get throws, so the factory
     * fails instead of returning a use case.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = GetAllPipeTemplateNamesUseCase(
        pipeTemplateRepository = scope.get<PipeTemplateRepository>()
    )

}
