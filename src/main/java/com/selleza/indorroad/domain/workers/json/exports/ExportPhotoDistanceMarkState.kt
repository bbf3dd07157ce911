/*
 * Sets the given state on the photo export item of the sync plan. ExportPhotoAbstractMarkState and
 * ExportPhotoPipeState use the same item id.
 */
package com.selleza.indorroad.domain.workers.json.exports

import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan

internal class ExportPhotoDistanceMarkState(
    private val exportPlan: SyncPlan,
    private val worker: JsonExportWorker
) {
    suspend operator fun invoke(state: SyncInfoItemState) {
        exportPlan.setSyncItemState(worker.exportPhoto.id, state)
    }
}
