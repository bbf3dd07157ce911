/*
 * Manages GNSS points of distance marks, addressed by point id, by road object or by road.
 * insertPoint returns a Long, and updatePoint changes an existing point.
 */
package com.selleza.indorroad.domain.repositories

import com.selleza.indorroad.domain.models.roadobjects.distancemark.DistanceMarkGnssPointDomain

interface DistanceMarkGnssPointRepository {
    suspend fun insertPoint(point: DistanceMarkGnssPointDomain): Long
    suspend fun updatePoint(point: DistanceMarkGnssPointDomain)
    suspend fun selectPointsByRoadObject(roadObjectId: Int): List<DistanceMarkGnssPointDomain>
    /**
     * Takes one road object's whole point list in a single call rather than point by point.
     */
    suspend fun upsertPointsByRoadObject(roadObjectId: Int, points: List<DistanceMarkGnssPointDomain>)
    suspend fun deletePointByRoadObject(roadObjectId: Int)
    suspend fun deleteByPointId(pointId: Int)
    suspend fun deletePointsByRoadId(roadId: Int)
}
