/*
 * Supplies a SetRoadFileNameUseCase to Koin, built on the scope's RoadRepository.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import com.selleza.indorroad.feature.road.impl.domain.usecase.SetRoadFileNameUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetRoadFileNameUseCaseFactory : Function2<Scope, ParametersHolder, SetRoadFileNameUseCase> {
    /**
     * No file name comes from the parameters, because the holder is ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = SetRoadFileNameUseCase(
        scope.get(RoadRepository::class)
    )
}
