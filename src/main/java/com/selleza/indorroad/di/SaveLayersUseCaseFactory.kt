/*
 * Supplies Koin with a SaveLayersUseCase built from the MapRepository resolved from the scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.MapRepository
import com.selleza.indorroad.domain.usecases.map.SaveLayersUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveLayersUseCaseFactory : Function2<Scope, ParametersHolder, SaveLayersUseCase> {
  /**
   * Produces a new instance on each call.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): SaveLayersUseCase =
      SaveLayersUseCase(scope.get<MapRepository>())
}
