/*
 * Koin definition function that assembles SaveDistanceMarkRoverCoordinatesUseCase from four other
 * use cases: the distance-mark upsert, GNSS point insertion, deletion of a mark's point info and
 * GNSS error insertion. Each one is looked up in the calling scope, so every one of them needs its
 * own binding there, or resolving this use case throws.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.distancemark.common.InsertDistanceMarkGnssErrorUseCase
import com.selleza.indorroad.domain.usecases.distancemark.common.UpsertDistanceMarkUseCase
import com.selleza.indorroad.domain.usecases.distancemark.complex.DeleteAllDistanceMarkPointInfoByIdUseCase
import com.selleza.indorroad.domain.usecases.distancemark.complex.SaveDistanceMarkRoverCoordinatesUseCase
import com.selleza.indorroad.domain.usecases.rover.complex.AddDistanceMarkPointsInDbUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveDistanceMarkRoverCoordinatesUseCaseFactory :
    Function2<Scope, ParametersHolder, SaveDistanceMarkRoverCoordinatesUseCase> {
    /**
     * Arguments follow the constructor order; all four types are distinct, so a reordered
     * constructor shows up as a compile error rather than a miswiring.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SaveDistanceMarkRoverCoordinatesUseCase = SaveDistanceMarkRoverCoordinatesUseCase(scope.get<UpsertDistanceMarkUseCase>(null, null), scope.get<AddDistanceMarkPointsInDbUseCase>(null, null), scope.get<DeleteAllDistanceMarkPointInfoByIdUseCase>(null, null), scope.get<InsertDistanceMarkGnssErrorUseCase>(null, null))
}
