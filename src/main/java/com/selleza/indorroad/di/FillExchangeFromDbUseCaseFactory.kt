/*
 * Assembles a FillExchangeFromDbUseCase for Koin from five dependencies: three export-gathering
 * use cases plus a project lookup and a road lookup. Each one is fetched from the scope whenever
 * the factory is invoked.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.exchange.exp.FillExchangeFromDbUseCase
import com.selleza.indorroad.domain.usecases.exchange.exp.GetAllAbstractMarkForExchangeExportUseCase
import com.selleza.indorroad.domain.usecases.exchange.exp.GetAllDistanceMarkForExchangeExportUseCase
import com.selleza.indorroad.domain.usecases.exchange.exp.GetAllPipeForExchangeExportUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetProjectByIdUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FillExchangeFromDbUseCaseFactory :
  Function2<Scope, ParametersHolder, FillExchangeFromDbUseCase> {
  /**
   * Dependencies are resolved in argument order at call time, so a missing Koin definition for any
   * of the five types makes the whole construction fail with an exception. The getProjectById
   * argument receives a GetProjectByIdUseCase.
   */
  override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): FillExchangeFromDbUseCase = FillExchangeFromDbUseCase(
    getAllPipeForExchangeExportUseCase = scope.get<GetAllPipeForExchangeExportUseCase>(),
    getAllAbstractMarkForExchangeExportUseCase = scope.get<GetAllAbstractMarkForExchangeExportUseCase>(),
    getAllDistanceMarkForExchangeExportUseCase = scope.get<GetAllDistanceMarkForExchangeExportUseCase>(),
    getProjectById = scope.get<GetProjectByIdUseCase>(),
    getRoadByIdUseCase = scope.get<GetRoadByIdUseCase>(),
  )
}
