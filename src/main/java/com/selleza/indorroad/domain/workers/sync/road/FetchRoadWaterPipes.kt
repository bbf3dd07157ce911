/*
 * Requests water pipes once per key of roadIdMap and merges the results into one list. It splits
 * each pipe's maintenance position into km and metres, then sorts the pipes by km and then by
 * metres.
 */
package com.selleza.indorroad.domain.workers.sync.road

import com.selleza.indorroad.core.network.ApiRoad
import com.selleza.indorroad.core.network.model.ListResult
import com.selleza.indorroad.core.network.model.get.RoadWaterPipeGet

suspend fun fetchRoadWaterPipes(
    roadIdMap: Map<Int, Int>,
    road: ApiRoad,
    token: String
): ListResult<RoadWaterPipeGet> {

    val roadWaterPipeSet = mutableSetOf<Int>()

    // Keys are server road ids, so each request is filtered with "RoadID eq <id>". checkResponse
    // runs on every response before its list is merged.
    val roadWaterPipes = roadIdMap.keys.flatMap { roadId ->
        road.checkResponse(road.api.getRoadWaterPipes(token, filterString = "RoadID eq $roadId")).list
    }

    val mappedRoadWaterPipes = roadWaterPipes.map { roadWaterPipe ->
        roadWaterPipe.code?.toIntOrNull()?.let {
            roadWaterPipeSet.add(it)
        }
        (roadWaterPipe.maintenancePosition?.let { getMaintenanceKmAndMeterFromString(it) } ?: Pair(null, null))
            .let { (km, meters) ->
                roadWaterPipe.copy(maintenancePositionKm = km, maintenancePositionM = meters)
            }
    }
        .sortedWith(compareBy({ it.maintenancePositionKm }, { it.maintenancePositionM }))

    return ListResult(list = mappedRoadWaterPipes)
}
