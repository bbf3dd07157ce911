/*
 * Maps distance marks between domain, database entity and list-item forms, and wraps a mark with
 * its GNSS points for export. The export pair hands each part to the single-mark and GNSS point
 * mappers, so defaults applied there carry through.
 */
package com.selleza.indorroad.data.mappers

import android.util.Log
import com.selleza.indorroad.core.database.entities.DistanceMarkEntity
import com.selleza.indorroad.core.database.entities.nested.DistanceMarkExport
import com.selleza.indorroad.core.model.LocationType
import com.selleza.indorroad.domain.models.roadobjects.distancemark.DistanceMarkWithGnssPoints
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkListItem

/**
 * Null kmValue is stored as 0 and null locationType as ON_RACK, and the reverse mapping keeps
 * those values, so a mark saved with no kilometre value reads back with 0.
 */
fun DistanceMarkDomain.toEntity(): DistanceMarkEntity {
    val entity = DistanceMarkEntity(
        id = id,
        projectId = projectId,
        roadId = roadId,
        surveyId = surveyId,
        linkId = linkId,
        kmValue = kmValue ?: 0,
        longitude = longitude,
        latitude = latitude,
        placement = placement,
        distance = distance,
        locationType = locationType ?: LocationType.ON_RACK,
        height = height,
        kmValueBack = kmValueBack,
        comment = comment,
        updatedTs = updatedTs,
        externalId = externalId,
        infoObjectId = infoObjectId,
    )
    // Logs the full entity at info level on every conversion.
    Log.i("TEST", "toEntity: $entity")
    return entity
}

fun DistanceMarkEntity.toDomain() = DistanceMarkDomain(
    id = id,
    projectId = projectId,
    roadId = roadId,
    surveyId = surveyId,
    linkId = linkId,
    kmValue = kmValue,
    longitude = longitude,
    latitude = latitude,
    locationType = locationType,
    placement = placement,
    distance = distance,
    height = height,
    comment = comment,
    updatedTs = updatedTs,
    externalId = externalId,
    infoObjectId = infoObjectId,
    kmValueBack = kmValueBack
)

/**
 * hasCoordinate is true only when both latitude and longitude are non-null; latitude 55.7 with
 * longitude null gives false.
 */
fun DistanceMarkEntity.toListItem() = DistanceMarkListItem(
    id = id,
    kmValue = kmValue,
    updatedTs = updatedTs,
    hasCoordinate = latitude != null && longitude != null
)

/**
 * Returns a DistanceMarkExport rather than a single entity: the mark goes through
 * DistanceMarkDomain.toEntity and each point through the GNSS point mapper, keeping point order.
 */
fun DistanceMarkWithGnssPoints.toEntity(): DistanceMarkExport {
    val entity = distanceMark.toEntity()
    val pointEntities = gnssPoints.map{it.toEntity()}
    return DistanceMarkExport(
        distanceMark = entity,
        points = pointEntities
    )
}

fun DistanceMarkExport.toDomain(): DistanceMarkWithGnssPoints {
    val domain = distanceMark.toDomain()
    val pointDomains = points.map{ it.toDomain()}
    return DistanceMarkWithGnssPoints(
        distanceMark = domain,
        gnssPoints = pointDomains
    )
}
