/*
 * Builds the callbacks that drive a generic upsert on RoadExportWorker for one pipe segment. The
 * worker's upsertServerObject is given a fetch of the server copy, a create path that posts a new
 * additional segment, and an update path that copies the local segment's fields onto the fetched
 * object and sends it back through the REST repository. Logging lambdas report creation, update
 * and failure by segment number, and updatedTs with the formatter is passed through unchanged.
 */
package com.selleza.indorroad.domain.workers.sync.road

import android.util.Log
import com.selleza.indorroad.core.model.pipe.body.EarthType
import com.selleza.indorroad.core.network.model.post.WaterPipeAdditionalSegmentPost
import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.SegmentDomain
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope

/**
 * Pushes one local segment to the server. idx only labels log lines and feeds the index picker. id
 * becomes pipeId, and when it is null no post body is built and nothing is created.
 */
internal suspend fun CoroutineScope.upsertSegmentServerObject(
    segment: SegmentDomain,
    segmentRepository: RoadExportWorker,
    formatter: DateTimeFormatter,
    token: String,
    pipeDomain: PipeDomain,
    idx: Int,
    id: Int?
) {
    // The upsert decides which branch runs, and this function only supplies the lambdas; idOf
    // returns the created value as is and onId does nothing, so nothing from the create result is
    // kept here.
    segmentRepository.upsertServerObject(
        request = { segmentRepository.fetchAdditionalSegment(segment, token) },
        create = {
            id?.let {
                // The post carries size, counts, scheme and type ids but no earth type, while the
                // update branch also sets earthTypeId and earthTypeString from the pipe's main
                // part, using an empty string when EarthType.fromId gives no description.
                WaterPipeAdditionalSegmentPost(
                    diameter = segment.diameter,
                    height = segment.height,
                    thickness = segment.sideThickness,
                    spotCount = segment.points,
                    sectionTypeId = segment.sectionType?.id,
                    materialId = segment.material?.id,
                    length = segment.linkLength,
                    scheme = segment.scheme,
                    pipeId = it
                )
            }?.let {
                // Reached only when a post was built, so a null id makes the create lambda yield
                // null; the update branch, by contrast, addresses the server object by the fetched
                // copy's infoObjectID.
                segmentRepository.createAdditionalSegment(it, token, segment, pipeDomain)
            }
        },
        idOf = { it },
        onNew = { segmentRepository.logSegmentCreated(idx) },
        update = { segmentGet ->
            // transform to update
            val dto = segmentGet.copy(
                diameter =  segment.diameter,
                earthTypeId = pipeDomain.mainPart?.pipeInfo?.segmentEarthType?.id,
                earthTypeString = EarthType.fromId(pipeDomain.mainPart?.pipeInfo?.segmentEarthType?.id)?.description ?: "",
                height = segment.height,
                length = segment.linkLength,
                materialId = segment.material?.id,
                scheme = segment.scheme,
                sectionTypeId = segment.sectionType?.id,
                spotCount = segment.points,
                thickness = segment.sideThickness,
            )

            segmentRepository.restRepository.updateAdditionalSegment(
                token = token,
                segmentId = dto.infoObjectID,
                updatedSegment = dto
            )
        },
        onId = {},
        onUpdated = {
            Log.i(RoadExportWorker.TAG, "upsertSegments: Сегмент №:$idx успешно обновлен")
        },
        onFailed = {
            Log.i(RoadExportWorker.TAG, "upsertSegments: Ошибка при обновлении сегмента №$idx $it")
        },
        time = segment.updatedTs,
        formatter = formatter
    )
}
