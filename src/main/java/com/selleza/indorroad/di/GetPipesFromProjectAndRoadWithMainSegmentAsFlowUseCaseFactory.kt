/*
 * Builds the use case that streams the pipes of a project and road, each with its main segment, as
 * a flow, using the pipe repository from the Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetPipesFromProjectAndRoadWithMainSegmentAsFlowUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetPipesFromProjectAndRoadWithMainSegmentAsFlowUseCaseFactory :
    Function2<Scope, ParametersHolder, GetPipesFromProjectAndRoadWithMainSegmentAsFlowUseCase> {
  override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ) = GetPipesFromProjectAndRoadWithMainSegmentAsFlowUseCase(
    scope.get<PipeRepository>(),
  )
}
