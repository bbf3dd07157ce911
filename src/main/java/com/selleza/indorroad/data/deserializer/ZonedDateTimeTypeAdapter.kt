/*
 * Converts ZonedDateTime to and from epoch milliseconds in JSON, and writes and reads JSON null
 * for a null value.
 */
package com.selleza.indorroad.data.deserializer

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date

class ZonedDateTimeTypeAdapter : TypeAdapter<ZonedDateTime?>() {
    /**
     * Only whole seconds survive a write: 12:00:00.750 is written as its epoch second times 1000,
     * so the 750 ms are lost.
     */
    override fun write(out: JsonWriter, time: ZonedDateTime?) {
        if (time == null)
            out.nullValue()
        else
            out.value(time.toInstant()?.let { it.epochSecond * 1000 })
    }

    override fun read(jsonReader: JsonReader): ZonedDateTime? {
        return if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull()
            null
        } else {
            val millis = jsonReader.nextLong()
            val date: Date = Date(millis)
            // The zone is always the device default, so the zone or offset the value was written
            // with is not restored.
            ZonedDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault())
        }
    }
}
