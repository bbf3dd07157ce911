/*
 * Exports the segments of the given main segments under the name "segment". It loads each main
 * id's segments from the pipe repository and returns their ids.
 */
package com.selleza.indorroad.domain.usecases.json.exp

import com.selleza.indorroad.domain.json.SegmentJson
import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository

class ExportJsonSegmentUseCase(
    private val pipeRepository: PipeRepository,
    private val exportObjectToJsonUseCase: ExportObjectToJsonUseCase,
) {
    suspend operator fun invoke(mainIds: List<Int>, updateSyncInfo: (suspend (SyncInfoItemState) -> Unit)? = null): List<Int> {
        // Results follow mainIds order, for example [3, 5] with two and one segments gives three
        // entries. An empty list runs no query, and a repeated id exports its segments twice.
        val segments = exportObjectToJsonUseCase.invoke(
            fileName = "segment",
            doDbRequest = {
                // Each segment is tagged with the main segment it was loaded for
                mainIds.flatMap { mainId -> pipeRepository.selectAllSegmentByMainSegment(mainId).map { SegmentJson(mainId, it) } }
            },
            updateSyncInfo = updateSyncInfo
        )

        return segments.map { it.segment.id }
    }
}
