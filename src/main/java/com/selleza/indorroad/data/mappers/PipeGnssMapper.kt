/*
 * Converts pipe GNSS import errors and GNSS points between database entities and domain models,
 * mirroring the distance-mark GNSS mappers with pipeId as the owner key.
 */
package com.selleza.indorroad.data.mappers

import com.selleza.indorroad.core.database.entities.PipeGnssErrorEntity
import com.selleza.indorroad.core.database.entities.PipeGnssPointEntity
import com.selleza.indorroad.feature.pipe.api.model.PipeGnssPointDomain
import com.selleza.indorroad.feature.pipe.impl.domain.models.PipeGnssErrorDomain

/**
 * An error record holds just its id, the pipe id and the import state, copied unchanged.
 */
fun PipeGnssErrorDomain.toEntity() = PipeGnssErrorEntity(
    id = id,
    pipeId = pipeId,
    gnssImportState = gnssImportState
)

fun PipeGnssErrorEntity.toDomain() = PipeGnssErrorDomain(
    id = id,
    pipeId = pipeId,
    gnssImportState = gnssImportState
)

fun PipeGnssPointEntity.toDomain() = PipeGnssPointDomain(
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
    infoObjectId = infoObjectId,
    updatedTs = updatedTs
)

/**
 * Each of the thirteen point fields is copied by name with no default, so add any new field to
 * both this and the reverse mapper.
 */
fun PipeGnssPointDomain.toEntity() = PipeGnssPointEntity(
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
    infoObjectId = infoObjectId,
    updatedTs = updatedTs
)
