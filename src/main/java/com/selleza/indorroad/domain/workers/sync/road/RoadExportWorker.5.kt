package com.selleza.indorroad.domain.workers.sync.road

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.selleza.indorroad.core.network.model.get.AbstractMarkGet
import com.selleza.indorroad.core.network.model.post.AbstractMarkPost
import com.selleza.indorroad.domain.repositories.RestRepository
import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain
import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.time.format.DateTimeFormatter
import java.util.UUID

/**
 * Hilt assisted injection supplies the context and params from WorkManager and takes the
 * repositories from the graph.
 */
@HiltWorker
class RoadExportWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted private val params: WorkerParameters,
    private val restRepository: RestRepository,
    private val abstractMarkRepository: AbstractMarkRepository
) :
    CoroutineWorker(context, params) {

    companion object {
        val TAG: String = RoadExportWorker::class.java.simpleName
    }

    // Sends an abstract mark to the server, stores the server's answer as a sync result
    // and updates the local copy with the server's ids.
    private suspend fun upsertAbstractMark(
        jwtToken: String,
        abstractMark: AbstractMarkDomain,
        formatter: DateTimeFormatter
    ) = upsertServerObject(
        { restRepository.getAbstractMark(jwtToken, abstractMark.infoObjectId) },
        { abstractMarkPost: AbstractMarkPost ->
            val response = restRepository.createAbstractMark(jwtToken, abstractMarkPost)
            Log.i(TAG, "Результат с сервера = ${response.code()}")
            Log.i(TAG, "Сущность, которая была отправлена = $abstractMarkPost ")
            // Only HTTP 201 counts as a successful create; any other code, 200 included, is stored
            // as an error sync result for this local mark.
            if (response.code() != 201) {
                abstractMarkRepository.createSyncResult(
                    idLocalObject = abstractMark.id,
                    text = "Код ошибки ${response.code()} ошибка ${response.message()}",
                    isError = true
                )
                // Null is returned when the create fails, so no server id comes back.
                null
            } else {
                Log.i(TAG, "infoObjectId: ${response.body()?.infoObjectId}")
                // The local mark takes the server's linkId, infoObjectId and infoObjectGuid. This
                // needs a response body whose guid parses as a UUID, because UUID.fromString
                // throws otherwise.
                abstractMarkRepository.upsertAbstractMark(
                    abstractMark.copy(
                        linkId = response.body()?.linkId,
                        infoObjectId = response.body()?.infoObjectId,
                        infoObjectGuid = UUID.fromString(response.body()?.infoObjectGuid)!!
                    )
                )
                // On success this returns the server's infoObjectId, or null if the body is
                // missing.
                response.body()?.infoObjectId
            }
        },
        {
            Log.i(TAG, "upsertAbstractMark: Создана в IndorRoad")
            abstractMarkRepository.createSyncResult(
                idLocalObject = abstractMark.id,
                text = "Создана в IndorRoad",
                isError = false
            )
        },
        { abstractMarkGet: AbstractMarkGet ->
            val patchedAbstractMark = patchServerAbstractMark(abstractMarkGet, abstractMark)
            // The server copy is patched with the local fields first, then sent back under its own
            // infoObjectId.
            restRepository.updateAbstractMark(
                jwtToken,
                patchedAbstractMark.infoObjectId,
                patchedAbstractMark
            )
        },
        { serverAbstractMark: AbstractMarkGet ->
            restRepository.getAbstractMark(jwtToken, serverAbstractMark.infoObjectId)
        },
        { _: String ->
            abstractMarkRepository.createSyncResult(
                idLocalObject = abstractMark.id,
                text = "Обновлена в IndorRoad",
                isError = false
            )
        },
        { errorMessage: String ->
            abstractMarkRepository.createSyncResult(
                idLocalObject = abstractMark.id,
                text = "Ошибка при обновлении $errorMessage",
                isError = true
            )
        },
        abstractMark.updatedTs,
        { restRepository.buildAbstractMarkPost(jwtToken, abstractMark) },
        formatter
    )
}
