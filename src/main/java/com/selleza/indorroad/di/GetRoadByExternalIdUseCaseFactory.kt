/*
 * Wires a GetRoadByExternalIdUseCase to the scope's RoadRepository, in the function shape of a
 * Koin definition.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadByExternalIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetRoadByExternalIdUseCaseFactory : Function2<Scope, ParametersHolder, GetRoadByExternalIdUseCase> {
    /**
     * Only the scope is used; the use case receives no parameters at creation.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = GetRoadByExternalIdUseCase(
        scope.get(RoadRepository::class)
    )
}
