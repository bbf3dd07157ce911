/*
 * Inserts GNSS points with the id cleared, a fresh random externalId and distanceMarkId remapped
 * through distanceMarkIdMap, and returns each incoming point id mapped to the insert result.
 */
package com.selleza.indorroad.domain.workers.json.imports

import com.selleza.indorroad.domain.models.roadobjects.distancemark.DistanceMarkGnssPointDomain
import java.util.UUID

internal suspend fun JsonImportWorker.mapGnssDistanceMarks(
    distanceMarks: Array<DistanceMarkGnssPointDomain>,
    distanceMarkIdMap: Map<Int, Int>,
): Map<Int, Int> {
    val objectIdMap = mutableMapOf<Int, Int>()
    // A distanceMarkId missing from the map becomes 0, and a repeated incoming id keeps the last
    // result.
    distanceMarks.forEach { distanceMark ->
        val updatedDistanceMark = distanceMark.copy(
            id = 0,
            distanceMarkId = distanceMarkIdMap[distanceMark.distanceMarkId] ?: 0,
            externalId = UUID.randomUUID()
        )
        distanceMarkGnssPointRepository.insertPoint(updatedDistanceMark).also {
            objectIdMap[distanceMark.id] = it.toInt()
        }
    }
    return objectIdMap
}
