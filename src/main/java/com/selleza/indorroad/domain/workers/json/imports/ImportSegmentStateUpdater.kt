/*
 * Writes a given state into the sync plan for the worker's importSegment item.
 */
package com.selleza.indorroad.domain.workers.json.imports

import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan

class ImportSegmentStateUpdater(
    private val syncPlan: SyncPlan,
    private val worker: JsonImportWorker,
) {
    suspend operator fun invoke(state: SyncInfoItemState) {
        // The item id is read from the worker on each call.
        syncPlan.setSyncItemState(
            worker.importSegment.id,
            state
        )
    }
}
