/*
 * Sets the sync plan's state for the item keyed by importAbstractMark's id, which marks
 * abstract-mark import progress.
 */
package com.selleza.indorroad.domain.workers.json.imports

import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan

internal fun JsonImportWorker.setAbstractMarkState(syncPlan: SyncPlan, state: SyncInfoItemState) {
  syncPlan.setSyncItemState(importAbstractMark.id, state)
}
