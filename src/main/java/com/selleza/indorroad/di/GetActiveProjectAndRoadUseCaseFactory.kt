/*
 * Binds the API-level use case for the active project and road to its implementation, which is
 * built from the flow use cases for the active project and the active road.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAndRoadUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.feature.project.impl.domain.usecase.GetActiveProjectAndRoadUseCaseImpl
import com.selleza.indorroad.feature.road.api.usecase.GetActiveRoadAsFlowUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetActiveProjectAndRoadUseCaseFactory :
    Function2<Scope, ParametersHolder, GetActiveProjectAndRoadUseCase> {
  /**
   * The declared return type exposes only the interface, so code resolving through this definition
   * sees GetActiveProjectAndRoadUseCase and not the Impl class.
   */
  override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): GetActiveProjectAndRoadUseCase = GetActiveProjectAndRoadUseCaseImpl(
    scope.get<GetActiveProjectAsFlowUseCase>(),
    scope.get<GetActiveRoadAsFlowUseCase>(),
  )
}
