package com.selleza.indorroad.core.network.model.post

import com.google.gson.annotations.SerializedName

/**
 * Replaces the GNSS points of the server object externalObjectId.
 */
data class PointsWithIdPost(
    @SerializedName("ObjectId")
    val externalObjectId: Int,
    @SerializedName("Points")
    val points: List<RoadWaterPipePointPost>,
)
