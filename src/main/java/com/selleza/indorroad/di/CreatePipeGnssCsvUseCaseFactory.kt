/*
 * Builds a CreatePipeGnssCsvUseCase for Koin, taking its only dependency, a
 * CreateCsvRoadObjectFileUseCase, from the calling scope.
 */
package com.selleza.indorroad.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreatePipeGnssCsvUseCaseFactory : Function2<Scope, ParametersHolder, com.selleza.indorroad.domain.usecases.csv.CreatePipeGnssCsvUseCase> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): com.selleza.indorroad.domain.usecases.csv.CreatePipeGnssCsvUseCase {
      // The ParametersHolder is never read, and scope.get throws if the scope has no
      // CreateCsvRoadObjectFileUseCase definition.
      return com.selleza.indorroad.domain.usecases.csv.CreatePipeGnssCsvUseCase(scope.get<com.selleza.indorroad.domain.usecases.csv.CreateCsvRoadObjectFileUseCase>())
  }
}
