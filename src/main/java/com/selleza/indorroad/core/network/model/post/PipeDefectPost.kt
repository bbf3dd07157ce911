package com.selleza.indorroad.core.network.model.post

import com.google.gson.annotations.SerializedName

/**
 * New defect of a road object (parentId) in a diagnostics segment (infoObjectId).
 */
data class PipeDefectPost(
    @SerializedName("InfoObjectId")
    val infoObjectId: Int,
    @SerializedName("DefectType")
    val defectType: DefectType,
    @SerializedName("ParentId")
    val parentId: Int,
) {
    data class DefectType(
        @SerializedName("Description")
        val description: String?,
        @SerializedName("TypeId")
        val typeId: Int,
    )
}
