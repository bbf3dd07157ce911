/*
 * Returns a new SetImportFinishWorkerInfoUseCase each time Koin invokes it, injecting the
 * ExchangePreferenceRepository resolved from the scope. If the repository has no definition,
 * scope.get throws before construction.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.ExchangePreferenceRepository
import com.selleza.indorroad.domain.usecases.exchange.imp.SetImportFinishWorkerInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetImportFinishWorkerInfoUseCaseFactory :
  Function2<Scope, ParametersHolder, SetImportFinishWorkerInfoUseCase> {
  override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): SetImportFinishWorkerInfoUseCase = SetImportFinishWorkerInfoUseCase(
    exchangePreferenceRepository = scope.get<ExchangePreferenceRepository>(),
  )
}
