/*
 * Requests all roads with the bearer token and returns the list that checkResponse gives back for
 * the response.
 */
package com.selleza.indorroad.domain.workers.sync.road

import com.selleza.indorroad.core.network.ApiRoad
import com.selleza.indorroad.core.network.model.ListResult
import com.selleza.indorroad.core.network.model.get.RoadResult

suspend fun fetchRoads(road: ApiRoad, token: String): ListResult<RoadResult> {
    val response = road.api.getRoads(token)
    return road.checkResponse(response)
}
