/*
 * Builds a PipeGnssPointDomain from a JSON object by reading each field by name. Four culvert type
 * names become PIPE_AXIS_POINT, and every other name goes through PointType.valueOf. dateTime is
 * kept as the raw string and is not parsed.
 */
package com.selleza.indorroad.data.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.selleza.indorroad.core.model.PointType
import com.selleza.indorroad.feature.pipe.api.model.PipeGnssPointDomain
import java.lang.reflect.Type

class PipePointDeserializer : JsonDeserializer<PipeGnssPointDomain> {
    /**
     * A pointType name that matches no PointType constant makes valueOf throw
     * IllegalArgumentException, not JsonParseException.
     */
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PipeGnssPointDomain {
        // Culvert point types are all read as pipe axis points
        val pointType = when (val type = json.asJsonObject.get("pointType").asString) {
            "CULVERT_AXIS_POINT",
            "CULVERT_AXIS_BODY_POINT",
            "CULVERT_BOTTOM_POINT_BAD",
            "CULVERT_BOTTOM_POINT" -> PointType.PIPE_AXIS_POINT

            else -> PointType.valueOf(type)
        }

        // Every key is required: if a key is absent, get returns null and the following asInt,
        // asDouble or asString call throws NullPointerException.
        return PipeGnssPointDomain(
            pipeId = json.asJsonObject.get("pipeId").asInt,
            rowNumber = json.asJsonObject.get("rowNumber").asInt,
            pointString = json.asJsonObject.get("pointString").asString,
            number = json.asJsonObject.get("number").asInt,
            latitude = json.asJsonObject.get("latitude").asDouble,
            longitude = json.asJsonObject.get("longitude").asDouble,
            altitude = json.asJsonObject.get("altitude").asDouble,
            dateTime = json.asJsonObject.get("dateTime").asString,
            pointType = pointType,
        )
    }
}
