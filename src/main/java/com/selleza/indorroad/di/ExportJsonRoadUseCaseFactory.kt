/*
 * Builds an ExportJsonRoadUseCase from a RoadRepository and an ExportObjectToJsonUseCase, both
 * resolved from the Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonRoadUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportObjectToJsonUseCase
import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExportJsonRoadUseCaseFactory : Function2<Scope, ParametersHolder, ExportJsonRoadUseCase> {
  /**
   * Arguments are passed by position, so their order must follow the use case constructor. Any
   * ParametersHolder values are ignored.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): ExportJsonRoadUseCase = ExportJsonRoadUseCase(
    scope.get<RoadRepository>(),
    scope.get<ExportObjectToJsonUseCase>(),
  )
}
