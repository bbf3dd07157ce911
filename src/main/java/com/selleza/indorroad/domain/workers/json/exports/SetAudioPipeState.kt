/*
 * Updates the export plan with the given state for the sync item whose id is the worker's
 * exportAudio id.
 */
package com.selleza.indorroad.domain.workers.json.exports

import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan

internal fun setAudioPipeState(
    exportPlan: SyncPlan,
    worker: JsonExportWorker,
    state: SyncInfoItemState
) {
    exportPlan.setSyncItemState(worker.exportAudio.id, state)
}
