package com.selleza.indorroad.domain.workers.sync.road

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.repositories.RestRepository
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.time.format.DateTimeFormatter
import java.util.UUID

@HiltWorker
class RoadExportWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val restRepository: RestRepository,
    private val distanceMarkRepository: DistanceMarkRepository,
) : CoroutineWorker(appContext, workerParams) {
    companion object {
        /**
         * Taken from the class's simple name, so log lines are tagged "RoadExportWorker".
         */
        private val TAG: String = RoadExportWorker::class.java.simpleName
    }

    // Creates or updates the distance mark on the server and records the sync result locally.
    private suspend fun upsertDistanceMark(
        token: String,
        distanceMark: DistanceMarkDomain,
        dateFormat: DateTimeFormatter,
    ): Int? {
        // Create, update and each sync-result step are passed in as lambdas bound to this mark and
        // token; on create, the post lambda yields the server infoObjectId, or null on failure.
        return upsertServerObject(
            serverObject = { distanceMark.toPost(token, this@RoadExportWorker) },
            postServerObject = { post ->
                val response = restRepository.createDistanceMark(token, post)
                Log.i(TAG, "Результат с сервера = ${response.code()}")
                Log.i(TAG, "Сущность которая была отправлена = $post")
                if (response.code() != 201) {
                    // Only 201 counts as a successful create, so any other status, even another
                    // 2xx, is recorded as an error result with the server's code and message.
                    distanceMarkRepository.createSyncResult(
                        relatedObjectId = distanceMark.id,
                        message = "Код ошибки ${response.code()} ошибка ${response.message()}",
                        isError = true
                    )
                    // Returning null here skips the local upsert, so the mark keeps its old linkId
                    // and infoObjectId after a failed create.
                    return@upsertServerObject null
                }
                Log.i(TAG, "upsertDistanceMark infoObjectId: ${response.body()?.infoObjectId}")
                val newValues = distanceMark.copy(
                    linkId = response.body()?.linkId,
                    infoObjectId = response.body()?.infoObjectId,
                    linkExternalId = response.body()?.linkExternalId ?: UUID.fromString("00000000-0000-0000-0000-000000000000")
                )
                distanceMarkRepository.upsert(newValues)
                response.body()?.infoObjectId
            },
            createSyncResultCreated = {
                distanceMarkRepository.createSyncResult(
                    relatedObjectId = distanceMark.id,
                    message = "Создана в IndorRoad",
                    isError = false
                )
            },
            updateServerObject = { distanceMarkGet ->
                val newDistanceMark = patchServerDistanceMark(distanceMarkGet, distanceMark)
                restRepository.updateDistanceMark(
                    token,
                    newDistanceMark.infoObjectId,
                    newDistanceMark
                )
            },
            serverInfo = { distanceMark.getServerObject(token, this@RoadExportWorker )},
            createSyncResultUpdated = {
                distanceMarkRepository.createSyncResult(
                    relatedObjectId = distanceMark.id,
                    message = "Обновлен в IndorRoad",
                    isError = false
                )
            },
            createSyncResultUpdateError = {
                distanceMarkRepository.createSyncResult(
                    relatedObjectId = distanceMark.id,
                    message = "Ошибка при обновлении $it",
                    isError = true
                )
            },
            localUpdatedTs = distanceMark.updatedTs,
            serverUpdateTs = { distanceMark.getRemoteUpdateTs(token, this@RoadExportWorker) },
            dateTimeFormatter = dateFormat,
        )
    }

}
