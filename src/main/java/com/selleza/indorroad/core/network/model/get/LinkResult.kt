/*
 * Holds one link record read from server JSON, with each property bound to its JSON key through
 * Gson's SerializedName. The three info-object properties override members of ServerResult and are
 * also passed to its constructor, so both parts of the object hold the same values. The class
 * overrides only toString. Equality and hashing stay the data-class versions built from every
 * constructor property.
 */
package com.selleza.indorroad.core.network.model.get

import com.google.gson.annotations.SerializedName
import com.selleza.indorroad.core.network.model.ServerResult
import java.util.Date
import java.util.UUID

/**
 * The id is read from the key "ID" or, failing that, "ObjectId". If a payload carries both keys,
 * Gson keeps whichever it reads last. Properties declared nullable with a null default are
 * optional in the payload. The rest have no default, so a caller that constructs this class
 * directly must supply them.
 */
data class LinkResult(
    @SerializedName(value = "ID", alternate = ["ObjectId"])
    val id: Int,
    @SerializedName("AxisID")
    val axisId: Int,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("LinkDescription")
    val linkDescription: String? = null,
    @SerializedName("TrafficDirection")
    val trafficDirection: Int,
    @SerializedName("StartNodeId")
    val startNodeId: Int,
    @SerializedName("StartNodeGUID")
    val startNodeUUID: UUID,
    @SerializedName("EndNodeId")
    val endNodeId: Int,
    @SerializedName("EndNodeGUID")
    val endNodeUUID: UUID,
    @SerializedName("ClassID")
    val classId: Int,
    @SerializedName("Position")
    val position: Double,
    @SerializedName("Ending")
    val ending: Double,
    @SerializedName("Length")
    val length: Double? = null,
    @SerializedName("HasGeometry")
    val hasGeometry: Boolean? = null,
    @SerializedName("GeometryXMin")
    val geometryXMin: Double? = null,
    @SerializedName("GeometryYMin")
    val geometryYMin: Double? = null,
    @SerializedName("GeometryXMax")
    val geometryXMax: Double? = null,
    @SerializedName("GeometryYMax")
    val geometryYMax: Double? = null,
    @SerializedName("GeometryText")
    val geometry: String? = null,
    @SerializedName("RegistrationBeginDate")
    val registrationBeginDate: Date? = null,
    @SerializedName("RegistrationEndDate")
    val registrationEndDate: Date? = null,
    @SerializedName("MaintenancePositionDescription")
    val maintenancePositionDescription: String? = null,
    @SerializedName("MaintenancePositionKm")
    val maintenancePositionKm: Int? = null,
    @SerializedName("MaintenancePositionM")
    val maintenancePositionM: Double? = null,
    @SerializedName("InfoObjectGuid")
    override val infoObjectGuid: String,
    @SerializedName("InfoObjectID")
    override val infoObjectId: Int,
    @SerializedName("InfoObjectTransactionTime")
    override val infoObjectTransactionTime: String,
    @SerializedName("InfoObjectVersionID")
    val infoObjectVersionID: Int,
) : ServerResult(infoObjectId, infoObjectGuid, infoObjectTransactionTime) {
    // trimIndent removes the blank first and last lines and the shared indent. The text therefore
    // starts with "LinkResult(" at column 0, and each field line is indented four spaces. The text
    // leaves out geometry, infoObjectGuid, infoObjectTransactionTime and infoObjectVersionID, so
    // two results differing only in those print alike but are not equal.
    override fun toString() =
        """
            LinkResult(
                id: $id,
                classId: $classId,
                axisId: $axisId,
                name: $name,
                linkDescription: $linkDescription,
                trafficDirection: $trafficDirection,
                startNodeId: $startNodeId,
                startNodeUUID: $startNodeUUID,
                endNodeId: $endNodeId,
                endNodeUUID: $endNodeUUID,
                position: $position,
                ending: $ending,
                length: $length,
                hasGeometry: $hasGeometry,
                geometryXMin: $geometryXMin,
                geometryYMin: $geometryYMin,
                geometryXMax: $geometryXMax,
                geometryYMax: $geometryYMax,
                registrationBeginDate: $registrationBeginDate,
                registrationEndDate: $registrationEndDate,
                maintenancePositionDescription: $maintenancePositionDescription,
                maintenancePositionKm: $maintenancePositionKm,
                maintenancePositionM: $maintenancePositionM,
                infoObjectId: $infoObjectId
            )
        """.trimIndent()
}
