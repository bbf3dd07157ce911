/*
 * Queues a one-time JsonImportWorker for the given URI through WorkManager, asking for expedited
 * execution and falling back to normal work once the expedited quota runs out.
 */
package com.selleza.indorroad.domain.usecases.json.imp

import android.net.Uri
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.selleza.indorroad.domain.workers.json.imports.JsonImportWorker

class StartJsonImportWorkerUseCase(
    private val workManager: WorkManager
) {
    operator fun invoke(uri: Uri?) {
        val inputData = workDataOf("URI" to uri.toString())

        val request = OneTimeWorkRequestBuilder<JsonImportWorker>()
            .addTag(JsonImportWorker.TAG)
            .setInputData(inputData)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()

        // Unique work named by the tag with REPLACE cancels any earlier import still queued or
        // running, so only the newest request proceeds.
        workManager.beginUniqueWork(
            JsonImportWorker.TAG,
            ExistingWorkPolicy.REPLACE,
            request
        ).enqueue()
    }
}
