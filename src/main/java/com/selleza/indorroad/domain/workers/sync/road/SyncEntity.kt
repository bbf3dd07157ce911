/*
 * Reconciles local records with a server list. It reports Fetching, loads local rows and writes
 * every server entry concurrently through writeServerEntry, collecting the returned pairs into the
 * result map. Local ids found in none of the map's values are deleted. When shouldNotBeDeleted is
 * given, they are instead split into ids passed to syncBack and ids deleted. Done with the server
 * entry count is reported last.
 */
package com.selleza.indorroad.domain.workers.sync.road

import android.util.Log
import com.selleza.indorroad.core.network.model.ListResult
import com.selleza.indorroad.core.network.model.ServerResult
import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import com.selleza.indorroad.feature.imports.api.model.SynchronizeDomain
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Используется при обновлении данных из сервера в локальную БД,
 * Если на найден аналог на сервере,
 * то на телефоне интервал надо будет удалить,
 * иначе создать её в БД со всеми зависимостями (ServerResult)
 * */
suspend fun syncEntity(
    updateSyncInfo: (suspend (SyncInfoItemState) -> Unit)? = null,
    getDbEntries: suspend () -> List<SynchronizeDomain>,
    fetchServerEntries: suspend () -> ListResult<ServerResult>,
    shouldNotBeDeleted: (suspend (Int) -> Boolean)? = null,
    syncBack: (suspend (Int) -> Unit)? = null,
    deleteEntriesByIds: suspend (List<Int>) -> Unit,
    writeEntry: suspend (ServerResult, Int?) -> Long,
): Map<Int, Int> = coroutineScope {
    updateSyncInfo?.invoke(
        SyncInfoItemState.Fetching
    )

    val db = getDbEntries()
    // If two local rows share an infoObjectId, associate keeps the id of the later row.
    val dbMapped = db.associate { it.infoObjectId to it.id }

    val serverEntries = fetchServerEntries()
    // One counter is shared by all concurrent writes, with the list size passed as the total.
    val serverCounter = MutableStateFlow( 0 )

    // Each async runs inside this coroutineScope, so one failing write cancels the rest and the
    // whole call throws.
    val result = serverEntries.list.map { item ->
        async {
            writeServerEntry(
                infoObjectToLocalId = dbMapped,
                serverEntry = item,
                writeEntry = writeEntry,
                updateSyncInfo = updateSyncInfo,
                currentCount = serverCounter,
                totalRecCount = serverEntries.list.size,
            )
        }
    }.awaitAll().toMap()

    // Local records that no server entry was written to
    val entitiesToDelete = db.map { it.id }.filter { it !in result.values }

    if (shouldNotBeDeleted == null) {
        deleteEntriesByIds(entitiesToDelete)
    } else {
        // Ids for which the check returns true are synced back; the rest are deleted.
        val (recordsToSyncBack, recordsToDelete) = entitiesToDelete.partition { id ->
            shouldNotBeDeleted(id)
        }

        Log.d("recordsToSyncBack", recordsToSyncBack.toString())
        Log.d("recordsToDelete", recordsToDelete.toString())

        // When syncBack is null, the kept ids are neither synced nor deleted.
        if (syncBack != null) {
            recordsToSyncBack.map { async { syncBack(it) } }.awaitAll()
        }

        deleteEntriesByIds(recordsToDelete)
    }

    updateSyncInfo?.invoke(
        SyncInfoItemState.Done(serverEntries.list.size)
    )

    result
}
