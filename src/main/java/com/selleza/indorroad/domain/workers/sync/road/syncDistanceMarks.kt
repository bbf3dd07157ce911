package com.selleza.indorroad.domain.workers.sync.road

import com.selleza.indorroad.core.network.ApiRoad
import com.selleza.indorroad.core.network.model.ListResult
import com.selleza.indorroad.core.network.model.get.DistanceMarkGet
import kotlinx.coroutines.flow.update

internal suspend fun RoadImportWorker.syncDistanceMarks(
    roadIdMap: Map<Int, Int>,
    rest: ApiRoad,
    token: String
): ListResult<DistanceMarkGet> {
    val fetchedData = mutableListOf<DistanceMarkGet>()
    roadIdMap.keys.forEach { roadId ->
        val filter = "RoadId eq $roadId"
        fetchedData.addAll(
            rest.checkResponse(rest.api.getRoadDistanceMarks(token, filter)).list
        )
    }
    // Required guard: maxOf throws on an empty map, so with no marks the duplicate flag keeps its
    // previous value.
    if (fetchedData.isNotEmpty()) {
        // Grouping by roadId then flattening only reorders; the kmValue grouping spans all roads
        // together.
        val infoId = fetchedData.groupBy { it.roadId }.values.flatten()
        // Duplicates exist when several marks share the same kilometre value
        hasRoadObjectDuplicates.update {
            infoId.groupBy { it.kmValue }.maxOf { it.value.size } > 1
        }
    }
    return ListResult(fetchedData)
}
