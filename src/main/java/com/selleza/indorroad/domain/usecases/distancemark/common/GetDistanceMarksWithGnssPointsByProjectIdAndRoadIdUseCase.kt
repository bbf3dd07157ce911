/*
 * Fetches the repository's CSV export data for one project and road, passing both ids by name so
 * they cannot be swapped.
 */
package com.selleza.indorroad.domain.usecases.distancemark.common

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository

class GetDistanceMarksWithGnssPointsByProjectIdAndRoadIdUseCase(
    private val distanceMarkRepository: DistanceMarkRepository
) {
    suspend operator fun invoke(projectId: Int, roadId: Int) =
        distanceMarkRepository.selectForCsvExport(projectId = projectId, roadId = roadId)
}
