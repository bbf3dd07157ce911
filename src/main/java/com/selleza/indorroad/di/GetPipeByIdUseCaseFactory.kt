/*
 * Creates a GetPipeByIdUseCase for Koin, wiring in the PipeRepository resolved from the scope on
 * each invocation. The call throws if no PipeRepository definition is registered.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetPipeByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetPipeByIdUseCaseFactory : Function2<Scope, ParametersHolder, GetPipeByIdUseCase>
    {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): GetPipeByIdUseCase =
      GetPipeByIdUseCase(
    pipeRepository = scope.get<PipeRepository>()
  )
}
