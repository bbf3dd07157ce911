/*
 * Counts the distance marks of one project and returns the Int the repository reports, unchanged.
 */
package com.selleza.indorroad.domain.usecases.distancemark.common

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository

class GetNumberOfDistanceMarksUseCase(
    private val distanceMarkRepository: DistanceMarkRepository
) {
    suspend operator fun invoke(projectId: Int): Int =
        distanceMarkRepository.getNumberOfDistanceMarks(projectId)
}
