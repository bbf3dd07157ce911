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
        // Marks are grouped by roadId; the kmValue grouping is done within each road
        // separately.
        val infoId = fetchedData.groupBy { it.roadId }.values
        // Duplicates exist when several marks of one road share the same kilometre value
        hasRoadObjectDuplicates.update {
            infoId.maxOf { marks -> marks.groupBy { it.kmValue }.maxOf { it.value.size } } > 1
        }
    }
    return ListResult(fetchedData)
}
