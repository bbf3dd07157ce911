/*
 * One-shot suspend counterpart of the by-id flow use case, returning RoadDomain or null.
 */
package com.selleza.indorroad.feature.road.impl.domain.usecase

import com.selleza.indorroad.feature.road.impl.domain.RoadRepository

class GetRoadByIdUseCase (
  private val roadRepository: RoadRepository,
) {
    suspend operator fun invoke(roadId: Int) = roadRepository.selectById(roadId)
}
