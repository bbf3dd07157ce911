/*
 * Queues one background export run through WorkManager. It passes the project id, road ids,
 * selection of road objects and target Uri to ExchangeExportWorker as input data.
 */
package com.selleza.indorroad.domain.usecases.exchange.exp

import android.net.Uri
import android.util.Log
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.selleza.indorroad.domain.workers.exchange.ExchangeExportWorker

class StartExchangeExportWorkerUseCase(private val workManager: WorkManager) {

    companion object {
        private const val TAG = "StartExchangeExportWorkerUseCase"
    }
    operator fun invoke(projectId: Int, roadIds: IntArray, roadObjectsForExport: BooleanArray, uri:Uri = Uri.EMPTY) {
        // The worker can read these values only under the same string keys. The Uri travels as its
        // string form, and Uri.EMPTY is used when the caller gives no target.
        val data = Data.Builder()
            .putString("URI", uri.toString())
            .putInt("PROJECT_ID", projectId)
            .putIntArray("ROAD_IDS", roadIds)
            .putBooleanArray("EXCHANGE_ROAD_OBJECTS", roadObjectsForExport)
            .build()

        // The run is held back while device storage is low.
        val constraints = Constraints.Builder()
            .setRequiresStorageNotLow(true)
            .build()

        val uploadWorkRequest: OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<ExchangeExportWorker>()
                .addTag("EXCHANGE_EXPORT_WORKER_TAG")
                .setInputData(data)
                .setConstraints(constraints)
                .build()
        Log.i(TAG, "export started")

        // Unique work under this name with REPLACE means a new call cancels any unfinished earlier
        // export and queues this one instead. As a result, at most one export under this name is
        // pending or running.
        workManager
            .beginUniqueWork(
                "EXCHANGE_EXPORT_WORKER_TAG",
                ExistingWorkPolicy.REPLACE,
                uploadWorkRequest
            )
            .enqueue()
    }

}
