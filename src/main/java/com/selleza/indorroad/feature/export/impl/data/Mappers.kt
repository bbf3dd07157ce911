/*
 * Converts the export feature's pipe domain models to and from their database entities, in both
 * directions, as Kotlin extension functions. Composite mappers at the end delegate to the
 * single-record ones: a pipe with its segments and defects is mapped by calling the pipe,
 * segment-group and defect mappers in turn. Stored ids become enum values through each type's
 * fromId, and enums are stored by their id. Some reverse mappers fill gaps with defaults, so a
 * null stored field can come back as a concrete value.
 */
package com.selleza.indorroad.feature.export.impl.data

import com.selleza.indorroad.core.database.entities.DefectPipeEntity
import com.selleza.indorroad.core.database.entities.MainSegmentEntity
import com.selleza.indorroad.core.database.entities.RoadWaterPipeEntity
import com.selleza.indorroad.core.database.entities.PipeGnssPointEntity
import com.selleza.indorroad.core.database.entities.SegmentEntity
import com.selleza.indorroad.core.database.entities.embedded.AdditionalPipeInfo
import com.selleza.indorroad.core.database.entities.embedded.PipeInfo
import com.selleza.indorroad.core.database.entities.embedded.Portal
import com.selleza.indorroad.core.database.entities.nested.MainSegmentWithAdditionalSegments
import com.selleza.indorroad.core.database.entities.nested.PipeWithMainSegment
import com.selleza.indorroad.core.database.entities.nested.PipeWithSegmentsDefects
import com.selleza.indorroad.core.model.pipe.PipeState
import com.selleza.indorroad.core.model.pipe.body.BaseType
import com.selleza.indorroad.core.model.pipe.body.BasisMaterial
import com.selleza.indorroad.core.model.pipe.body.BasisType
import com.selleza.indorroad.core.model.pipe.body.BodyMaterial
import com.selleza.indorroad.core.model.pipe.body.EarthType
import com.selleza.indorroad.core.model.pipe.body.Fortification
import com.selleza.indorroad.core.model.pipe.body.Section
import com.selleza.indorroad.core.model.pipe.info.Isolation
import com.selleza.indorroad.core.model.pipe.info.Mode
import com.selleza.indorroad.core.model.pipe.info.Placement
import com.selleza.indorroad.core.model.pipe.info.StreamType
import com.selleza.indorroad.core.model.pipe.portal.PortalMaterial
import com.selleza.indorroad.core.model.pipe.portal.Type
import com.selleza.indorroad.core.model.pipe.portal.WorkMode
import com.selleza.indorroad.feature.pipe.api.model.MainSegmentWithAdditionalSegmentsDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeSegmentsDefectsDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeWithMainSegmentDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeWithSegmentsDefectsDomain
import com.selleza.indorroad.feature.pipe.api.model.RoadWaterPipePointDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.AdditionalPipeInfoDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.MainPartDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.PipeInfoDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.PortalDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.SegmentDomain
import java.util.UUID

/**
 * The latitude and longitude arguments are only fallbacks. They are used when the main part's own
 * coordinates are null. When mainPart is null, pipeInfo, additionalInfo and infoObjectId are
 * stored as null. externalId still gets the fixed UUID literal, so it is never null in the entity.
 * leftPortalIsInlet is not passed here, so it is always stored as false.
 */
fun PipeDomain.toEntity(
    latitude: Double? = null,
    longitude: Double? = null
): RoadWaterPipeEntity {
    return RoadWaterPipeEntity(
        id = id,
        projectId = projectId,
        surveyId = surveyId,
        position = position,
        localRoadId = localRoadId,
        linkId = linkId,
        linkExternalId = linkExternalId,
        shortGeometryDescription = shortGeometryDescription,
        pipeInfo = mainPart?.toPipeInfoEntity(
            latitude = latitude,
            longitude = longitude
        ),
        leftPortal = leftPortal?.toEntity(),
        rightPortal = rightPortal?.toEntity(),
        additionalInfo = mainPart?.toAdditionalPipeInfoEntity(),
        externalId = mainPart?.externalId
            ?: UUID.fromString("00000000-0000-0000-0000-000000000000"),
        updatedTs = updatedTs,
        infoObjectId = mainPart?.infoObjectId
    )
}

/**
 * mainPart is always built here, even when both embedded records are null. Empty PipeInfoDomain
 * and AdditionalPipeInfoDomain fill the gaps. A domain pipe saved with mainPart = null therefore
 * reads back with a non-null main part holding default values. Portals stay null when they were
 * not stored.
 */
fun RoadWaterPipeEntity.toDomain(): PipeDomain {
    return PipeDomain(
        id = id,
        projectId = projectId,
        surveyId = surveyId,
        position = position,
        localRoadId = localRoadId,
        linkId = linkId,
        linkExternalId = linkExternalId,
        shortGeometryDescription = shortGeometryDescription,
        mainPart = MainPartDomain(
            pipeInfo = pipeInfo?.toDomain() ?: PipeInfoDomain(),
            additionalPipeInfo = additionalInfo?.toDomain() ?: AdditionalPipeInfoDomain(),
            infoObjectId = infoObjectId,
            externalId = externalId
        ),
        leftPortal = leftPortal?.toDomain(),
        rightPortal = rightPortal?.toDomain(),
        updatedTs = updatedTs
    )
}

fun MainPartDomain.toPipeInfoEntity(
    latitude: Double? = null,
    longitude: Double? = null,
    leftPortalIsInlet: Boolean = false
) = PipeInfo(
    placementId = pipeInfo.placement?.id,
    modeTypeId = pipeInfo.mode?.id,
    streamTypeId = pipeInfo.streamType?.id,
    mainSegmentScheme = pipeInfo.mainSegmentScheme,
    isolationTypeId = pipeInfo.isolation?.id,
    embankmentHeight = pipeInfo.embankmentHeight,
    lengthWithPortal = pipeInfo.lengthWithPortals,
    slope = pipeInfo.angle,
    intersectionAngle = pipeInfo.intersectionAngle,
    riverName = pipeInfo.riverName,
    null,
    tonnage = pipeInfo.tonnage,
    longitude = pipeInfo.longitude ?: longitude,
    latitude = pipeInfo.latitude ?: latitude,
    maintenancePositionKm = pipeInfo.km,
    maintenancePositionM = pipeInfo.meter,
    leftPortalIsInlet = leftPortalIsInlet,
    segmentBasisTypeId = pipeInfo.basisType?.id,
    segmentBasisMaterialId = pipeInfo.basisMaterial?.id,
    segmentBasisDepth = pipeInfo.basisDepth,
    segmentBaseTypeId = pipeInfo.baseType?.id,
    segmentEarthTypeId = pipeInfo.segmentEarthType?.id,
    segmentBottomFortificationId = pipeInfo.fortification?.id,
)

/**
 * status is not nullable at this point. statePipeId therefore always gets a real id, which the
 * reverse mapper turns back into the same PipeState.
 */
fun MainPartDomain.toAdditionalPipeInfoEntity() = AdditionalPipeInfo(
    pipeChecked = additionalPipeInfo.pipeChecked,
    pipeNotFound = additionalPipeInfo.pipeNotFound,
    notes = additionalPipeInfo.notes,
    number = additionalPipeInfo.number,
    statePipeId = additionalPipeInfo.status.id,
)

/**
 * When fromTemplate is true, the kilometre and metre position is dropped, so the result carries no
 * chainage. The coordinates and all other attributes are still copied. A null riverName becomes an
 * empty string. Each stored id is resolved through its enum's fromId before the domain object is
 * built.
 */
fun PipeInfo.toDomain(fromTemplate: Boolean = false): PipeInfoDomain {
    val placement = Placement.fromId(placementId)
    val mode = Mode.fromId(modeTypeId)
    val streamType = StreamType.fromId(streamTypeId)
    val isolation = Isolation.fromId(isolationTypeId)
    val baseType = BaseType.fromId(segmentBaseTypeId)
    val basisType = BasisType.fromId(segmentBasisTypeId)
    val basisMaterial = BasisMaterial.fromId(segmentBasisMaterialId)
    val bottomFortification = Fortification.fromId(segmentBottomFortificationId)
    val earthType = EarthType.fromId(segmentEarthTypeId)
    return PipeInfoDomain(
        placement = placement,
        mainSegmentScheme = mainSegmentScheme,
        km = if (fromTemplate) null else maintenancePositionKm,
        meter = if (fromTemplate) null else maintenancePositionM,
        streamType = streamType,
        mode = mode,
        riverName = riverName ?: "",
        lengthWithPortals = lengthWithPortal,
        angle = slope,
        intersectionAngle = intersectionAngle,
        embankmentHeight = embankmentHeight,
        tonnage = tonnage,
        isolation = isolation,
        baseType = baseType,
        segmentEarthType = earthType,
        fortification = bottomFortification,
        basisType = basisType,
        basisDepth = segmentBasisDepth,
        basisMaterial = basisMaterial,
        longitude = longitude,
        latitude = latitude
    )
}

/**
 * If statePipeId does not resolve to a PipeState, the status falls back to GOOD. The domain value
 * therefore always has a state.
 */
fun AdditionalPipeInfo.toDomain() = AdditionalPipeInfoDomain(
    pipeChecked = pipeChecked,
    pipeNotFound = pipeNotFound,
    notes = notes,
    number = number,
    status = PipeState.fromId(statePipeId) ?: PipeState.GOOD
)

/**
 * Domain names differ from column names. sideThickness is stored as portalWidth, heightBeforeHole
 * as portalHeightAboveHole, portalHeight as elevatedPortalDiameter, and mode as portalLinkTypeId.
 * Bed, tray and slope fortification are three separate columns holding ids of the same
 * Fortification type.
 */
fun PortalDomain.toEntity(): Portal {
    return Portal(
        portalMaterialId = material?.id,
        portalTypeId = type?.id,
        pipeBedConsolidationId = bedFortification?.id,
        portalConsolidationId = trayFortification?.id,
        slopeConsolidationId = slopeFortification?.id,
        portalLinkTypeId = mode?.id,
        portalWidth = sideThickness,
        portalTrumpetWidth = portalTrumpetWidth,
        portalTrumpetDepth = portalTrumpetDepth,
        portalHeightAboveHole = heightBeforeHole,
        elevatedPortal = isPortalElevated,
        elevatedPortalDiameter = portalHeight,
        destroyedPortal = isDestroyed,
        openersThickness = openersThickness,
        portalThickness = portalThickness
    )
}

/**
 * This is the inverse of PortalDomain.toEntity, column for column. The elevated and destroyed
 * flags are nullable in storage and read as false when null. As a result, a portal saved with
 * either flag unset comes back as explicitly not elevated or not destroyed.
 */
fun Portal.toDomain(): PortalDomain {
    return PortalDomain(
        material = PortalMaterial.fromId(portalMaterialId),
        type = Type.fromId(portalTypeId),
        mode = WorkMode.fromId(portalLinkTypeId),
        slopeFortification = Fortification.fromId(slopeConsolidationId),
        bedFortification = Fortification.fromId(pipeBedConsolidationId),
        trayFortification = Fortification.fromId(portalConsolidationId),
        isPortalElevated = elevatedPortal ?: false,
        isDestroyed = destroyedPortal ?: false,
        sideThickness = portalWidth,
        heightBeforeHole = portalHeightAboveHole,
        portalHeight = elevatedPortalDiameter,
        portalTrumpetWidth = portalTrumpetWidth,
        portalTrumpetDepth = portalTrumpetDepth,
        portalThickness = portalThickness,
        openersThickness = openersThickness,
    )
}

/**
 * A pipeId of zero or below is stored as 0. For example, -1 gives 0 and 7 gives 7. Unlike
 * toSegmentEntity, this mapper does not copy externalId, infoObjectId or updatedTs. The two
 * unnamed nulls fill the constructor parameters at their positions.
 */
fun SegmentDomain.toMainSegmentEntity(pipeId: Int): MainSegmentEntity {
    return MainSegmentEntity(
        id = id,
        pipeId = if (pipeId > 0) pipeId else 0,
        sectionTypeId = sectionType?.id,
        materialId = material?.id,
        length = length,
        spotCount = points,
        scheme = scheme,
        thickness = sideThickness,
        diameter = diameter,
        height = height,
        null,
        numberOfLinks = numberOfLinks,
        linkLength = linkLength,
        null,
        radius = radius,
        gap = gap,
    )
}

/**
 * The segment is attached to the given mainSegmentId, not to a pipe. This mapper also carries the
 * externalId, infoObjectId and updatedTs fields that the main-segment mapper leaves out.
 */
fun SegmentDomain.toSegmentEntity(mainSegmentId: Int): SegmentEntity {
    return SegmentEntity(
        id = id,
        mainSegmentId = mainSegmentId,
        sectionTypeId = sectionType?.id,
        materialId = this.material?.id,
        length = this.length,
        spotCount = this.points,
        scheme = this.scheme,
        numberOfLinks = this.numberOfLinks,
        linkLength = this.linkLength,
        thickness = this.sideThickness,
        diameter = this.diameter,
        height = this.height,
        null,
        null,
        radius = this.radius,
        gap = this.gap,
        externalId = this.externalId,
        infoObjectId = this.infoObjectId,
        updatedTs = this.updatedTs,
    )
}

/**
 * A null spotCount reads back as 1 and a null scheme as an empty string. infoObjectId, externalId
 * and updatedTs are not set here, so they take whatever SegmentDomain declares as their defaults.
 */
fun MainSegmentEntity.toDomain(): SegmentDomain {
    return SegmentDomain(
        id = id,
        sectionType = Section.fromId(sectionTypeId),
        material = BodyMaterial.fromId(materialId),
        diameter = diameter,
        points = spotCount ?: 1,
        length = length,
        radius = radius,
        height = height,
        scheme = scheme ?: "",
        sideThickness = thickness,
        gap = gap,
        numberOfLinks = numberOfLinks,
        linkLength = linkLength,
    )
}

/**
 * The same defaults apply as for the main segment: spotCount null gives 1 and scheme null gives an
 * empty string. This version also restores the identity and timestamp fields stored by
 * toSegmentEntity.
 */
fun SegmentEntity.toDomain(): SegmentDomain {
    return SegmentDomain(
        id = id,
        sectionType = Section.fromId(sectionTypeId),
        material = BodyMaterial.fromId(materialId),
        diameter = diameter,
        points = spotCount ?: 1,
        length = length,
        radius = radius,
        height = height,
        scheme = scheme ?: "",
        sideThickness = thickness,
        gap = gap,
        infoObjectId = infoObjectId,
        numberOfLinks = numberOfLinks,
        linkLength = linkLength,
        externalId = externalId,
        updatedTs = updatedTs
    )
}

/**
 * This is a direct three-field copy. The reverse mapper below restores the same three fields.
 */
fun PipeSegmentsDefectsDomain.toEntity(): DefectPipeEntity = DefectPipeEntity(
    waterPipeId = waterPipeId,
    defectId = defectId,
    defectPortalPositionType = defectPortalPositionType
)

fun DefectPipeEntity.toDomain(): PipeSegmentsDefectsDomain {
    return PipeSegmentsDefectsDomain(
        waterPipeId = waterPipeId,
        defectId = defectId,
        defectPortalPositionType = defectPortalPositionType,
    )
}

/**
 * Every field is copied under the same name, with no defaults or conversions.
 */
fun RoadWaterPipePointDomain.toEntity(): PipeGnssPointEntity {
    return PipeGnssPointEntity(
        id = id,
        pipeId = pipeId,
        rowNumber = rowNumber,
        pointString = pointString,
        number = number,
        latitude = latitude,
        longitude = longitude,
        altitude = altitude,
        dateTime = dateTime,
        pointType = pointType,
        externalId = externalId,
        updatedTs = updatedTs
    )
}

/**
 * The pipe is converted without coordinate arguments, so only coordinates already present in its
 * main part are stored. The pipe's id is passed to the segment mapping so the main segment can be
 * linked to this pipe.
 */
fun PipeWithSegmentsDefectsDomain.toEntity(): PipeWithSegmentsDefects {
    return PipeWithSegmentsDefects(
        pipe = pipe.toEntity(),
        segments = segments.toEntity(pipe.id),
        defects = defects.map { it.toEntity() }
    )
}

fun PipeWithSegmentsDefects.toDomain(): PipeWithSegmentsDefectsDomain {
    return PipeWithSegmentsDefectsDomain(
        pipe = pipe.toDomain(),
        segments = segments.toDomain(),
        defects = defects.map { it.toDomain() }
    )
}

/**
 * Only the main segment is linked to the pipe, through pipeId, which is clamped to at least 0.
 * Every additional segment is linked to the main segment's own id instead. That id is copied
 * unchanged, so it must already identify the main segment for the link to hold.
 */
fun MainSegmentWithAdditionalSegmentsDomain.toEntity(pipeId: Int): MainSegmentWithAdditionalSegments {
    return MainSegmentWithAdditionalSegments(
        mainSegment = mainSegment.toMainSegmentEntity(pipeId),
        additionalSegments = additionalSegments.map { it.toSegmentEntity(mainSegment.id) }
    )
}

fun MainSegmentWithAdditionalSegments.toDomain(): MainSegmentWithAdditionalSegmentsDomain {
    return MainSegmentWithAdditionalSegmentsDomain(
        mainSegment = mainSegment.toDomain(),
        additionalSegments = additionalSegments.map { it.toDomain() }
    )
}

/**
 * This flattens a pipe and its main segment into one summary. The coordinates, km, meter and
 * inspector number are null whenever the pipe has no embedded info. The segment's section type and
 * material stay as raw ids and are not resolved to enums.
 */
fun PipeWithMainSegment.toDomain(): PipeWithMainSegmentDomain {
    return PipeWithMainSegmentDomain(
        id = pipe.id,
        latitude = pipe.pipeInfo?.latitude,
        longitude = pipe.pipeInfo?.longitude,
        km = pipe.pipeInfo?.maintenancePositionKm,
        meter = pipe.pipeInfo?.maintenancePositionM,
        updateTs = pipe.updatedTs,
        segmentSectionTypeId = mainSegment.sectionTypeId,
        segmentDiameter = mainSegment.diameter,
        segmentHeight = mainSegment.height,
        segmentMaterialId = mainSegment.materialId,
        segmentSpotCount = mainSegment.spotCount,
        insperctorPipeNum = pipe.additionalInfo?.number,
    )
}
