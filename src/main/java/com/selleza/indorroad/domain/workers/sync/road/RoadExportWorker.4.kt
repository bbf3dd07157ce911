package com.selleza.indorroad.domain.workers.sync.road

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.selleza.indorroad.domain.repositories.RestRepository
import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.SegmentDomain
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import java.time.format.DateTimeFormatter
import java.util.UUID

class RoadExportWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    companion object {
        private lateinit var TAG: String
    }

    /**
     * Lateinit, so any use before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var restRepository: RestRepository
    private lateinit var pipeRepository: PipeRepository

    // Creates or updates the water pipe on the server, records the sync result locally
    // and sends the pipe's defects. Returns the server's info object id of a created pipe.
    private suspend fun upsertPipe(
        token: String,
        pipe: PipeDomain,
        pipeLength: Double,
        mainSegment: SegmentDomain,
        formatter: DateTimeFormatter,
    ): Int? =
        upsertServerObject(
            oldLocalObjectTime = pipe.updatedTs,
            newObject = { createPipePost(token, pipe) },
            upsertNewServerObject = { newObject ->
                val response = restRepository.createWaterPipe(token, newObject)
                Log.i(TAG, "Результат с сервера = ${response.code()}")
                Log.i(TAG, "Сущность которая была отправлена = $newObject")

                if (response.code() != 201) {
                    // The true flag marks this sync result as an error. Any status other than 201
                    // counts as a failure, including other 2xx codes.
                    pipeRepository.createSyncResult(
                        pipe.id,
                        "Код ошибки ${response.code()} ошибка ${response.message()}",
                        true
                    )
                    // A null result means no server object was created.
                    null
                } else {
                    // Defects are sent only when the 201 response has a body, and before the local
                    // pipe is updated.
                    response.body()?.let {
                        sendPipeDefects(
                            token = token,
                            pipeGet = it,
                            pipeInternalId = pipe.id
                        )
                    }
                    // If mainPart is null, copy is never called, so neither the GUID check nor the
                    // exception below runs and the pipe is saved with no main part.
                    val updatedMainPart = pipe.mainPart?.copy(
                        externalId = response.body()?.externalId?.let {
                            // UUID.fromString throws on a malformed string. A missing externalId
                            // throws here, after defects were already sent and before anything is
                            // saved locally.
                            UUID.fromString(it)
                        } ?: throw Exception("GUID не был получен - запись невозможна"),

                        infoObjectId = response.body()?.infoObjectId
                    )
                    // Saves the server GUID and info object id on the local pipe's main part.
                    pipeRepository.updatePipe(pipe.copy(mainPart = updatedMainPart))
                    response.body()?.infoObjectId
                }
            },
            createSuccessfulNewObjectSyncResult = {
                pipeRepository.createSyncResult(
                    pipe.id,
                    "Создана в IndorRoad",
                    false
                )
            },
            upsertOldServerObject = { objectGet ->
                val newObject = patchServerPipe(
                    pipeGet = objectGet,
                    pipe = pipe,
                    pipeLength = pipeLength,
                    mainSegment = mainSegment
                )
                sendPipeDefects(
                    token = token,
                    pipeGet = newObject,
                    pipeInternalId = pipe.id
                )
                restRepository.updateWaterPipe(
                    token,
                    newObject.infoObjectId,
                    newObject
                )
            },
            oldServerObjectId = { externalId -> getServerPipeId(token, pipe, externalId) },
            createSuccessfulOldObjectSyncResult = {
                pipeRepository.createSyncResult(
                    pipe.id,
                    "Обновлена в IndorRoad",
                    false
                )
            },
            createFailedObjectSyncResult = {
                pipeRepository.createSyncResult(
                    pipe.id,
                    "Ошибка при обновлении $it",
                    true
                )
            },
            serverObjectTime = { getServerPipeTime(token, pipe, pipeLength, mainSegment) },
            formatter = formatter
        )
}
