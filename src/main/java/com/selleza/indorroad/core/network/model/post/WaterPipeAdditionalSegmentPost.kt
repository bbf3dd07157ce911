/*
 * Gson maps this segment body onto capitalized JSON keys; only PipeId, Scheme and SpotCount are
 * non-null, while diameter, height, length, thickness, material and section type accept null.
 */
package com.selleza.indorroad.core.network.model.post

import com.google.gson.annotations.SerializedName

data class WaterPipeAdditionalSegmentPost(
    @SerializedName("Diameter")
    val diameter: Double?,
    @SerializedName("Height")
    val height: Double?,
    @SerializedName("Length")
    val length: Double?,
    @SerializedName("MaterialId")
    val materialId: Int?,
    @SerializedName("PipeId")
    val pipeId: Int,
    @SerializedName("Scheme")
    val scheme: String,
    @SerializedName("SectionTypeId")
    val sectionTypeId: Int?,
    @SerializedName("SpotCount")
    val spotCount: Int,
    @SerializedName("Thickness")
    val thickness: Double?,
)
