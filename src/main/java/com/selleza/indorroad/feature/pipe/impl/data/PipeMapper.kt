/*
 * Converts pipe survey data in both directions between the domain models and the database entities
 * and embedded objects, one extension function per type. The composite converters at the end call
 * the single-type ones: a pipe with segments and defects goes through the pipe, segment and defect
 * mappers, and a main segment with its additional segments goes through the two segment mappers.
 * Enum-like references are stored as integer ids and read back through each model's fromId.
 * Several reads replace a null column with a default, so a pipe written with nulls can come back
 * with defaults filled in.
 */
package com.selleza.indorroad.feature.pipe.impl.data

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
 * latitude and longitude only fill coordinates that pipeInfo leaves null. When mainPart is null,
 * pipeInfo, additionalInfo and infoObjectId are stored as null. leftPortalIsInlet is not passed
 * on, so it is always stored as false from here.
 */
fun PipeDomain.toEntity(
    latitude: Double? = null,
    longitude: Double? = null
) = RoadWaterPipeEntity(
    id = id,
    projectId = projectId,
    surveyId = surveyId,
    position = position,
    localRoadId = localRoadId,
    linkId = linkId,
    linkExternalId = linkExternalId,
    shortGeometryDescription = shortGeometryDescription,
    pipeInfo = mainPart?.toPipeInfoEntity(latitude, longitude),
    leftPortal = leftPortal?.toEntity(),
    rightPortal = rightPortal?.toEntity(),
    additionalInfo = mainPart?.toAdditionalPipeInfoEntity(),
    // Nil UUID when the main part carries no external id
    externalId = mainPart?.externalId ?: UUID.fromString("00000000-0000-0000-0000-000000000000"),
    updatedTs = updatedTs,
    infoObjectId = mainPart?.infoObjectId
)

/**
 * mainPart is always built, even when both embedded objects are null, using PipeInfoDomain() and
 * AdditionalPipeInfoDomain() as defaults. So a pipe saved with a null mainPart reads back with a
 * non-null one whose externalId is the nil UUID. The code and leftPortalIsInlet columns are not
 * read.
 */
fun RoadWaterPipeEntity.toDomain() = PipeDomain(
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
    updatedTs = updatedTs,
)

/**
 * Coordinates already in pipeInfo take priority over the arguments. code is always written
 * as null.
 */
fun MainPartDomain.toPipeInfoEntity(
    latitude: Double? = null,
    longitude: Double? = null,
    leftPortalIsInlet: Boolean = false
) = PipeInfo(
    placementId = pipeInfo.placement?.id,
    modeTypeId = pipeInfo.mode?.id,
    streamTypeId = pipeInfo.streamType?.id,
    isolationTypeId = pipeInfo.isolation?.id,
    embankmentHeight = pipeInfo.embankmentHeight,
    lengthWithPortal = pipeInfo.lengthWithPortals,
    slope = pipeInfo.angle,
    intersectionAngle = pipeInfo.intersectionAngle,
    riverName = pipeInfo.riverName,
    code = null,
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
    mainSegmentScheme = pipeInfo.mainSegmentScheme
)

/**
 * status is read without a null check, so additionalPipeInfo.status must be non-null, and its id
 * is what goes into statePipeId.
 */
fun MainPartDomain.toAdditionalPipeInfoEntity() = AdditionalPipeInfo(
    pipeChecked = additionalPipeInfo.pipeChecked,
    pipeNotFound = additionalPipeInfo.pipeNotFound,
    notes = additionalPipeInfo.notes,
    number = additionalPipeInfo.number,
    statePipeId = additionalPipeInfo.status.id
)

/**
 * With fromTemplate true, the kilometre and metre position is dropped, presumably because a
 * template's position should not be copied. For example, km 12 and meter 350 read back as null and
 * null, while the coordinates are kept. A null riverName becomes an empty string, so the domain
 * side never sees null there. Each id goes through its type's fromId, so a null or unknown id
 * comes back as whatever fromId returns for it.
 */
fun PipeInfo.toDomain(
    fromTemplate: Boolean = false
) = PipeInfoDomain(
    placement = Placement.fromId(placementId),
    mode = Mode.fromId(modeTypeId),
    streamType = StreamType.fromId(streamTypeId),
    isolation = Isolation.fromId(isolationTypeId),
    embankmentHeight = embankmentHeight,
    lengthWithPortals = lengthWithPortal,
    angle = slope,
    intersectionAngle = intersectionAngle,
    riverName = riverName ?: "",
    tonnage = tonnage,
    latitude = latitude,
    longitude = longitude,
    km = if (!fromTemplate) maintenancePositionKm else null,
    meter = if (!fromTemplate) maintenancePositionM else null,
    baseType = BaseType.fromId(segmentBaseTypeId),
    basisType = BasisType.fromId(segmentBasisTypeId),
    basisMaterial = BasisMaterial.fromId(segmentBasisMaterialId),
    basisDepth = segmentBasisDepth,
    segmentEarthType = EarthType.fromId(segmentEarthTypeId),
    fortification = Fortification.fromId(segmentBottomFortificationId),
    mainSegmentScheme = mainSegmentScheme
)

/**
 * When statePipeId is null or PipeState.fromId finds no match, the status defaults to
 * PipeState.GOOD. A stored id of 99 with no matching state therefore reads back as GOOD, and
 * saving it again writes GOOD's id instead of 99.
 */
fun AdditionalPipeInfo.toDomain() = AdditionalPipeInfoDomain(
    pipeChecked = pipeChecked,
    pipeNotFound = pipeNotFound,
    notes = notes,
    number = number,
    status = PipeState.fromId(statePipeId) ?: PipeState.GOOD,
)

fun PortalDomain.toEntity() = Portal(
    portalMaterialId = material?.id,
    portalTypeId = type?.id,
    portalLinkTypeId = mode?.id,
    slopeConsolidationId = slopeFortification?.id,
    pipeBedConsolidationId = bedFortification?.id,
    portalConsolidationId = trayFortification?.id,
    portalHeightAboveHole = heightBeforeHole,
    elevatedPortal = isPortalElevated,
    destroyedPortal = isDestroyed,
    openersThickness = openersThickness,
    portalThickness = portalThickness,
    elevatedPortalDiameter = portalHeight,
    portalWidth = sideThickness,
    portalTrumpetWidth = portalTrumpetWidth,
    portalTrumpetDepth = portalTrumpetDepth,
)

/**
 * The nullable flags destroyedPortal and elevatedPortal become false when null. The three
 * fortification ids all go through Fortification.fromId, so they share one set of values.
 */
fun Portal.toDomain() = PortalDomain(
    mode = WorkMode.fromId(portalLinkTypeId),
    isDestroyed = destroyedPortal ?: false,
    type = Type.fromId(portalTypeId),
    material = PortalMaterial.fromId(portalMaterialId),
    trayFortification = Fortification.fromId(portalConsolidationId),
    slopeFortification = Fortification.fromId(slopeConsolidationId),
    bedFortification = Fortification.fromId(pipeBedConsolidationId),
    heightBeforeHole = portalHeightAboveHole,
    isPortalElevated = elevatedPortal ?: false,
    portalHeight = elevatedPortalDiameter,
    sideThickness = portalWidth,
    portalTrumpetWidth = portalTrumpetWidth,
    portalTrumpetDepth = portalTrumpetDepth,
    openersThickness = openersThickness,
    portalThickness = portalThickness,
)

/**
 * A pipe id of zero or less is written as 0. For example, -1 becomes 0 and 7 stays 7. The two bare
 * null arguments fill whichever constructor parameters sit at those positions, so changing the
 * parameter order of MainSegmentEntity changes which fields get null.
 */
fun SegmentDomain.toMainSegmentEntity(pipeId: Int) =
    MainSegmentEntity(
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

/**
 * Unlike toMainSegmentEntity, mainSegmentId is stored as given, with no clamping. The two bare
 * nulls are positional in the same way, so they depend on the order of SegmentEntity's constructor
 * parameters. externalId, infoObjectId and updatedTs are carried over here but not in the
 * main-segment mapping.
 */
fun SegmentDomain.toSegmentEntity(mainSegmentId: Int) =
    SegmentEntity(
        id = id,
        mainSegmentId = mainSegmentId,
        sectionTypeId = sectionType?.id,
        materialId = material?.id,
        length = length,
        spotCount = points,
        scheme = scheme,
        numberOfLinks = numberOfLinks,
        linkLength = linkLength,
        thickness = sideThickness,
        diameter = diameter,
        height = height,
        null,
        null,
        radius = radius,
        gap = gap,
        externalId = externalId,
        infoObjectId = infoObjectId,
        updatedTs = updatedTs,
    )

/**
 * A null spotCount reads back as 1 and a null scheme as an empty string. externalId, updatedTs and
 * infoObjectId are not set, so the domain defaults apply to them.
 */
fun MainSegmentEntity.toDomain() = SegmentDomain(
    id = id,
    sectionType = Section.fromId(sectionTypeId),
    material = BodyMaterial.fromId(materialId),
    points = spotCount ?: 1,
    diameter = diameter,
    length = length,
    radius = radius,
    height = height,
    scheme = scheme ?: "",
    sideThickness = thickness,
    gap = gap,
    linkLength = linkLength,
    numberOfLinks = numberOfLinks
)

/**
 * Applies the same defaults as the main-segment read (spotCount null gives 1, scheme null gives an
 * empty string) and also copies the sync fields externalId, updatedTs and infoObjectId.
 */
fun SegmentEntity.toDomain() = SegmentDomain(
    id = id,
    sectionType = Section.fromId(sectionTypeId),
    material = BodyMaterial.fromId(materialId),
    points = spotCount ?: 1,
    diameter = diameter,
    length = length,
    radius = radius,
    height = height,
    scheme = scheme ?: "",
    sideThickness = thickness,
    gap = gap,
    linkLength = linkLength,
    numberOfLinks = numberOfLinks,
    externalId = externalId,
    updatedTs = updatedTs,
    infoObjectId = infoObjectId
)

/**
 * A straight field copy of the link between a pipe and a defect, including the portal position
 * type.
 */
fun PipeSegmentsDefectsDomain.toEntity() =
    DefectPipeEntity(
        waterPipeId = waterPipeId,
        defectId = defectId,
        defectPortalPositionType = defectPortalPositionType
    )

/**
 * The exact inverse of PipeSegmentsDefectsDomain.toEntity, so the two round-trip without loss.
 */
fun DefectPipeEntity.toDomain() =
    PipeSegmentsDefectsDomain(
        waterPipeId = waterPipeId,
        defectId = defectId,
        defectPortalPositionType = defectPortalPositionType
    )

/**
 * A one-way copy of a GNSS point. The raw pointString is stored alongside the parsed coordinates
 * and is not checked against them.
 */
fun RoadWaterPipePointDomain.toEntity() =
    PipeGnssPointEntity(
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

/**
 * The pipe is mapped without coordinates, so only the coordinates already in its pipeInfo are
 * stored. The segments conversion is given pipe.id so it can link them to this pipe. A pipe id of
 * zero or less ends up as 0 on any main segment that goes through toMainSegmentEntity.
 */
fun PipeWithSegmentsDefectsDomain.toEntity() =
    PipeWithSegmentsDefects(
        pipe = pipe.toEntity(),
        segments = segments.toEntity(pipe.id),
        defects = defects.map { it.toEntity() }
    )

fun PipeWithSegmentsDefects.toDomain() =
    PipeWithSegmentsDefectsDomain(
        pipe = pipe.toDomain(),
        segments = segments.toDomain(),
        defects = defects.map { it.toDomain() }
    )

/**
 * Additional segments are linked to mainSegment.id from the domain model. This is the id the main
 * segment already has before it is saved, and it is not clamped the way pipeId is.
 */
fun MainSegmentWithAdditionalSegmentsDomain.toEntity(pipeId: Int) =
    MainSegmentWithAdditionalSegments(
        mainSegment = mainSegment.toMainSegmentEntity(pipeId),
        additionalSegments = additionalSegments.map { it.toSegmentEntity(mainSegment.id) }
    )

/**
 * The main segment comes back without externalId, updatedTs or infoObjectId, while the additional
 * segments keep theirs.
 */
fun MainSegmentWithAdditionalSegments.toDomain() =
    MainSegmentWithAdditionalSegmentsDomain(
        mainSegment = mainSegment.toDomain(),
        additionalSegments = additionalSegments.map { it.toDomain() }
    )

/**
 * Flattens a pipe and its main segment into one summary record. When pipeInfo or additionalInfo is
 * null, the fields taken from them (coordinates, km, meter and number) are null. The segment
 * fields are copied raw as ids and nullable values, without going through fromId or the spotCount
 * default.
 */
fun PipeWithMainSegment.toDomain() =
    PipeWithMainSegmentDomain(
        id = pipe.id,
        longitude = pipe.pipeInfo?.longitude,
        latitude = pipe.pipeInfo?.latitude,
        km = pipe.pipeInfo?.maintenancePositionKm,
        meter = pipe.pipeInfo?.maintenancePositionM,
        updateTs = pipe.updatedTs,
        insperctorPipeNum = pipe.additionalInfo?.number,
        segmentSectionTypeId = mainSegment.sectionTypeId,
        segmentDiameter = mainSegment.diameter,
        segmentHeight = mainSegment.height,
        segmentMaterialId = mainSegment.materialId,
        segmentSpotCount = mainSegment.spotCount,
    )
