/*
 * Koin definition function that builds DeleteAllDistanceMarkPointInfoByIdUseCase from the GNSS
 * error repository and the GNSS point repository, both resolved from the calling scope each time
 * invoke runs.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DistanceMarkGnssErrorRepository
import com.selleza.indorroad.domain.repositories.DistanceMarkGnssPointRepository
import com.selleza.indorroad.domain.usecases.distancemark.complex.DeleteAllDistanceMarkPointInfoByIdUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteAllDistanceMarkPointInfoByIdUseCaseFactory :
    Function2<Scope, ParametersHolder, DeleteAllDistanceMarkPointInfoByIdUseCase> {
    /**
     * Arguments are positional, error repository first and point repository second; the two types
     * differ, so a reordered constructor fails to compile instead of being wired wrongly.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DeleteAllDistanceMarkPointInfoByIdUseCase = DeleteAllDistanceMarkPointInfoByIdUseCase(scope.get<DistanceMarkGnssErrorRepository>(null, null), scope.get<DistanceMarkGnssPointRepository>(null, null))
}
