/*
 * Keeps map position, zoom and layer visibility in a DataStore of MapPreferencesV2 and exposes it
 * as a flow. Each save runs updateData on a builder copy of the current value, so it changes only
 * its own fields and keeps the rest. getZoom reads the first value the flow emits.
 */
package com.selleza.indorroad.data.repositories

import android.location.Location
import androidx.datastore.core.DataStore
import com.selleza.indorroad.MapPreferencesV2
import com.selleza.indorroad.core.model.Layer
import com.selleza.indorroad.domain.repositories.MapRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class MapRepositoryImpl(
    private val mapDataStore: DataStore<MapPreferencesV2>,
) : MapRepository {

    override val mapDataStoreAsFlow: Flow<MapPreferencesV2> = mapDataStore.data

    // Returns the updated preferences, or Unit when the update failed
    override suspend fun saveLocation(location: Location): Any {
        return try {
            // Latitude, longitude and bearing are written in a single update, so readers never see
            // only part of a new position.
            mapDataStore.updateData { value ->
                value.toBuilder()
                    .setLatitude(location.latitude)
                    .setLongitude(location.longitude)
                    .setBearing(location.bearing)
                    .build()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; any other exception is only
            // printed.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override suspend fun saveZoom(zoomValue: Double) {
        mapDataStore.updateData { value ->
            value.toBuilder()
                .setZoom(zoomValue)
                .build()
        }
    }

    override suspend fun saveLayers(layers: Map<Layer, Boolean>) {
        mapDataStore.updateData { value ->
            val layersMapTitle = layers.entries.associate {
                // Keys become layer titles, so two layers that share a title collapse into the
                // last one.
                it.key.title to it.value
            }
            value.toBuilder()
                .clearLayers()
                .putAllLayers(layersMapTitle)
                .build()
        }
    }

    override suspend fun getZoom(): Double {
        return mapDataStoreAsFlow.first().zoom
    }
}
