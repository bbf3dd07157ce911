/*
 * Builds a GetPipeTemplateNameByIdUseCase around the PipeTemplateRepository resolved from the Koin
 * scope; ValidatePipeTemplateNameUseCaseFactory requests this use case type from its scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.PipeTemplateRepository
import com.selleza.indorroad.domain.usecases.template.pipe.common.GetPipeTemplateNameByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal data object GetPipeTemplateNameByIdUseCaseFactory :
    (Scope, ParametersHolder) -> GetPipeTemplateNameByIdUseCase {
    /**
     * The repository is looked up again on every invocation, so each new use case gets whatever
     * the scope resolves at that moment.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = GetPipeTemplateNameByIdUseCase(
        pipeTemplateRepository = scope.get<PipeTemplateRepository>()
    )

}
