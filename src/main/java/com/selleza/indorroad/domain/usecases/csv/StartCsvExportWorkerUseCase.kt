/*
 * Enqueues a one-time CsvExportWorker run whose input data carries the project id, road ids,
 * delimiter and target URI, under a fixed unique work name so that at most one export job of this
 * name is active.
 */
package com.selleza.indorroad.domain.usecases.csv

import android.net.Uri
import android.util.Log
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.selleza.indorroad.domain.workers.csv.CsvExportWorker

class StartCsvExportWorkerUseCase(
    private val workManager: WorkManager
) {
    operator fun invoke(
        projectId: Int,
        roadIds: IntArray,
        delimiter: String,
        uri: Uri = Uri.EMPTY
    ) {
        val inputData = Data.Builder()
            .putInt("PROJECT_ID", projectId)
            .putIntArray("ROAD_ID", roadIds)
            .putString("DELIMITER", delimiter)
            .putString("URI", uri.toString())
            .build()

        val workRequest = OneTimeWorkRequest.Builder(CsvExportWorker::class.java)
            .addTag("CSV_EXPORT_WORKER_TAG")
            .setInputData(inputData)
            .build()

        Log.i(TAG, "export to csv started")

        // REPLACE cancels any pending or running work under the same unique name before enqueuing
        // this request, so starting a new export drops the earlier one.
        workManager.beginUniqueWork(
            "CSV_EXPORT_WORKER_TAG",
            ExistingWorkPolicy.REPLACE,
            workRequest
        ).enqueue()
    }

    companion object {
        private const val TAG = "StartCsvExportWorkerUseCase"
    }
}
