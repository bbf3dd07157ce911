package com.selleza.indorroad.domain.workers.sync.road

import com.selleza.indorroad.core.network.model.post.WaterPipeAdditionalSegmentPost
import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.SegmentDomain
import java.util.UUID

/**
 * Creates a new additional segment on the server, persists the returned infoObject fields
 * into [segment] via PipeRepository.updateSegment, and returns the new infoObjectId.
 * Returns null if the server response body is null.
 */
internal suspend fun RoadExportWorker.createAdditionalSegment(
    post: WaterPipeAdditionalSegmentPost,
    token: String,
    segment: SegmentDomain,
    pipe: PipeDomain,
): Int? {
    // A non-2xx status also yields a null body, so a failed request returns null and nothing is
    // persisted.
    val posted = restRepository
        .createRoadAdditionalSegment(token, post)
        .body() ?: return null

    // UUID.fromString throws on a malformed guid before the segment is written.
    val posted2 = segment.copy(
        infoObjectId = posted.infoObjectID,
        externalId = UUID.fromString(posted.infoObjectGuid),
    )

    pipeRepository.updateSegment(posted2, pipe.id)
    return posted.infoObjectID
}
