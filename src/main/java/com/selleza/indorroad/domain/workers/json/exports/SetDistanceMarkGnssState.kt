/*
 * Sets the state of one sync item in the export plan, choosing the item by the id of the worker's
 * exportGnss.
 */
package com.selleza.indorroad.domain.workers.json.exports

import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan

internal fun setDistanceMarkGnssState(
    exportPlan: SyncPlan,
    worker: JsonExportWorker,
    state: SyncInfoItemState
) {
    exportPlan.setSyncItemState(worker.exportGnss.id, state)
}
