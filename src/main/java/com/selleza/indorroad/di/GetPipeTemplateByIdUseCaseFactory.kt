/*
 * Constructs a GetPipeTemplateByIdUseCase with the PipeTemplateRepository obtained from the
 * supplied Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.PipeTemplateRepository
import com.selleza.indorroad.domain.usecases.template.pipe.common.GetPipeTemplateByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal data object GetPipeTemplateByIdUseCaseFactory :
    (Scope, ParametersHolder) -> GetPipeTemplateByIdUseCase {
    /**
     * No id is bound here; the repository is the only constructor argument this factory gives the
     * use case.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = GetPipeTemplateByIdUseCase(
        pipeTemplateRepository = scope.get<PipeTemplateRepository>()
    )

}
