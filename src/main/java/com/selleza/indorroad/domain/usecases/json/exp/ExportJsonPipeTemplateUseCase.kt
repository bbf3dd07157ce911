/*
 * Exports every pipe template to JSON under the name "templatePipe" by handing the repository
 * query to ExportObjectToJsonUseCase, along with the optional progress callback.
 */
package com.selleza.indorroad.domain.usecases.json.exp

import com.selleza.indorroad.domain.repositories.PipeTemplateRepository
import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState

class ExportJsonPipeTemplateUseCase(
    private val pipeTemplateRepository: PipeTemplateRepository,
    private val exportObjectToJsonUseCase: ExportObjectToJsonUseCase
) {
    /**
     * Takes no ids, unlike the pipe GNSS and photo exports.
     */
    suspend operator fun invoke(
        updateSyncInfo: (suspend (SyncInfoItemState) -> Unit)? = null
    ) {
        exportObjectToJsonUseCase(
            fileName = "templatePipe",
            doDbRequest = {
                pipeTemplateRepository.selectAllTemplate()
            },
            updateSyncInfo = updateSyncInfo
        )
    }
}
