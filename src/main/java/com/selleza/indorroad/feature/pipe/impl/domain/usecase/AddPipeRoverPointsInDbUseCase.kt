/*
 * Stores a batch of rover GNSS points by starting one async insert per point inside
 * coroutineScope, so the inserts run concurrently in no fixed order and the call returns only
 * after all of them finish.
 */
package com.selleza.indorroad.feature.pipe.impl.domain.usecase

import com.selleza.indorroad.feature.pipe.api.model.PipeGnssPointDomain
import com.selleza.indorroad.feature.pipe.impl.domain.PipeGnssPointRepository
import java.util.UUID
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class AddPipeRoverPointsInDbUseCase(
    private val gnssPointRepository: PipeGnssPointRepository
) {
    /**
     * The result is the list of Deferred handles built by map. If any insert throws,
     * coroutineScope cancels the other inserts and rethrows.
     */
    suspend operator fun invoke(points: List<PipeGnssPointDomain>) = coroutineScope {
        points.map { domain ->
            async {
                gnssPointRepository.insertPoint(
                    domain.copy(
                        // A nil external id means the point has none yet, so a fresh one is generated
                        externalId = if (domain.externalId == UUID(0, 0)) {
                            UUID.randomUUID()
                        } else {
                            domain.externalId!!
                        }
                    )
                )
            }
        }
    }
}
