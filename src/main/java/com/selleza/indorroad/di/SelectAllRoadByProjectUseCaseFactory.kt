/*
 * Creates a SelectAllRoadByProjectUseCase from the RoadRepository resolved in the given Koin
 * scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import com.selleza.indorroad.feature.road.impl.domain.usecase.SelectAllRoadByProjectUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SelectAllRoadByProjectUseCaseFactory : Function2<Scope, ParametersHolder, SelectAllRoadByProjectUseCase> {
    /**
     * The parameters are ignored, so each resolution builds the same kind of instance from the
     * scope alone.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = SelectAllRoadByProjectUseCase(
        scope.get(RoadRepository::class)
    )
}
