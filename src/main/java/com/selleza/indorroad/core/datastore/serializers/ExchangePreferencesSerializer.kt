/*
 * Lets DataStore persist ExchangePreferences as protobuf bytes: readFrom decodes the stored file,
 * writeTo encodes the current message, and defaultValue is served until the first write.
 */
package com.selleza.indorroad.core.datastore.serializers

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import com.selleza.indorroad.ExchangePreferences
import java.io.InputStream
import java.io.OutputStream

/**
 * A Serializer for the [ExchangePreferences] proto.
 */
object ExchangePreferencesSerializer : Serializer<ExchangePreferences> {
    /**
     * The proto default instance, so every field reads as its proto default value, such as zero,
     * false or empty.
     */
    override val defaultValue: ExchangePreferences = ExchangePreferences.getDefaultInstance()
    override suspend fun readFrom(input: InputStream): ExchangePreferences {
        try {
            return ExchangePreferences.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(
        t: ExchangePreferences,
        output: OutputStream
    ) = t.writeTo(output)
}
