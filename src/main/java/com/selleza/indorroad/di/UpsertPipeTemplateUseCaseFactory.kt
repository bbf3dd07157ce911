/*
 * Produces an UpsertPipeTemplateUseCase around the PipeTemplateRepository from the Koin scope;
 * CreatePipeTemplateWithValidationUseCaseFactory requests this use case type from its scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.PipeTemplateRepository
import com.selleza.indorroad.domain.usecases.template.pipe.common.UpsertPipeTemplateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal data object UpsertPipeTemplateUseCaseFactory :
    (Scope, ParametersHolder) -> UpsertPipeTemplateUseCase {
    /**
     * A new use case is built on each call, and only the repository resolved from the scope is
     * passed in.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = UpsertPipeTemplateUseCase(
        pipeTemplateRepository = scope.get<PipeTemplateRepository>()
    )

}
