/*
 * Saves a distance mark's GNSS points through the repository after giving each point that carries
 * the nil UUID a newly generated external id, while points with any other id pass through
 * unchanged.
 */
package com.selleza.indorroad.domain.usecases.distancemark.complex

import com.selleza.indorroad.domain.models.roadobjects.distancemark.DistanceMarkGnssPointDomain
import com.selleza.indorroad.domain.repositories.DistanceMarkGnssPointRepository
import java.util.UUID

class UpsertGnssPointByDistanceMarkUseCase (
    private val distanceMarkGnssPointRepository: DistanceMarkGnssPointRepository,
) {
    suspend operator fun invoke(distanceMarkId: Int, points: List<DistanceMarkGnssPointDomain>) {
        distanceMarkGnssPointRepository.upsertPointsByRoadObject(
            distanceMarkId,
            points.map {
                // A nil UUID means the point has no external id yet
                val externalId = if (it.externalId == UUID.fromString("00000000-0000-0000-0000-000000000000")) {
                    // Each such point gets its own random id, so several points sent without an id
                    // never end up sharing one.
                    UUID.randomUUID()
                } else it.externalId
                it.copy(externalId = externalId!!)
            },
        )
    }
}
