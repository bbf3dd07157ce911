/*
 * Records the given sync state in the sync plan under the id of the worker's main segment import
 * item, called as setter(state).
 */
package com.selleza.indorroad.domain.workers.json.imports

import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan

internal class MainSegmentStateSetter(
    private val syncPlan: SyncPlan,
    private val worker: JsonImportWorker
) {
    suspend operator fun invoke(state: SyncInfoItemState) {
        syncPlan.setSyncItemState(worker.importMainSegment.id, state)
    }
}
