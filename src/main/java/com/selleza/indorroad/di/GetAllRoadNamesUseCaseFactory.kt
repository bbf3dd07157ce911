/*
 * Creates a GetAllRoadNamesUseCase backed by the RoadRepository resolved from the given Koin
 * scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetAllRoadNamesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetAllRoadNamesUseCaseFactory : Function2<Scope, ParametersHolder, GetAllRoadNamesUseCase> {
    /**
     * Koin's scope.get throws if the scope has no RoadRepository definition; the parameters holder
     * is ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = GetAllRoadNamesUseCase(
        scope.get(RoadRepository::class)
    )
}
