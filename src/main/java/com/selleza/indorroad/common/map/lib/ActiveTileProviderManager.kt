/*
 * Keeps the chosen map background in MapStorage as a type-and-name record and turns that record
 * into an osmdroid tile provider. updateActiveTileProvider writes the record. activeTileProvider
 * resolves each stored record to a MapBackground and builds a provider with TileProviderFactory:
 * offline archives are looked up by full name, and online backgrounds by enum name in the online
 * list. The OSM background emits null instead of a provider, and reset hands the clearing back to
 * storage.
 */
package com.selleza.indorroad.common.map.lib

import android.content.Context
import com.selleza.indorroad.MapPreferencesV2.MapBackgroundTypeV2
import com.selleza.indorroad.common.map.lib.impl.offline.OfflineTileProviderManager
import com.selleza.indorroad.common.map.lib.impl.online.OnlineTileProviderManager
import com.selleza.indorroad.common.map.lib.model.ActiveBackground
import com.selleza.indorroad.core.model.MapBackground
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import org.osmdroid.tileprovider.MapTileProviderBasic

class ActiveTileProviderManager(
    private val context: Context,
    private val mapStorage: MapStorage,
    private val offlineTileProviderManager: OfflineTileProviderManager,
    private val onlineTileProviderManager: OnlineTileProviderManager
) {

    val activeBackground: Flow<ActiveBackground> = mapStorage.getActiveBackground()

    /**
     * The record is resolved again on every storage emission, so a later change in the offline
     * archives or the online list only shows up after storage emits again.
     */
    val activeTileProvider: Flow<MapTileProviderBasic?> =
        mapStorage.getActiveBackground().map { storedBackground ->
            val background = getActiveMapBackground(storedBackground)
            if (background is MapBackground.OnlineMapBackground &&
                background.background == MapBackground.OnlineMapBackgroundType.OSM
            ) {
                null // Nothing to return since it's default background value
            } else {
                // A record that resolves to nothing (UNSPECIFIED type, missing name or unknown
                // name) falls back to a provider built from a bare OSM background, so this branch
                // never emits null.
                TileProviderFactory.getTileProvider(
                    context = context,
                    mapBackground = background ?: MapBackground.OnlineMapBackground(
                        background = MapBackground.OnlineMapBackgroundType.OSM
                    )
                )
            }
        }

    /**
     * Offline backgrounds store the archive's full name and online ones store the enum constant's
     * name. Null stores UNSPECIFIED with no name, which getActiveMapBackground later turns into
     * null.
     */
    suspend fun updateActiveTileProvider(mapBackground: MapBackground?) {
        mapStorage.updateActiveBackground(when (mapBackground) {
            is MapBackground.OfflineMapBackground -> ActiveBackground(
                type = MapBackgroundTypeV2.OFFLINE,
                name = mapBackground.fullArchiveName
            )

            is MapBackground.OnlineMapBackground -> ActiveBackground(
                type = MapBackgroundTypeV2.ONLINE,
                name = mapBackground.background.name
            )

            null -> ActiveBackground(type = MapBackgroundTypeV2.UNSPECIFIED, name = null)
        })
    }

    suspend fun reset() = mapStorage.resetActiveBackground()

    private suspend fun getActiveMapBackground(activeBackground: ActiveBackground): MapBackground? {
        return when (activeBackground.type) {
            MapBackgroundTypeV2.OFFLINE -> {
                // A record without a name gives null, and the offline manager is not queried.
                activeBackground.name?.let { archiveFullName ->
                    offlineTileProviderManager.getBackground(archiveFullName)
                }
            }

            MapBackgroundTypeV2.ONLINE -> {
                // Only the first value of the online backgrounds flow is used. For example, a
                // stored name ORTHOPHOTO picks the entry whose background is ORTHOPHOTO, while an
                // empty flow or no match gives null.
                onlineTileProviderManager.backgrounds.firstOrNull()?.firstOrNull {
                    it.background.name == activeBackground.name
                }
            }

            else -> null
        }
    }

    companion object {
        private const val TAG = "ActiveTileProviderManager"
    }
}
