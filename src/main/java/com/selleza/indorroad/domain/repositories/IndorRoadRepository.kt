/*
 * Exposes the roads of the active project as a Flow of road entity lists.
 */
package com.selleza.indorroad.domain.repositories

import com.selleza.indorroad.core.database.entities.address.IndorRoadEntity
import kotlinx.coroutines.flow.Flow

interface IndorRoadRepository {
    fun getActiveProjectIndorRoadsFlow(): Flow<List<IndorRoadEntity>>
}
