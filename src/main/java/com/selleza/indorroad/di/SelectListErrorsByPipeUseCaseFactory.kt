/*
 * Builds the use case that selects the list of GNSS errors for a pipe, wiring it to the GNSS error
 * repository from the Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.pipe.impl.domain.PipeGnssErrorRepository
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.SelectListErrorsByPipeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SelectListErrorsByPipeUseCaseFactory :
    Function2<Scope, ParametersHolder, SelectListErrorsByPipeUseCase> {
  override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ) = SelectListErrorsByPipeUseCase(
    scope.get<PipeGnssErrorRepository>(),
  )
}
