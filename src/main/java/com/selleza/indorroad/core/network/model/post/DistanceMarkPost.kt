package com.selleza.indorroad.core.network.model.post

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * New distance mark on a link of a road axis; inlineObjGeometry is "longitude latitude".
 */
data class DistanceMarkPost(
    @SerializedName("LinkId")
    val linkId: Int,
    @SerializedName("AxisID")
    val axisId: Int,
    @SerializedName("LinkGuid")
    val linkExternalId: UUID,
    @SerializedName("KMValue")
    val kmPlaceValue: Int,
    @SerializedName("KMValueBack")
    val absoluteValue: Int?,
    @SerializedName("PlacementString")
    val description: String?,
    @SerializedName("Distance")
    val distMarkPlaceValue: Double?,
    @SerializedName("LocationTypeId")
    val locationTypeId: Int,
    @SerializedName("Height")
    val elevationMark: Double?,
    @SerializedName("InlineObjGeometry")
    val inlineObjGeometry: String,
)
