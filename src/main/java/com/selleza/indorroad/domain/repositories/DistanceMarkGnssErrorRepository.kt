/*
 * Adds GNSS error records for a road object, lists them per road object, and deletes all of one
 * road object's errors at once.
 */
package com.selleza.indorroad.domain.repositories

import com.selleza.indorroad.domain.models.roadobjects.distancemark.DistanceMarkGnssErrorDomain

interface DistanceMarkGnssErrorRepository {
    suspend fun insert(gnssError: DistanceMarkGnssErrorDomain): Long
    suspend fun selectListPipeErrorsByRoadObject(roadObjectId: Int): List<DistanceMarkGnssErrorDomain>
    suspend fun deleteAllErrorByRoadObject(roadObjectId: Int)
}
