/*
 * Converts distance-mark GNSS import errors and GNSS points between database entities and domain
 * models in both directions. Each function copies its fields one-to-one by name, with no defaults
 * or checks, so neither direction fills in or changes a value.
 */
package com.selleza.indorroad.data.mappers

import com.selleza.indorroad.core.database.entities.DistanceMarkGnssErrorEntity
import com.selleza.indorroad.core.database.entities.DistanceMarkGnssPointEntity
import com.selleza.indorroad.domain.models.roadobjects.distancemark.DistanceMarkGnssErrorDomain
import com.selleza.indorroad.domain.models.roadobjects.distancemark.DistanceMarkGnssPointDomain

/**
 * An error record carries only its id, the owning distance mark's id and its import state.
 */
fun DistanceMarkGnssErrorDomain.toEntity() = DistanceMarkGnssErrorEntity(
    id = id,
    distanceMarkId = distanceMarkId,
    gnssImportState = gnssImportState
)

fun DistanceMarkGnssErrorEntity.toDomain() = DistanceMarkGnssErrorDomain(
    id = id,
    distanceMarkId = distanceMarkId,
    gnssImportState = gnssImportState
)

/**
 * Named arguments mean a new constructor parameter with a default still compiles here and silently
 * takes that default, so add any new field to both this and the reverse mapper.
 */
fun DistanceMarkGnssPointEntity.toDomain() = DistanceMarkGnssPointDomain(
    id = id,
    distanceMarkId = distanceMarkId,
    rowNumber = rowNumber,
    pointString = pointString,
    number = number,
    latitude = latitude,
    longitude = longitude,
    altitude = altitude,
    dateTime = dateTime,
    pointType = pointType,
    externalId = externalId,
    infoObjectId = infoObjectId,
    updatedTs = updatedTs
)

fun DistanceMarkGnssPointDomain.toEntity() = DistanceMarkGnssPointEntity(
    id = id,
    distanceMarkId = distanceMarkId,
    rowNumber = rowNumber,
    pointString = pointString,
    number = number,
    latitude = latitude,
    longitude = longitude,
    altitude = altitude,
    dateTime = dateTime,
    pointType = pointType,
    externalId = externalId,
    infoObjectId = infoObjectId,
    updatedTs = updatedTs
)
