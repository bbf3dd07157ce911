/*
 * Reads and writes JsonPreferences for DataStore as protobuf bytes; defaultValue is the empty
 * message, readFrom parses stored bytes and writeTo writes the message straight to the given
 * stream.
 */
package com.selleza.indorroad.core.datastore.serializers

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import com.selleza.indorroad.JsonPreferences
import java.io.InputStream
import java.io.OutputStream

/**
 * A Serializer for the [JsonPreferences] proto.
 */
object JsonPreferencesSerializer : Serializer<JsonPreferences> {
    override val defaultValue: JsonPreferences = JsonPreferences.getDefaultInstance()
    override suspend fun readFrom(input: InputStream): JsonPreferences {
        try {
            // A zero-length file parses to a message equal to the default instance rather than
            // failing.
            return JsonPreferences.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(
        t: JsonPreferences,
        output: OutputStream
    ) = t.writeTo(output)
}
