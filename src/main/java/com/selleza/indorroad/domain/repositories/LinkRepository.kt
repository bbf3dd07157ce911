/*
 * Declares persistence for LinkEntity rows keyed by info object id, deletion by lists of ids, and
 * a per-project query that yields SynchronizeDomain items.
 */
package com.selleza.indorroad.domain.repositories

import com.selleza.indorroad.core.database.entities.address.LinkEntity
import com.selleza.indorroad.feature.imports.api.model.SynchronizeDomain

interface LinkRepository {
    /**
     * May return null, as selectLinkByInfoObjectId does for the same key.
     */
    suspend fun selectLinkIdByInfoObjectId(infoObjectId: Int): Int?
    suspend fun selectForSync(activeProjectId: Int): List<SynchronizeDomain>
    suspend fun deleteByIds(ids: List<Int>)
    /**
     * Upsert and insert both return Long, while updateLink returns nothing.
     */
    suspend fun upsert(link: LinkEntity): Long
    suspend fun updateLink(link: LinkEntity)
    suspend fun insert(link: LinkEntity): Long
    suspend fun selectLinkByInfoObjectId(infoObjectId: Int): LinkEntity?
}
