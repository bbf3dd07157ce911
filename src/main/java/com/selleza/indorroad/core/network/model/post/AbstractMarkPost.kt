package com.selleza.indorroad.core.network.model.post

import com.google.gson.annotations.SerializedName

/**
 * New geo marker (abstract mark) placed on a link of a road axis.
 */
data class AbstractMarkPost(
    @SerializedName("LinkId")
    val linkId: Int,
    @SerializedName("AxisID")
    val axisId: Int,
    @SerializedName("Name")
    val title: String?,
    @SerializedName("Notes")
    val description: String?,
)
