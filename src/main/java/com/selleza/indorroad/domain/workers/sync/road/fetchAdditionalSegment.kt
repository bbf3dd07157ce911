package com.selleza.indorroad.domain.workers.sync.road

import com.selleza.indorroad.core.network.model.get.WaterPipeAdditionalSegmentGet
import com.selleza.indorroad.feature.pipe.api.model.parts.SegmentDomain
import retrofit2.Response

/**
 * Fetches additional segment data for the given infoObjectId.
 * Returns null (without calling the network) if the segment has no infoObjectId yet.
 */
internal suspend fun RoadExportWorker.fetchAdditionalSegment(
    segment: SegmentDomain,
    token: String,
): Response<WaterPipeAdditionalSegmentGet>? {
    // Null means no request was made, unlike a Response carrying an error status, which callers
    // must check separately.
    val infoObjectId = segment.infoObjectId ?: return null
    return restRepository.getAdditionalSegment(token, infoObjectId)
}
