package com.selleza.indorroad.data.json

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Класс Водопропускных труб для экспорта
 */
data class RoadWaterPipeExport(
    @SerializedName("Number")
    val number: String? = null,
    @SerializedName("Diameter")
    val diameter: Double? = null,
    @SerializedName("SpotCount")
    val spotCount: Int? = null,
    @SerializedName("CrossSection")
    val crossSection: String? = null,
    @SerializedName("Height")
    val height: Double? = null,
    @SerializedName("Scheme")
    val scheme: String? = null,
    @SerializedName("Material")
    val material: String? = null,
    @SerializedName("WallThickness")
    val wallThickness: Double? = null,
    @SerializedName("LeftHeadType")
    val leftHeadType: String? = null,
    @SerializedName("LeftHeadHeightToHole")
    val leftHeadHeightToHole: Double? = null,
    @SerializedName("RightHeadType")
    val rightHeadType: String? = null,
    @SerializedName("Comment")
    val comment: String? = "",
    @SerializedName("CreationDate")
    val creationDate: Date? = Date(),
)
