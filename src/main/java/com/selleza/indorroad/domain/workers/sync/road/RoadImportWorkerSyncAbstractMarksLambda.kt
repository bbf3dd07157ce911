/*
 * Downloads the abstract marks for every road key in the map, with one filtered request per road,
 * and gives a number as the name of each mark that has no name. Names from all roads are collected
 * before any numbering starts, so the numbers skip any name already used on any road.
 */
package com.selleza.indorroad.domain.workers.sync.road

import com.selleza.indorroad.core.network.ApiRoad
import com.selleza.indorroad.core.network.model.ListResult
import com.selleza.indorroad.core.network.model.get.AbstractMarkGet

internal class RoadImportWorkerSyncAbstractMarksLambda(
    private val roadIdMap: Map<Int, Int>,
    private val rest: ApiRoad,
    private val token: String,
) : suspend () -> ListResult<AbstractMarkGet> {
    override suspend fun invoke(): ListResult<AbstractMarkGet> {
        val existing = mutableSetOf<String>()
        var abstractMarks = roadIdMap.flatMap { entry ->
            val roadId = entry.key
            val filter = "RoadID eq $roadId"
            with(rest) {
                rest.checkResponse(rest.api.getAbstractMarks(token, filter))
                    .list.map { abstractMark ->
                        abstractMark.name?.let { existing.add(it) }
                        abstractMark
                    }
            }
        }.groupBy { abstractMark -> abstractMark.roadId }

        // Unnamed marks get sequential numbers per road, stepping past names already in use.
        abstractMarks = abstractMarks.mapValues { type ->
            var index = 1
            type.value.map { abstractMark ->
                if (abstractMark.name.isNullOrEmpty()) {
                    val named = abstractMark.copy(
                        name = if (existing.contains(index.toString())) {
                            // Example: if names "1" and "2" already exist, the first unnamed mark
                            // becomes "3", index then moves to 4, and the next unnamed mark is
                            // checked starting from "4".
                            while (existing.contains(index.toString())) index++
                            (index).toString()
                        } else {
                            (index).toString()
                        }
                    )
                    index++
                    named
                } else {
                    abstractMark
                }
            }
        }
        // Marks come back grouped by road, in the order in which groupBy first met each road id;
        // marks that already had a name are unchanged.
        return ListResult(abstractMarks.values.flatten())
    }
}
