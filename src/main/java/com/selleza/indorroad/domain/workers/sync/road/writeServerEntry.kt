package com.selleza.indorroad.domain.workers.sync.road

import com.selleza.indorroad.core.network.model.ServerResult
import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.updateAndGet

/**
 * Looks up the local id by InfoObjectId; if there is none, writes the entry and reports progress
 * @return pair of infoObjectId and local id
 */
internal suspend fun writeServerEntry(
    infoObjectToLocalId: Map<Int, Int>,
    serverEntry: ServerResult,
    writeEntry: suspend (ServerResult, Int?) -> Long,
    updateSyncInfo: (suspend (SyncInfoItemState) -> Unit)?,
    currentCount: MutableStateFlow<Int>,
    totalRecCount: Int
): Pair<Int, Int> {
    val infoId = serverEntry.infoObjectId
    val syncId = infoObjectToLocalId[infoId]
    // An already mapped entry is neither written nor counted in progress.
    val id = if (syncId != null) {
        infoId to syncId
    } else {
        // syncId is always null here, and the Long id is narrowed with toInt.
        val newId = writeEntry(serverEntry, syncId).toInt()
        updateSyncInfo?.let {
            // Atomic increment; the counter advances only when a callback exists, so the third new
            // entry of ten reports Processing(3, 10).
            val count = currentCount.updateAndGet { it.inc() }
            it.invoke(
                SyncInfoItemState.Processing(
                    count,
                    totalRecCount,
                )
            )
        }
        infoId to newId
    }
    return id
}
