/*
 * Maps mark records between the database entity and the domain model, and reduces entities to list
 * items that carry flags instead of coordinates, link, description or external id.
 */
package com.selleza.indorroad.feature.abstract_mark.impl.data

import com.selleza.indorroad.core.database.entities.AbstractMarkEntity
import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain
import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkListItem

/**
 * Copies each field by name, with no defaults or conversion applied in this direction.
 */
fun AbstractMarkEntity.toDomain() = AbstractMarkDomain(
    id = id,
    projectId = projectId,
    roadId = roadId,
    linkId = linkId,
    name = name,
    updatedTs = updatedTs,
    description = description,
    externalId = externalId,
    infoObjectId = infoObjectId,
    latitude = latitude,
    longitude = longitude
)

/**
 * A null name becomes an empty string here, so mapping domain to entity and back can turn a null
 * name into empty; every other field passes through unchanged.
 */
fun AbstractMarkDomain.toEntity() = AbstractMarkEntity(
    id = id,
    roadId = roadId,
    projectId = projectId,
    linkId = linkId,
    name = name ?: "",
    updatedTs = updatedTs,
    description = description,
    externalId = externalId,
    infoObjectId = infoObjectId,
    latitude = latitude,
    longitude = longitude
)

/**
 * Items always start with hasPhoto false. hasCoordinate needs both values: latitude 55.7 with a null
 * longitude gives false.
 */
fun AbstractMarkEntity.toListItem() = AbstractMarkListItem(
    id = id,
    projectId = projectId,
    roadId = roadId,
    hasPhoto = false,
    hasCoordinate = latitude != null && longitude != null,
    updatedTs = updatedTs,
    name = name
)
