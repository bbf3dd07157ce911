package com.selleza.indorroad.domain.workers.json.imports

import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan

/**
 * Reports the given state for the worker's map-comment import item.
 */
internal class MapCommentStateSetter(
    private val syncPlan: SyncPlan,
    private val worker: JsonImportWorker
) {
    suspend operator fun invoke(state: SyncInfoItemState) {
        syncPlan.setSyncItemState(worker.importMapComment.id, state)
    }
}
