/*
 * Use case that returns a project's roads through getRoadsByProjectId, the same call
 * GetRoadsByProjectIdUseCase makes, but with an explicit List<RoadDomain> result type.
 */
package com.selleza.indorroad.feature.road.impl.domain.usecase

import com.selleza.indorroad.feature.road.api.model.RoadDomain
import com.selleza.indorroad.feature.road.impl.domain.RoadRepository

class SelectAllRoadByProjectUseCase(
  private val roadRepository: RoadRepository
) {
  suspend operator fun invoke(projectId: Int): List<RoadDomain> = roadRepository.getRoadsByProjectId(projectId)
}
