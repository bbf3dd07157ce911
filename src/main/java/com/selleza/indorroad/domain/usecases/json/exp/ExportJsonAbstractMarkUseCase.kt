/*
 * Exports every abstract mark of one project through the shared JSON export use case under the
 * "abstractMark" name and returns the ids of the exported marks to the caller.
 */
package com.selleza.indorroad.domain.usecases.json.exp

import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository

class ExportJsonAbstractMarkUseCase(
    private val abstractMarkRepository: AbstractMarkRepository,
    private val exportObjectToJsonUseCase: ExportObjectToJsonUseCase,
) {
    suspend operator fun invoke(
        projectId: Int,
        updateSyncInfo: (suspend (SyncInfoItemState) -> Unit)? = null,
    ): List<Int> {
        // The repository query goes in as a lambda rather than as its result, so the export use
        // case decides when the load runs; the objects it returns are reduced to their ids.
        return exportObjectToJsonUseCase.invoke("abstractMark",
            { abstractMarkRepository.selectAllByProject(projectId) },
            updateSyncInfo = updateSyncInfo
        ).map { it.id }
    }
}
