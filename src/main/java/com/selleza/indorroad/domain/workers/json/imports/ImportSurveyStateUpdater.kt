/*
 * Writes a given state into the sync plan for the worker's importSurvey item.
 */
package com.selleza.indorroad.domain.workers.json.imports

import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan

class ImportSurveyStateUpdater(
    private val syncPlan: SyncPlan,
    private val worker: JsonImportWorker,
) {
    /**
     * Suspends, so it must be called from a coroutine or another suspend function.
     */
    suspend operator fun invoke(state: SyncInfoItemState) {
        syncPlan.setSyncItemState(
            worker.importSurvey.id,
            state
        )
    }
}
