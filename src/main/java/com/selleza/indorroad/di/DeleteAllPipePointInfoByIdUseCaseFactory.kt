/*
 * Supplies Koin with the use case that deletes all point info for a pipe id, handing it both the
 * GNSS error repository and the GNSS point repository.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.pipe.impl.domain.PipeGnssErrorRepository
import com.selleza.indorroad.feature.pipe.impl.domain.PipeGnssPointRepository
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.DeleteAllPipePointInfoByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteAllPipePointInfoByIdUseCaseFactory :
    Function2<Scope, ParametersHolder, DeleteAllPipePointInfoByIdUseCase> {
  /**
   * Arguments are positional, so they follow the constructor's order: the error repository first,
   * then the point repository.
   */
  override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ) = DeleteAllPipePointInfoByIdUseCase(
    scope.get<PipeGnssErrorRepository>(),
    scope.get<PipeGnssPointRepository>(),
  )
}
