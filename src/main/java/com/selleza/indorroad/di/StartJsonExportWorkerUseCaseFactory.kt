/*
 * Builds a StartJsonExportWorkerUseCase from the AndroidX WorkManager resolved in the Koin scope.
 */
package com.selleza.indorroad.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StartJsonExportWorkerUseCaseFactory : Function2<Scope, ParametersHolder, com.selleza.indorroad.domain.usecases.json.exp.StartJsonExportWorkerUseCase> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): com.selleza.indorroad.domain.usecases.json.exp.StartJsonExportWorkerUseCase {
      // WorkManager itself has to be registered with Koin, because scope.get throws if it is
      // missing. Parameters are ignored.
      return com.selleza.indorroad.domain.usecases.json.exp.StartJsonExportWorkerUseCase(scope.get<androidx.work.WorkManager>())
  }
}
