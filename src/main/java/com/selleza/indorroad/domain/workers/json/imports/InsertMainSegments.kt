package com.selleza.indorroad.domain.workers.json.imports

import android.util.Log
import com.selleza.indorroad.feature.pipe.api.model.parts.SegmentDomain
import java.util.UUID

/**
 * Inserts each segment with a fresh id and UUID; returns source segment id mapped to new row id.
 */
internal suspend fun insertMainSegments(
    pipeMap: Map<Int, Int>,
    worker: JsonImportWorker,
    domains: Array<SegmentDomain>
): Map<Int, Int> {
    val result = mutableMapOf<Int, Int>()
    domains.forEach { domain ->
        val internalId = pipeMap[domain.id] ?: 0
        val segmentForInsert = domain.copy(
            id = 0,
            externalId = UUID.randomUUID()
        )
        Log.i(JsonImportWorker.TAG, "internalPipeId ${internalId}, entityId ${domain.id} pipeMap ${pipeMap}")
        val id = worker.pipeRepository.insertMainSegment(segmentForInsert, internalId).toInt()
        result[domain.id] = id
    }
    return result
}
