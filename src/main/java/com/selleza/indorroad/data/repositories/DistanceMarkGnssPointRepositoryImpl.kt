package com.selleza.indorroad.data.repositories

import com.selleza.indorroad.core.database.TransactionProvider
import com.selleza.indorroad.core.database.daos.DistanceMarkDao
import com.selleza.indorroad.core.database.daos.DistanceMarkGnssPointDao
import com.selleza.indorroad.data.mappers.toDomain
import com.selleza.indorroad.data.mappers.toEntity
import com.selleza.indorroad.domain.models.roadobjects.distancemark.DistanceMarkGnssPointDomain
import com.selleza.indorroad.domain.repositories.DistanceMarkGnssPointRepository

class DistanceMarkGnssPointRepositoryImpl(
    private val distanceMarkGnssPointDao: DistanceMarkGnssPointDao,
    private val distanceMarkDao: DistanceMarkDao,
    private val transactionProvider: TransactionProvider,
) : DistanceMarkGnssPointRepository {
    override suspend fun selectPointsByRoadObject(roadObjectId: Int): List<DistanceMarkGnssPointDomain> {
        return distanceMarkGnssPointDao.selectByDistanceMarkId(roadObjectId).map { it.toDomain() }
    }

    override suspend fun insertPoint(point: DistanceMarkGnssPointDomain): Long {
        return distanceMarkGnssPointDao.insert(point.toEntity())
    }

    override suspend fun upsertPointsByRoadObject(
        roadObjectId: Int,
        points: List<DistanceMarkGnssPointDomain>
    ) {
        // Replaces rather than merges: every stored point of the mark is deleted one by one
        // through deleteByPointId, then each given point is inserted with its id reset to 0 and
        // its distanceMarkId set to roadObjectId; an empty list just clears the mark.
        val existingPoints = selectPointsByRoadObject(roadObjectId)

        existingPoints.forEach { point ->
            deleteByPointId(point.id)
        }

        points.forEach { point ->
            insertPoint(point.copy(id = 0, distanceMarkId = roadObjectId))
        }
    }

    override suspend fun updatePoint(point: DistanceMarkGnssPointDomain) {
        distanceMarkGnssPointDao.update(point.toEntity())
    }

    override suspend fun deletePointsByRoadId(roadId: Int) {
        // The mark lookup and all per-mark deletes run inside one runAsTransaction block.
        transactionProvider.runAsTransaction {
            distanceMarkDao.selectAllByRoad(roadId).forEach { distanceMark ->
                distanceMarkGnssPointDao.deleteByDistanceMarkId(distanceMark.id)
            }
        }
    }

    override suspend fun deletePointByRoadObject(roadObjectId: Int) {
        distanceMarkGnssPointDao.deleteByDistanceMarkId(roadObjectId)
    }

    override suspend fun deleteByPointId(pointId: Int) {
        distanceMarkGnssPointDao.deleteById(pointId)
    }
}
