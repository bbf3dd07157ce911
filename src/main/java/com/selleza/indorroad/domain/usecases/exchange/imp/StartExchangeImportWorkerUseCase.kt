/*
 * Queues a one-time ExchangeImportWorker job that receives the file URI as a string under the
 * "URI" input key, is tagged for lookup, and runs only when device storage isn't low.
 */
package com.selleza.indorroad.domain.usecases.exchange.imp

import android.net.Uri
import android.util.Log
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.selleza.indorroad.domain.workers.exchange.ExchangeImportWorker

class StartExchangeImportWorkerUseCase(
    private val workManager: WorkManager
) {
    operator fun invoke(uri: Uri? = Uri.EMPTY) {
        // Kotlin's toString on a nullable receiver turns a null uri into the text "null" rather
        // than failing here.
        val data = Data.Builder().putString("URI", uri.toString()).build()
        val workerRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(ExchangeImportWorker::class.java)
                .addTag("EXCHANGE_IMPORT_WORKER_TAG")
                .setInputData(data)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiresStorageNotLow(true)
                        .build()
                ).build()
        Log.i(TAG, "import started")
        // Unique work with REPLACE cancels any import already queued or running under this name,
        // so only the latest request goes on.
        workManager.beginUniqueWork(
            "EXCHANGE_IMPORT_WORKER_TAG",
            ExistingWorkPolicy.REPLACE,
            workerRequest
        ).enqueue()
    }

    companion object {
        private const val TAG = "StartExchangeImportWorkerUseCase"
    }
}
