/*
 * Stores one GNSS error record per import state for a distance mark, starting every repository
 * insert concurrently and returning only after all of them finish.
 */
package com.selleza.indorroad.domain.usecases.distancemark.common

import com.selleza.indorroad.core.model.GnssPointImportState
import com.selleza.indorroad.domain.models.roadobjects.distancemark.DistanceMarkGnssErrorDomain
import com.selleza.indorroad.domain.repositories.DistanceMarkGnssErrorRepository
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class InsertDistanceMarkGnssErrorUseCase @Inject constructor(
    private val gnssErrorRepository: DistanceMarkGnssErrorRepository,
) {
    suspend operator fun invoke(distanceMarkId: Int, states: List<GnssPointImportState>) {
        // coroutineScope waits for every async child; if one insert throws, the others are
        // cancelled and the exception reaches the caller.
        coroutineScope {
            // Inserts run in no fixed order, and an empty list returns at once.
            states.map { gnssState ->
                async {
                    gnssErrorRepository.insert(
                        DistanceMarkGnssErrorDomain(
                            distanceMarkId = distanceMarkId,
                            gnssImportState = gnssState,
                        )
                    )
                }
            }
        }
    }
}
