/*
 * Use case that returns the list of road name strings for a project from the repository.
 */
package com.selleza.indorroad.feature.road.impl.domain.usecase

import com.selleza.indorroad.feature.road.impl.domain.RoadRepository

class GetAllRoadNamesUseCase(
  private val roadRepository: RoadRepository
) {
  suspend operator fun invoke(projectId: Int) = roadRepository.getAllRoadNamesUseCase(projectId)
}
