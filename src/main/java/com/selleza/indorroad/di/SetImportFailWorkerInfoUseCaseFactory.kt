/*
 * Builds a SetImportFailWorkerInfoUseCase whose only dependency, an ExchangePreferenceRepository,
 * is looked up in the Koin scope at invocation. Whether callers share one repository instance
 * depends on how that type is registered.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.ExchangePreferenceRepository
import com.selleza.indorroad.domain.usecases.exchange.imp.SetImportFailWorkerInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetImportFailWorkerInfoUseCaseFactory :
  Function2<Scope, ParametersHolder, SetImportFailWorkerInfoUseCase> {
  override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): SetImportFailWorkerInfoUseCase = SetImportFailWorkerInfoUseCase(
    exchangePreferenceRepository = scope.get<ExchangePreferenceRepository>(),
  )
}
