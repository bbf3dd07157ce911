package com.selleza.indorroad.domain.usecases.road.complex

import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.feature.road.api.model.RoadWithRoadObjectCountDomain
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadsWithAmountOfPipesUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge

class GetRoadsOfActiveProjectUseCase(
    private val getActiveProjectAsFlowUseCase: GetActiveProjectAsFlowUseCase,
    private val getRoadsWithAmountOfPipesUseCase: GetRoadsWithAmountOfPipesUseCase
) {
    /**
     * Each active-project emission starts a new roads flow; flatMapMerge keeps earlier flows
     * collecting and merges their lists.
     */
    operator fun invoke(): Flow<List<RoadWithRoadObjectCountDomain>> =
        getActiveProjectAsFlowUseCase.invoke().flatMapMerge {
            // With no active project, id 0 is queried.
            getRoadsWithAmountOfPipesUseCase(it?.id ?: 0)
        }
}
