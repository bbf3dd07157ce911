/*
 * Records the given state in the sync plan under the id of the worker's importProject item.
 */
package com.selleza.indorroad.domain.workers.json.imports

import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan

internal fun JsonImportWorker.setProjectSyncState(
    syncPlan: SyncPlan,
    state: SyncInfoItemState,
) {
    syncPlan.setSyncItemState(importProject.id, state)
}
