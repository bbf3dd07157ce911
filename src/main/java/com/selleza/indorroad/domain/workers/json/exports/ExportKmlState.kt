/*
 * Sets the given state on the sync plan entry whose id is that of the worker's KML export, and
 * must be called from a coroutine.
 */
package com.selleza.indorroad.domain.workers.json.exports

import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan

internal class ExportKmlState(
    private val exportPlan: SyncPlan,
    private val worker: JsonExportWorker
) {
    suspend operator fun invoke(state: SyncInfoItemState) {
        exportPlan.setSyncItemState(worker.exportKML.id, state)
    }
}
