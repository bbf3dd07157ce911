/*
 * Records the given sync state in the sync plan under the worker's photo import item id, called as
 * setter(state).
 */
package com.selleza.indorroad.domain.workers.json.imports

import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan

internal class PhotoPipeStateSetter(
    private val syncPlan: SyncPlan,
    private val worker: JsonImportWorker
) {
    suspend operator fun invoke(state: SyncInfoItemState) {
        syncPlan.setSyncItemState(worker.importPhoto.id, state)
    }
}
