package com.selleza.indorroad.domain.workers.sync.road

import com.selleza.indorroad.core.network.model.get.RoadWaterPipeGet
import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import retrofit2.Response

/**
 * Fetches waterpipe data for the given infoObjectId.
 * Returns null (without calling the network) if the pipe has no infoObjectId yet.
 */
internal suspend fun RoadExportWorker.fetchWaterPipe(
    pipe: PipeDomain,
    token: String,
): Response<RoadWaterPipeGet>? {
    // A missing mainPart and a missing infoObjectId both yield null, so callers cannot tell them
    // apart.
    val infoObjectId = pipe.mainPart?.infoObjectId ?: return null
    return restRepository.getWaterPipe(token, infoObjectId)
}
