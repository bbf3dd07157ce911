/*
 * Converts KML set records between entity and domain form, copying every field by name.
 */
package com.selleza.indorroad.data.mappers

import com.selleza.indorroad.core.database.entities.KmlSetEntity
import com.selleza.indorroad.domain.models.kml.KmlSetDomain

fun KmlSetEntity.toDomain() = KmlSetDomain(
    id = id,
    projectId = projectId,
    name = name,
    fileUri = fileUri,
    originName = originName,
    visible = visible,
    colorInt = colorInt,
    createdTs = createdTs
)

/**
 * A null fileUri is stored as an empty string, so it reads back as empty, not null.
 */
fun KmlSetDomain.toEntity() = KmlSetEntity(
    id = id,
    projectId = projectId,
    name = name,
    fileUri = fileUri ?: "",
    originName = originName,
    visible = visible,
    colorInt = colorInt,
    createdTs = createdTs
)
