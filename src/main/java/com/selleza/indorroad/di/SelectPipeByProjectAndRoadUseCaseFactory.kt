/*
 * Koin definition function that builds the pipe feature's SelectPipeByProjectAndRoadUseCase from
 * the PipeRepository resolved in the calling scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.SelectPipeByProjectAndRoadUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SelectPipeByProjectAndRoadUseCaseFactory :
    Function2<Scope, ParametersHolder, SelectPipeByProjectAndRoadUseCase> {
    /**
     * The parameters passed to invoke are ignored; only the unqualified PipeRepository binding is
     * requested.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SelectPipeByProjectAndRoadUseCase = SelectPipeByProjectAndRoadUseCase(scope.get<PipeRepository>(null, null))
}
