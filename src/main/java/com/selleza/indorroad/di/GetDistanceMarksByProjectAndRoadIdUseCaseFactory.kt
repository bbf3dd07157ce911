/*
 * Koin definition function producing GetDistanceMarksByProjectAndRoadIdUseCase from the scope's
 * DistanceMarkRepository; ValidateDistanceMarkUseCaseFactory later requests this use case from its
 * own scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.usecases.distancemark.common.GetDistanceMarksByProjectAndRoadIdUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetDistanceMarksByProjectAndRoadIdUseCaseFactory :
    Function2<Scope, ParametersHolder, GetDistanceMarksByProjectAndRoadIdUseCase> {
    /**
     * The ParametersHolder is ignored; only the unqualified repository binding is read.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GetDistanceMarksByProjectAndRoadIdUseCase = GetDistanceMarksByProjectAndRoadIdUseCase(scope.get<DistanceMarkRepository>(null, null))
}
