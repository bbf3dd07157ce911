/*
 * Builds a StartJsonImportWorkerUseCase from the WorkManager resolved in the Koin scope, so
 * WorkManager must be registered there.
 */
package com.selleza.indorroad.di

import androidx.work.WorkManager
import com.selleza.indorroad.domain.usecases.json.imp.StartJsonImportWorkerUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StartJsonImportWorkerUseCaseFactory : Function2<Scope, ParametersHolder, StartJsonImportWorkerUseCase> {
  /**
   * The ParametersHolder is ignored.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): StartJsonImportWorkerUseCase = StartJsonImportWorkerUseCase(
    scope.get<WorkManager>(),
  )
}
