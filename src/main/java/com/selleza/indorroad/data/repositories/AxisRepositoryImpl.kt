package com.selleza.indorroad.data.repositories

import com.selleza.indorroad.core.database.TransactionProvider
import com.selleza.indorroad.core.database.daos.AxisDao
import com.selleza.indorroad.core.database.entities.address.AxisEntity
import com.selleza.indorroad.data.mappers.toDomain
import com.selleza.indorroad.domain.repositories.AxisRepository
import com.selleza.indorroad.feature.imports.api.model.SynchronizeDomain

class AxisRepositoryImpl(
    private val axisDao: AxisDao,
    private val transactionProvider: TransactionProvider
) : AxisRepository {
    override suspend fun getAll(): List<AxisEntity> {
        return axisDao.selectAll()
    }

    override suspend fun selectSynchronize(projectId: Int): List<SynchronizeDomain> {
        // Each row the DAO returns for the project maps to exactly one SynchronizeDomain, in the
        // same order.
        return axisDao.selectForSync(projectId).map { it.toDomain() }
    }

    override suspend fun insert(axis: AxisEntity): Long = axisDao.insert(axis)

    override suspend fun upsert(axis: AxisEntity) = axisDao.upsert(axis)

    /**
     * All per-id deletes run inside a single runAsTransaction block, so they are applied as one
     * group. An empty list deletes nothing.
     */
    override suspend fun deleteAllByIds(ids: List<Int>) = transactionProvider.runAsTransaction {
        for (id in ids) {
            axisDao.deleteById(id)
        }
    }

    override suspend fun selectIdByInfoObjectId(infoObjectId: Int) =
        axisDao.selectIdByInfoObjectId(infoObjectId)
}
