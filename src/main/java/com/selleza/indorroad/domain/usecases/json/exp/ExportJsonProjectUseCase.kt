/*
 * Exports one project, chosen by id, through the shared JSON export helper under the name
 * "project". Unlike the pipe and segment exports, it returns nothing.
 */
package com.selleza.indorroad.domain.usecases.json.exp

import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository

class ExportJsonProjectUseCase(
    private val projectRepository: ProjectRepository,
    private val exportObjectToJsonUseCase: ExportObjectToJsonUseCase,
) {
    suspend operator fun invoke(projectId: Int, updateSyncInfo: (suspend (SyncInfoItemState) -> Unit)? = null) {
        // The single selectById result is wrapped in listOf, so this request yields a list, the
        // same shape as the pipe and road queries.
        exportObjectToJsonUseCase.invoke(
            fileName = "project",
            doDbRequest = {
                listOf(projectRepository.selectById(projectId))
            },
            null,
            updateSyncInfo = updateSyncInfo
        )
    }
}
