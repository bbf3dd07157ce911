/*
 * Inserts each wrapped main segment with id reset to 0 and a fresh random externalId, passing the
 * wrapper's pipeId remapped through pipeMap (0 when missing) to the repository. It returns a map
 * from each source segment id to its new id.
 */
package com.selleza.indorroad.domain.workers.json.imports

import android.util.Log
import com.selleza.indorroad.domain.json.MainSegmentJson
import java.util.UUID

internal suspend fun insertMainSegments(
    pipeMap: Map<Int, Int>,
    worker: JsonImportWorker,
    domains: Array<MainSegmentJson>
): Map<Int, Int> {
    val result = mutableMapOf<Int, Int>()
    domains.forEach { item ->
        val domain = item.segment
        val internalId = pipeMap[item.pipeId] ?: 0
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
