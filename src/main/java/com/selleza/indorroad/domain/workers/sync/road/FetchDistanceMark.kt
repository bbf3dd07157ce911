/*
 * Fetches a distance mark from the REST repository using the worker's token.
 */
package com.selleza.indorroad.domain.workers.sync.road

import com.selleza.indorroad.core.network.model.get.DistanceMarkGet
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import retrofit2.Response

internal suspend fun RoadExportWorker.fetchDistanceMark(
    distanceMark: DistanceMarkDomain,
    token: String
): Response<DistanceMarkGet>?{
    // Returns null without any request when the mark has no infoObjectId.
    return distanceMark.infoObjectId?.let { restRepository.getDistanceMark(token, it) }
}
