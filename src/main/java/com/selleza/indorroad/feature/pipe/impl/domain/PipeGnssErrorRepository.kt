/*
 * Declares suspend operations that store, list and clear pipe GNSS import errors for a road
 * object, so callers need a coroutine.
 */
package com.selleza.indorroad.feature.pipe.impl.domain

import com.selleza.indorroad.feature.pipe.impl.domain.models.PipeGnssErrorDomain

interface PipeGnssErrorRepository {
    suspend fun insert(gnssError: PipeGnssErrorDomain): Long

    suspend fun selectListPipeErrorsByRoadObject(roadObjectId: Int): List<PipeGnssErrorDomain>

    suspend fun deleteAllErrorByRoadObject(roadObjectId: Int)
}
