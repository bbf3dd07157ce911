/*
 * Use case that stores a file name against a road, passing the name as the repository's uri
 * argument.
 */
package com.selleza.indorroad.feature.road.impl.domain.usecase

import com.selleza.indorroad.feature.road.impl.domain.RoadRepository

class SetRoadFileNameUseCase(
    private val roadRepository: RoadRepository,
) {
    suspend operator fun invoke(roadId: Int, name: String) {
        roadRepository.setRoadFileName(roadId, name)
    }
}
