/*
 * Produces a GetAllPipeTemplateUseCase wired to the PipeTemplateRepository resolved from the given
 * Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.PipeTemplateRepository
import com.selleza.indorroad.domain.usecases.template.pipe.common.GetAllPipeTemplateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * As a data object this factory is a single instance that holds no state, so every caller can
 * share it.
 */
internal data object GetAllPipeTemplateUseCaseFactory :
    (Scope, ParametersHolder) -> GetAllPipeTemplateUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = GetAllPipeTemplateUseCase(
        pipeTemplateRepository = scope.get<PipeTemplateRepository>()
    )

}
