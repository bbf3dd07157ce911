@file:JvmName("ProjectMapperKt")

package com.selleza.indorroad.feature.project.impl.data

import com.selleza.indorroad.core.database.entities.ProjectEntity
import com.selleza.indorroad.feature.project.api.model.ProjectDomain

/**
 * A startComment of "  " is saved as null and reads back as "", so whitespace-only text is lost.
 */
fun ProjectDomain.toEntity() = ProjectEntity(
    id = id,
    surveyId = surveyId,
    name = name,
    startComment = startComment.ifBlank { null },
    finishComment = finishComment.ifBlank { null },
    urlIndorRoadServer = urlIndorRoadServer.ifBlank { null },
    token = token.ifBlank { null },
    isImportedFromIndorRoad = isImportedFromIndorRoad,
    isImportedRoadObjectsUpdated = isImportedRoadObjectsUpdated,
    updatedTs = updatedTs,
    startDate = startDate,
    endDate = finishDate,
    externalId = externalId,
)

/**
 * isActive is not stored in the entity, so it stays false unless the caller passes it.
 */
fun ProjectEntity.toDomain(isActive: Boolean = false) = ProjectDomain(
    id = id,
    surveyId = surveyId,
    name = name,
    startComment = startComment ?: "",
    finishComment = finishComment ?: "",
    urlIndorRoadServer = urlIndorRoadServer ?: "",
    token = token ?: "",
    updatedTs = updatedTs,
    isImportedFromIndorRoad = isImportedFromIndorRoad ?: false,
    isImportedRoadObjectsUpdated = isImportedRoadObjectsUpdated ?: false,
    isActive = isActive,
    startDate = startDate,
    finishDate = endDate,
    externalId = externalId,
)
