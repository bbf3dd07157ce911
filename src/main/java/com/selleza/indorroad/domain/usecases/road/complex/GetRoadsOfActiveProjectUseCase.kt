/*
 * Turns the stream of active projects into a stream of that project's roads, each with its
 * road-object count, and switches to the new project's roads whenever the active project changes.
 */
package com.selleza.indorroad.domain.usecases.road.complex

import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.feature.road.api.model.RoadWithRoadObjectCountDomain
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadsWithAmountOfPipesUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

class GetRoadsOfActiveProjectUseCase(
    private val getActiveProjectAsFlowUseCase: GetActiveProjectAsFlowUseCase,
    private val getRoadsWithAmountOfPipesUseCase: GetRoadsWithAmountOfPipesUseCase
) {
    /**
     * Each active-project emission starts a new roads flow; flatMapLatest cancels the
     * previous project's roads flow.
     */
    operator fun invoke(): Flow<List<RoadWithRoadObjectCountDomain>> =
        getActiveProjectAsFlowUseCase.invoke().flatMapLatest {
            // A null active project falls back to id 0, so a roads flow is still started for that
            // id.
            getRoadsWithAmountOfPipesUseCase(it?.id ?: 0)
        }
}
