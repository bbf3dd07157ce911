/*
 * Holds one defect record from server JSON, naming the defect type by both ID and text and
 * pointing at a road object by its ID and type ID.
 */
package com.selleza.indorroad.core.network.model.get

import com.google.gson.annotations.SerializedName
import com.selleza.indorroad.core.network.model.ServerResult

/**
 * The info-object ID, guid and transaction time are overridden here and also passed to the
 * ServerResult constructor.
 */
data class PipeDefectGet(
    @field:SerializedName("DefectId") val defectId: Int,
    @field:SerializedName("DefectTypeID") val defectTypeId: Int,
    @field:SerializedName("DefectTypeString") val defectTypeString: String,
    @field:SerializedName("RoadObjectId") val roadObjectId: Int,
    @field:SerializedName("RoadObjectTypeId") val roadObjectTypeId: Int,
    @field:SerializedName("InfoObjectID") override val infoObjectId: Int,
    @field:SerializedName("InfoObjectGuid") override val infoObjectGuid: String,
    @field:SerializedName("InfoObjectTransactionTime") override val infoObjectTransactionTime: String,
) : ServerResult(
    infoObjectId,
    infoObjectGuid,
    infoObjectTransactionTime
)
