/*
 * Holds one road diagnostics segment from server JSON, tying a road ID to a link ID and an axis
 * ID, with the info-object ID, guid and transaction time also handed to ServerResult.
 */
package com.selleza.indorroad.core.network.model.get

import com.google.gson.annotations.SerializedName
import com.selleza.indorroad.core.network.model.ServerResult

data class RoadDiagnosticsSegmentGet(
    @field:SerializedName("RoadID") val roadId: Int,
    @field:SerializedName("LinkId") val linkId: Int,
    @field:SerializedName("AxisID") val axisId: Int,
    @field:SerializedName("InfoObjectID") override val infoObjectId: Int,
    @field:SerializedName("InfoObjectGuid") override val infoObjectGuid: String,
    @field:SerializedName("InfoObjectTransactionTime") override val infoObjectTransactionTime: String,
) : ServerResult(infoObjectId, infoObjectGuid, infoObjectTransactionTime)
