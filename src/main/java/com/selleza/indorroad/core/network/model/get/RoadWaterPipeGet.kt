/*
 * Describes one road water pipe record as a server payload, with Gson filling each property from
 * the JSON key named in its SerializedName annotation. The class extends ServerResult and passes
 * it infoObjectId, externalId and infoObjectTransactionTime, so those three values feed both the
 * subclass and the parent's constructor. A small block of properties has no default and is typed
 * non-null: identity, position, link, axis, mode, stream, road, path and object type. Every other
 * property defaults to null. The custom toString prints a readable multi-line summary of a chosen
 * subset of these values.
 */
package com.selleza.indorroad.core.network.model.get

import com.google.gson.annotations.SerializedName
import com.selleza.indorroad.core.network.model.ServerResult
import java.util.UUID

data class RoadWaterPipeGet(

    @SerializedName("ObjectId") val id: Int,
    @SerializedName("InfoObjectTransactionTime") override val infoObjectTransactionTime: String,
    @SerializedName("Position") val position: Double,

    @SerializedName("LinkGuid") val linkExternalId: UUID,
    @SerializedName("LinkId") val linkId: Int,

    @SerializedName("AxisID") val axisId: Int,
    @SerializedName("AxisName") val axisName: String,
    @SerializedName("AxisType") val axisType: Int,

    @SerializedName("Placement") val placementId: Int? = null,
    @SerializedName("PlacementString") val placementString: String? = null,
    @SerializedName("ShortGeometryDescription") val shortGeometryDescription: String? = null,

    @SerializedName("ModeTypeId") val modeTypeId: Int,
    @SerializedName("ModelTypeString") val modelTypeString: String? = null,
    @SerializedName("StreamTypeId") val streamTypeId: Int,
    @SerializedName("StreamTypeString") val streamTypeString: String? = null,
    @SerializedName("Code") val code: String? = null,
    @SerializedName("Tonnage") val tonnage: Double? = null,
    @SerializedName("LeftPortalIsInlet") val leftPortalIsInlet: Boolean ? = null,
    @SerializedName("RoadID") val roadId: Int,
    @SerializedName("PathID") val pathId: Int,
    @SerializedName("MaintenancePosition") val maintenancePosition: String? = null,
    @SerializedName("MaintenancePositionKm") val maintenancePositionKm: Int? = null,
    @SerializedName("MainSegmentSpotCount") val mainSegmentSpotCount: Int? = null,
    @SerializedName("MaintenancePositionM") val maintenancePositionM: Double? = null,
    @SerializedName("GeometryCentroid") val geometryCentroid: String? = null,
    @SerializedName("MainSegmentDiameter") val mainSegmentDiameter: Double? = null,
    @SerializedName("MainSegmentMaterialString") val mainSegmentMaterialString: String? = null,
    @SerializedName("IsolationTypeString") val isolationTypeString: String? = null,
    @SerializedName("LeftPortalConsolidationString") val leftPortalConsolidationString: String? = null,
    @SerializedName("LeftPortalConsolidationSquare") val leftPortalConsolidationSquare: Double? = null,
    @SerializedName("RightPortalConsolidationString") val rightPortalConsolidationString: String? = null,
    @SerializedName("RightPortalConsolidationSquare") val rightPortalConsolidationSquare: Double? = null,
    @SerializedName("LeftSlopeConsolidationString") val leftSlopeConsolidationString: String? = null,
    @SerializedName("LeftSlopeConsolidationSquare") val leftSlopeConsolidationSquare: Double? = null,
    @SerializedName("RightSlopeConsolidationString") val rightSlopeConsolidationString: String? = null,
    @SerializedName("RightSlopeConsolidationSquare") val rightSlopeConsolidationSquare: Double? = null,
    @SerializedName("PipeLeftBedConsolidationDescription") val pipeLeftBedConsolidationDescription: String? = null,
    @SerializedName("PipeLeftBedConsolidationSquare") val pipeLeftBedConsolidationSquare: Double? = null,
    @SerializedName("PipeRightBedConsolidationDescription") val pipeRightBedConsolidationDescription: String? = null,
    @SerializedName("PipeRightBedConsolidationSquare") val pipeRightBedConsolidationSquare: Double? = null,
    @SerializedName("EmbankmentHeight") val embankmentHeight: Double? = null,
    @SerializedName("Length") val length: Double? = null,
    @SerializedName("LengthWithPortals") val lengthWithPortal: Double ? = null,
    @SerializedName("Slope") val slope: Double? = null,
    @SerializedName("IntersectionAngle") val intersectionAngle: Double? = null,
    @SerializedName("RiverName") val riverName: String? = null,
    @SerializedName("Notes") val notes: String? = null,
    @SerializedName("LeftPortalMaterialString") val leftPortalMaterialString: String? = null,
    @SerializedName("LeftPortalFoundationString") val leftPortalFoundationString: String? = null,
    @SerializedName("LeftPortalLinkTypeString") val leftPortalLinkTypeString: String? = null,
    @SerializedName("LeftPortalString") val leftPortalString: String? = null,
    @SerializedName("LeftPortalWidth") val leftPortalWidth: Double? = null,
    @SerializedName("LeftPortalTrumpetWidth") val leftPortalTrumpetWidth: Double? = null,
    @SerializedName("LeftPortalTrumpetDepth") val leftPortalTrumpetDepth: Double? = null,
    @SerializedName("LeftPortalHeightAboveHole") val leftPortalHeightAboveHole: Double? = null,
    @SerializedName("PipeLeftBedConsolidationObjectId") val leftBedFortificationId: Int? = null,
    @SerializedName("RightPortalMaterialString") val rightPortalMaterialString: String? = null,
    @SerializedName("RightPortalFoundationString") val rightPortalFoundationString: String? = null,
    @SerializedName("RightPortalLinkTypeString") val rightPortalLinkTypeString: String? = null,
    @SerializedName("RightPortalString") val rightPortalString: String? = null,
    @SerializedName("RightPortalWidth") val rightPortalWidth: Double? = null,
    @SerializedName("RightPortalTrumpetWidth") val rightPortalTrumpetWidth: Double? = null,
    @SerializedName("RightPortalTrumpetDepth") val rightPortalTrumpetDepth: Double? = null,
    @SerializedName("RightPortalHeightAboveHole") val rightPortalHeightAboveHole: Double? = null,
    @SerializedName("PipeRightBedConsolidationObjectId") val rightBedFortificationId: Int? = null,
    @SerializedName("MainSegmentSectionTypeString") val mainSegmentSectionTypeString: String? = null,
    @SerializedName("MainSegmentLength") val mainSegmentLength: Double? = null,
    @SerializedName("MainSegmentScheme") val mainSegmentScheme: String? = null,
    @SerializedName("MainSegmentThickness") val mainSegmentThickness: Double? = null,
    @SerializedName("MainSegmentHeight") val mainSegmentHeight: Double? = null,
    @SerializedName("MainSegmentBasisTypeString") val mainSegmentBasisTypeString: String? = null,
    @SerializedName("MainSegmentBasisMaterialString") val mainSegmentBasisMaterialString: String? = null,
    @SerializedName("MainSegmentBasisDepth") val mainSegmentBasisDepth: Double ? = null,
    @SerializedName("MainSegmentVolume") val mainSegmentVolume: Double? = null,
    @SerializedName("MainSegmentBaseType") val mainSegmentBaseType: Int? = null,
    @SerializedName("MainSegmentEarthTypeString") val mainSegmentEarthTypeString: String? = null,
    @SerializedName("MainSegmentBottomFortificationString") val mainSegmentBottomFortificationString: String? = null,

    @SerializedName("IsolationTypeId") val isolationTypeId: Int? = null,
    @SerializedName("RightPortalConsolidationId") val rightPortalConsolidationId: Int? = null,
    @SerializedName("LeftPortalConsolidationId") val leftPortalConsolidationId: Int? = null,
    @SerializedName("LeftSlopeConsolidationId") val leftSlopeConsolidationId: Int? = null,
    @SerializedName("RightSlopeConsolidationId") val rightSlopeConsolidationId: Int? = null,
    @SerializedName("PipeLeftBedConsolidationId") val pipeLeftBedConsolidationId: Int? = null,
    @SerializedName("PipeRightBedConsolidationId") val pipeRightBedConsolidationId: Int? = null,
    @SerializedName("LeftPortalMaterialId") val leftPortalMaterialId: Int? = null,
    @SerializedName("LeftPortalFoundationTypeId") val leftPortalFoundationTypeId: Int? = null,
    @SerializedName("LeftPortalLinkTypeId") val leftPortalLinkTypeId: Int? = null,
    @SerializedName("LeftPortalTypeId") val leftPortalTypeId: Int? = null,
    @SerializedName("RightPortalMaterialId") val rightPortalMaterialId: Int? = null,
    @SerializedName("RightPortalFoundationTypeId") val rightPortalFoundationTypeId: Int? = null,
    @SerializedName("RightPortalLinkTypeId") val rightPortalLinkTypeId: Int? = null,
    @SerializedName("RightPortalTypeId") val rightPortalTypeId: Int? = null,
    @SerializedName("MainSegmentSectionTypeId") val mainSegmentSectionTypeId: Int? = null,
    @SerializedName("MainSegmentMaterialId") val mainSegmentMaterialId: Int? = null,
    @SerializedName("MainSegmentProjectId") val mainSegmentProjectId: Int? = null,
    @SerializedName("MainSegmentBasisTypeId") val mainSegmentBasisTypeId: Int? = null,
    @SerializedName("MainSegmentBasisMaterialId") val mainSegmentBasisMaterialId: Int? = null,
    @SerializedName("MainSegmentBottomFortificationID") val mainSegmentBottomFortificationId: Int? = null,
    @SerializedName("MainSegmentEarthTypeId") val mainSegmentEarthTypeId: Int? = null,
    @SerializedName("MainSegmentNumber") val mainSegmentNumber: Int? = null,

    @SerializedName("ObjectTypeId") val objectTypeId: Int,
    @SerializedName("ObjectTypeString") val objectTypeString: String,

    @SerializedName("ObjectGUID") val externalId: String,
    @SerializedName("InfoObjectID") override val infoObjectId: Int,
) : ServerResult(infoObjectId, externalId, infoObjectTransactionTime) {
    // This replaces the data-class toString, which would list every property, with a shorter
    // summary of exactly fifteen values. Those are the identifiers, position, link, placement,
    // geometry description, mode, stream, code, tonnage and inlet flag, and infoObjectId. Axis,
    // road, path, object type, externalId, the transaction time and all portal, slope, bed and
    // main-segment measurements are left out, so a log line will not show them. To see one of them
    // in logs, add it here.
    override fun toString(): String {
        // trimMargin removes each line's leading whitespace up to and including the first "|"
        // character. It also drops the blank first and last lines produced by the opening and
        // closing triple quotes, so the result starts at the header line and ends at ")". Each
        // field is then indented by exactly the four spaces that follow its "|". Nullable values
        // print as the text "null" through string templates. For example, id = 7 with a missing
        // tonnage gives the lines "    id: 7," and "    tonnage: null,".
        return """
            |RoadWaterPipeEntity(
            |    id: $id,
            |    position: $position,
            |    linkExternalId: $linkExternalId,
            |    placementId: $placementId,
            |    placementString: $placementString,
            |    shortGeometryDescription: $shortGeometryDescription,
            |    modeTypeId: $modeTypeId,
            |    modelTypeString: $modelTypeString,
            |    streamTypeId = $streamTypeId,
            |    streamTypeString: $streamTypeString,
            |    code: $code,
            |    tonnage: $tonnage,
            |    leftPortalIsInlet: $leftPortalIsInlet,
            |    linkId: $linkId,
            |    infoObjectId: $infoObjectId
            |)
        """.trimMargin()
    }
}
