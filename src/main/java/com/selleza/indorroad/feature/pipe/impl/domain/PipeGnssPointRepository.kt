/*
 * Declares suspend reads and writes of pipe GNSS points, addressed by road object, road or point
 * id.
 */
package com.selleza.indorroad.feature.pipe.impl.domain

import com.selleza.indorroad.feature.pipe.api.model.PipeGnssPointDomain

interface PipeGnssPointRepository {
    suspend fun insertPoint(point: PipeGnssPointDomain): Long

    suspend fun upsertPointsByRoadObject(roadObjectId: Int, points: List<PipeGnssPointDomain>)

    suspend fun selectPointsByRoadObject(roadObjectId: Int): List<PipeGnssPointDomain>

    suspend fun deletePointByRoadObject(roadObjectId: Int)

    suspend fun deletePointsByRoadId(roadId: Int)

    suspend fun updatePoint(point: PipeGnssPointDomain)

    suspend fun deleteByPointId(pointId: Int)

    /**
     * Each map entry pairs a key with its own point list, so the points of many pipes go in one
     * call.
     */
    suspend fun upsertPipeGnssPointsOfAllPipes(pipeIdsAndGnssPoints: Map<Int, List<PipeGnssPointDomain>>)
}
