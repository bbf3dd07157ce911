package com.selleza.indorroad.data.repositories

import com.selleza.indorroad.core.database.daos.DistanceMarkGnssErrorDao
import com.selleza.indorroad.data.mappers.toDomain
import com.selleza.indorroad.data.mappers.toEntity
import com.selleza.indorroad.domain.models.roadobjects.distancemark.DistanceMarkGnssErrorDomain
import com.selleza.indorroad.domain.repositories.DistanceMarkGnssErrorRepository

class DistanceMarkGnssErrorRepositoryImpl(
    private val distanceMarkGnssErrorDao: DistanceMarkGnssErrorDao
) : DistanceMarkGnssErrorRepository {

    /**
     * Returns whatever the DAO insert returns, since the expression body infers its type from that
     * call.
     */
    override suspend fun insert(gnssError: DistanceMarkGnssErrorDomain) =
        distanceMarkGnssErrorDao.insert(gnssError.toEntity())

    override suspend fun selectListPipeErrorsByRoadObject(roadObjectId: Int): List<DistanceMarkGnssErrorDomain> =
        distanceMarkGnssErrorDao.selectGnssErrorsByRoadObject(roadObjectId).map { it.toDomain() }

    override suspend fun deleteAllErrorByRoadObject(roadObjectId: Int) {
        distanceMarkGnssErrorDao.deleteByRoadObject(roadObjectId)
    }
}
