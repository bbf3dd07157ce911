/*
 * Counts the distance marks on one road, taking only the road id, through a single repository
 * call.
 */
package com.selleza.indorroad.domain.usecases.distancemark.common

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository

class GetNumberOfDistanceMarkByRoadUseCase(private val distanceMarkRepository: DistanceMarkRepository) {

    suspend operator fun invoke(roadId: Int): Int =
        distanceMarkRepository.getNumberOfDistanceMarksByRoadId(roadId)
}
