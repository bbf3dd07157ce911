/*
 * Records a state for the worker's template export item in the sync plan.
 * ExportDistanceMarkTemplateState updates this same item id.
 */
package com.selleza.indorroad.domain.workers.json.exports

import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan

internal class ExportPipeTemplateState(
    private val exportPlan: SyncPlan,
    private val worker: JsonExportWorker
) {
    suspend operator fun invoke(state: SyncInfoItemState) {
        exportPlan.setSyncItemState(worker.exportTemplate.id, state)
    }
}
