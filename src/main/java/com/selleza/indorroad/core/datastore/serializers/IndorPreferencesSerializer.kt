/*
 * Persists IndorRoadPreferences through DataStore in protobuf form: readFrom decodes a load,
 * writeTo encodes a save, and defaultValue stands in while no file has been written.
 */
package com.selleza.indorroad.core.datastore.serializers

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import com.selleza.indorroad.IndorRoadPreferences
import java.io.InputStream
import java.io.OutputStream

/**
 * A Serializer for the [IndorRoadPreferences] proto.
 */
object IndorPreferencesSerializer : Serializer<IndorRoadPreferences> {
    override val defaultValue: IndorRoadPreferences = IndorRoadPreferences.getDefaultInstance()
    override suspend fun readFrom(input: InputStream): IndorRoadPreferences {
        try {
            return IndorRoadPreferences.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // As a CorruptionException, a malformed file can reach the store's corruption handler
            // instead of failing as a plain IO error.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(
        t: IndorRoadPreferences,
        output: OutputStream
    ) = t.writeTo(output)
}
