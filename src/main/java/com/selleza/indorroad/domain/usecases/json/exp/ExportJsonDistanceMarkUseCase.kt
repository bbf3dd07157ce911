/*
 * Exports every distance mark of one project into a JSON file named distanceMark by handing the
 * query to the shared object-to-JSON export, along with an optional progress callback.
 */
package com.selleza.indorroad.domain.usecases.json.exp

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState

class ExportJsonDistanceMarkUseCase(
    private val distanceMarkRepository: DistanceMarkRepository,
    private val exportObjectToJsonUseCase: ExportObjectToJsonUseCase,
) {
    /**
     * Each item the shared export returns is mapped to its id.
     */
    suspend operator fun invoke(projectId: Int, updateSyncInfo: (suspend (SyncInfoItemState) -> Unit)? = null) =
        exportObjectToJsonUseCase(
            fileName = "distanceMark",
            doDbRequest = { distanceMarkRepository.selectAllByProject(projectId) },
            updateSyncInfo = updateSyncInfo,
        ).map { it.id }
}
