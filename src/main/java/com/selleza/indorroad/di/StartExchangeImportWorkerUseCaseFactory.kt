/*
 * Wires a StartExchangeImportWorkerUseCase to the WorkManager held in the Koin scope, so
 * WorkManager itself must be registered there as a definition. The factory keeps no state between
 * calls.
 */
package com.selleza.indorroad.di

import androidx.work.WorkManager
import com.selleza.indorroad.domain.usecases.exchange.imp.StartExchangeImportWorkerUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StartExchangeImportWorkerUseCaseFactory :
  Function2<Scope, ParametersHolder, StartExchangeImportWorkerUseCase> {
  override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): StartExchangeImportWorkerUseCase = StartExchangeImportWorkerUseCase(
    workManager = scope.get<WorkManager>(),
  )
}
