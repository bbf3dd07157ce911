/*
 * Builds a SetJsonExportStartWorkerInfoUseCase around a JsonProtoRepository taken from the Koin
 * scope.
 */
package com.selleza.indorroad.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetJsonExportStartWorkerInfoUseCaseFactory : Function2<Scope, ParametersHolder, com.selleza.indorroad.domain.usecases.json.exp.SetJsonExportStartWorkerInfoUseCase> {
  override fun invoke(scope: Scope, parameters: ParametersHolder):
      com.selleza.indorroad.domain.usecases.json.exp.SetJsonExportStartWorkerInfoUseCase {
      // The parameters are not read, and the start, finish and fail JSON worker-info factories all
      // pass in the same repository type.
      return com.selleza.indorroad.domain.usecases.json.exp.SetJsonExportStartWorkerInfoUseCase(scope.get<com.selleza.indorroad.domain.repositories.JsonProtoRepository>())
  }
}
