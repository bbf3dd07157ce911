/*
 * Stores the GNSS points attached to pipes, converting domain objects to DAO entities on the way
 * in and back on the way out. A pipe's points are replaced by first deleting each stored point one
 * by one and then inserting the new list as fresh rows bound to that pipe. Road-wide deletion
 * looks up the road's pipes through the pipe DAO and clears each pipe's points inside one
 * transaction.
 */
package com.selleza.indorroad.data.repositories

import com.selleza.indorroad.core.database.TransactionProvider
import com.selleza.indorroad.core.database.daos.PipeGnssPointDao
import com.selleza.indorroad.core.database.daos.RoadWaterPipeDao
import com.selleza.indorroad.data.mappers.toDomain
import com.selleza.indorroad.data.mappers.toEntity
import com.selleza.indorroad.feature.pipe.api.model.PipeGnssPointDomain
import com.selleza.indorroad.feature.pipe.impl.domain.PipeGnssPointRepository

internal class PipeGnssPointRepositoryImpl(
    private val pipeGnssPointDao: PipeGnssPointDao,
    private val pipePointDao: RoadWaterPipeDao,
    private val transactionProvider: TransactionProvider
    ): PipeGnssPointRepository {
    /**
     * The road object id is passed straight through as the pipe id.
     */
    override suspend fun selectPointsByRoadObject(roadObjectId: Int): List<PipeGnssPointDomain> {
        return pipeGnssPointDao.selectByPipeId(
            pipeId = roadObjectId
        ).map { it.toDomain() }
    }

    override suspend fun insertPoint(point: PipeGnssPointDomain): Long {
        return pipeGnssPointDao.insert(
            point.toEntity()
        )
    }

    /**
     * Replaces rather than merges: with stored points 5 and 6 and a new list of three, both old
     * rows are deleted and three new rows are inserted. These steps run without a transaction of
     * their own.
     */
    override suspend fun upsertPointsByRoadObject(
        roadObjectId: Int,
        points: List<PipeGnssPointDomain>
    ) {
        selectPointsByRoadObject(roadObjectId).forEach {
            deleteByPointId(it.id)
        }

        // Reset the id so that every point is inserted as a new row
        points.forEach {
            insertPoint(
                it.copy(id = 0, pipeId = roadObjectId)
            )
        }
    }

    override suspend fun updatePoint(point: PipeGnssPointDomain) {
        pipeGnssPointDao.update(
            point.toEntity()
        )
    }

    override suspend fun deletePointsByRoadId(roadId: Int) {
        transactionProvider.runAsTransaction {
            // Issues one deleteByPipeId call per pipe of the road, so a road with no pipes deletes
            // nothing.
            pipePointDao.selectAllByRoad(roadId).map { it.id }.forEach { pipeId ->
                pipeGnssPointDao.deleteByPipeId(pipeId)
            }
        }
    }

    override suspend fun deletePointByRoadObject(roadObjectId: Int) {
        pipeGnssPointDao.deleteByPipeId(roadObjectId)
    }

    override suspend fun deleteByPointId(pointId: Int) {
        pipeGnssPointDao.deleteById(pointId)
    }

    override suspend fun upsertPipeGnssPointsOfAllPipes(
        pipeIdsAndGnssPoints: Map<Int, List<PipeGnssPointDomain>>
    ) {
        // Each entry is replaced independently, and pipes absent from the map keep their stored
        // points.
        pipeIdsAndGnssPoints.forEach { (pipeId, gnssPoints) ->
            upsertPointsByRoadObject(
                roadObjectId = pipeId,
                points = gnssPoints
            )
        }
    }
}
