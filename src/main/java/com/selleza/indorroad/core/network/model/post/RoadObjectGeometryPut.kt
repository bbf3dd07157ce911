package com.selleza.indorroad.core.network.model.post

import com.google.gson.annotations.SerializedName

/**
 * Body that attaches WKT geometry to the object picked by classId and objectId.
 */
data class RoadObjectGeometryPut(
    /**
     * Класс объекта
     */
    @SerializedName("ClassId")
    val classId: Int,

    /**
     * id объекта, к которому привязывается геометрия
     */
    @SerializedName("ObjectId")
    val objectId: Int,

    /**
     * геометрия в формате WKT
     */
    @SerializedName("WKTGeometry")
    val wktGeometry: String,
)
