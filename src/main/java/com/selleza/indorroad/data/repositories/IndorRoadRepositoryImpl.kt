/*
 * Supplies road entities for the project that the stored preferences mark as active, by reading
 * the active id from the DataStore and querying the DAO with it.
 */
package com.selleza.indorroad.data.repositories

import androidx.datastore.core.DataStore
import com.selleza.indorroad.ProjectPreferences
import com.selleza.indorroad.core.database.daos.IndorRoadDao
import com.selleza.indorroad.core.database.entities.address.IndorRoadEntity
import com.selleza.indorroad.domain.repositories.IndorRoadRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class IndorRoadRepositoryImpl(
    private val indorRoadDao: IndorRoadDao,
    private val dataStore: DataStore<ProjectPreferences>
) : IndorRoadRepository {
    /**
     * Each preferences emission runs a fresh query, so table changes alone emit nothing new.
     */
    override fun getActiveProjectIndorRoadsFlow(): Flow<List<IndorRoadEntity>> =
        dataStore.data.map { preferences ->
            indorRoadDao.selectAllByProject(preferences.activeProjectId)
        }
}
