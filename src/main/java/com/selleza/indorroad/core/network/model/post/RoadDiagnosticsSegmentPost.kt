package com.selleza.indorroad.core.network.model.post

import com.google.gson.annotations.SerializedName

/**
 * New diagnostics segment of a road on the given date (yyyy-MM-dd).
 */
data class RoadDiagnosticsSegmentPost(
    @SerializedName("LinkId")
    val roadId: Int,
    @SerializedName("AxisID")
    val axisId: Int,
    @SerializedName("StateDate")
    val stateDate: String,
)
