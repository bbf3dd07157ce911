/*
 * Builds a SetJsonExportFinishWorkerInfoUseCase for Koin from a JsonProtoRepository found in the
 * calling scope.
 */
package com.selleza.indorroad.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetJsonExportFinishWorkerInfoUseCaseFactory : Function2<Scope, ParametersHolder, com.selleza.indorroad.domain.usecases.json.exp.SetJsonExportFinishWorkerInfoUseCase> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): com.selleza.indorroad.domain.usecases.json.exp.SetJsonExportFinishWorkerInfoUseCase {
      // Each invoke makes a new use case and ignores its parameters, and scope.get throws if no
      // JsonProtoRepository is registered.
      return com.selleza.indorroad.domain.usecases.json.exp.SetJsonExportFinishWorkerInfoUseCase(scope.get<com.selleza.indorroad.domain.repositories.JsonProtoRepository>())
  }
}
