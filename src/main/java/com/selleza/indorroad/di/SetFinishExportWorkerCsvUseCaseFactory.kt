/*
 * Builds a SetFinishExportWorkerCsvUseCase for Koin, and the only thing it passes in is a
 * CsvProtoRepository from the scope.
 */
package com.selleza.indorroad.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetFinishExportWorkerCsvUseCaseFactory : Function2<Scope, ParametersHolder, com.selleza.indorroad.domain.usecases.csv.SetFinishExportWorkerCsvUseCase> {
  override fun invoke(scope: Scope, parameters: ParametersHolder):
      com.selleza.indorroad.domain.usecases.csv.SetFinishExportWorkerCsvUseCase {
      // Nothing is read from parameters, and scope.get throws if no CsvProtoRepository is
      // registered.
      return com.selleza.indorroad.domain.usecases.csv.SetFinishExportWorkerCsvUseCase(scope.get<com.selleza.indorroad.domain.repositories.CsvProtoRepository>())
  }
}
