/*
 * Use case that looks up a road by its UUID external id and yields the repository's RoadDomain or
 * null.
 */
package com.selleza.indorroad.feature.road.impl.domain.usecase

import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import java.util.UUID

class GetRoadByExternalIdUseCase (
    private val roadRepository: RoadRepository,
) {
    suspend operator fun invoke(id: UUID) = roadRepository.selectByExternalId(id)
}
