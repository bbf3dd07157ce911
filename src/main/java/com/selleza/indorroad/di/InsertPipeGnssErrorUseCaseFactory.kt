/*
 * Builds the use case that inserts a pipe GNSS error, passing it the GNSS error repository
 * resolved from the Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.pipe.impl.domain.PipeGnssErrorRepository
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.InsertPipeGnssErrorUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InsertPipeGnssErrorUseCaseFactory :
    Function2<Scope, ParametersHolder, InsertPipeGnssErrorUseCase> {
  override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ) = InsertPipeGnssErrorUseCase(
    scope.get<PipeGnssErrorRepository>(),
  )
}
