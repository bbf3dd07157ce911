/*
 * Builds the use case that loads a pipe by id together with its segments and defects, passing it
 * the pipe repository resolved from the Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetPipeByIdWithSegmentsDefectsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetPipeByIdWithSegmentsDefectsUseCaseFactory :
    Function2<Scope, ParametersHolder, GetPipeByIdWithSegmentsDefectsUseCase> {
  override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ) = GetPipeByIdWithSegmentsDefectsUseCase(
    scope.get<PipeRepository>(),
  )
}
