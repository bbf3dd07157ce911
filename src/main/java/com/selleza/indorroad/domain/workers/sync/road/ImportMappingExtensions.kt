/*
 * Converts server sync payloads for roads, water pipes, segments, defects, GNSS points, road
 * address parts (paths, axes, links), abstract marks, distance marks and attached documents into
 * local entities and domain models. Most mappers look up the local id of a parent record in a map
 * keyed by its server id and throw when it is missing, so the parent records have to be mapped and
 * stored before their children. Server transaction times are read as ISO local date-times in the
 * device zone; when parsing fails, the time of mapping is used instead. The two document mappers
 * build a storage path under filesDir/media named by a random UUID, and return null when the file
 * format is not one they handle. Pipe documents get a document type and pipe part from
 * recognizeDocumentType, which can consult the left portal's work mode through a caller-supplied
 * lambda.
 */
package com.selleza.indorroad.domain.workers.sync.road

import android.content.Context
import android.util.Log

import com.selleza.indorroad.core.database.entities.MainSegmentEntity
import com.selleza.indorroad.core.database.entities.RoadWaterPipeEntity
import com.selleza.indorroad.core.database.entities.SegmentEntity
import com.selleza.indorroad.core.database.entities.address.AxisEntity
import com.selleza.indorroad.core.database.entities.address.LinkEntity
import com.selleza.indorroad.core.database.entities.address.PathEntity
import com.selleza.indorroad.core.database.entities.address.RoadEntity
import com.selleza.indorroad.core.database.entities.embedded.AdditionalPipeInfo
import com.selleza.indorroad.core.database.entities.embedded.PipeInfo
import com.selleza.indorroad.core.database.entities.embedded.Portal
import com.selleza.indorroad.core.model.DefectPortalPositionType
import com.selleza.indorroad.core.model.DocumentType
import com.selleza.indorroad.core.model.FileType
import com.selleza.indorroad.core.model.LocationType
import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.core.model.PipePart
import com.selleza.indorroad.core.model.PlacementDistanceMark
import com.selleza.indorroad.core.model.PointType
import com.selleza.indorroad.core.model.pipe.defect.Defect
import com.selleza.indorroad.core.model.pipe.info.Isolation
import com.selleza.indorroad.core.model.pipe.portal.WorkMode
import com.selleza.indorroad.core.network.model.get.AbstractMarkDocumentGet
import com.selleza.indorroad.core.network.model.get.AbstractMarkGet
import com.selleza.indorroad.core.network.model.get.AxisResult
import com.selleza.indorroad.core.network.model.get.DistanceMarkGet
import com.selleza.indorroad.core.network.model.get.LinkResult
import com.selleza.indorroad.core.network.model.get.PathResult
import com.selleza.indorroad.core.network.model.get.PipeDefectGet
import com.selleza.indorroad.core.network.model.get.RoadObjectDocumentGet
import com.selleza.indorroad.core.network.model.get.RoadResult
import com.selleza.indorroad.core.network.model.get.RoadWaterPipeGet
import com.selleza.indorroad.core.network.model.get.RoadWaterPipePointGet
import com.selleza.indorroad.core.network.model.get.WaterPipeAdditionalSegmentGet
import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeGnssPointDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeSegmentsDefectsDomain
import com.selleza.indorroad.feature.road.api.model.RoadDomain
import com.selleza.indorroad.utils.extensions.getFileNameAndExtension

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

import org.locationtech.jts.geom.Point
import org.locationtech.jts.io.WKBReader
import org.locationtech.jts.io.WKTReader

fun RoadResult.toEntity(
    withId: Int? = null,
    withProjectId: Int
): RoadEntity {
    return RoadEntity(
        id = withId ?: 0,
        projectId = withProjectId,
        name = name,
        fullName = fullName,
        accountNumber = accountNumber,
        cipherId = cipherId,
        statusId = statusId,
        statusString = statusString,
        categoryId = categoryId,
        categoryDescription = categoryDescription,
        roadClass = roadClass,
        notes = notes,
        externalId = UUID.fromString(infoObjectGuid),
        updatedTs = ZonedDateTime.now(),
        indorRoadId = infoObjectId
    )
}

/**
 * Resolves the defect's pipe through pipeIds, keyed by the server roadObjectId, and throws when
 * the pipe is not mapped. The portal position is supplied by the caller and passed through
 * unchanged.
 */
fun PipeDefectGet.toDomain(defectPortalPositionType: DefectPortalPositionType, pipeIds: Map<Int, Int>): PipeSegmentsDefectsDomain {
    val pipeId = pipeIds[roadObjectId]
    if (pipeId == null)
        throw IllegalArgumentException("Водопропускная труба с objectId $roadObjectId не найдена в базе данных")

    val defectType = Defect.getDefectTypeByRestId(defectTypeId)
    // A defectTypeId that Defect does not recognise yields defectId 0 rather than an error.
    val defectId = defectType?.id ?: 0
    if (roadObjectId == 722862) Log.i("PipeDefectGet", "toDomain: defectPosition $defectPortalPositionType $defectTypeId $defectId")
    return PipeSegmentsDefectsDomain(
        waterPipeId = pipeId,
        defectId = defectId,
        defectPortalPositionType = defectPortalPositionType,
    )
}

fun RoadWaterPipePointGet.toDomain(withPipeId: Int): PipeGnssPointDomain {
    val pointDate = try {
        // ISO_LOCAL_DATE_TIME carries no offset, so withZone fills in the device zone:
        // "…T12:00:00" becomes 12:00 local time. Any exception thrown while parsing lands in the
        // catch.
        val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME.withZone(ZoneId.systemDefault())
        ZonedDateTime.parse(infoObjectTransactionTime, formatter)
    } catch (e: Exception) {
        Log.i("PipePointGet", "convert date error: ${e.message}") // TODO обработать нормально
        ZonedDateTime.now()
    }
    val type = PointType.findByIndoRoadName(name)
    return PipeGnssPointDomain(
        id = 0,
        pipeId = withPipeId,
        latitude = latitude,
        longitude = longitude,
        altitude = altitude,
        pointType = type,
        externalId = UUID.fromString(infoObjectGuid),
        infoObjectId = infoObjectId,
        updatedTs = pointDate
    )
}

/**
 * Same fields as RoadResult.toEntity, but each nullable text field becomes an empty string, and
 * updatedTs comes from the server transaction time, falling back to now.
 */
fun RoadResult.toDomain(
    withId: Int? = null,
    withProjectId: Int
): RoadDomain {
    val editingDate = try {
        val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME.withZone(ZoneId.systemDefault())
        ZonedDateTime.parse(infoObjectTransactionTime, formatter)
    } catch (e: Exception) {
        Log.i("RoadResult", "convert date error: ${e.message}") // TODO обработать нормально
        ZonedDateTime.now()
    }

    return RoadDomain(
        id = withId ?: 0,
        projectId = withProjectId,
        name = name,
        fullName = fullName,
        accountNumber = accountNumber ?: "",
        cipherId = cipherId ?: "",
        statusId = statusId,
        statusString = statusString ?: "",
        categoryId = categoryId,
        categoryDescription = categoryDescription ?: "",
        roadClass = roadClass ?: "",
        notes = notes ?: "",
        externalId = UUID.fromString(infoObjectGuid),
        updatedTs = editingDate,
        indorRoadId = infoObjectId
    )
}

/**
 * Inside the initializer, roadId still refers to the payload's server road id, because the local
 * val is not yet in scope there. From the next line on, the name means the local road id, or null
 * when the road has not been imported.
 */
fun RoadWaterPipeGet.toEntity(withId: Int? = null, withNumber: Int, withProjectId: Int, roadIdMap: Map<Int, Int>): RoadWaterPipeEntity {
    val roadId = roadIdMap[roadId]
    if (roadId == null)
        throw IllegalArgumentException("Id трубы $infoObjectId(сервер) не найдена в таблице связей ")
    // The WKT must describe a point; a geometry of any other type makes the cast throw. Its x goes
    // to longitude and y to latitude.
    val geometryCentroidPoint = geometryCentroid?.let { WKTReader().read(it) as Point }
    // A null or empty position gives null km and meter. Any other text goes to
    // getMaintenanceKmAndMeterFromString, which also yields two nulls for unrecognised formats.
    val (km, meter) = if (maintenancePosition.isNullOrEmpty()) Pair(null, null) else
        getMaintenanceKmAndMeterFromString(maintenancePosition!!)
    val pointDate = try {
        val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME.withZone(ZoneId.systemDefault())
        ZonedDateTime.parse(infoObjectTransactionTime, formatter)
    } catch (e: Exception) {
        Log.i("RoadWaterPipeGet", "convert date error: ${e.message}") // TODO обработать нормально
        ZonedDateTime.now()
    }

    // portalLinkTypeId is 1 (inlet) on exactly one portal. A null leftPortalIsInlet counts as not true, which
    // marks the right portal as the inlet.
    return RoadWaterPipeEntity(
        id = withId ?: 0,
        projectId = withProjectId,
        position = position,
        localRoadId = roadId,
        linkExternalId = linkExternalId,
        shortGeometryDescription = shortGeometryDescription,
        pipeInfo = PipeInfo(
            placementId = placementId,
            modeTypeId = modeTypeId,
            streamTypeId = streamTypeId,
            mainSegmentScheme = mainSegmentScheme ?: "",
            isolationTypeId = Isolation.fromRestId(isolationTypeId),
            embankmentHeight = embankmentHeight,
            lengthWithPortal = length,
            slope = slope,
            intersectionAngle = intersectionAngle,
            riverName = riverName,
            code = code,
            tonnage = tonnage,
            length = length,
            longitude = geometryCentroidPoint?.x,
            latitude = geometryCentroidPoint?.y,
            maintenancePositionKm = km,
            maintenancePositionM = meter,
            leftPortalIsInlet = leftPortalIsInlet,
            segmentBasisTypeId = mainSegmentBasisTypeId,
            segmentBasisMaterialId = mainSegmentBasisMaterialId,
            segmentBasisDepth = mainSegmentBasisDepth,
            segmentBaseTypeId = mainSegmentBaseType,
            segmentEarthTypeId = mainSegmentEarthTypeId,
            segmentBottomFortificationId = mainSegmentBottomFortificationId
        ),
        leftPortal = Portal(
            portalMaterialId = leftPortalMaterialId,
            foundationTypeId = leftPortalFoundationTypeId,
            portalConsolidationSquare = leftPortalConsolidationSquare,
            portalConsolidationId = leftPortalConsolidationId,
            slopeConsolidationId = leftSlopeConsolidationId,
            slopeConsolidationSquare = leftSlopeConsolidationSquare,
            pipeBedConsolidationId = pipeLeftBedConsolidationId,
            pipeBedConsolidationSquare = pipeLeftBedConsolidationSquare,
            portalLinkTypeId = if (leftPortalIsInlet == true) 1 else 0,
            portalTypeId = leftPortalTypeId,
            portalWidth = leftPortalWidth,
            portalTrumpetWidth = leftPortalTrumpetWidth,
            portalTrumpetDepth = leftPortalTrumpetDepth,
            portalHeightAboveHole = leftPortalHeightAboveHole
        ),
        rightPortal = Portal(
            portalMaterialId = rightPortalMaterialId,
            foundationTypeId = rightPortalFoundationTypeId,
            portalConsolidationSquare = rightPortalConsolidationSquare,
            portalConsolidationId = rightPortalConsolidationId,
            slopeConsolidationId = rightSlopeConsolidationId,
            slopeConsolidationSquare = rightSlopeConsolidationSquare,
            pipeBedConsolidationId = pipeRightBedConsolidationId,
            pipeBedConsolidationSquare = pipeRightBedConsolidationSquare,
            portalLinkTypeId = if (leftPortalIsInlet != true) 1 else 0,
            portalTypeId = rightPortalTypeId,
            portalWidth = rightPortalWidth,
            portalTrumpetWidth = rightPortalTrumpetWidth,
            portalTrumpetDepth = rightPortalTrumpetDepth,
            portalHeightAboveHole = rightPortalHeightAboveHole
        ),
        additionalInfo = AdditionalPipeInfo(
            pipeChecked = false,
            pipeNotFound = false,
            notes = notes,
            number = withNumber,
        ),
        externalId = UUID.fromString(externalId),
        updatedTs = pointDate,
        infoObjectId = infoObjectId
    )
}

/**
 * Accepts either "digits+digits" exactly, or "digits+digits;anything", keeping only the text
 * before the first semicolon. Every other string, including one with spaces or a decimal point,
 * returns (null, null). Tracing "17+5390;Line;26304": the first pattern fails, the second matches,
 * the split gives "17+5390", so km is 17 and meter is 5390.0.
 */
fun getMaintenanceKmAndMeterFromString(maintenancePosition: String): Pair<Int?, Double?> {
    val pattern = "^\\d+\\+\\d+$".toRegex()
    val m = pattern.matches(maintenancePosition)
    val maintenance: String? = if (!m) {
        val pattern2 = "^\\d+\\+\\d+\\;.*$".toRegex()
        val m2 = pattern2.matches(maintenancePosition)
        if (m2) {
            val test = maintenancePosition.split(";")
            test[0]
        } else null
    } else maintenancePosition
    //"17+5390;Line;26304"

    val km = maintenance?.split("+")?.get(0)?.toInt()
    // The regex guarantees a single plus with digits on both sides, so index 1 exists. A km digit
    // run beyond Int range still makes toInt throw NumberFormatException.
    val meter = maintenance?.split("+")?.get(1)?.toDouble()

    return Pair(km, meter)
}

/**
 * The caller supplies mainSegmentId. projectId is taken from the payload itself, not from a
 * parameter as in the other mappers.
 */
fun WaterPipeAdditionalSegmentGet.toEntity(withId: Int? = null, mainSegmentId: Int): SegmentEntity {
    val segmentEditingDate = try {
        val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME.withZone(ZoneId.systemDefault())
        ZonedDateTime.parse(infoObjectTransactionTime, formatter)
    } catch (e: Exception) {
        Log.i("WaterPipeAdditionalSegmentGet", "convert date error: ${e.message}") // TODO обработать нормально
        ZonedDateTime.now()
    }
    return SegmentEntity(
        id = withId ?: 0,
        mainSegmentId = mainSegmentId,
        sectionTypeId = sectionTypeId,
        materialId = materialId,
        length = length,
        spotCount = spotCount,
        scheme = scheme,
        thickness = thickness,
        diameter = diameter,
        height = height,
        projectId = projectId,
        volume = volume,
        externalId = UUID.fromString(infoObjectGuid),
        infoObjectId = infoObjectID,
        updatedTs = segmentEditingDate
    )
}

/**
 * Maps the main segment fields of the server pipe.
 */
fun RoadWaterPipeGet.toMainSegmentEntity(withId: Int? = null, withProjectId: Int, withPipeId: Int): MainSegmentEntity {
    // withPipeId is a local pipe id, not the server one. No externalId, infoObjectId or timestamp
    // is set on the main segment here.
    return MainSegmentEntity(
        id = withId ?: 0,
        pipeId = withPipeId,
        sectionTypeId = mainSegmentSectionTypeId,
        materialId = mainSegmentMaterialId,
        length = mainSegmentLength,
        spotCount = mainSegmentSpotCount,
        scheme = mainSegmentScheme,
        thickness = mainSegmentThickness,
        diameter = mainSegmentDiameter,
        height = mainSegmentHeight,
        projectId = withProjectId,
        volume = mainSegmentVolume
    )
}

/**
 * The object lookup runs first, so an unmapped roadObjectId throws even when the format would have
 * produced null. Only IMAGE and OLE formats yield a result, as PHOTO and AUDIO respectively. A
 * document type and pipe part are derived only for pipe-class objects.
 */
suspend fun RoadObjectDocumentGet.toDomain(
    roadObjectIdMap: Map<Int, Int>,
    context: Context,
    checkLeftPortalWorkMode: suspend (Int) -> WorkMode? = { null },
): MediaFileDomain? {
    // roadObjectIdMap maps server object ids to local ids. The same mapped id feeds pipeId or
    // distanceMarkId depending on roadObjectTypeId.
    val pipeId = roadObjectIdMap[roadObjectId]
    if (pipeId == null)
        throw IllegalArgumentException("Дорожный объект с objectId $roadObjectId не найден в базе данных")

    // Without a default, substringAfterLast returns the whole string when it contains no dot. A
    // null name leaves extension null.
    val extension = name?.getFileNameAndExtension()?.substringAfterLast('.')

    val actualType = when (format) {
        RoadDocumentFormat.IMAGE.roadNumber -> FileType.PHOTO
        RoadDocumentFormat.OLE.roadNumber -> FileType.AUDIO
        else -> null
    }


    // Unlike the other mappers, a parse failure here falls back to now without logging.
    val timestamp = try {
        val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME.withZone(ZoneId.systemDefault())
        ZonedDateTime.parse(infoObjectTransactionTime, formatter)
    } catch (e: Exception) {
        ZonedDateTime.now()
    }

    // Non-pipe objects get no type or part, and a document with neither description nor name is
    // filed as OTHER on the pipe body. recognizeDocumentType always returns a pair, so the run
    // block below runs only when documentTypeDescription is null. In that case the name is reduced
    // to Cyrillic letters, hyphens and spaces: "Фото 1.jpg" becomes "Фото ", and that text is then
    // matched with DocumentType.findByDescription.
    val (documentTypeId, pipePart) = if (roadObjectTypeId != PIPE_CLASS_ID) Pair(null, null) else  {
        if (documentTypeDescription == null && name == null) {
            Pair(DocumentType.OTHER.id, PipePart.BODY) // Прикрепление документа к трубе
        } else {

             documentTypeDescription?.recognizeDocumentType(pipeId, checkLeftPortalWorkMode) ?: run {
                 if (name != null) {
                     val filterRegex = Regex("[А-Яа-я- ]")
                     val temp = name!!.filter { it.toString().matches(filterRegex) }

                     DocumentType.findByDescription(temp).let { Pair(it?.id, it?.pipePart) }
                 } else {
                     Pair(DocumentType.OTHER.id, PipePart.BODY)
                 }
             }
        }
    }

    // A fresh UUID each call means re-importing the same document produces a different path.
    val fileName =
        "${UUID.randomUUID()}.${extension}" // TODO расширение перенести в sealed class
    if (actualType == null)
        return null
    // The one mapped id is stored either as pipeId or as distanceMarkId, depending on the object
    // class. For any other class, both are null.
    return MediaFileDomain(
        pipeId = if (roadObjectTypeId == PIPE_CLASS_ID) pipeId else null, // TODO Сделать перечисление
        distanceMarkId = if (roadObjectTypeId == DISTANCE_MARK_CLASS_ID) pipeId else null,
        documentFileId = documentTypeId,
        uri = "${context.filesDir}/media/${actualType.name.lowercase()}/$fileName",
        part = pipePart,
        fileType = actualType,
        createdTs = timestamp,
        documentIndorRoadId = documentId,
        infoObjectId = infoObjectId
    )
}

/**
 * Checks run in a fixed order. An explicit left or right portal wording wins first. Inlet or
 * outlet wording is resolved through the left portal's work mode. Exact equality with the
 * above-pipe description comes next, and anything else becomes OTHER on the body. Because matching
 * uses contains, a description holding several phrases is decided by the first check that hits.
 */
private suspend fun String.recognizeDocumentType(
    internalPipeId: Int,
    checkLeftPortalWorkMode: suspend (Int) -> WorkMode? = { null }
) : Pair<Int?, PipePart?> {
    // В обычном порядке
    if (this.contains(RoadDocumentType.LEFT_PORTAL.description)
        || this.contains(RoadDocumentType.RIGHT_PORTAL.description)
    ) {
        val d = DocumentType.findByDescription(this)
        return Pair(d?.id, d?.pipePart)
    }
    // Зависит от режима работы левого портала
    if (this.contains(RoadDocumentType.INLET_PORTAL.description)
        || this.contains(RoadDocumentType.OUT_PORTAL.description)
    ) {
        // Called with the local pipe id. The default lambda returns null, which takes the same
        // path as WorkMode.IN.
        val leftPortalWorkMode = checkLeftPortalWorkMode(internalPipeId)
        return when (leftPortalWorkMode) {
            WorkMode.IN -> {
                val d = DocumentType.findByIndorRoadDescription(this)
                Pair(d?.id, d?.pipePart)
            }
            // When the left portal works as the outlet, inlet and outlet wording is moved to the
            // opposite side by shifting the id 4 places. If findByIndorRoadDescription returned id
            // 9 for an outlet description, the result is (5, LEFT_PORTAL). The shift only lands on
            // the matching portal type if DocumentType keeps those pairs 4 ids apart.
            WorkMode.OUT -> {
                val d = DocumentType.findByIndorRoadDescription(this)

                if (d == null) Pair(null, null)
                else if (this.contains(RoadDocumentType.OUT_PORTAL.description))
                    Pair(d.id - 4, PipePart.LEFT_PORTAL)
                else if (this.contains(RoadDocumentType.INLET_PORTAL.description))
                    Pair(d.id + 4, PipePart.RIGHT_PORTAL)
                else Pair(DocumentType.OTHER.id, PipePart.BODY)

            }
            null -> {
                val d = DocumentType.findByIndorRoadDescription(this)
                Pair(d?.id, d?.pipePart)
            }
        }
    }

    // Если поверх трубы
    if (this == RoadDocumentType.ABOVE_PIPE.description) {
        return Pair(DocumentType.ABOVE_PIPE.id, PipePart.BODY)
    }

    // Прикрепление к трубе непонятно к чему
    return Pair(DocumentType.OTHER.id, PipePart.BODY)
}

/**
 * As in the pipe mapper, the map is indexed with the server road id before the local val shadows
 * it. An unmapped road throws.
 */
fun PathResult.toEntity(
    withId: Int? = null,
    withProjectId: Int,
    roadIdMap: Map<Int, Int>
): PathEntity {
    val roadId = roadIdMap[roadId]
    if (roadId == null)
        throw IllegalArgumentException("Id направления $infoObjectId(сервер) не найдена в таблице связей ")

    return PathEntity(
        id = withId ?: 0,
        projectId = withProjectId,
        roadId = roadId,
        name = name,
        pathType = pathType,
        notes = notes,
        length = length,
        infoObjectId = infoObjectId,
        externalId = UUID.fromString(infoObjectGuid)
    )
}

/**
 * pathIdMap is keyed by the server path id, and a missing path throws with both server ids in the
 * message.
 */
fun AxisResult.toEntity(
    withId: Int? = null,
    withProjectId: Int,
    pathIdMap: Map<Int, Int>
): AxisEntity {
    val actualPathId = pathIdMap[pathId]
    if (actualPathId == null)
        throw IllegalArgumentException("Для axis с infoObjectId: $infoObjectId " +
                "не найден path с infoObjectId: $pathId")
    return AxisEntity(
        id = withId ?: 0,
        projectId = withProjectId,
        pathId = actualPathId,
        classId = classId,
        name = name,
        number = number,
        axisType = axisType,
        position = position,
        ending = ending,
        infoObjectId = infoObjectId,
        externalId = UUID.fromString(infoObjectGuid)
    )
}

/**
 * The lookup uses the server axis id, and this.axisId in the message prints that server id again,
 * because the local val shadows it. This mapper throws a plain Exception, so callers catching only
 * IllegalArgumentException will not catch it.
 */
fun LinkResult.toEntity(
    withId: Int? = null,
    withProjectId: Int,
    axisIdMap: Map<Int, Int>
) : LinkEntity {
    val axisId = axisIdMap[axisId]
    if (axisId ==  null ) throw Exception("Для link с infoObjectId:$infoObjectId " +
            "не найден axis с infoObjectId:${this.axisId}")
    return LinkEntity(
        id = withId ?: 0,
        projectId = withProjectId,
        classId = classId,
        axisId = axisId,
        name = name,
        linkDescription = linkDescription,
        trafficDirection = trafficDirection,
        startNodeId = startNodeId,
        startNodeUUID = startNodeUUID,
        endNodeId = endNodeId,
        endNodeUUID = endNodeUUID,
        position = position,
        ending = ending,
        length = length,
        hasGeometry = hasGeometry,
        geometry = geometry?.let { WKBReader().read(it.toByteArray()) },
        geometryXMin = geometryXMin,
        geometryYMin = geometryYMin,
        geometryXMax = geometryXMax,
        geometryYMax = geometryYMax,
        registrationBeginDate = registrationBeginDate,
        registrationEndDate = registrationEndDate,
        maintenancePositionDescription = maintenancePositionDescription,
        maintenancePositionKm = maintenancePositionKm,
        maintenancePositionM = maintenancePositionM,
        externalId = UUID.fromString(infoObjectGuid),
        infoObjectId = infoObjectId
    )
}

/**
 * Requires the road to be mapped, and the centroid WKT to be a point, or the cast throws. A null
 * name becomes an empty string.
 */
fun AbstractMarkGet.toDomain(
    withId: Int? = null,
    withProjectId: Int,
    roadIdMap: Map<Int, Int>
): AbstractMarkDomain {
    val roadId = roadIdMap[roadId]
    if (roadId == null)
        throw IllegalArgumentException("Id абстрактной метки $infoObjectId(сервер) не найдена в таблице связей ")
    val centroid = geometryCentroid?.let { WKTReader().read(it) as Point }
    val editingDate = try {
        val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME.withZone(ZoneId.systemDefault())
        ZonedDateTime.parse(infoObjectTransactionTime, formatter)
    } catch (e: Exception) {
        Log.i("AbstractMarkGet", "convert date error: ${e.message}") // TODO обработать нормально
        ZonedDateTime.now()
    }

    return AbstractMarkDomain(
        id = withId ?: 0,
        latitude = centroid?.x,
        longitude = centroid?.y,
        externalId = UUID.fromString(infoObjectGuid),
        projectId = withProjectId,
        roadId = roadId,
        linkId = linkId,
        name = name ?: "",
        description = description,
        updatedTs = editingDate,
        infoObjectId = infoObjectId
    )
}

/**
 * The mark lookup throws before the format is checked, so an unmapped mark fails even for an
 * unsupported format. The result has no document type, and part is always null.
 */
fun AbstractMarkDocumentGet.toDomain(
    abstractMarkIdMap: Map<Int, Int>,
    context: Context
): MediaFileDomain? {
    val abstractMarkId = abstractMarkIdMap[abstractMarkObjectId]
    if (abstractMarkId == null)
        throw IllegalArgumentException("Абстрактная марка с objectId $abstractMarkObjectId не найдена в базе данных")

    // This takes the segment after the last dot, or an empty one when there is no dot, and
    // lowercases it.
    val extension = name?.getFileNameAndExtension()?.substringAfterLast('.', "")?.lowercase()

    // 0 - изображение, 2 - аудио
    val actualType = when (format) {
        0 -> FileType.PHOTO
        2 -> FileType.AUDIO
        else -> null
    }

    val timestamp = try {
        val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME.withZone(ZoneId.systemDefault())
        ZonedDateTime.parse(infoObjectTransactionTime, formatter)
    } catch (e: Exception) {
        Log.i("AbstractMarkDocumentGet", "convert date error: ${e.message}")
        ZonedDateTime.now()
    }

    // A null name leaves extension null, which string interpolation writes into the file name as
    // the text "null".
    val fileName = "${UUID.randomUUID()}.${extension}"
    if (actualType == null)
        return null
    return MediaFileDomain(
        abstractMarkId = abstractMarkId,
        uri = "${context.filesDir}/media/${actualType.name.lowercase()}/$fileName",
        part = null,
        fileType = actualType,
        createdTs = timestamp,
        documentIndorRoadId = documentId,
        infoObjectId = infoObjectId
    )
}

/**
 * The road must be mapped, and the centroid WKT must be a point. Placement and location type are
 * looked up by their server descriptions.
 */
fun DistanceMarkGet.toDomain(
    withId: Int? = null,
    withProjectId: Int,
    roadIdMap: Map<Int, Int>
): DistanceMarkDomain {
    val roadId = roadIdMap[roadId]
    if (roadId == null)
        throw IllegalArgumentException("Id км столба $infoObjectId(сервер) не найдена в таблице связей ")
    val centroid = geometryCentroid?.let { WKTReader().read(it) as Point }
    // This stays null, so a distance mark without a server locationType gets a null location type.
    val locationTypeDomain: LocationType? = null
    val editingDate = try {
        val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME.withZone(ZoneId.systemDefault())
        ZonedDateTime.parse(infoObjectTransactionTime, formatter)
    } catch (e: Exception) {
        Log.i("RoadWaterPipeGet", "convert date error: ${e.message}") // TODO обработать нормально
        ZonedDateTime.now()
    }

    return DistanceMarkDomain(
        id = withId ?: 0,
        latitude = centroid?.x,
        longitude = centroid?.y,
        externalId = UUID.fromString(infoObjectGuid),
        projectId = withProjectId,
        roadId = roadId,
        kmValue = kmValue,
        placement = placement?.let { PlacementDistanceMark.findByDescription(it) },
        distance = distance,
        locationType = if (locationType != null ) LocationType.findByDescription(locationType) else locationTypeDomain,
        height = height,
        kmValueBack = kmValueBack,
        infoObjectId = infoObjectId,
        updatedTs = editingDate
    )
}
