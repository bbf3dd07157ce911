package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DistanceMarkGnssPointRepository
import com.selleza.indorroad.domain.usecases.distancemark.complex.UpsertGnssPointByDistanceMarkUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Gives Koin a builder for UpsertGnssPointByDistanceMarkUseCase. It takes the
 * DistanceMarkGnssPointRepository from the given scope and passes it positionally to the
 * constructor, producing a new use case on each call.
 */
internal object UpsertGnssPointByDistanceMarkUseCaseFactory :
    (Scope, ParametersHolder) -> UpsertGnssPointByDistanceMarkUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): UpsertGnssPointByDistanceMarkUseCase {
        // A type-only lookup, so an unqualified definition must be reachable from this scope.
        val distanceMarkGnssPointRepository = scope.get<DistanceMarkGnssPointRepository>()
        return UpsertGnssPointByDistanceMarkUseCase(
            distanceMarkGnssPointRepository
        )
    }
}
