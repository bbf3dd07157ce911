/*
 * Assembles a DeleteRoadUseCase for Koin from eight dependencies drawn from the calling scope.
 * These are the road, pipe, abstract mark and distance mark repositories, plus use cases that give
 * the active road as a flow, get and delete a road by id, and delete a KML set by id. The use case
 * and all its collaborators come from the same scope, so they resolve against one dependency
 * graph.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.usecases.kml.set.complex.DeleteKmlSetByIdUseCase
import com.selleza.indorroad.domain.usecases.road.complex.DeleteRoadUseCase
import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import com.selleza.indorroad.feature.road.api.usecase.GetActiveRoadAsFlowUseCase
import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import com.selleza.indorroad.feature.road.impl.domain.usecase.DeleteRoadByIdUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteRoadUseCaseFactory :
    (Scope, ParametersHolder) -> DeleteRoadUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeleteRoadUseCase {
        // The eight lookups are positional and must match the constructor's parameter order; any
        // unregistered type stops the creation.
        return DeleteRoadUseCase(
            scope.get<RoadRepository>(),
            scope.get<GetActiveRoadAsFlowUseCase>(),
            scope.get<GetRoadByIdUseCase>(),
            scope.get<DeleteRoadByIdUseCase>(),
            scope.get<DeleteKmlSetByIdUseCase>(),
            scope.get<PipeRepository>(),
            scope.get<AbstractMarkRepository>(),
            scope.get<DistanceMarkRepository>()
        )
    }
}
