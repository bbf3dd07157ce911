/*
 * Gives DataStore the protobuf encoding for SettingsPreferences: readFrom parses stored bytes into
 * the message, writeTo writes the message to the output stream, and defaultValue, the empty
 * instance, fills in before any save.
 */
package com.selleza.indorroad.core.datastore.serializers

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import com.selleza.indorroad.SettingsPreferences
import java.io.InputStream
import java.io.OutputStream

/**
 * A Serializer for the [SettingsPreferences] proto.
 */
object SettingsProjectPreferencesSerializer : Serializer<SettingsPreferences> {
    override val defaultValue: SettingsPreferences = SettingsPreferences.getDefaultInstance()
    override suspend fun readFrom(input: InputStream): SettingsPreferences {
        try {
            return SettingsPreferences.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    /**
     * The message writes its own bytes, while the stream is supplied and closed by the caller.
     */
    override suspend fun writeTo(
        t: SettingsPreferences,
        output: OutputStream
    ) = t.writeTo(output)
}
