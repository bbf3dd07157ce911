/*
 * Declares storage for axis entities. Insert and upsert each return a Long, an info object id maps
 * to an axis id, and synchronize rows are read per project.
 */
package com.selleza.indorroad.domain.repositories

import com.selleza.indorroad.core.database.entities.address.AxisEntity
import com.selleza.indorroad.feature.imports.api.model.SynchronizeDomain

interface AxisRepository {
    suspend fun insert(axis: AxisEntity): Long
    suspend fun getAll(): List<AxisEntity>
    suspend fun selectIdByInfoObjectId(infoObjectId: Int): Int
    suspend fun selectSynchronize(projectId: Int): List<SynchronizeDomain>
    suspend fun upsert(axis: AxisEntity) : Long
    suspend fun deleteAllByIds(ids: List<Int>)
}
