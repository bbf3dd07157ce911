/*
 * Exports all defects of a given set of pipes through the shared JSON export use case under the
 * "defect" name and returns nothing.
 */
package com.selleza.indorroad.domain.usecases.json.exp

import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository

class ExportJsonDefectUseCase(
    private val pipeRepository: PipeRepository,
    private val exportObjectToJsonUseCase: ExportObjectToJsonUseCase,
) {
    suspend operator fun invoke(
        pipeIds: List<Int>,
        updateSyncInfo: (suspend (SyncInfoItemState) -> Unit)? = null,
    ) {
        exportObjectToJsonUseCase.invoke("defect",
            {
                // Each pipe is queried on its own and the per-pipe lists are flattened into one,
                // so ids [3, 5] with 2 and 1 defects give 3 items, and an empty id list gives an
                // empty list.
                pipeIds.map { pipeId ->
                    pipeRepository.selectAllDefectByPipeId(pipeId)
                }.flatten()
            },
            updateSyncInfo = updateSyncInfo
        )
    }
}
