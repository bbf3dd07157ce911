package com.selleza.indorroad.data.repositories

import com.selleza.indorroad.core.database.TransactionProvider
import com.selleza.indorroad.core.database.daos.PathDao
import com.selleza.indorroad.core.database.entities.address.PathEntity
import com.selleza.indorroad.data.mappers.toDomain
import com.selleza.indorroad.domain.repositories.PathRepository
import com.selleza.indorroad.feature.imports.api.model.SynchronizeDomain

class PathRepositoryImpl(
    internal val pathDao: PathDao,
    private val transactionProvider: TransactionProvider
) : PathRepository {
    override suspend fun selectSynchronize(activeProjectId: Int): List<SynchronizeDomain> {
        return pathDao.selectSynchronizeByProjectId(activeProjectId).map { it.toDomain() }
    }

    override suspend fun insert(path: PathEntity): Long = pathDao.insert(path)

    override suspend fun upsert(path: PathEntity): Long = pathDao.upsert(path)

    /**
     * Each id gets its own deleteById call, and all of them run inside one runAsTransaction block;
     * an empty list opens the block but makes no DAO call.
     */
    override suspend fun deleteAllByIds(ids: List<Int>) {
        transactionProvider.runAsTransaction {
            for (id in ids) {
                pathDao.deleteById(id)
            }
        }
    }

    override suspend fun selectIdByInfoObjectId(infoObjectId: Int): Int? {
        return pathDao.selectIdByInfoObjectId(infoObjectId)
    }
}
