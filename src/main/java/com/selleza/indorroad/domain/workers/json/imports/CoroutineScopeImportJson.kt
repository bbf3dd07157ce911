/*
 * Runs one JSON import step. It reports Fetching, picks a file, reads only its first line from the
 * worker's unzip folder, converts that line to entities and inserts them. It then reports Done
 * with the entity count and returns the insert callback's id map unchanged.
 */
package com.selleza.indorroad.domain.workers.json.imports

import android.util.Log
import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import kotlinx.coroutines.CoroutineScope
import java.io.BufferedReader
import java.io.FileReader

private suspend inline fun <reified Entity : Any> CoroutineScope.importJson(
    noinline updateSyncInfo: (suspend (SyncInfoItemState) -> Unit)?,
    crossinline doSelectFile: suspend () -> String?,
    worker: JsonImportWorker,
    crossinline doConvertJsonToEntity: suspend (String) -> Array<Entity>,
    crossinline doInsert: suspend (Array<Entity>) -> Map<Int, Int>
): Map<Int, Int> {
    updateSyncInfo?.invoke(SyncInfoItemState.Fetching)

    val fileName = doSelectFile() ?: ""
    Log.i(JsonImportWorker.TAG, "import: select file finsih")
    // A null file name is mapped to an empty string above, so both mean there is nothing to
    // import: the step reports Done(0) and returns an empty map.
    if (fileName == "") {
        updateSyncInfo?.invoke(SyncInfoItemState.Done(0))
        Log.i(JsonImportWorker.TAG, "import: return emptyMap")
        return emptyMap<Int, Int>()
    }

    val filePath = "${worker.unzipFolderPath}/$fileName"
    val bufferedReader = BufferedReader(FileReader(filePath))
    // The whole JSON array must sit on the first line; an empty file gives null here, and the !!
    // below then throws.
    val firstLine = bufferedReader.readLine()
    bufferedReader.close()

    val domainEntities = doConvertJsonToEntity(firstLine!!)
    val itemsCount = domainEntities.size

    val result = doInsert(domainEntities)

    updateSyncInfo?.invoke(SyncInfoItemState.Done(itemsCount))

    return result
}
