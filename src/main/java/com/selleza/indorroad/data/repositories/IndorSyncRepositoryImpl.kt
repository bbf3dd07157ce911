/*
 * Schedules one-off road export and import jobs through WorkManager and exposes their progress as
 * flows. Each start method reads the current active project and active road once. It packs the
 * project id, token, road id and server URL into worker input data and enqueues a unique job, or
 * throws when either the project or the road is absent. For each job, one string serves as both
 * the unique-work name and the tag, and the stop and progress methods look jobs up by that string.
 * Export replaces a job already under its name, while import keeps it.
 */
package com.selleza.indorroad.data.repositories

import androidx.lifecycle.asFlow
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.selleza.indorroad.domain.repositories.IndorSyncRepository
import com.selleza.indorroad.domain.workers.sync.road.RoadExportWorker
import com.selleza.indorroad.domain.workers.sync.road.RoadImportWorker
import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository
import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

internal class IndorSyncRepositoryImpl(
    private val workManager: WorkManager,
    private val projectRepositoryImpl: ProjectRepository,
    private val roadRepository: RoadRepository
) : IndorSyncRepository {

    /**
     * Throws a plain Exception before enqueuing anything when there is no active project or road;
     * firstOrNull takes only the first emission, so the job uses the values current at call time.
     */
    override suspend fun startExport() {
        val constraints = Constraints.Builder()
            .build()

        val constraintsNetwork = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val project = projectRepositoryImpl.getActiveProjectFlow().firstOrNull()
        if (project != null) {
            val projectId = project.id
            val projectToken = project.token
            val road = roadRepository.getActiveRoadFlow().firstOrNull()
            if (road != null) {
                val roadId = road.id
                val baseUrl = project.urlIndorRoadServer
                val data = Data.Builder()
                    .putInt("projectId", projectId)
                    .putString("projectToken", projectToken)
                    .putInt("roadId", roadId)
                    .putString("baseUrl", baseUrl)
                    .build()

                // Export waits until a network connection is available; WorkManager holds the
                // request until then.
                val exportWorkRequest = OneTimeWorkRequestBuilder<RoadExportWorker>()
                    .addTag(EXPORT_WORKER_TAG)
                    .setConstraints(constraintsNetwork)
                    .setInputData(data)
                    .build()

                // REPLACE cancels any export still pending or running under this name, so calling
                // startExport twice leaves just the second job.
                workManager.beginUniqueWork(
                    EXPORT_WORKER_TAG, ExistingWorkPolicy.REPLACE, exportWorkRequest
                ).enqueue()
            } else {
                throw Exception("Не выбрана активная дорога")
            }
        } else {
            throw Exception("Не выбран активный проект")
        }
    }

    override fun stopExport() {
        workManager.cancelUniqueWork(EXPORT_WORKER_TAG)
    }

    /**
     * Emits the last WorkInfo of the list reported for the unique name, for example the third of
     * three; an empty list produces no emission.
     */
    override fun getExportProgressFlow(): Flow<WorkInfo> {
        return workManager
            .getWorkInfosForUniqueWorkLiveData(EXPORT_WORKER_TAG)
            .asFlow()
            .mapNotNull { workList ->
                workList.lastOrNull()
            }
    }

    override suspend fun startImport() {
        val constraints = Constraints.Builder()
            .build()

        val project = projectRepositoryImpl.getActiveProjectFlow().firstOrNull()
        if (project != null) {
            val projectId = project.id
            val projectToken = project.token
            val road = roadRepository.getActiveRoadFlow().firstOrNull()
            if (road != null) {
                val roadId = road.id
                val baseUrl = project.urlIndorRoadServer
                val data = Data.Builder()
                    .putInt("projectId", projectId)
                    .putString("projectToken", projectToken)
                    .putInt("roadId", roadId)
                    .putString("baseUrl", baseUrl)
                    .build()

                // Unlike export, import uses constraints with no requirements, so it does not wait
                // for a network connection.
                val importWorker = OneTimeWorkRequestBuilder<RoadImportWorker>()
                    .addTag(IMPORT_WORKER_TAG)
                    .setConstraints(constraints)
                    .setInputData(data)
                    .build()

                // KEEP leaves a pending or running import untouched and drops this new request, so
                // repeated calls do not restart an import in progress.
                workManager.beginUniqueWork(
                    IMPORT_WORKER_TAG, ExistingWorkPolicy.KEEP, importWorker
                ).enqueue()
            } else {
                throw Exception("Не выбрана активная дорога")
            }
        } else {
            throw Exception("Не выбран активный проект")
        }
    }

    /**
     * Looks jobs up by tag and emits only the string under WORKER_STATUS in the last job's
     * progress data; while no such value is set, nothing is emitted.
     */
    override fun getImportProgressFlow(): Flow<String> {
        return workManager
            .getWorkInfosByTagLiveData(IMPORT_WORKER_TAG)
            .asFlow()
            .mapNotNull { workList -> workList.lastOrNull()?.progress?.getString(WORKER_STATUS) }
    }

}

private const val IMPORT_WORKER_TAG = "IMPORT_WORKER"

/**
 * Progress-data key that getImportProgressFlow reads the import status text from.
 */
const val WORKER_STATUS = "WORKER_STATUS"

/**
 * Used both as the tag and as the unique-work name for export jobs.
 */
const val EXPORT_WORKER_TAG = "EXPORT_WORKER"
