/*
 * Finds the road link at an abstract mark's coordinates and builds the post body from that link's
 * id and axis id. If the coordinates are missing or the link response has no body, it records an
 * error sync result and returns null.
 */
package com.selleza.indorroad.domain.workers.sync.road

import com.selleza.indorroad.core.network.model.post.AbstractMarkPost
import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain

internal suspend fun linkAbstractMark(
    worker: RoadExportWorker,
    token: String,
    abstractMark: AbstractMarkDomain,
): AbstractMarkPost? {
    val latitude = abstractMark.latitude
    val longitude = abstractMark.longitude
    if (latitude != null && longitude != null) {
        val linkResponse =
            worker.restRepository.getLinkByLatLong(
                token,
                latitude,
                longitude,
            )
        // The error text uses the server's error body when there is one. Otherwise it uses the
        // HTTP status message.
        linkResponse.body()?.let { link ->
            return worker.dbAbstractMarkToRestObject(abstractMark, link.id, link.axisId)
        } ?: run {
            val error = "Ошибка при получении сегмента(link) из IndorRoad: ${linkResponse.errorBody()?.string() ?: linkResponse.message()}"
            worker.abstractMarkRepository.createSyncResult(abstractMark.id, error, true)
        }
        return null
    } else {
        val error = "Координаты отсутствуют"
        worker.abstractMarkRepository.createSyncResult(abstractMark.id, error, true)

        return null
    }
}
