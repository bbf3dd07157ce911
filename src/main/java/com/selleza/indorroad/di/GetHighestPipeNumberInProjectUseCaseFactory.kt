/*
 * Builds the use case that looks up the highest pipe number in a project, giving it the pipe
 * repository held in the Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetHighestPipeNumberInProjectUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetHighestPipeNumberInProjectUseCaseFactory :
    Function2<Scope, ParametersHolder, GetHighestPipeNumberInProjectUseCase> {
  /**
   * Each call resolves the repository again, and the registration of PipeRepository decides
   * whether that is a new or a shared instance.
   */
  override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ) = GetHighestPipeNumberInProjectUseCase(
    scope.get<PipeRepository>(),
  )
}
