/*
 * Builds the use case that adds pipe rover points to the database, passing it the GNSS point
 * repository resolved from the Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.pipe.impl.domain.PipeGnssPointRepository
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.AddPipeRoverPointsInDbUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddPipeRoverPointsInDbUseCaseFactory :
    Function2<Scope, ParametersHolder, AddPipeRoverPointsInDbUseCase> {
  /**
   * The type is Function2<Scope, ParametersHolder, T>, the same shape as a Koin definition lambda,
   * so this object can be handed to a module as a definition.
   */
  override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ) = AddPipeRoverPointsInDbUseCase(
    scope.get<PipeGnssPointRepository>(),
  )
}
