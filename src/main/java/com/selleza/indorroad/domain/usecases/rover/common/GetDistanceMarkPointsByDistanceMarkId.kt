/*
 * Fetches the GNSS points stored for one distance mark. Only the mark's id goes to the repository
 * query, so no other field of the mark is read.
 */
package com.selleza.indorroad.domain.usecases.rover.common

import com.selleza.indorroad.domain.models.roadobjects.distancemark.DistanceMarkGnssPointDomain
import com.selleza.indorroad.domain.repositories.DistanceMarkGnssPointRepository
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain

class GetDistanceMarkPointsByDistanceMarkId(
    private val gnssPointRepository: DistanceMarkGnssPointRepository
) {
    /**
     * Order and emptiness of the result come straight from the repository.
     */
    suspend operator fun invoke(distanceMark: DistanceMarkDomain): List<DistanceMarkGnssPointDomain> =
        gnssPointRepository.selectPointsByRoadObject(distanceMark.id)
}
