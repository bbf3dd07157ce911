package com.selleza.indorroad.domain.workers.json.exports

import com.selleza.indorroad.domain.workers.sync.common.SyncInfo
import com.selleza.indorroad.domain.workers.sync.common.SyncPlan

/**
 * Собирает поток информации о текущей синхронизации
 *
 * @param exportPlan Текущий план синхронизации
 * @param updateSyncInfo Коллбэк на обновление информации о синхронизации
 * */
suspend fun collectSyncInfo(
    exportPlan: SyncPlan,
    updateSyncInfo: suspend (SyncInfo) -> Unit
) {
    // Suspends until the flow completes, passing each emitted state to the callback in order; a
    // slow callback delays the next one.
    exportPlan.currentSyncInfoFlow.collect { updateSyncInfo(it) }
}
