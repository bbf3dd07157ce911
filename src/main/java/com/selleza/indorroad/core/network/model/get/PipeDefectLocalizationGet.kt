/*
 * Holds one defect localization record from server JSON; unlike the other models here it does not
 * extend ServerResult, so it carries no info-object ID, guid or transaction time.
 */
package com.selleza.indorroad.core.network.model.get

import com.google.gson.annotations.SerializedName

data class PipeDefectLocalizationGet(
    @field:SerializedName("DefectLocalizationID") val defectLocalizationId: Int,
    @field:SerializedName("RoadDefectId") val roadDefectId: Int,
    @field:SerializedName("RoadDefectRoadObjectTypeId") val roadObjectType: Int,
    @field:SerializedName("RoadDefectDefectTypeID") val roadDefectDefectType: Int,
    @field:SerializedName("DefectLocalizationTypeId") val defectLocalizationTypeId: Int,
    @field:SerializedName("DefectLocalizationDescription") val defectLocalizationDescription: String
)
