/*
 * Builds the UpsertRoadUseCase from the scope's RoadRepository; SaveRoadUseCaseFactory resolves
 * this type.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import com.selleza.indorroad.feature.road.impl.domain.usecase.UpsertRoadUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpsertRoadUseCaseFactory : Function2<Scope, ParametersHolder, UpsertRoadUseCase> {
    /**
     * Koin throws if the scope has no RoadRepository, and the parameters are ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = UpsertRoadUseCase(
        scope.get(RoadRepository::class)
    )
}
