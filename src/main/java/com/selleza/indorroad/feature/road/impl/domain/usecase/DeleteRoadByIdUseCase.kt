/*
 * Use case that deletes one road by its local id through the repository.
 */
package com.selleza.indorroad.feature.road.impl.domain.usecase

import com.selleza.indorroad.feature.road.impl.domain.RoadRepository

class DeleteRoadByIdUseCase(
    private val roadRepository: RoadRepository,
) {
    suspend operator fun invoke(id: Int) = roadRepository.deleteRoadById(id)
}
