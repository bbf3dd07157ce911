/*
 * Use case that exposes a flow of a project's roads, each carrying counts of pipes, distance marks
 * and abstract marks.
 */
package com.selleza.indorroad.feature.road.impl.domain.usecase

import com.selleza.indorroad.feature.road.impl.domain.RoadRepository

class GetRoadsWithAmountOfPipesUseCase(
    private val roadRepository: RoadRepository
) {
    operator fun invoke(projectId: Int) = roadRepository.getByProjectIdWithAmountOfPipesFlow(projectId)
}
