/*
 * Declares persistence for PathEntity rows: upsert and insert return Long, lookup by info object
 * id may yield null, and selectSynchronize lists project items.
 */
package com.selleza.indorroad.domain.repositories

import com.selleza.indorroad.core.database.entities.address.PathEntity
import com.selleza.indorroad.feature.imports.api.model.SynchronizeDomain

interface PathRepository {
    suspend fun upsert(path: PathEntity): Long
    suspend fun insert(path: PathEntity): Long
    suspend fun selectIdByInfoObjectId(infoObjectId: Int): Int?
    suspend fun deleteAllByIds(ids: List<Int>)
    suspend fun selectSynchronize(activeProjectId: Int): List<SynchronizeDomain>
}
