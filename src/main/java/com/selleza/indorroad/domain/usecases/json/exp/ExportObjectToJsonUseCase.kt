/*
 * Runs a caller-supplied query on the IO dispatcher and lets the caller optionally extend or
 * replace the result list. It writes that list as JSON to fileName.json in the provider's cache
 * folder. Progress goes to the optional callback in the order Fetching, Processing(0, 1), Done.
 */
package com.selleza.indorroad.domain.usecases.json.exp

import android.util.Log
import com.google.gson.Gson
import com.selleza.indorroad.domain.json.JsonFileProvider
import com.selleza.indorroad.domain.workers.sync.common.SyncInfoItemState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExportObjectToJsonUseCase(
    private val gson: Gson,
    private val jsonFileProvider: JsonFileProvider,
) {
    suspend operator fun <T> invoke(
        fileName: String,
        doDbRequest: suspend () -> List<T>,
        getAdditionalFilesForExport: (suspend (List<T>, String) -> List<T>)? = null,
        updateSyncInfo: (suspend (SyncInfoItemState) -> Unit)? = null,
    ) = withContext(Dispatchers.IO) {

        updateSyncInfo?.invoke(SyncInfoItemState.Fetching)
        var entityList = doDbRequest.invoke()
        Log.i(TAG, "entityList: $entityList")

        // The count is taken before the additional-files step, so Done reports only fetched
        // entities. For example, 3 fetched plus 2 added writes 5 but reports 3.
        val fetchedCount = entityList.size
        val mainFile = File("${jsonFileProvider.jsonFolderPathInCacheDir}/$fileName.json")

        if (getAdditionalFilesForExport != null) {
            entityList = getAdditionalFilesForExport.invoke(
                entityList,
                jsonFileProvider.jsonFolderPathInCacheDir,
            )
        }

        updateSyncInfo?.invoke(SyncInfoItemState.Processing(0, 1))

        val jsonText = gson.toJson(entityList)
        mainFile.writeText(jsonText)

        updateSyncInfo?.invoke(SyncInfoItemState.Done(fetchedCount))

        // Returns the possibly extended list that was written.
        return@withContext entityList
    }

    companion object {
        private val TAG = ExportObjectToJsonUseCase::class.simpleName
    }
}
