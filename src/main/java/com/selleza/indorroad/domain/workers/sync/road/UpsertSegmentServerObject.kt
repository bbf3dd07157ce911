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
 * becomes pipeId, and when it is null updateFn returns null instead of a post body.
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
    // On the update path the fetched server object is copied and only the listed fields are
    // overwritten, so all other fields keep their server values. Earth type comes from the pipe's
    // main part, not from the segment, and its text is empty when fromId returns null.
    segmentRepository.upsertServerObject(
        requestServerIdFn = { segmentOpenNext(segment, segmentRepository, token) },
        createFn = {
                segmentCreate(segmentRepository, token, it, segment, pipeDomain)
        },
        indexPickerFn = { segmentIndexHandler(idx) },
        postUpdateFn = { segmentGet ->
            // transform to update
            val dto = segmentGet.copy(
                wpDiameter =  segment.diameter,
                wpEarthType = pipeDomain.mainPart?.pipeInfo?.segmentEarthType?.id,
                wpEarthTypeText = EarthType.fromId(pipeDomain.mainPart?.pipeInfo?.segmentEarthType?.id)?.description ?: "",
                wpHeight = segment.height,
                wpLength = segment.linkLength,
                materialId = segment.material?.id,
                schemeId = segment.scheme,
                materialtypeId = segment.sectionType?.id,
                wpPoints = segment.points,
                wpWidth = segment.sideThickness,
            )

            segmentRepository.restRepository.updateAdditionalSegment(
                token = token,
                infoObjectId = dto.infoObjectId,
                segmentGet = dto
            )
        },
        createFailureFn = {
            Log.i(RoadExportWorker.TAG, "upsertSegments: Сегмент №:$idx успешно обновлен")
        },
        updateFailureFn = {
            Log.i(RoadExportWorker.TAG, "upsertSegments: Ошибка при обновлении сегмента №$idx $it")
        },
        modifiedTime = segment.updatedTs,
        updateFn = {
            id?.let {
                WaterPipeAdditionalSegmentPost(
                    wpDiameter = segment.diameter,
                    wpHeight = segment.height,
                    wpWidth = segment.sideThickness,
                    wpPoints = segment.points,
                    wpTypeText = segment.sectionType?.id,
                    materialId = segment.material?.id,
                    wpLength = segment.linkLength,
                    schemeId = segment.scheme,
                    pipeId = it
                )
            }
        },
        string = formatter
    )
}
