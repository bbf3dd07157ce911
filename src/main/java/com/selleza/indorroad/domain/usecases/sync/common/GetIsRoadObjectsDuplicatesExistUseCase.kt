/*
 * Maps the preferences DataStore to a Flow of the duplicate flag for road objects, with one value
 * for each preferences emission.
 */
package com.selleza.indorroad.domain.usecases.sync.common

import androidx.datastore.core.DataStore
import com.selleza.indorroad.IndorRoadPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetIsRoadObjectsDuplicatesExistUseCase(
    private val dataStore: DataStore<IndorRoadPreferences>
) {
    operator fun invoke(): Flow<Boolean> {
        return dataStore.data.map { it.hasRoadObjectsDuplicates }
    }
}
