package com.selleza.indorroad.domain.workers.sync.road

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.selleza.indorroad.core.model.pipe.body.Fortification
import com.selleza.indorroad.core.network.model.post.AbstractMarkPost
import com.selleza.indorroad.core.network.model.post.DistanceMarkPost
import com.selleza.indorroad.core.network.model.post.RoadWaterPipePost
import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.SegmentDomain
import java.util.UUID

/**
 * Converts locally stored road objects into the POST bodies used for export; every converter takes
 * the link and axis ids as arguments rather than reading them from the object.
 */
class RoadExportWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    /**
     * Geometry, diameter, length, shape and link count come only from the segment passed in, not
     * from pipe's own segments.
     */
    private fun dbPipeToRestObject(
        pipe: PipeDomain,
        pipeLength: Double,
        mainSegment: SegmentDomain,
        linkId: Int,
        axisId: Int,
        linkExternalId: UUID
    ): RoadWaterPipePost {
        // Nested scopes mean an unqualified name resolves first on pipeInfo, then on mainPart,
        // then on pipe, so a name added to an inner type silently shadows the outer one; portal
        // fields use an explicit pipe receiver.
        return with(pipe) {
            // Conversion fails with UnsupportedOperationException when mainPart, pipeInfo, mode or
            // streamType is null; every other nullable field is passed through as null.
            with(mainPart ?: throw UnsupportedOperationException("Отсутствует modeTypeId")) {
                with(
                    pipeInfo ?: throw UnsupportedOperationException("Отсутствует modeTypeId")
                ) {
                    // For each portal fortification both the description resolved through
                    // Fortification.fromId and the raw id are sent, so changing the catalogue
                    // affects two fields. Water object name and both geo tags are always null.
                    RoadWaterPipePost(
                        externalId = linkExternalId,
                        linkId = linkId,
                        axisId = axisId,
                        constructionStatusTypeId = placement?.id,
                        descriptionGeneralInspectionDate = shortGeometryDescription,
                        modeTypeId = mode?.id
                            ?: throw UnsupportedOperationException("Отсутствует modeTypeId"),
                        streamTypeId = streamType?.id
                            ?: throw UnsupportedOperationException("Отсутствует streamTypeId"),
                        constructionTypeId = tonnage,
                        hasLeftWaterIntake = leftPortalIsInlet,
                        kmLength = km,
                        objectGeometry = mainSegment.points,
                        mLength = meter,
                        diameterPipeM = mainSegment.diameter,
                        leftFortificationTrayId = Fortification.fromId(pipe.leftPortal?.trayFortification?.id)?.description,
                        rightFortificationTrayId = Fortification.fromId(pipe.rightPortal?.trayFortification?.id)?.description,
                        leftFortificationSlopeId = Fortification.fromId(pipe.leftPortal?.slopeFortification?.id)?.description,
                        rightFortificationSlopeId = Fortification.fromId(pipe.rightPortal?.slopeFortification?.id)?.description,
                        leftFortificationBedId = Fortification.fromId(pipe.leftPortal?.bedFortification?.id)?.description,
                        rightFortificationBedId = Fortification.fromId(pipe.rightPortal?.bedFortification?.id)?.description,
                        baseDepthM = embankmentHeight,
                        roadTypeId = lengthWithPortals,
                        waterObjectName = null,
                        crossingAngle = intersectionAngle,
                        waterWayName = riverName,
                        leftMaterialId = pipe.leftPortal?.material?.description,
                        leftSideThickness = pipe.leftPortal?.sideThickness,
                        leftPortalTrumpetWidth = pipe.leftPortal?.portalTrumpetWidth,
                        leftPortalTrumpetDepth = pipe.leftPortal?.portalTrumpetDepth,
                        leftPortalHeightBeforeHole = pipe.leftPortal?.heightBeforeHole,
                        rightMaterialId = pipe.rightPortal?.material?.description,
                        rightSideThickness = pipe.rightPortal?.sideThickness,
                        rightPortalTrumpetWidth = pipe.rightPortal?.portalTrumpetWidth,
                        rightPortalTrumpetDepth = pipe.rightPortal?.portalTrumpetDepth,
                        rightPortalHeightBeforeHole = pipe.rightPortal?.heightBeforeHole,
                        partLength = mainSegment.length,
                        sectionShape = mainSegment.scheme,
                        sectionHeight = mainSegment.sideThickness,
                        sectionLength = mainSegment.height,
                        baseTypeId = basisType?.description,
                        baseMaterialId = basisMaterial?.description,
                        baseThickness = basisDepth,
                        valuation = mainSegment.numberOfLinks,
                        foundationTypeId = baseType?.id,
                        earthTypeId = segmentEarthType?.description,
                        isolationTypeId = isolation?.restId,
                        rightFortificationTrayTypeId = pipe.rightPortal?.trayFortification?.id,
                        leftFortificationTrayTypeId = pipe.leftPortal?.trayFortification?.id,
                        leftFortificationSlopeTypeId = pipe.leftPortal?.slopeFortification?.id,
                        rightFortificationSlopeTypeId = pipe.rightPortal?.slopeFortification?.id,
                        leftFortificationBedTypeId = pipe.leftPortal?.bedFortification?.id,
                        rightFortificationBedTypeId = pipe.rightPortal?.bedFortification?.id,
                        leftMaterialTypeId = pipe.leftPortal?.material?.id,
                        leftGeoTag = null,
                        leftTypeId = pipe.leftPortal?.type?.id,
                        rightMaterialTypeId = pipe.rightPortal?.material?.id,
                        rightGeoTag = null,
                        rightTypeId = pipe.rightPortal?.type?.id,
                        partRoot = mainSegment.sectionType?.id,
                        materialId = mainSegment.material?.id,
                        basisTypeId = basisType?.id,
                        basisMaterialId = basisMaterial?.id,
                        fortificationId = fortification?.id,
                        segmentEarthTypeId = segmentEarthType?.id
                    )
                }
            }
        }
    }

    private fun dbAbstractMarkToRestObject(abstractMark: AbstractMarkDomain, linkId: Int, axisId: Int) =
        AbstractMarkPost(
            linkId = linkId,
            axisId = axisId,
            title = abstractMark.name,
            description = abstractMark.description
        )

    /**
     * Unlike the abstract mark, this body carries the link's external UUID.
     */
    private fun dbDistanceMarkToRestObject(
        distanceMark: DistanceMarkDomain,
        linkId: Int,
        axisId: Int,
        linkExternalId: UUID
    ) = DistanceMarkPost(
        linkId = linkId,
        axisId = axisId,
        linkExternalId = linkExternalId,
        kmPlaceValue = distanceMark.kmValue ?: 0,
        absoluteValue = distanceMark.kmValueBack,
        description = distanceMark.placement?.description,
        distMarkPlaceValue = distanceMark.distance,
        locationTypeId = distanceMark.locationType?.indorRoadId ?: 1,
        elevationMark = distanceMark.height,
        inlineObjGeometry = "${distanceMark.longitude} ${distanceMark.latitude}"
    )
}
