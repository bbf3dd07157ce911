/*
 * Converts LicensePreferences to and from its protobuf bytes for DataStore, and supplies the
 * default instance when nothing is stored yet.
 */
package com.selleza.indoractivation.data.local.datastore.serializers

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.selleza.indoractivation.LicensePreferences
import java.io.InputStream
import java.io.OutputStream

object LicensePreferencesSerializer : Serializer<LicensePreferences> {
    override val defaultValue: LicensePreferences = LicensePreferences.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): LicensePreferences {
        try {
            return LicensePreferences.parseFrom(input)
        } catch (invalidProtocolBufferException: InvalidProtocolBufferException) {
            // Wrapping the parse error in CorruptionException lets DataStore treat the file as
            // corrupt rather than as an ordinary read failure.
            throw CorruptionException("Cannot read proto.", invalidProtocolBufferException)
        }
    }

    override suspend fun writeTo(t: LicensePreferences, output: OutputStream) =
        t.writeTo(output)
}
