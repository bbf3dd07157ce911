/*
 * Serializes MapPreferencesV2 for DataStore and builds its first-run state: every Layer switched
 * on, one background entry per OnlineMapBackgroundType, and the online OSM background active.
 * defaultValue is built once, when the object initializes, from the enum lists in EntriesMappings
 * and the two background helpers; readFrom and writeTo only convert protobuf bytes.
 */
package com.selleza.indorroad.core.datastore.serializers

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import com.selleza.indorroad.BackgroundV2
import com.selleza.indorroad.MapPreferencesV2
import com.selleza.indorroad.MapPreferencesV2.MapBackgroundTypeV2
import com.selleza.indorroad.core.model.Layer
import com.selleza.indorroad.core.model.MapBackground.OnlineMapBackgroundType
import com.selleza.indorroad.core.model.TileExtension
import com.selleza.indorroad.core.model.TileSource
import java.io.InputStream
import java.io.OutputStream
import kotlin.enums.EnumEntries
import kotlin.enums.enumEntries

/**
 * A Serializer for the [MapPreferencesV2] proto.
 */
object MapPreferencesSerializerV2 : Serializer<MapPreferencesV2> {
    /**
     * Holds the enum entry lists read while building defaultValue, so adding an enum constant adds
     * a layer or background to the defaults.
     */
    private data object EntriesMappings {
        val layerEntries: EnumEntries<Layer> = enumEntries()
        val backgroundTypeEntries: EnumEntries<OnlineMapBackgroundType> = enumEntries()
    }

    /**
     * With no stored file, DataStore serves this: zoom 17, active background ONLINE named "OSM",
     * and a max archive size of 1L shl 30, which is 1073741824. Layers are keyed by title and all
     * map to true; duplicate titles would collapse, keeping the last.
     */
    override val defaultValue: MapPreferencesV2 =
        MapPreferencesV2.getDefaultInstance().toBuilder()
            .putAllLayers(
                EntriesMappings.layerEntries.associate { layer ->
                    Pair(layer.title, true)
                })
            .putAllBackgrounds(
                EntriesMappings.backgroundTypeEntries.associate { bg ->
                    if (bg == OnlineMapBackgroundType.OSM) {
                        // Only OSM gets the preset tile link.
                        Pair(bg.id, initDefaultOsmBackground(bg))
                    } else {
                        Pair(bg.id, initOtherBackground(bg))
                    }

                }
            )
            .setActiveBackgroundType(MapBackgroundTypeV2.ONLINE)
            .setActiveBackgroundName("OSM")
            .setZoom(17.0.toDouble())
            .setMaxArchiveSize(1L shl 30)
            .build()

    /**
     * Builds the OSM background with its preset tile link.
     */
    private fun initDefaultOsmBackground(bg: OnlineMapBackgroundType): BackgroundV2 {
        // Zoom bounds are the strings "0" and "18" and the tile size is 256, the same values as in
        // initOtherBackground.
        return BackgroundV2.newBuilder()
            .setBackgroundId(bg.id)
            .setExtensionId(TileExtension.PNG.id)
            .setLink("https://map.example/hot/")
            .setMinZoom("0")
            .setMaxZoom("18")
            .setSize(256)
            .build()
    }

    /**
     * Builds a non-OSM background with an empty link; the Indor map uses WMS tiles, the rest XY tiles.
     */
    private fun initOtherBackground(bg: OnlineMapBackgroundType): BackgroundV2 {
        // The tile source is WMS only for INDOR_MAP and XY for every other type that reaches here;
        // the link is left empty.
        return BackgroundV2.newBuilder()
            .setBackgroundId(bg.id)
            .setTileSourceId(if (bg == OnlineMapBackgroundType.INDOR_MAP) TileSource.WMS.id else TileSource.XY.id)
            .setExtensionId(TileExtension.PNG.id)
            .setLink("")
            .setMinZoom("0")
            .setMaxZoom("18")
            .setSize(256)
            .build()
    }

    override suspend fun readFrom(input: InputStream): MapPreferencesV2 {
        try {
            return MapPreferencesV2.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(
        t: MapPreferencesV2,
        output: OutputStream
    ) = t.writeTo(output)
}
