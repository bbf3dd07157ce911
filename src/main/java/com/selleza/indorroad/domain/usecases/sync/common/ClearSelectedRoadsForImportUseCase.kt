/*
 * Removes every selected road from the preferences DataStore in one transactional update, keeping
 * all other preference fields as they were.
 */
package com.selleza.indorroad.domain.usecases.sync.common

import androidx.datastore.core.DataStore
import com.selleza.indorroad.IndorRoadPreferences

class ClearSelectedRoadsForImportUseCase(
    private val dataStore: DataStore<IndorRoadPreferences>,
) {

    suspend operator fun invoke(): IndorRoadPreferences {
        // updateData returns the preferences as saved.
        return dataStore.updateData { preferences ->
            preferences.toBuilder()
                .clearSelectedRoads()
                .build()
        }
    }
}
