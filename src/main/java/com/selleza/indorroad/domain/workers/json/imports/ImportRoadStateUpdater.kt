/*
 * Writes a given state into the sync plan for the worker's importRoad item.
 */
package com.selleza.indorroad.domain.workers.json.imports

import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan

class ImportRoadStateUpdater(
    private val syncPlan: SyncPlan,
    private val worker: JsonImportWorker,
) {
    /**
     * As an invoke operator, it is called as updater(state).
     */
    suspend operator fun invoke(state: SyncInfoItemState) {
        syncPlan.setSyncItemState(
            worker.importRoad.id,
            state
        )
    }
}
