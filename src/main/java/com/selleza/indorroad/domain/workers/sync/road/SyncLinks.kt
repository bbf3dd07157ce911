/*
 * For each key of axisIdMap, requests three kinds of links filtered by that axis id, one call
 * after another. All of them are concatenated into a single ListResult, and the map values are not
 * used.
 */
package com.selleza.indorroad.domain.workers.sync.road

import com.selleza.indorroad.core.network.ApiRoad
import com.selleza.indorroad.core.network.model.ListResult
import com.selleza.indorroad.core.network.model.get.LinkResult

suspend fun syncLinks(
    axisIdMap: Map<Int, Int>,
    rest: ApiRoad,
    token: String,
): ListResult<LinkResult> {
    val result = mutableListOf<LinkResult>()

    // For key 5 the filter becomes "AxisID eq 5", which is shared by all three requests.
    axisIdMap.keys.forEach { id ->
        val filter = "AxisID eq $id"

        val resultLinks = rest.checkResponse(
            response = rest.api.getLinksByAxisId(token = token, filterString = filter)
        )

        val resultJunctionLinks = rest.checkResponse(
            response = rest.api.getJunctionLinksByAxisId(token = token, filterString = filter)
        )

        val resultAxisLinks = rest.checkResponse(
            response = rest.api.getAxisLinksByAxisId(token = token, filterString = filter)
        )

        // For each axis the result holds plain links first, then junction links, then axis links.
        result.addAll(resultLinks.list + resultJunctionLinks.list + resultAxisLinks.list)
    }

    return ListResult(list = result)
}
