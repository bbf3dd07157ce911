/*
 * Returns a copy of the given preferences with the import error set to the stored message.
 */
package com.selleza.indorroad.domain.workers.sync.road

import com.selleza.indorroad.IndorRoadPreferences

internal class RoadImportWorkerFailWorkerLambda(private val errorMsg: String) :
    suspend (IndorRoadPreferences) -> IndorRoadPreferences {
    override suspend fun invoke(preferences: IndorRoadPreferences): IndorRoadPreferences =
        preferences.toBuilder().setImportError(errorMsg).build()
}
