/*
 * Converts road records between the database entity and the domain model in both directions. It
 * also builds a read-only road summary with object counts, and a minimal sync reference from a
 * stored road. Reading an entity fills missing values with defaults, while writing one copies
 * every field as it is.
 */
package com.selleza.indorroad.data.mappers

import com.selleza.indorroad.core.database.entities.address.RoadEntity
import com.selleza.indorroad.core.database.entities.nested.RoadWithRoadObjectCount
import com.selleza.indorroad.feature.imports.api.model.SynchronizeDomain
import com.selleza.indorroad.feature.road.api.model.RoadDomain
import com.selleza.indorroad.feature.road.api.model.RoadWithRoadObjectCountDomain

/**
 * Copies each domain field onto the entity with the same name, with no defaults or changes.
 */
fun RoadDomain.toEntity() =
    RoadEntity(
        id = id,
        projectId = projectId,
        name = name,
        fullName = fullName,
        accountNumber = accountNumber,
        cipherId = cipherId,
        statusId = statusId,
        statusString = statusString,
        categoryId = categoryId,
        categoryDescription = categoryDescription,
        classId = classId,
        roadClass = roadClass,
        roverFileName = roverFileName,
        axisKmlId = axisKmlId,
        notes = notes,
        isSelectedForImport = isSelectedForImport,
        externalId = externalId,
        updatedTs = updatedTs,
        indorRoadId = indorRoadId
    )

/**
 * Null entity values become defaults here: projectId 0, text fields "" and isSelectedForImport
 * false. The other fields pass through unchanged. A null accountNumber read here and then saved
 * with toEntity is stored back as "", not null.
 */
fun RoadEntity.toDomain() =
    RoadDomain(
        id = id,
        projectId = projectId?: 0,
        name =  name,
        fullName = fullName,
        accountNumber = accountNumber?: "",
        cipherId = cipherId?: "",
        statusId = statusId,
        statusString = statusString?: "",
        categoryId = categoryId,
        categoryDescription = categoryDescription?: "",
        classId = classId,
        roadClass = roadClass?: "",
        roverFileName = roverFileName,
        axisKmlId = axisKmlId,
        notes = notes?: "",
        isSelectedForImport = isSelectedForImport?: false,
        externalId = externalId,
        updatedTs = updatedTs,
        indorRoadId = indorRoadId
    )

/**
 * Only the counter name changes, from pipeCount to pipesCount. The other values are copied as they
 * are.
 */
fun RoadWithRoadObjectCount.toDomain() =
    RoadWithRoadObjectCountDomain(
        roadId = roadId,
        roadName = roadName,
        roadFullName = roadFullName,
        updateTs = updateTs,
        pipesCount = pipeCount,
        distanceMarkCount = distanceMarkCount,
        abstractMarkCount = abstractMarkCount
    )

/**
 * Keeps only the road id and its indorRoadId, using 0 when indorRoadId is missing.
 */
fun RoadEntity.toSyncDomain() = SynchronizeDomain(
    id = id, infoObjectId = indorRoadId?: 0
)
