/*
 * Rebuilds a pipe's additional segments on the server. Each segment the server lists for the pipe
 * goes to deleteReplacedSegment, and then one segment is created from each local SegmentDomain.
 * Every request runs in its own coroutine, launched in the receiver scope.
 */
package com.selleza.indorroad.domain.workers.sync.road

import com.selleza.indorroad.core.network.model.post.WaterPipeAdditionalSegmentPost
import com.selleza.indorroad.feature.pipe.api.model.parts.SegmentDomain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.replaceSegments(
    pipeServerId: Int,
    worker: RoadExportWorker,
    token: String,
    additionalSegments: List<SegmentDomain>,
) {
    // The filter string selects segments by pipe id. If the response has no body or list, the
    // delete pass is skipped, but creation still runs.
    worker.restRepository.getSegmentsByPipeId(token, "pipeId eq $pipeServerId")
        .body()?.list
        ?.map { segment ->
            launch {
                deleteReplacedSegment(worker, token, segment)
            }
        }
        ?.joinAll()
    // Creation starts only after every delete coroutine has joined.
    additionalSegments
        .map { segment ->
            launch {
                val body =
                    WaterPipeAdditionalSegmentPost(
                        diameter = segment.diameter,
                        height = segment.height,
                        length = segment.length,
                        materialId = segment.material?.id,
                        pipeId = pipeServerId,
                        scheme = segment.scheme,
                        sectionTypeId = segment.sectionType?.id,
                        spotCount = segment.points,
                        thickness = segment.sideThickness,
                    )
                worker.restRepository.createRoadAdditionalSegment(token, body)
            }
        }.joinAll()
}
