/*
 * Exports the GNSS points of the given pipes to JSON under the name "gnssPipe" by handing the
 * database query to ExportObjectToJsonUseCase, along with the optional progress callback.
 */
package com.selleza.indorroad.domain.usecases.json.exp

import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.feature.pipe.impl.domain.PipeGnssPointRepository

class ExportJsonPipeGnssUseCase(
    private val pipeGnssPointRepository: PipeGnssPointRepository,
    private val exportObjectToJsonUseCase: ExportObjectToJsonUseCase
) {
    suspend operator fun invoke(
        pipeIds: List<Int>,
        updateSyncInfo: (suspend (SyncInfoItemState) -> Unit)? = null
    ) {
        exportObjectToJsonUseCase(
            fileName = "gnssPipe",
            doDbRequest = {
                pipeIds.map { pipeId ->
                    pipeGnssPointRepository.selectPointsByRoadObject(pipeId)
                }.flatten()
            },
            updateSyncInfo = updateSyncInfo
        )
    }
}
