/*
 * Serializes KmlSettingsPreferences for DataStore as protobuf, and its defaultValue turns default
 * KML visibility on, unlike a bare default instance.
 */
package com.selleza.indorroad.core.datastore.serializers

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import com.selleza.indorroad.KmlSettingsPreferences
import java.io.InputStream
import java.io.OutputStream

/**
 * A Serializer for the [KmlSettingsPreferences] proto.
 */
object KmlSettingsPreferencesSerializer : Serializer<KmlSettingsPreferences> {
    /**
     * Protobuf messages are immutable, so the default instance is copied through a builder; this
     * true holds only until the first write, because parsing a stored file that lacks the field
     * yields false.
     */
    override val defaultValue: KmlSettingsPreferences =
        KmlSettingsPreferences.getDefaultInstance().toBuilder()
            .setSettingsPrefDefaultKmlVisibility(true).build()

    override suspend fun readFrom(input: InputStream): KmlSettingsPreferences {
        try {
            return KmlSettingsPreferences.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(
        t: KmlSettingsPreferences,
        output: OutputStream
    ) = t.writeTo(output)
}
