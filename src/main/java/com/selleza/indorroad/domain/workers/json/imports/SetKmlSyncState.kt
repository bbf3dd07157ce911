/*
 * Passes the given state to the sync plan for the item keyed by the worker's importPhoto id.
 */
package com.selleza.indorroad.domain.workers.json.imports

import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan

internal suspend fun setKmlSyncState(
    syncPlan: SyncPlan,
    worker: JsonImportWorker,
    state: SyncInfoItemState
) {
    syncPlan.setSyncItemState(
        itemId = worker.importPhoto.id,
        state = state
    )
}
