/*
 * Use case that removes every road of one project by passing the project id straight to the
 * repository.
 */
package com.selleza.indorroad.feature.road.impl.domain.usecase

import com.selleza.indorroad.feature.road.impl.domain.RoadRepository

class DeleteAllRoadsByProjectIdUseCase(
    private val roadRepository: RoadRepository
) {
    suspend operator fun invoke(projectId: Int) {
        roadRepository.deleteAllByProjectId(projectId)
    }
}
