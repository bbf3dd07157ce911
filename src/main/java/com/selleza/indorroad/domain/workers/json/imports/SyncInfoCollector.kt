/*
 * Adapts a suspending callback into a FlowCollector. Each emitted SyncInfo is handed straight to
 * the callback, and the flow waits until the callback returns.
 */
package com.selleza.indorroad.domain.workers.json.imports

import com.selleza.indorroad.domain.workers.sync.common.SyncInfo
import kotlinx.coroutines.flow.FlowCollector

internal class SyncInfoCollector(
  private val updateSyncInfo: suspend (SyncInfo) -> Unit,
) : FlowCollector<SyncInfo> {
  override suspend fun emit(value: SyncInfo) {
    updateSyncInfo(value)
  }
}
