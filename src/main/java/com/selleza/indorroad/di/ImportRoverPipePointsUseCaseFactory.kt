/*
 * Assembles the rover point import use case for Koin from pipe, road and geodesic use cases, a
 * database transaction provider and the GNSS error repository. Each scope.get call resolves one
 * constructor argument, and the arguments go in positionally in the constructor's order.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.core.database.TransactionProvider
import com.selleza.indorroad.domain.usecases.kmlcalc.GetGeodesicDistanceUseCase
import com.selleza.indorroad.domain.usecases.pipe.complex.ImportRoverPipePointsUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.PipeGnssErrorRepository
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.AddPipeRoverPointsInDbUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.DeleteAllPipePointInfoByIdUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetMainSegmentByPipeIdUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.InsertPipeGnssErrorUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.SetRoadFileNameUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the import use case from eight scoped dependencies; if any one is missing from the scope,
 * Koin throws when this runs.
 */
internal object ImportRoverPipePointsUseCaseFactory :
    Function2<Scope, ParametersHolder, ImportRoverPipePointsUseCase> {
  /**
   * Three arguments, the delete, add-points and insert-error use cases, come from factories in
   * this package, so those must be registered in the same scope. The error repository is resolved
   * here on its own as well as inside InsertPipeGnssErrorUseCase, and its registration decides
   * whether both share one instance.
   */
  override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ) = ImportRoverPipePointsUseCase(
    scope.get<DeleteAllPipePointInfoByIdUseCase>(),
    scope.get<SetRoadFileNameUseCase>(),
    scope.get<AddPipeRoverPointsInDbUseCase>(),
    scope.get<TransactionProvider>(),
    scope.get<InsertPipeGnssErrorUseCase>(),
    scope.get<GetMainSegmentByPipeIdUseCase>(),
    scope.get<GetGeodesicDistanceUseCase>(),
    scope.get<PipeGnssErrorRepository>(),
  )
}
