/*
 * Exports all roads of one project under the name "road" and forwards the optional sync-state
 * callback. The helper's result is dropped, so the caller gets no ids back.
 */
package com.selleza.indorroad.domain.usecases.json.exp

import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.feature.road.impl.domain.RoadRepository

class ExportJsonRoadUseCase(
    private val roadRepository: RoadRepository,
    private val exportObjectToJsonUseCase: ExportObjectToJsonUseCase,
) {
    suspend operator fun invoke(projectId: Int, updateSyncInfo: (suspend (SyncInfoItemState) -> Unit)? = null) {
        exportObjectToJsonUseCase.invoke(
            fileName = "road",
            doDbRequest = {
                roadRepository.getRoadsByProjectId(projectId)
            },
            updateSyncInfo = updateSyncInfo
        )
    }
}
