/*
 * Gathers GNSS points for the given distance marks and passes them to the shared JSON export use
 * case as "gnssDistanceMark", along with the optional progress callback.
 */
package com.selleza.indorroad.domain.usecases.json.exp

import com.selleza.indorroad.domain.repositories.DistanceMarkGnssPointRepository
import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState

class ExportJsonDistanceMarkGnssUseCase(
    private val exportObjectToJsonUseCase: ExportObjectToJsonUseCase,
    private val distanceMarkGnssPointRepository: DistanceMarkGnssPointRepository,
) {
    suspend operator fun invoke(distanceMarkIds: List<Int>, updateSyncInfo: (suspend (SyncInfoItemState) -> Unit)? = null) {
        exportObjectToJsonUseCase(
            fileName = "gnssDistanceMark",
            doDbRequest = {
                distanceMarkIds.map { distanceMarkId ->
                    distanceMarkGnssPointRepository.selectPointsByRoadObject(distanceMarkId)
                }.flatten()
            },
            updateSyncInfo = updateSyncInfo
        )
    }
}
