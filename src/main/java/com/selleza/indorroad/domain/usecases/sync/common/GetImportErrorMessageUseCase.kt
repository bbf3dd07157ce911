/*
 * Exposes the stored import error text as a flow read from the preferences DataStore.
 */
package com.selleza.indorroad.domain.usecases.sync.common

import androidx.datastore.core.DataStore
import com.selleza.indorroad.IndorRoadPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetImportErrorMessageUseCase(
    private val dataStore: DataStore<IndorRoadPreferences>,
) {
    operator fun invoke(): Flow<String> {
        // Emits on every preferences update, even when the error text itself is unchanged.
        return dataStore.data.map { it.importError }
    }
}
