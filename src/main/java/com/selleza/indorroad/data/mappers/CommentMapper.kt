/*
 * Converts comments between entity and domain form, both ways.
 */
package com.selleza.indorroad.data.mappers

import com.selleza.indorroad.core.database.entities.CommentEntity
import com.selleza.indorroad.domain.models.roadobjects.CommentDomain

/**
 * Arguments bind by position, so both constructors must keep this field order.
 */
fun CommentEntity.toDomain() = CommentDomain(id, longitude, latitude, projectId, comment)

fun CommentDomain.toEntity() = CommentEntity(id, longitude, latitude, projectId, comment)
