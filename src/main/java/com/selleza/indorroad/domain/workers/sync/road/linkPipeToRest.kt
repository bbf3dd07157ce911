package com.selleza.indorroad.domain.workers.sync.road

import com.selleza.indorroad.core.network.model.post.RoadWaterPipePost
import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.SegmentDomain
import java.util.UUID

/**
 * Looks up the link for the pipe coordinates,
 * then builds and returns a [RoadWaterPipePost] ready to be sent to the REST API.
 * Returns null and records a sync error if the coordinates are missing
 * or the link could not be resolved.
 */
internal suspend fun RoadExportWorker.linkPipeToRest(
    pipe: PipeDomain,
    token: String,
    pipeLength: Double,
    mainSegment: SegmentDomain,
): RoadWaterPipePost? {
    val lat = pipe.mainPart?.pipeInfo?.latitude
    val long = pipe.mainPart?.pipeInfo?.longitude
    // A missing mainPart, pipeInfo or either coordinate is recorded the same way, so callers only
    // see null.
    if (lat == null || long == null) {
        pipeRepository.createSyncResult(pipe.id, "Координаты отсутствуют", isError = true)
        return null
    }

    val response = restRepository
        .getLinkByLatLong(token, lat, long)
    val roadLink = response.body()
    // Retrofit also gives a null body for a non-2xx status, so HTTP errors end up here too.
    if (roadLink == null) {
        pipeRepository.createSyncResult(
            pipe.id,
            "Ошибка при получении сегмента(link) из IndorRoad: " + response.errorBody()?.string(),
            isError = true,
        )
        return null
    }
    val infoObjectGuid = roadLink.infoObjectGuid

    // UUID.fromString throws IllegalArgumentException on a malformed guid, and nothing here
    // catches it.
    return dbPipeToRestObject(
        pipe,
        pipeLength,
        mainSegment,
        roadLink.id,
        roadLink.axisId,
        UUID.fromString(infoObjectGuid),
    )
}
