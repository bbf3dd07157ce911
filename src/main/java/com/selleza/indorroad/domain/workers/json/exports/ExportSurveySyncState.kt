/*
 * A suspend callback that files each reported state in the export plan under the id of the
 * worker's export survey.
 */
package com.selleza.indorroad.domain.workers.json.exports

import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan

class ExportSurveySyncState(
    private val exportPlan: SyncPlan,
    private val worker: JsonExportWorker,
) : suspend (SyncInfoItemState) -> Unit {
    override suspend operator fun invoke(state: SyncInfoItemState) {
        // The id is read from the worker on every call, not captured when this object is built.
        exportPlan.setSyncItemState(worker.exportSurvey.id, state)
    }
}
