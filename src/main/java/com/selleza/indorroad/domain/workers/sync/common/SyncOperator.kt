package com.selleza.indorroad.domain.workers.sync.common

import android.util.Log
import com.selleza.indorroad.core.database.entities.SynchronizeEntity
import com.selleza.indorroad.core.network.ApiRoad
import com.selleza.indorroad.core.network.model.ServerResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.withContext
import retrofit2.Response

class SyncOperator(private val rest: ApiRoad) {
    /**
     * Function synchronize local and remote records by arbitrary entity
     *
     * @param getDbEntries -a function for reading local records from the database
     * @param fetchServerEntries -a function for requesting records from the server
     * @param writeEntry -a function for saving a record from the server to the local database
     * @param deleteEntriesByIds -a function to delete local records that are not on the server
     * @param shouldNotBeDeleted -a function deciding whether a local record that is not on the server is kept and synced back instead of deleted
     * @param updateSyncInfo -a function to display information about the progress of synchronization
     * @param syncBack -a function for exporting local records to the server that are not on the server
     *
     * @return matched local ids for server ids
     *
     */
    suspend fun <T : ServerResult> syncEntity(
        getDbEntries: suspend () -> List<SynchronizeEntity>,
        fetchServerEntries: suspend () -> Response<List<T>>,
        writeEntry: suspend (entry: T, localId: Int?) -> Long,
        deleteEntriesByIds: suspend (recordsToDelete: List<Int>) -> Unit,
        shouldNotBeDeleted: (suspend (localId: Int) -> Boolean)? = null,
        updateSyncInfo: (suspend (state: SyncInfoItemState) -> Unit)? = null,
        syncBack: (suspend (localId: Int) -> Unit)? = null,
    ): Map<Int, Int> = withContext(Dispatchers.IO) {
        updateSyncInfo?.let { it(SyncInfoItemState.Fetching) }
        val dbObjects = getDbEntries()
        // If two local rows share an infoObjectId, the later one wins. The other row matches
        // nothing and is deleted or synced back.
        val infoObjectIdToLocalId = dbObjects.associate { it.infoObjectId to it.id }//ids from local db

        val response = fetchServerEntries()
        val fetchedRecords = rest.checkResponse(response)// ids from server

        val totalRecCount = fetchedRecords.size
        val currentTotal = MutableStateFlow(0)

        val infoObjectIdToLocalIdServer = fetchedRecords.map { entry ->
            async {
                val id = infoObjectIdToLocalId[entry.infoObjectId]
                val localId = writeEntry(entry, id).toInt()
                if (updateSyncInfo != null) {
                    // Writes run concurrently, so the counter is updated atomically. It runs from
                    // 1 up to totalRecCount.
                    val current = currentTotal.updateAndGet {
                        it + 1
                    }
                    updateSyncInfo(SyncInfoItemState.Processing(current, totalRecCount))
                }
                        // Prefer the existing local id. Only records new to the database take the
                        // id returned by writeEntry, which is narrowed to Int.
                        entry.infoObjectId to (id ?: localId)
            }
        }.awaitAll().toMap()
        val localRecordIds = dbObjects.map {
            it.id
        }
        // Local records whose id matched no server record. If the server returns an empty list,
        // every local record ends up here.
        val diffCopy = localRecordIds.filter { id ->
            !infoObjectIdToLocalIdServer.values.contains(id)
        }
        // Without shouldNotBeDeleted, every unmatched local record is deleted.
        if (shouldNotBeDeleted == null) {
            deleteEntriesByIds(diffCopy)
        } else {
            val recordsToSyncBack = mutableListOf<Int>()
            val recordsToDelete = mutableListOf<Int>()
            diffCopy.forEach { localId ->
                if (shouldNotBeDeleted(localId))
                    recordsToSyncBack += localId
                else recordsToDelete += localId
            }
            Log.d("recordsToSyncBack", recordsToSyncBack.toString())
            Log.d("recordsToDelete", recordsToDelete.toString())
            // Without syncBack, kept records are neither exported nor deleted.
            syncBack?.let { unwindSync ->
                recordsToSyncBack.map {
                    async {
                        unwindSync(it)
                    }
                }.awaitAll()
            }
            deleteEntriesByIds(recordsToDelete)
        }
        updateSyncInfo?.let {
            it(SyncInfoItemState.Done(fetchedRecords.size))
        }
        // Maps each server infoObjectId to its local id.
        return@withContext infoObjectIdToLocalIdServer
    }

    companion object {
        private val TAG = SyncOperator::class.simpleName
    }
}
