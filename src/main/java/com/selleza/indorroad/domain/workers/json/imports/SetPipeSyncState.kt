/*
 * Records the given state in the sync plan under the id of the worker's importPipe item.
 */
package com.selleza.indorroad.domain.workers.json.imports

import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan

internal fun JsonImportWorker.setPipeSyncState(
    syncPlan: SyncPlan,
    state: SyncInfoItemState,
) {
    syncPlan.setSyncItemState(importPipe.id, state)
}
