package com.selleza.indorroad.data.repositories

import com.selleza.indorroad.core.database.TransactionProvider
import com.selleza.indorroad.core.database.daos.LinkDao
import com.selleza.indorroad.core.database.entities.address.LinkEntity
import com.selleza.indorroad.data.mappers.toDomain
import com.selleza.indorroad.domain.repositories.LinkRepository
import com.selleza.indorroad.feature.imports.api.model.SynchronizeDomain

internal class LinkRepositoryImpl(
    private val linkDao: LinkDao,
    private val transactionProvider: TransactionProvider,
) : LinkRepository {

    /**
     * Only links of the given project are selected, then each row is converted to a
     * SynchronizeDomain.
     */
    override suspend fun selectForSync(activeProjectId: Int): List<SynchronizeDomain> {
        return linkDao.selectForSyncByProjectId(activeProjectId)
            .map { it.toDomain() }
    }

    override suspend fun insert(link: LinkEntity): Long {
        return linkDao.insert(link)
    }

    override suspend fun upsert(link: LinkEntity) = linkDao.upsert(link)

    /**
     * Each id gets its own deleteById call inside the same transaction block; an empty list
     * deletes nothing.
     */
    override suspend fun deleteByIds(ids: List<Int>) = transactionProvider.runAsTransaction {
        ids.forEach { id ->
            linkDao.deleteById(id)
        }
    }

    override suspend fun selectLinkIdByInfoObjectId(infoObjectId: Int): Int {
        return linkDao.selectIdByInfoObjectId(infoObjectId)
    }

    override suspend fun selectLinkByInfoObjectId(infoObjectId: Int) =
        linkDao.selectLinkByInfoObjectId(infoObjectId)

    override suspend fun updateLink(link: LinkEntity) {
        linkDao.update(link)
    }
}
