/*
 * Builds a SetJsonImportWorkerFailUseCase over the JsonProtoRepository resolved from Koin. The
 * start and finish counterparts take the same repository type.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.JsonProtoRepository
import com.selleza.indorroad.domain.usecases.json.imp.SetJsonImportWorkerFailUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Fits Koin's definition shape. The ParametersHolder is unused.
 */
internal object SetJsonImportWorkerFailUseCaseFactory : Function2<Scope, ParametersHolder, SetJsonImportWorkerFailUseCase> {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): SetJsonImportWorkerFailUseCase = SetJsonImportWorkerFailUseCase(
    scope.get<JsonProtoRepository>(),
  )
}
