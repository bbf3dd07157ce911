/*
 * Adapts stored document types to the domain repository interface: each call forwards to the DAO,
 * converting entities to DocumentTypeDomain on reads and back to entities on writes, with no
 * caching or state of its own.
 */
package com.selleza.indorroad.data.repositories

import com.selleza.indorroad.core.database.daos.DocumentTypeDao
import com.selleza.indorroad.data.mappers.toDomain
import com.selleza.indorroad.data.mappers.toEntity
import com.selleza.indorroad.domain.models.roadobjects.pipe.DocumentTypeDomain
import com.selleza.indorroad.domain.repositories.DocumentTypeRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DocumentTypeRepositoryImpl(
    private val documentTypeDao: DocumentTypeDao,
): DocumentTypeRepository {

    /**
     * Each list the DAO flow emits is converted element by element, so collectors get a fresh
     * domain list on every emission.
     */
    override fun selectAllAsFlow(): Flow<List<DocumentTypeDomain>> =
        documentTypeDao.selectAllAsFlow().map { types ->
            types.map { documentType ->
                documentType.toDomain()
            }
        }

    override fun selectAll(): List<DocumentTypeDomain> =
        documentTypeDao.selectAll().map { it.toDomain() }

    override fun selectNameById(id: Int): String =
        documentTypeDao.selectNameById(id)

    override fun selectExchangeDescriptionById(id: Int): String =
        documentTypeDao.selectExchangeDescriptionById(id)

    /**
     * A null from the DAO lookup passes through as null instead of being mapped.
     */
    override fun selectByExchangeDescription(exchangeDescription: String): DocumentTypeDomain? =
        documentTypeDao.selectByDescription(exchangeDescription)?.toDomain()

    override suspend fun insert(file: DocumentTypeDomain) =
        documentTypeDao.insert(file.toEntity())

    override suspend fun update(file: DocumentTypeDomain) =
        documentTypeDao.update(file.toEntity())

    override suspend fun deleteAll() = documentTypeDao.deleteAll()
}
