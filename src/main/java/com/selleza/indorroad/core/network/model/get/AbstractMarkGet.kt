/*
 * Holds one mark record, with road and link IDs, name, notes and geometry text, as Gson reads it
 * from server JSON; the InfoObject fields also go to ServerResult, and toString gives a short
 * form.
 */
package com.selleza.indorroad.core.network.model.get

import com.google.gson.annotations.SerializedName
import com.selleza.indorroad.core.network.model.ServerResult

data class AbstractMarkGet(

    @SerializedName("GeoMarkerID")
    val id: Int,

    @SerializedName("RoadId")
    val roadId: Int,

    @SerializedName("LinkId")
    val linkId: Int,

    @SerializedName("Name")
    val name: String? = null,

    @SerializedName("Notes")
    val description: String? = null,

    @SerializedName("ShortGeometryDescription")
    val shortGeometryDescription: String? = null,

    @SerializedName("GeometryCentroid")
    val geometryCentroid: String? = null,

    @SerializedName("InfoObjectTransactionTime")
    override val infoObjectTransactionTime: String,

    @SerializedName("InfoObjectGuid")
    override val infoObjectGuid: String,

    @SerializedName("InfoObjectID")
    override val infoObjectId: Int,

    @SerializedName("InfoObjectVersionID")
    val infoObjectVersionID: Int,
) : ServerResult(infoObjectId, infoObjectGuid, infoObjectTransactionTime) {
    /**
     * Replaces the data-class toString, so roadId, linkId, geometry and version never appear in
     * the text.
     */
    override fun toString(): String {
        // trimMargin cuts each line up to its '|' and drops the blank first and last lines, so the
        // text starts with "AbstractMarkResult(".
        return """
            |AbstractMarkResult(
            |   id: $id,
            |   name: $name,
            |   notes: $description,
            |   infoObjectId: $infoObjectId,
            |)
        """.trimMargin()
    }
}
