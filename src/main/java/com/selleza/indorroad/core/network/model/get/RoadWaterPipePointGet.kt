/*
 * Holds one point of a water pipe, with its coordinates, name and ids, as the server sends it;
 * Gson matches the capitalized JSON keys through @SerializedName.
 */
package com.selleza.indorroad.core.network.model.get

import com.google.gson.annotations.SerializedName
import com.selleza.indorroad.core.network.model.ServerResult

/**
 * The InfoObject overrides go to ServerResult, and the version ID stays here; pointType alone has
 * a default, of null.
 */
data class RoadWaterPipePointGet(
    @SerializedName("Altitude")
    val altitude: Double,
    @SerializedName("InfoObjectGuid")
    override val infoObjectGuid: String,
    @SerializedName("InfoObjectID")
    override val infoObjectId: Int,
    @SerializedName("InfoObjectTransactionTime")
    override val infoObjectTransactionTime: String,
    @SerializedName("InfoObjectVersionID")
    val infoObjectVersionID: Int,
    @SerializedName("Latitude")
    val latitude: Double,
    @SerializedName("Longitude")
    val longitude: Double,
    @SerializedName("Name")
    val name: String,
    @SerializedName("PointID")
    val pointID: Int,
    @SerializedName("PointType")
    val pointType: Int?=null,
    @SerializedName("WaterPipeId")
    val waterPipeId: Int
): ServerResult(infoObjectId, infoObjectGuid, infoObjectTransactionTime)
