/*
 * Supplies Koin with a SaveZoomUseCase built from the MapRepository resolved from the scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.MapRepository
import com.selleza.indorroad.domain.usecases.map.SaveZoomUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveZoomUseCaseFactory : Function2<Scope, ParametersHolder, SaveZoomUseCase> {
  /**
   * Produces a new instance on each call.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): SaveZoomUseCase =
      SaveZoomUseCase(scope.get<MapRepository>())
}
