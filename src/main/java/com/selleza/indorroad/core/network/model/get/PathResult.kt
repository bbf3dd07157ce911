/*
 * Holds one path record read from server JSON; Gson binds each JSON key to its backing field, and
 * the three info-object values are also handed up to ServerResult.
 */
package com.selleza.indorroad.core.network.model.get

import com.google.gson.annotations.SerializedName
import com.selleza.indorroad.core.network.model.ServerResult

data class PathResult(
    @field:SerializedName("PathID") val id: Int,
    @field:SerializedName("RoadId") val roadId: Int,
    @field:SerializedName("Name") val name: String? = null,
    @field:SerializedName("PathType") val pathType: Int,
    @field:SerializedName("Notes") val notes: String? = null,
    @field:SerializedName("Length") val length: Double? = null,
    @field:SerializedName("InfoObjectTransactionTime") override val infoObjectTransactionTime: String,
    @field:SerializedName("InfoObjectGuid") override val infoObjectGuid: String,
    @field:SerializedName("InfoObjectID") override val infoObjectId: Int,
    @field:SerializedName("InfoObjectVersionID") val infoObjectVersionID: Int,
) : ServerResult(infoObjectId, infoObjectGuid, infoObjectTransactionTime) {
    /**
     * Replaces the generated toString with an indented multi-line form; trimMargin strips text up
     * to each bar, and the guid, transaction time and version ID are left out.
     */
    override fun toString(): String = """
            |PathResult(
            |    id: $id,
            |    roadId: $roadId,
            |    name: $name,
            |    pathType: $pathType,
            |    notes: $notes,
            |    length: $length,
            |    infoObjectId: $infoObjectId,
            |)
        """.trimMargin()
}
