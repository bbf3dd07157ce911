package com.selleza.indorroad.domain.workers.json.exports

import com.selleza.indorroad.domain.workers.sync.common.SyncInfo

/**
 * Текущее состояние синхронизации транслируется с помощью [setProgress]
 * */
internal suspend fun JsonExportWorker.reportSyncInfo(info: SyncInfo) {
    // Converts the sync info to work data so observers of this worker can read the current state.
    setProgress(info.toWorkInfoData())
}
