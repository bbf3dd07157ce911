package com.selleza.indorroad.di

import com.selleza.indorroad.core.database.TransactionProvider
import com.selleza.indorroad.domain.repositories.DistanceMarkGnssErrorRepository
import com.selleza.indorroad.domain.usecases.distancemark.common.InsertDistanceMarkGnssErrorUseCase
import com.selleza.indorroad.domain.usecases.distancemark.complex.DeleteAllDistanceMarkPointInfoByIdUseCase
import com.selleza.indorroad.domain.usecases.distancemark.complex.ImportRoverDistanceMarksUseCase
import com.selleza.indorroad.domain.usecases.kmlcalc.GetGeodesicDistanceUseCase
import com.selleza.indorroad.domain.usecases.rover.complex.AddDistanceMarkPointsInDbUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.SetRoadFileNameUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ImportRoverDistanceMarksUseCaseFactory :
    Function2<Scope, ParametersHolder, ImportRoverDistanceMarksUseCase> {
    /**
     * Seven dependencies are passed positionally in constructor order: point-info deletion, road
     * file name setter, point insertion, transaction provider, GNSS error insertion, geodesic
     * distance and the GNSS error repository. Any reordering of the constructor must be mirrored
     * here. All resolve unqualified from this scope.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ImportRoverDistanceMarksUseCase = ImportRoverDistanceMarksUseCase(scope.get<DeleteAllDistanceMarkPointInfoByIdUseCase>(null, null), scope.get<SetRoadFileNameUseCase>(null, null), scope.get<AddDistanceMarkPointsInDbUseCase>(null, null), scope.get<TransactionProvider>(null, null), scope.get<InsertDistanceMarkGnssErrorUseCase>(null, null), scope.get<GetGeodesicDistanceUseCase>(null, null), scope.get<DistanceMarkGnssErrorRepository>(null, null))
}
