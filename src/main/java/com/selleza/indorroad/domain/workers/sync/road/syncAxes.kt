/*
 * Gathers axes, carriageways and junctions for each road id key of pathIdMap into one ListResult,
 * passing every API response through rest.checkResponse before its list is read.
 */
package com.selleza.indorroad.domain.workers.sync.road

import com.selleza.indorroad.core.network.ApiRoad
import com.selleza.indorroad.core.network.model.ListResult
import com.selleza.indorroad.core.network.model.get.AxisResult

internal suspend fun syncAxes(
    pathIdMap: Map<Int, Int>,
    rest: ApiRoad,
    token: String
): ListResult<AxisResult> {
    val fetchedData = mutableListOf<AxisResult>()
    // Map values are unused; results follow key order, with axes before carriageways and junctions
    // for each road.
    pathIdMap.keys.forEach { roadId ->
        val child = rest.checkResponse(rest.api.getAxesByPathId(token, roadId)).list +
                rest.checkResponse(rest.api.getCarriagewayByPathId(token, roadId)).list +
                rest.checkResponse(rest.api.getJunctionsByPathId(token, roadId)).list
        fetchedData.addAll(child)
    }
    return ListResult(fetchedData)
}
