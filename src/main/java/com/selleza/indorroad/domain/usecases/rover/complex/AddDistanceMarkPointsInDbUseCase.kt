/*
 * Inserts distance-mark GNSS points concurrently, each in its own async child, giving a point with
 * a nil external id a random one first.
 */
package com.selleza.indorroad.domain.usecases.rover.complex

import com.selleza.indorroad.domain.models.roadobjects.distancemark.DistanceMarkGnssPointDomain
import com.selleza.indorroad.domain.repositories.DistanceMarkGnssPointRepository

import java.util.UUID

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class AddDistanceMarkPointsInDbUseCase(
    private val gnssPointRepository: DistanceMarkGnssPointRepository
) {
    /**
     * coroutineScope waits for every child, so returned Deferreds are already complete; one failed
     * insert cancels the others and rethrows.
     */
    suspend operator fun invoke(points: List<DistanceMarkGnssPointDomain>): List<Deferred<Long>> = coroutineScope {
        points.map { point ->
            async {
                // A nil external id gets a freshly generated one before insertion
                val updatedPoint = point.copy(
                    externalId = if (point.externalId == UUID.fromString("00000000-0000-0000-0000-000000000000")) {
                        UUID.randomUUID()
                    } else {
                        point.externalId
                    }
                )
                gnssPointRepository.insertPoint(updatedPoint)
            }
        }
    }
}
