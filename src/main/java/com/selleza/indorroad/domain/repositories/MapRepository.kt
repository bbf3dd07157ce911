/*
 * Declares map preferences exposed as a Flow of MapPreferencesV2, with suspend setters for zoom,
 * location and per-layer visibility flags.
 */
package com.selleza.indorroad.domain.repositories

import android.location.Location
import com.selleza.indorroad.MapPreferencesV2
import com.selleza.indorroad.core.model.Layer
import kotlinx.coroutines.flow.Flow

interface MapRepository {
    val mapDataStoreAsFlow: Flow<MapPreferencesV2>
    suspend fun saveZoom(zoomValue: Double)
    suspend fun getZoom(): Double
    /**
     * Returns Any, so callers get no typed result.
     */
    suspend fun saveLocation(location: Location): Any
    suspend fun saveLayers(layers: Map<Layer, Boolean>)
}
