/*
 * Builds a GetRoadsWithAmountOfPipesUseCase for Koin from the RoadRepository found in the scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadsWithAmountOfPipesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetRoadsWithAmountOfPipesUseCaseFactory : Function2<Scope, ParametersHolder, GetRoadsWithAmountOfPipesUseCase> {
    /**
     * Koin throws if the repository is missing, so the definition cannot be resolved without it.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = GetRoadsWithAmountOfPipesUseCase(
        scope.get(RoadRepository::class)
    )
}
