/*
 * Supplies Koin with a SaveLocationUseCase wired to the MapRepository in the scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.MapRepository
import com.selleza.indorroad.domain.usecases.map.SaveLocationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveLocationUseCaseFactory : Function2<Scope, ParametersHolder, SaveLocationUseCase> {
  /**
   * Resolution fails with a Koin error if the scope holds no MapRepository definition.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): SaveLocationUseCase =
      SaveLocationUseCase(scope.get<MapRepository>())
}
