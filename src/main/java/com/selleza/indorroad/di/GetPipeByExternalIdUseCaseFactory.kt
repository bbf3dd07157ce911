/*
 * Builds a GetPipeByExternalIdUseCase backed by the PipeRepository taken from the Koin scope,
 * ignoring the call parameters.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetPipeByExternalIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetPipeByExternalIdUseCaseFactory : Function2<Scope, ParametersHolder, GetPipeByExternalIdUseCase> {
  /**
   * A fresh use case is constructed on every invocation.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): GetPipeByExternalIdUseCase = GetPipeByExternalIdUseCase(
    scope.get<PipeRepository>(),
  )
}
