/*
 * Builds a SetJsonExportFailWorkerInfoUseCase whose only dependency is the JsonProtoRepository
 * found in the Koin scope.
 */
package com.selleza.indorroad.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetJsonExportFailWorkerInfoUseCaseFactory : Function2<Scope, ParametersHolder, com.selleza.indorroad.domain.usecases.json.exp.SetJsonExportFailWorkerInfoUseCase> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): com.selleza.indorroad.domain.usecases.json.exp.SetJsonExportFailWorkerInfoUseCase {
      // The start, finish and fail JSON worker-info use cases are all built from that same
      // repository type. The call parameters are ignored.
      return com.selleza.indorroad.domain.usecases.json.exp.SetJsonExportFailWorkerInfoUseCase(scope.get<com.selleza.indorroad.domain.repositories.JsonProtoRepository>())
  }
}
