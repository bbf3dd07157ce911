/*
 * Keeps the list of document types. Bulk delete, insert and update are suspend functions, while
 * the lookups by exchange description or id are plain non-suspending calls with nullable results.
 */
package com.selleza.indorroad.domain.repositories

import com.selleza.indorroad.domain.models.roadobjects.pipe.DocumentTypeDomain
import kotlinx.coroutines.flow.Flow

interface DocumentTypeRepository {
    suspend fun deleteAll()

    suspend fun insert(file: DocumentTypeDomain): Long

    fun selectAll(): List<DocumentTypeDomain>

    fun selectAllAsFlow(): Flow<List<DocumentTypeDomain>>

    suspend fun update(file: DocumentTypeDomain)

    fun selectByExchangeDescription(exchangeDescription: String): DocumentTypeDomain?

    fun selectExchangeDescriptionById(id: Int): String?

    fun selectNameById(id: Int): String?
}
