/*
 * Upserts each distance mark with its id cleared, a fresh random externalId and remapped project
 * and road ids, and returns each incoming id mapped to the upsert result.
 */
package com.selleza.indorroad.domain.workers.json.imports

import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import java.util.UUID

internal suspend fun JsonImportWorker.mapDistanceMarks(
    distanceMarks: Array<DistanceMarkDomain>,
    projectIdMap: Map<Int, Int>,
    roadIdMap: Map<Int, Int>,
): Map<Int, Int> {
    val objectIdMap = mutableMapOf<Int, Int>()
    // An id missing from either map becomes 0.
    distanceMarks.forEach { distanceMark ->
        val updatedDistanceMark = distanceMark.copy(
            id = 0,
            externalId = UUID.randomUUID(),
            projectId = projectIdMap[distanceMark.projectId] ?: 0,
            roadId = roadIdMap[distanceMark.roadId] ?: 0,
        )
        distanceMarkRepository.upsert(updatedDistanceMark).also {
            // The key is the incoming id, not the copy's cleared 0.
            objectIdMap[distanceMark.id] = it.toInt()
        }
    }
    return objectIdMap
}
