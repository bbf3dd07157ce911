/*
 * Supplies a GetLastPipeIdUseCase built around the PipeTemplateRepository that the given Koin
 * scope resolves.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.PipeTemplateRepository
import com.selleza.indorroad.domain.usecases.template.pipe.common.GetLastPipeIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * It matches the function shape of a Koin definition, so this object holding no state can take the
 * place of an inline definition lambda.
 */
internal data object GetLastPipeIdUseCaseFactory :
    (Scope, ParametersHolder) -> GetLastPipeIdUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = GetLastPipeIdUseCase(
        pipeTemplateRepository = scope.get<PipeTemplateRepository>()
    )

}
