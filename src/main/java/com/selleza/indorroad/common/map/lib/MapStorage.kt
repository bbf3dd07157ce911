/*
 * Stores the map's background settings in one DataStore: which background is active, and a set of
 * online backgrounds keyed by id. Reads return flows over the stored data. Each write goes through
 * updateData and rebuilds the stored message with its builder.
 */
package com.selleza.indorroad.common.map.lib

import androidx.datastore.core.DataStore
import com.selleza.indorroad.BackgroundV2
import com.selleza.indorroad.MapPreferencesV2
import com.selleza.indorroad.common.map.lib.mapper.MapBackgroundMapper
import com.selleza.indorroad.common.map.lib.model.ActiveBackground
import com.selleza.indorroad.core.model.MapBackground
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class MapStorage(
    private val dataStore: DataStore<MapPreferencesV2>
) {
	/**
	 * Equal selections in a row are dropped, so writes to other fields don't emit the same
	 * selection again.
	 */
	fun getActiveBackground(): Flow<ActiveBackground> =
		dataStore.data
			.map { ActiveBackground(it.activeBackgroundType, it.activeBackgroundName) }
			.distinctUntilChanged()

	suspend fun updateActiveBackground(background: ActiveBackground?) {
		try {
			dataStore.updateData {
				it.toBuilder()
					.apply {
						activeBackgroundType = background?.type
						activeBackgroundName = background?.name
					}
					.build()
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	suspend fun resetActiveBackground() {
		try {
			dataStore.updateData {
				it.toBuilder()
					.apply {
						activeBackgroundType = MapPreferencesV2.MapBackgroundTypeV2.ONLINE
						activeBackgroundName = "OSM"
					}
					.build()
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/**
	 * Entries the mapper turns into null are dropped, and the active name is passed to the mapper
	 * for each entry.
	 */
	fun getBackgrounds(): Flow<List<MapBackground.OnlineMapBackground>> = dataStore.data.map { v ->
		v.backgroundsMap.entries.mapNotNull { with(MapBackgroundMapper) { it.value.toLib(v.activeBackgroundName) } }
	}

	suspend fun saveBackgrounds(backgrounds: List<MapBackground.OnlineMapBackground>) {
		// Replaces the whole stored set instead of merging. If ids repeat, associateBy keeps the
		// last one. Errors here aren't caught and reach the caller.
		dataStore.updateData {
			val backgroundEntities = backgrounds.associateBy {
				it.background.id
			}.mapValues {
				it.value.toEntity()
			}

			it.toBuilder()
				.clearBackgrounds()
				.putAllBackgrounds(backgroundEntities)
				.build()
		}
	}

	/**
	 * Reads one snapshot and returns null if the flow ends without emitting.
	 */
	suspend fun getMaxArchiveSize() =
		dataStore.data
			.firstOrNull()
			?.maxArchiveSize

	private fun MapBackground.OnlineMapBackground.toEntity(): BackgroundV2 =
		BackgroundV2.newBuilder()
			.apply {
				backgroundId = background.id
				tileSourceId = tileSource.id
				link = this@toEntity.link
				layerName = this@toEntity.layerName
				version = this@toEntity.version
				srs = this@toEntity.srs
				style = this@toEntity.style
				extensionId = this@toEntity.extension.id
				size = this@toEntity.size
				minZoom = this@toEntity.minZoom
				maxZoom = this@toEntity.maxZoom
			}
			.build()
}
