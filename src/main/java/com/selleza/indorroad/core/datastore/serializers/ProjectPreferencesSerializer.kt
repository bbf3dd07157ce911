/*
 * Stores ProjectPreferences in DataStore as protobuf bytes: readFrom decodes the file on load,
 * writeTo encodes each saved message, and defaultValue is returned while the file does not yet
 * exist.
 */
package com.selleza.indorroad.core.datastore.serializers

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import com.selleza.indorroad.ProjectPreferences
import java.io.InputStream
import java.io.OutputStream

/**
 * A Serializer for the [ProjectPreferences] proto.
 */
object ProjectPreferencesSerializer : Serializer<ProjectPreferences> {
    override val defaultValue: ProjectPreferences = ProjectPreferences.getDefaultInstance()
    override suspend fun readFrom(input: InputStream): ProjectPreferences {
        try {
            return ProjectPreferences.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Only protobuf parse errors are rewrapped; any other IOException from the stream
            // propagates unchanged.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(
        t: ProjectPreferences,
        output: OutputStream
    ) = t.writeTo(output)
}
