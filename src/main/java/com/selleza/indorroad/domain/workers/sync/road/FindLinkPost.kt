/*
 * Looks up the road segment (link) at a distance mark's coordinates and turns the mark into a post
 * object using that link's id, axis id and object GUID. On a missing coordinate or an empty
 * response body, it records an error sync result and returns null.
 */
package com.selleza.indorroad.domain.workers.sync.road

import com.selleza.indorroad.core.network.model.post.DistanceMarkPost
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import java.util.UUID

internal suspend fun RoadExportWorker.findLinkPost(
    distanceMark: DistanceMarkDomain,
    token: String
): DistanceMarkPost? {
    val latitude = distanceMark.latitude
    val longitude = distanceMark.longitude
    if (latitude != null && longitude != null) {
        val response = restRepository.getLinkByLatLong(
            token,
            latitude,
            longitude
        )
        val body = response.body()

        return if (body != null) {
            // UUID.fromString throws if infoObjectGuid is not a valid UUID string.
            val uuid = UUID.fromString(body.infoObjectGuid)
            dbDistanceMarkToRestObject(distanceMark, body.id, body.axisId, uuid)
        } else {
            distanceMarkRepository.createSyncResult(
                distanceMark.id,
                "Ошибка при получении сегмента(link) из IndorRoad: " + response.errorBody()?.string(),
                true
            )
            null
        }
    } else {
        distanceMarkRepository.createSyncResult(
            distanceMark.id,
            "Координаты отсутствуют",
            true
        )
        return null
    }
}
