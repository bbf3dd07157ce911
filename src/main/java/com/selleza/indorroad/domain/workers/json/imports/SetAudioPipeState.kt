/*
 * Writes the given state to the plan item identified by importAudio's id, the audio item shared by
 * all three audio setters.
 */
package com.selleza.indorroad.domain.workers.json.imports

import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan

internal fun JsonImportWorker.setAudioPipeState(syncPlan: SyncPlan, state: SyncInfoItemState) {
  syncPlan.setSyncItemState(importAudio.id, state)
}
