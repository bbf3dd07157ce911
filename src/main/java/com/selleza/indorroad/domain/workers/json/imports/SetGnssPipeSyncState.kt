/*
 * Stores the given state on the sync-plan item keyed by the worker's importGnss id, shared with
 * setGnssDistanceMarkSyncState.
 */
package com.selleza.indorroad.domain.workers.json.imports

import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan

internal suspend fun setGnssPipeSyncState(
    syncPlan: SyncPlan,
    worker: JsonImportWorker,
    state: SyncInfoItemState
) {
    syncPlan.setSyncItemState(
        itemId = worker.importGnss.id,
        state = state
    )
}
