/*
 * Enqueues a one-time JsonExportWorker through WorkManager, passing the project id, the
 * road-object flags and a target URI as input data. The work is unique under the worker's tag with
 * REPLACE, so a new request supersedes any pending or running export. It requires storage that is
 * not low, and it runs as regular work when the expedited quota is exhausted.
 */
package com.selleza.indorroad.domain.usecases.json.exp

import android.net.Uri
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.selleza.indorroad.domain.workers.json.exports.JsonExportWorker

class StartJsonExportWorkerUseCase(
    private val workManager: WorkManager,
) {
    operator fun invoke(
        projectId: Int,
        roadObjectsForExport: BooleanArray,
        uri: Uri = Uri.EMPTY,
    ) {

        // The keys must match those JsonExportWorker reads. The URI is stored in its string form,
        // so the worker must parse it back.
        val workRequestData = Data.Builder()
            .putInt("PROJECT_ID", projectId)
            .putBooleanArray(
                "EXCHANGE_ROAD_OBJECTS",
                roadObjectsForExport
            )
            .putString("URI", uri.toString())
            .build()

        val constraints = Constraints.Builder()
            .setRequiresStorageNotLow(true)
            .build()

        val exportJson = OneTimeWorkRequestBuilder<JsonExportWorker>()
            .addTag(JsonExportWorker.TAG)
            .setInputData(workRequestData)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setConstraints(constraints)
            .build()

        workManager
            .beginUniqueWork(
                JsonExportWorker.TAG,
                ExistingWorkPolicy.REPLACE,
                exportJson
            )
            .enqueue()
    }
}
