/*
 * Forwards a state to the sync plan for the worker's main segment export item, and looks up that
 * item's id on every call.
 */
package com.selleza.indorroad.domain.workers.json.exports

import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan

internal class ExportMainSegmentState(
    private val exportPlan: SyncPlan,
    private val worker: JsonExportWorker
) {
    suspend operator fun invoke(state: SyncInfoItemState) {
        exportPlan.setSyncItemState(worker.exportMainSegment.id, state)

    }
}
