/*
 * Builds the use case that fetches a pipe's main segment by pipe id, wiring it to the pipe
 * repository taken from the current Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetMainSegmentByPipeIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetMainSegmentByPipeIdUseCaseFactory :
    Function2<Scope, ParametersHolder, GetMainSegmentByPipeIdUseCase> {
  override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ) = GetMainSegmentByPipeIdUseCase(
    scope.get<PipeRepository>(),
  )
}
