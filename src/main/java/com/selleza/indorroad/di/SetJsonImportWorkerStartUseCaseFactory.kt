/*
 * Builds a SetJsonImportWorkerStartUseCase around the JsonProtoRepository obtained from the Koin
 * scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.JsonProtoRepository
import com.selleza.indorroad.domain.usecases.json.imp.SetJsonImportWorkerStartUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This object is a function from Scope and ParametersHolder to the use case, so it works directly
 * as a Koin definition. Parameters are not read.
 */
internal object SetJsonImportWorkerStartUseCaseFactory : Function2<Scope, ParametersHolder, SetJsonImportWorkerStartUseCase> {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): SetJsonImportWorkerStartUseCase = SetJsonImportWorkerStartUseCase(
    scope.get<JsonProtoRepository>(),
  )
}
