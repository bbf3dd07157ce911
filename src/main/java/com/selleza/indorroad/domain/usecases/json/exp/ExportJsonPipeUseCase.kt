/*
 * Exports every pipe of one project under the name "pipe" through the shared JSON export helper.
 * It returns the pipe ids, a List<Int> of the same type that ExportJsonSegmentUseCase takes as its
 * main ids.
 */
package com.selleza.indorroad.domain.usecases.json.exp

import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository

class ExportJsonPipeUseCase(
    private val pipeRepository: PipeRepository,
    private val exportObjectToJsonUseCase: ExportObjectToJsonUseCase,
) {
    suspend operator fun invoke(projectId: Int, updateSyncInfo: (suspend (SyncInfoItemState) -> Unit)? = null): List<Int> {
        val pipes = exportObjectToJsonUseCase.invoke(
            fileName = "pipe",
            doDbRequest = {
                pipeRepository.selectAllByProject(projectId)
            },
            updateSyncInfo = updateSyncInfo
        )

        // map keeps the order in which the helper returned the pipes.
        return pipes.map { pipe -> pipe.id }
    }
}
