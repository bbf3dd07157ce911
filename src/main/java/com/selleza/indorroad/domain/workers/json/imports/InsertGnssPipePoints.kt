/*
 * Inserts GNSS pipe points one at a time with id reset to 0, pipeId remapped through pipeMap (0
 * when missing) and a fresh random externalId. It returns a map from each source id to its
 * repository id.
 */
package com.selleza.indorroad.domain.workers.json.imports

import com.selleza.indorroad.feature.pipe.api.model.PipeGnssPointDomain
import java.util.UUID

internal suspend fun insertGnssPipePoints(
    pipeMap: Map<Int, Int>,
    worker: JsonImportWorker,
    domains: Array<PipeGnssPointDomain>
) : Map<Int, Int> {
    val result = mutableMapOf<Int, Int>()
    domains.forEach { modelDomain ->
        val internalId = pipeMap[modelDomain.pipeId] ?: 0
        val domainForInsert = modelDomain.copy(
            id = 0,
            pipeId = internalId,
            externalId = UUID.randomUUID()
        )
        val id = worker.pipeGnssPointRepository.insertPoint(domainForInsert).toInt()
        // If two source points share an id, the later insert overwrites the earlier entry.
        result[modelDomain.id] = id
    }
    return result
}
