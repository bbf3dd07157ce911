/*
 * Exports the main segment of each given pipe into a JSON file named mainSegment, pairing each
 * segment with its pipe id in a MainSegmentJson.
 */
package com.selleza.indorroad.domain.usecases.json.exp

import com.selleza.indorroad.domain.json.MainSegmentJson
import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository

class ExportJsonMainSegmentUseCase(
    val pipeRepository: PipeRepository,
    private val exportObjectToJsonUseCase: ExportObjectToJsonUseCase,
) {
    /**
     * mapNotNull drops pipes with no main segment, so fewer items than pipeIds can come back; each
     * item is then mapped to its segment's id.
     */
    suspend operator fun invoke(pipeIds: List<Int>, updateSyncInfo: (suspend (SyncInfoItemState) -> Unit)? = null) =
        exportObjectToJsonUseCase(
            fileName = "mainSegment",
            doDbRequest = { pipeIds.mapNotNull { pipeId -> pipeRepository.selectMainSegmentByPipe(pipeId)?.let { MainSegmentJson(pipeId, it) } } },
            updateSyncInfo = updateSyncInfo,
        ).map { it.segment.id }
}
