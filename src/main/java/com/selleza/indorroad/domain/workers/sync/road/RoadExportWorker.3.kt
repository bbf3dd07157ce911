package com.selleza.indorroad.domain.workers.sync.road

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.selleza.indorroad.core.model.DefectPortalPositionType
import com.selleza.indorroad.core.model.pipe.defect.Defect
import com.selleza.indorroad.core.network.model.ListResult
import com.selleza.indorroad.core.network.model.get.PipeDefectGet
import com.selleza.indorroad.core.network.model.get.PipeDefectLocalizationGet
import com.selleza.indorroad.core.network.model.get.RoadDiagnosticsSegmentGet
import com.selleza.indorroad.core.network.model.get.RoadWaterPipeGet
import com.selleza.indorroad.core.network.model.post.PipeDefectLocalizationPost
import com.selleza.indorroad.core.network.model.post.PipeDefectPost
import com.selleza.indorroad.core.network.model.post.RoadDiagnosticsSegmentPost
import com.selleza.indorroad.domain.repositories.RestRepository
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Worker that exports road pipe data to the server through RestRepository, reading local pipe data
 * from PipeRepository.
 */
class RoadExportWorker(
    appContext: Context,
    params: WorkerParameters,
    private val pipeRepository: PipeRepository,
    private val restRepository: RestRepository,
) :
    CoroutineWorker(appContext, params) {

    companion object {
    }

    // Send pipe defects to server
    private suspend fun sendPipeDefects(
        token: String,
        pipeGet: RoadWaterPipeGet,
        pipeInternalId: Int
    ) {
        val segmentResponse = restRepository.getRoadDiagnosticsSegments(
            token,
            "RoadId eq ${pipeGet.roadId}"
        )
        val segments =
            (segmentResponse.body() as ListResult<RoadDiagnosticsSegmentGet>?)?.list ?: return
        // Defects attach to the last listed segment's infoObjectId, or to a new segment stamped
        // with today's date in the device time zone.
        val infoObjectId = if (segments.isNotEmpty()) {
            segments.last().infoObjectId
        } else {
            val pattern = "yyyy-MM-dd"
            val formatter = DateTimeFormatter.ofPattern(pattern)
            val currentDate = ZonedDateTime.now().format(formatter)
            val segmentPost = RoadDiagnosticsSegmentPost(
                roadId = pipeGet.linkId,
                axisId = pipeGet.axisId,
                stateDate = currentDate
            )
            val segmentResult =
                restRepository.createRoadDiagnosticsSegment(
                    token,
                    segmentPost
                ).body() ?: return
            segmentResult.infoObjectId
        }
        val defectList = pipeRepository.selectAllDefectByPipeId(pipeInternalId)
        // Requests run one defect at a time; the mapped results are not used.
        defectList.map {
            val type = Defect.getRestIdByDefectId(it.defectId)
            val defectListResponse = restRepository.getPipeDefect(
                token,
                "DefectTypeId eq $type"
            )
            val defectRest =
                (defectListResponse.body() as ListResult<PipeDefectGet>?)?.list
            val defectId = if (defectRest.isNullOrEmpty()) {
                val defectPost = PipeDefectPost(
                    infoObjectId = infoObjectId,
                    defectType = PipeDefectPost.DefectType(
                        description = Defect.getDescriptionById(it.defectId),
                        typeId = 21
                    ),
                    parentId = pipeGet.infoObjectId
                )
                val defectResult =
                    restRepository.sendPipeDefects(token, defectPost).body()
                // All digits in the message are joined, so "id 4, no. 7" gives 47; a message
                // without digits gives null.
                defectResult?.messageWithDefectId?.filter { it.isDigit() }
                    ?.toIntOrNull()
            } else {
                // The first server defect of this type is reused instead of posting a new one.
                defectRest[0].defectId
            } ?: return@map null
            val defectLocalizationRest =
                restRepository.getDefectLocalization(
                    token,
                    defectId
                ).body() as ListResult<PipeDefectLocalizationGet>?
            when (it.defectPortalPositionType) {
                DefectPortalPositionType.LEFT_PORTAL -> {
                    val defectLocalizationPost = PipeDefectLocalizationPost(
                        defectId,
                        pipeRepository.getPortalsWorkMode(pipeInternalId)[1]?.restId
                            ?: 1
                    )
                    // Posts when the localization list is null or holds no entry of this type, so
                    // repeated runs add no duplicates.
                    if (defectLocalizationRest?.list?.none { localizationRest ->
                            localizationRest.defectLocalizationTypeId == defectLocalizationPost.defectLocalizationTypeId
                        } != false) {
                        restRepository.createDefectLocalization(token, defectLocalizationPost)
                    }
                }

                DefectPortalPositionType.RIGHT_PORTAL -> {
                    val defectLocalizationPost = PipeDefectLocalizationPost(
                        defectId,
                        pipeRepository.getPortalsWorkMode(pipeInternalId)[2]?.restId
                            ?: 2
                    )
                    if (defectLocalizationRest?.list?.none { localizationRest ->
                            localizationRest.defectLocalizationTypeId == defectLocalizationPost.defectLocalizationTypeId
                        } != false) {
                        restRepository.createDefectLocalization(token, defectLocalizationPost)
                    }
                }

                // Both portals use the fixed types 1 and 2, each posted only if not already
                // present.
                DefectPortalPositionType.BOTH_PORTALS -> listOf(
                    PipeDefectLocalizationPost(defectId, 1),
                    PipeDefectLocalizationPost(defectId, 2)
                ).map { portal ->
                    if (defectLocalizationRest?.list?.none { localizationRest ->
                            localizationRest.defectLocalizationTypeId == portal.defectLocalizationTypeId
                        } != false) {
                        restRepository.createDefectLocalization(token, portal)
                    }
                }

                else -> Unit
            }
        }
    }
}
