/*
 * Use case that inserts or updates a road and hands back the Long that the repository's upsert
 * returns.
 */
package com.selleza.indorroad.feature.road.impl.domain.usecase

import com.selleza.indorroad.feature.road.api.model.RoadDomain
import com.selleza.indorroad.feature.road.impl.domain.RoadRepository

class UpsertRoadUseCase(
    private val roadRepository: RoadRepository,
) {
    suspend operator fun invoke(road: RoadDomain): Long {
        return roadRepository.upsert(road)
    }
}
