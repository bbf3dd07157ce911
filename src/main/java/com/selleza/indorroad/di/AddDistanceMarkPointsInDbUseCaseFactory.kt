/*
 * Koin definition function that builds AddDistanceMarkPointsInDbUseCase from the single
 * DistanceMarkGnssPointRepository bound in the calling scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DistanceMarkGnssPointRepository
import com.selleza.indorroad.domain.usecases.rover.complex.AddDistanceMarkPointsInDbUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddDistanceMarkPointsInDbUseCaseFactory :
    Function2<Scope, ParametersHolder, AddDistanceMarkPointsInDbUseCase> {
    /**
     * Both scope.get arguments are null, so the default unqualified binding is resolved and the
     * incoming ParametersHolder is ignored.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AddDistanceMarkPointsInDbUseCase = AddDistanceMarkPointsInDbUseCase(scope.get<DistanceMarkGnssPointRepository>(null, null))
}
