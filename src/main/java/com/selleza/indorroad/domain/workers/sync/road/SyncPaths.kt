/*
 * Fetches paths for each key of roadIdMap in turn, passes every response through checkResponse and
 * merges the lists into one ListResult; the map values are not used.
 */
package com.selleza.indorroad.domain.workers.sync.road

import com.selleza.indorroad.core.network.ApiRoad
import com.selleza.indorroad.core.network.model.ListResult
import com.selleza.indorroad.core.network.model.get.PathResult

suspend fun syncPaths(
    roadIdMap: Map<Int, Int>,
    rest: ApiRoad,
    token: String,
): ListResult<PathResult> {
    val result = mutableListOf<PathResult>()

    roadIdMap.keys.forEach { roadId ->
        val resultPaths = rest.api.getPathsByRoadId(token, roadId)
        result.addAll(rest.checkResponse(resultPaths).list)
    }

    return ListResult(list = result)
}
