/*
 * Converts CsvPreferences between a DataStore file and its protobuf form; DataStore calls readFrom
 * when loading, writeTo when saving, and uses defaultValue while no file exists.
 */
package com.selleza.indorroad.core.datastore.serializers

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import com.selleza.indorroad.CsvPreferences
import java.io.InputStream
import java.io.OutputStream

/**
 * A Serializer for the [CsvPreferences] proto.
 */
object CsvPreferencesSerializer : Serializer<CsvPreferences> {
    override val defaultValue: CsvPreferences = CsvPreferences.getDefaultInstance()
    override suspend fun readFrom(input: InputStream): CsvPreferences {
        try {
            return CsvPreferences.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Wrapping as CorruptionException lets DataStore send unparseable bytes to the store's
            // corruption handler, if one is set.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(
        t: CsvPreferences,
        output: OutputStream
    ) = t.writeTo(output)
}
