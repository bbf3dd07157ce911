/*
 * Converts distance-mark templates between entity and domain form.
 */
package com.selleza.indorroad.data.mappers

import com.selleza.indorroad.core.database.entities.DistanceMarkTemplateEntity
import com.selleza.indorroad.core.model.LocationType
import com.selleza.indorroad.domain.models.template.DistanceMarkTemplateDomain

fun DistanceMarkTemplateEntity.toDomain() = DistanceMarkTemplateDomain(
    id = id,
    name = name,
    locationType = locationType,
    height = height,
    placement = placement,
    distance = distance
)

/**
 * Null locationType becomes ON_RACK and null distance becomes 0.0, so these nulls do not survive a
 * save and reload.
 */
fun DistanceMarkTemplateDomain.toEntity() = DistanceMarkTemplateEntity(
    id = id,
    name = name,
    locationType = locationType ?: LocationType.ON_RACK,
    height = height,
    placement = placement,
    distance = distance ?: 0.0
)
