/*
 * Gson maps one point to PointType plus Altitude, Latitude and Longitude; all four constructor
 * fields are non-null, with no defaults.
 */
package com.selleza.indorroad.core.network.model.post

import com.google.gson.annotations.SerializedName

data class RoadWaterPipePointPost(
    @SerializedName("PointType")
    val pointType: String,
    @SerializedName("Altitude")
    val altitude: Double,
    @SerializedName("Latitude")
    val latitude: Double,
    @SerializedName("Longitude")
    val longitude: Double,
)
