/*
 * Enqueues a one-time RoadImportWorker that runs only with a network connection and storage that
 * is not low, passing the project id, token, server URL and import scenario string as input data.
 */
package com.selleza.indorroad.domain.usecases.sync.complex

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.selleza.indorroad.domain.workers.sync.road.RoadImportWorker

class StartImportUseCase(
    private val workManager: WorkManager,
) {

    operator fun invoke(
        projectId: Int,
        urlIndorRoadServer: String,
        token: String,
        importRoadsScenario: String
    ): Result<Unit> {

        val constraints =
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresStorageNotLow(true)
                .build()

        val data =
            Data.Builder()
                .putInt("PROJECT_ID", projectId)
                .putString("PROJECT_TOKEN", token)
                .putString("BASE_URL", urlIndorRoadServer)
                .putString("IMPORT_ROADS_SCENARIO", importRoadsScenario)
                .build()

        val myWorkRequest: OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<RoadImportWorker>()
                .addTag("INDOR_IMPORT_WORKER_TAG")
                .setConstraints(constraints)
                .setInputData(data)
                .build()

        // KEEP ignores this request while an import under the same unique name is still
        // unfinished, so a second call's arguments are dropped until that import ends, yet success
        // is still returned.
        workManager.beginUniqueWork(
            "INDOR_IMPORT_WORKER_TAG",
            ExistingWorkPolicy.KEEP,
            myWorkRequest
        ).enqueue()

        return Result.success(Unit)
    }
}
