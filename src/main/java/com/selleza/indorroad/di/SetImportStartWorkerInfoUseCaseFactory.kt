/*
 * Constructs a SetImportStartWorkerInfoUseCase for Koin from the scope's
 * ExchangePreferenceRepository, following the same single-dependency pattern as the import finish
 * and fail factories. Supplied parameters are not consulted.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.ExchangePreferenceRepository
import com.selleza.indorroad.domain.usecases.exchange.imp.SetImportStartWorkerInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetImportStartWorkerInfoUseCaseFactory :
  Function2<Scope, ParametersHolder, SetImportStartWorkerInfoUseCase> {
  override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): SetImportStartWorkerInfoUseCase = SetImportStartWorkerInfoUseCase(
    exchangePreferenceRepository = scope.get<ExchangePreferenceRepository>(),
  )
}
