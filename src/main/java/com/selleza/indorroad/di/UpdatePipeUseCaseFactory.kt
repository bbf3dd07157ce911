/*
 * Creates UpdatePipeUseCase backed by the PipeRepository resolved from the Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.UpdatePipeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdatePipeUseCaseFactory :
    Function2<Scope, ParametersHolder, UpdatePipeUseCase> {
    /**
     * The named argument pipeRepository ties the lookup to the matching constructor parameter, and
     * each call returns a new use case.
     */
    override fun invoke(
        injectedScope: Scope,
        injectedParams: ParametersHolder,
    ) = UpdatePipeUseCase(
        pipeRepository = injectedScope.get<PipeRepository>(),
    )
}
