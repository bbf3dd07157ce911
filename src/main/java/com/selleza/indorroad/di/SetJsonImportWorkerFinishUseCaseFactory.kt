/*
 * Builds a SetJsonImportWorkerFinishUseCase from the JsonProtoRepository in the Koin scope, the
 * same dependency the start and fail factories resolve.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.JsonProtoRepository
import com.selleza.indorroad.domain.usecases.json.imp.SetJsonImportWorkerFinishUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetJsonImportWorkerFinishUseCaseFactory : Function2<Scope, ParametersHolder, SetJsonImportWorkerFinishUseCase> {
  /**
   * Call parameters are ignored, and a missing JsonProtoRepository registration makes scope.get
   * throw.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): SetJsonImportWorkerFinishUseCase = SetJsonImportWorkerFinishUseCase(
    scope.get<JsonProtoRepository>(),
  )
}
