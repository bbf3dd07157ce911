/*
 * Gives Koin a fresh GetInfoFromExchangeUseCase on each call; it takes nothing from the scope and
 * ignores the parameters holder.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.exchange.imp.GetInfoFromExchangeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetInfoFromExchangeUseCaseFactory :
  Function2<Scope, ParametersHolder, GetInfoFromExchangeUseCase> {
  override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): GetInfoFromExchangeUseCase = GetInfoFromExchangeUseCase()
}
