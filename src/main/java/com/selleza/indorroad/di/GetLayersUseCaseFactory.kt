/*
 * Supplies Koin with a GetLayersUseCase built from the MapRepository resolved from the scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.MapRepository
import com.selleza.indorroad.domain.usecases.map.GetLayersUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetLayersUseCaseFactory : Function2<Scope, ParametersHolder, GetLayersUseCase> {
  /**
   * Fails with Koin's resolution error if no MapRepository is defined in the scope.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetLayersUseCase =
      GetLayersUseCase(scope.get<MapRepository>())
}
