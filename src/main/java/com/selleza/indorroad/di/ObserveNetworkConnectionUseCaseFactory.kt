/*
 * Supplies Koin with an ObserveNetworkConnectionUseCase built on the NetworkRepository resolved
 * from the scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.NetworkRepository
import com.selleza.indorroad.domain.usecases.network.ObserveNetworkConnectionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ObserveNetworkConnectionUseCaseFactory : Function2<Scope, ParametersHolder, ObserveNetworkConnectionUseCase> {
  /**
   * Each call yields a new instance wrapping whatever the scope's NetworkRepository definition
   * returns.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): ObserveNetworkConnectionUseCase =
      ObserveNetworkConnectionUseCase(scope.get<NetworkRepository>())
}
