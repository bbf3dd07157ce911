/*
 * Supplies Koin with an ObserveLocationUpdatesUseCase composed from two other use cases resolved
 * from the same scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.location.GetLocationUseCase
import com.selleza.indorroad.domain.usecases.location.NormalizeLocationUseCase
import com.selleza.indorroad.domain.usecases.map.ObserveLocationUpdatesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ObserveLocationUpdatesUseCaseFactory : Function2<Scope, ParametersHolder,
    ObserveLocationUpdatesUseCase> {
  /**
   * Both dependencies must be resolvable in the scope; NormalizeLocationUseCaseFactory is one way
   * to provide the second.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): ObserveLocationUpdatesUseCase =
      ObserveLocationUpdatesUseCase(scope.get<GetLocationUseCase>(), scope.get<NormalizeLocationUseCase>())
}
