/*
 * Prepares a pipe, its segments and its defects for a single repository upsert and returns the Int
 * the repository yields. Before saving, the pipe's main part and each additional segment get a
 * random UUID wherever their external id equals UUID(0, 0); ids that differ are kept. Defects pass
 * through unchanged.
 */
package com.selleza.indorroad.feature.pipe.impl.domain.usecase

import android.util.Log
import com.selleza.indorroad.feature.pipe.api.model.MainSegmentWithAdditionalSegmentsDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeSegmentsDefectsDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.MainPartDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.SegmentDomain
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import java.time.ZonedDateTime
import java.util.UUID

class UpsertPipeWithSegmentsDefectsUseCase(
    private val pipeRepository: PipeRepository
) {

    suspend operator fun invoke(
        pipe: PipeDomain,
        segments: MainSegmentWithAdditionalSegmentsDomain,
        defects: List<PipeSegmentsDefectsDomain>,
    ): Int {

        // A nil UUID means the part has no external id yet, so a fresh one is generated
        val pipeWithUUID = pipe.copy(
            mainPart = pipe.mainPart?.let { mainPart: MainPartDomain ->
                mainPart.copy(
                    externalId = if (mainPart.externalId == UUID(
                            0,
                            0
                        )
                    ) UUID.randomUUID() else mainPart.externalId
                )
            }
        )

        // Every additional segment gets updatedTs set to the current time on each call, whether or
        // not its id was replaced. Other fields of segments are copied as they are. A null
        // mainPart on the pipe stays null above.
        val segmentsWithUUID = segments.copy(
            additionalSegments = segments.additionalSegments.map { segment: SegmentDomain ->
                segment.copy(
                    externalId = if (segment.externalId == UUID(
                            0,
                            0
                        )
                    ) UUID.randomUUID() else segment.externalId,
                    updatedTs = ZonedDateTime.now()
                )
            },
        )

        Log.i(TAG, "pipeWithUUID $pipeWithUUID")
        Log.i(TAG, "segmentsWithUUID $segmentsWithUUID")
        Log.i(TAG, "defects $defects")

        // The repository receives only the prepared copies. Because copy builds new instances, the
        // caller's original pipe and segments objects keep their old ids and timestamps.
        return pipeRepository.upsertPipeWithSegmentsDefects(pipeWithUUID, segmentsWithUUID, defects)
    }

    companion object {
        private val TAG = "UpsertPipeWithSegmentsDefectsUseCase"
    }
}
