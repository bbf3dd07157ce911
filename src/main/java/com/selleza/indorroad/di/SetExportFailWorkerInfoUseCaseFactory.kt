/*
 * Gives Koin a SetExportFailWorkerInfoUseCase built around the ExchangePreferenceRepository from
 * the scope, which is the same repository type the import start, finish and fail factories inject.
 * The parameters holder goes unused.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.ExchangePreferenceRepository
import com.selleza.indorroad.domain.usecases.exchange.exp.SetExportFailWorkerInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetExportFailWorkerInfoUseCaseFactory :
  Function2<Scope, ParametersHolder, SetExportFailWorkerInfoUseCase> {
  override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): SetExportFailWorkerInfoUseCase = SetExportFailWorkerInfoUseCase(
    exchangePreferenceRepository = scope.get<ExchangePreferenceRepository>(),
  )
}
