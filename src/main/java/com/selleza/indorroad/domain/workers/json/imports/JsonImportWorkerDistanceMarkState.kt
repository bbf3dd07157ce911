/*
 * Records the given state for the importDistanceMark item of a sync plan, found by that item's id.
 */
package com.selleza.indorroad.domain.workers.json.imports

import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan

internal fun JsonImportWorker.reportDistanceMarkState(plan: SyncPlan, state: SyncInfoItemState) {
    plan.setSyncItemState(importDistanceMark.id, state)
}
