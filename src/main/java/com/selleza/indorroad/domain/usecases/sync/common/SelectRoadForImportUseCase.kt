/*
 * Stores a road selection for import in the preferences' selected-roads map, written through
 * DataStore.updateData.
 */
package com.selleza.indorroad.domain.usecases.sync.common

import androidx.datastore.core.DataStore
import com.selleza.indorroad.IndorRoadPreferences

class SelectRoadForImportUseCase(
    private val dataStore: DataStore<IndorRoadPreferences>,
) {
    suspend operator fun invoke(key: Int, value: Int) {
        dataStore.updateData { preferences ->
            preferences.toBuilder().putSelectedRoads(key, value).build()
        }
    }
}
