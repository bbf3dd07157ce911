/*
 * Supplies Koin with a GetLocationFromDatastoreUseCase constructed around the MapRepository in the
 * scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.MapRepository
import com.selleza.indorroad.domain.usecases.map.GetLocationFromDatastoreUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetLocationFromDatastoreUseCaseFactory : Function2<Scope, ParametersHolder,
    GetLocationFromDatastoreUseCase> {
  /**
   * The MapRepository is its sole constructor argument, taken from the scope rather than from the
   * call parameters.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetLocationFromDatastoreUseCase =
      GetLocationFromDatastoreUseCase(scope.get<MapRepository>())
}
