package com.selleza.indorroad.domain.workers.json.imports

import com.selleza.indorroad.domain.workers.sync.common.SyncInfo
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan

// Collecting a StateFlow never completes; the caller cancels it when the import ends.
internal suspend fun collectSyncInfo(
  importPlan: SyncPlan,
  updateSyncInfo: suspend (SyncInfo) -> Unit,
) {
  // updateSyncInfo runs inside collect, so a slow callback delays the next value.
  importPlan.currentSyncInfoFlow.collect(SyncInfoCollector(updateSyncInfo))
}
