/*
 * Upserts axis point records and reads one back by road id, which may be null.
 */
package com.selleza.indorroad.domain.repositories

import com.selleza.indorroad.core.database.entities.address.AxisPointsEntity

interface AxisPointsRepository {
    suspend fun upsert(axisPoints: AxisPointsEntity)
    suspend fun selectByRoadId(roadId: Int): AxisPointsEntity?
}
