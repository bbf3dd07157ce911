/*
 * Updates the worker's photo export item in the sync plan. ExportPhotoDistanceMarkState and
 * ExportPhotoPipeState also update this item id.
 */
package com.selleza.indorroad.domain.workers.json.exports

import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan

internal class ExportPhotoAbstractMarkState(
    private val exportPlan: SyncPlan,
    private val worker: JsonExportWorker
) {
    suspend operator fun invoke(state: SyncInfoItemState) {
        exportPlan.setSyncItemState(worker.exportPhoto.id, state)
    }
}
