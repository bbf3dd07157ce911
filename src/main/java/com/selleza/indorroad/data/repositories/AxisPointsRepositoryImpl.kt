/*
 * Keeps one axis-points row per road through AxisPointsDao. A road's existing row is replaced in
 * place instead of a second row being added.
 */
package com.selleza.indorroad.data.repositories

import com.selleza.indorroad.core.database.daos.AxisPointsDao
import com.selleza.indorroad.core.database.entities.address.AxisPointsEntity
import com.selleza.indorroad.domain.repositories.AxisPointsRepository

class AxisPointsRepositoryImpl(
    private val axisPointsDao: AxisPointsDao,
) : AxisPointsRepository {

    override suspend fun upsert(axisPoints: AxisPointsEntity) {
        val entity = axisPointsDao.selectByRoadId(axisPoints.roadId)

        if (entity == null) {
            axisPointsDao.insert(
                axisPoints
            )
            return
        }

        // The stored row keeps its own id, and every other column comes from the argument, so the
        // argument's id is ignored. For example, stored row id 7 for road 3 plus new data with id
        // 0 for road 3 updates row 7.
        axisPointsDao.update(
            AxisPointsEntity(
                entity.id,
                axisPoints.roadId,
                axisPoints.startPointLat,
                axisPoints.startPointLon,
                axisPoints.startPointKm,
                axisPoints.startPointMeter,
                axisPoints.endPointLat,
                axisPoints.endPointLon,
                axisPoints.endPointKm,
                axisPoints.endPointMeter
            )
        )
    }

    override suspend fun selectByRoadId(roadId: Int): AxisPointsEntity? =
        axisPointsDao.selectByRoadId(roadId)

}
