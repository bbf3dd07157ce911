/*
 * Stores and reads GNSS error records for pipes through PipeGnssErrorDao, mapping
 * PipeGnssErrorDomain to entities on insert and back to domain models on read.
 */
package com.selleza.indorroad.data.repositories

import com.selleza.indorroad.core.database.daos.PipeGnssErrorDao
import com.selleza.indorroad.data.mappers.toDomain
import com.selleza.indorroad.data.mappers.toEntity
import com.selleza.indorroad.feature.pipe.impl.domain.PipeGnssErrorRepository
import com.selleza.indorroad.feature.pipe.impl.domain.models.PipeGnssErrorDomain

class PipeGnssErrorRepositoryImpl(
    private val pipeGnssErrorDao: PipeGnssErrorDao
) : PipeGnssErrorRepository {
    override suspend fun insert(gnssError: PipeGnssErrorDomain): Long {
        return pipeGnssErrorDao.insert(gnssError.toEntity())
    }
    /**
     * The DAO rows for the road object are mapped one by one, so an empty DAO result gives an
     * empty list.
     */
    override suspend fun selectListPipeErrorsByRoadObject(roadObjectId: Int): List<PipeGnssErrorDomain> {
        return pipeGnssErrorDao.selectGnssErrorsByRoadObject(roadObjectId = roadObjectId)
            .map { it.toDomain() }
    }

    override suspend fun deleteAllErrorByRoadObject(roadObjectId: Int) {
        pipeGnssErrorDao.deleteByRoadObject(roadObjectId)
    }
}
