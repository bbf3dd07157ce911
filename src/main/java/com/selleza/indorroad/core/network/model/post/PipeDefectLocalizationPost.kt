package com.selleza.indorroad.core.network.model.post

import com.google.gson.annotations.SerializedName

/**
 * Place of a defect: the localization type id names the portal (1 left, 2 right).
 */
data class PipeDefectLocalizationPost(
    @SerializedName("RoadDefectId")
    val defectId: Int,
    @SerializedName("DefectLocalizationTypeId")
    val defectLocalizationTypeId: Int,
)
