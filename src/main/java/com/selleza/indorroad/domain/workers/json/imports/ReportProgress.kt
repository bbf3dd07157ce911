/*
 * Publishes a sync snapshot as this worker's progress, converting it with toWorkInfoData first.
 */
package com.selleza.indorroad.domain.workers.json.imports

import com.selleza.indorroad.domain.workers.sync.common.SyncInfo

internal suspend fun JsonImportWorker.reportProgress(info: SyncInfo) {
  setProgress(info.toWorkInfoData())
}
