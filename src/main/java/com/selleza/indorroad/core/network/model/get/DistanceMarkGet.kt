/*
 * Holds one distance-mark record from a server response, mapping the server's JSON keys onto
 * Kotlin properties with Gson's @SerializedName. The info-object id, guid and transaction time are
 * also passed up to ServerResult, while the version id stays only on this class.
 */
package com.selleza.indorroad.core.network.model.get

import com.google.gson.annotations.SerializedName
import com.selleza.indorroad.core.network.model.ServerResult
import java.util.UUID

/**
 * LinkGuid arrives as JSON text and is read into a UUID. The generated equals and hashCode cover
 * every constructor property, including all the optional geometry and placement fields.
 */
data class DistanceMarkGet(
    @SerializedName("ObjectId") val id: Int,
    @SerializedName("RoadID") val roadId: Int,
    @SerializedName("LinkId") val linkId: Int,
    @SerializedName("AxisID") val axisId: Int,
    @SerializedName("LinkGuid") val linkExternalId: UUID,
    @SerializedName("ObjectTypeId") val objectTypeId: Int,
    @SerializedName("KMValue") val kmValue: Int,
    @SerializedName("KMValueBack") val kmValueBack: Int? = null,
    @SerializedName("HasGeometry") val hasGeometry: Boolean? = null,
    @SerializedName("Position") val position: Double,
    @SerializedName("ShortGeometryDescription") val pointCoordinateWkt: String? = null,
    @SerializedName("GeometryCentroid") val geometryCentroid: String? = null,
    @SerializedName("PlacementString") val placement: String? = null,
    @SerializedName("Distance") val distance: Double? = null,
    @SerializedName("LocationTypeString") val locationType: String? = null,
    @SerializedName("Height") val height: Double? = null,
    @SerializedName("SignTypeId") val signTypeId: Int = 129,
    @SerializedName("LocationTypeId") val locationTypeId: Int,
    @SerializedName("InfoObjectTransactionTime") override val infoObjectTransactionTime: String,
    @SerializedName("InfoObjectGuid") override val infoObjectGuid: String,
    @SerializedName("InfoObjectID") override val infoObjectId: Int,
    @SerializedName("InfoObjectVersionID") val infoObjectVersionID: Int,
) : ServerResult(
    infoObjectId = infoObjectId,
    infoObjectGuid = infoObjectGuid,
    infoObjectTransactionTime = infoObjectTransactionTime
) {
    // Replaces the generated string with a shorter dump of six fields; trimMargin drops everything
    // up to and including each leading pipe, so the lines line up whatever the source indentation.
    override fun toString(): String {
        return """
            |RoadResult(
            |    id: $id,
            |    linkId: $linkId,
            |    kmValue: $kmValue,
            |    kmValueBack: $kmValueBack,
            |    hasGeometry: $hasGeometry,
            |    infoObjectId: $infoObjectId
            |)
        """.trimMargin()
    }
}
