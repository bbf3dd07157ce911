/*
 * Starts a background road export for the active project. It clears stored sync results for the
 * given id, reads the active project and road from their flows, and passes their ids, token and
 * server URL to one RoadExportWorker. That worker runs as unique work that needs a network
 * connection. The returned Result only tells whether the request was enqueued, not how the export
 * ended.
 */
package com.selleza.indorroad.domain.usecases.sync.complex

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.selleza.indorroad.domain.usecases.sync.common.DeleteAbstractMarkSyncResultUseCase
import com.selleza.indorroad.domain.usecases.sync.common.DeleteDistanceMarkSyncResultUseCase
import com.selleza.indorroad.domain.usecases.sync.common.DeleteSynchronizationResultUseCase
import com.selleza.indorroad.domain.workers.sync.road.RoadExportWorker
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.feature.road.api.usecase.GetActiveRoadAsFlowUseCase

import kotlinx.coroutines.flow.firstOrNull

class StartExportUseCase(
    private val deletePipeSynchronizationResultUseCase: DeleteSynchronizationResultUseCase,
    private val deleteAbstractMarkSyncResultUseCase: DeleteAbstractMarkSyncResultUseCase,
    private val deleteDistanceMarkSyncResultUseCase: DeleteDistanceMarkSyncResultUseCase,
    private val getActiveProjectAsFlowUseCase: GetActiveProjectAsFlowUseCase,
    private val getActiveRoadAsFlowUseCase: GetActiveRoadAsFlowUseCase,
    private val workManager: WorkManager,
) {

    suspend operator fun invoke(
        activeProjectId: Int,
    ): Result<Unit> {
        // These deletes run before the active project and road are checked, so results are cleared
        // even when a failure is returned. They use the activeProjectId argument, while the worker
        // gets the id read from the project flow.
        deletePipeSynchronizationResultUseCase(activeProjectId)
        deleteAbstractMarkSyncResultUseCase(activeProjectId)
        deleteDistanceMarkSyncResultUseCase(activeProjectId)

        val constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        // Only the first value of the flow is used; if it yields nothing or null, a failure is
        // returned and no work is enqueued.
        val projectData = getActiveProjectAsFlowUseCase().firstOrNull()
            ?: return Result.failure(Exception("Не выбран активный проект"))

        val projectId = projectData.id
        val projectToken = projectData.token

        val roadData = getActiveRoadAsFlowUseCase().firstOrNull()
            ?: return Result.failure(Exception("Не выбрана активная дорога"))

        val roadId = roadData.id

        val urlIndorRoadServer = projectData.urlIndorRoadServer

        val dataNewExport =
            Data.Builder()
                .putInt("PROJECT_ID", projectId)
                .putString("PROJECT_TOKEN", projectToken)
                .putInt("ROAD_ID", roadId)
                .putString("BASE_URL", urlIndorRoadServer)
                .build()

        val myWorkRequestNewExport: OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<RoadExportWorker>()
                .addTag("INDOR_EXPORT_WORKER_TAG")
                .setConstraints(constraints)
                .setInputData(dataNewExport)
                .build()

        // REPLACE cancels any unfinished export under the same unique name and runs this request
        // instead, so repeated calls keep only the newest export.
        workManager.beginUniqueWork(
            "INDOR_EXPORT_WORKER_TAG",
            ExistingWorkPolicy.REPLACE,
            myWorkRequestNewExport
        ).enqueue()

        return Result.success(Unit)
    }
}
