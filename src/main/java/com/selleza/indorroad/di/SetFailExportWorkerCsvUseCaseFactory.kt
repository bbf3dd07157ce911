/*
 * Builds a SetFailExportWorkerCsvUseCase around the CsvProtoRepository found in the Koin scope.
 */
package com.selleza.indorroad.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetFailExportWorkerCsvUseCaseFactory : Function2<Scope, ParametersHolder, com.selleza.indorroad.domain.usecases.csv.SetFailExportWorkerCsvUseCase> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): com.selleza.indorroad.domain.usecases.csv.SetFailExportWorkerCsvUseCase {
      // The start, finish and fail CSV worker use cases are all built on the same repository type.
      // Parameters are ignored.
      return com.selleza.indorroad.domain.usecases.csv.SetFailExportWorkerCsvUseCase(scope.get<com.selleza.indorroad.domain.repositories.CsvProtoRepository>())
  }
}
