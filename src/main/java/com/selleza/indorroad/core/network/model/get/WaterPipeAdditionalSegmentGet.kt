/*
 * Holds one additional water pipe segment as a response model that Gson fills from JSON, with each
 * property bound by @SerializedName to its exact key. The object ID, GUID and transaction time are
 * passed up to ServerResult, and the GUID and transaction time also override that base type's
 * properties, so callers can read them through either type.
 */
package com.selleza.indorroad.core.network.model.get

import com.google.gson.annotations.SerializedName
import com.selleza.indorroad.core.network.model.ServerResult

/**
 * Gson sets fields by reflection, so properties typed non-null here are not checked during
 * parsing, and a missing key can still leave them null. The keys Height and Heigth map to two
 * separate properties, and each one is read only from its own key.
 */
data class WaterPipeAdditionalSegmentGet(
    @SerializedName("Diameter")
    val diameter: Double?,
    @SerializedName("EarthTypeId")
    val earthTypeId: Int?,
    @SerializedName("EarthTypeString")
    val earthTypeString: String?,
    @SerializedName("Height")
    val height: Double?,
    @SerializedName("Heigth")
    val heigth: Double?,
    @SerializedName("HeigthWarning")
    val heigthWarning: String,
    @SerializedName("Id")
    val id: Int,
    @SerializedName("InfoObjectBranchID")
    val infoObjectBranchID: Int,
    @SerializedName("InfoObjectGuid")
    override val infoObjectGuid: String,
    @SerializedName("InfoObjectID")
    val infoObjectID: Int,
    @SerializedName("InfoObjectStateID")
    val infoObjectStateID: Int,
    @SerializedName("InfoObjectTransactionTime")
    override val infoObjectTransactionTime: String,
    @SerializedName("InfoObjectVersionID")
    val infoObjectVersionID: Int,
    @SerializedName("Length")
    val length: Double?,
    @SerializedName("MaterialId")
    val materialId: Int?,
    @SerializedName("MaterialShortString")
    val materialShortString: String,
    @SerializedName("MaterialString")
    val materialString: String,
    @SerializedName("PipeId")
    val pipeId: Int,
    @SerializedName("PipeSegmentClassID")
    val pipeSegmentClassID: Int,
    @SerializedName("ProjectId")
    val projectId: Int?,
    @SerializedName("ProjectString")
    val projectString: String?,
    @SerializedName("Scheme")
    val scheme: String?,
    @SerializedName("SectionTypeId")
    val sectionTypeId: Int?,
    @SerializedName("SectionTypeString")
    val sectionTypeString: String,
    @SerializedName("SessionBaseBranchID")
    val sessionBaseBranchID: Int,
    @SerializedName("SessionBaseVersionID")
    val sessionBaseVersionID: Int,
    @SerializedName("SessionBranchID")
    val sessionBranchID: Int,
    @SerializedName("SpotCount")
    val spotCount: Int,
    @SerializedName("Thickness")
    val thickness: Double?,
    @SerializedName("Volume")
    val volume: Double?
) : ServerResult(
    infoObjectID,
    infoObjectGuid,
    infoObjectTransactionTime
)
