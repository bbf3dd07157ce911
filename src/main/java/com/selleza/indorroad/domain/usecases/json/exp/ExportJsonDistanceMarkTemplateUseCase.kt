/*
 * Exports all distance mark templates as "templateDistanceMark" through the shared JSON export use
 * case, taking a single snapshot of the templates flow.
 */
package com.selleza.indorroad.domain.usecases.json.exp

import com.selleza.indorroad.domain.repositories.DistanceMarkTemplateRepository
import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import kotlinx.coroutines.flow.firstOrNull

class ExportJsonDistanceMarkTemplateUseCase(
    private val distanceMarkTemplateRepository: DistanceMarkTemplateRepository,
    private val exportObjectToJsonUseCase: ExportObjectToJsonUseCase,
) {
    suspend operator fun invoke(updateSyncInfo: (suspend (SyncInfoItemState) -> Unit)? = null) {
        exportObjectToJsonUseCase(
            fileName = "templateDistanceMark",
            doDbRequest = {
                distanceMarkTemplateRepository.selectAllTemplateAsFlow().firstOrNull() ?: emptyList()
            },
            updateSyncInfo = updateSyncInfo
        )
    }
}
