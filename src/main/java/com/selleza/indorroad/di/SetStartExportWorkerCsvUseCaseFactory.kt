/*
 * Builds a SetStartExportWorkerCsvUseCase for Koin from the CsvProtoRepository in the calling
 * scope.
 */
package com.selleza.indorroad.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetStartExportWorkerCsvUseCaseFactory : Function2<Scope, ParametersHolder, com.selleza.indorroad.domain.usecases.csv.SetStartExportWorkerCsvUseCase> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): com.selleza.indorroad.domain.usecases.csv.SetStartExportWorkerCsvUseCase {
      // The call parameters are ignored, and a missing CsvProtoRepository definition makes
      // scope.get throw instead of yielding null.
      return com.selleza.indorroad.domain.usecases.csv.SetStartExportWorkerCsvUseCase(scope.get<com.selleza.indorroad.domain.repositories.CsvProtoRepository>())
  }
}
