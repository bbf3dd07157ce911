/*
 * Use case that returns the repository's Int count of roads in the given project as a suspend
 * call.
 */
package com.selleza.indorroad.feature.road.impl.domain.usecase

import com.selleza.indorroad.feature.road.impl.domain.RoadRepository

class GetNumberOfRoadsInProjectUseCase(
    private val roadRepository: RoadRepository
) {
    suspend operator fun invoke(projectId: Int) = roadRepository.getNumberOfRoadInProject(projectId)
}
