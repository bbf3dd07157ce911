/*
 * Resets the import error text in the preferences DataStore by writing an empty string in one
 * transactional update.
 */
package com.selleza.indorroad.domain.usecases.sync.common

import androidx.datastore.core.DataStore
import com.selleza.indorroad.IndorRoadPreferences

class ClearImportErrorMessageUseCase(
    private val dataStore: DataStore<IndorRoadPreferences>,
) {

    suspend operator fun invoke(): IndorRoadPreferences {
        // updateData returns the preferences as saved after this write.
        return dataStore.updateData { preferences ->
            preferences.toBuilder()
                .setImportError("")
                .build()
        }
    }
}
