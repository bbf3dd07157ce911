/*
 * Copies a sync reference, its id and infoObjectId, between the domain model and the database
 * entity without changing either value.
 */
package com.selleza.indorroad.data.mappers

import com.selleza.indorroad.core.database.entities.SynchronizeEntity
import com.selleza.indorroad.feature.imports.api.model.SynchronizeDomain

fun SynchronizeDomain.toEntity() =
    SynchronizeEntity(
        id = id,
        infoObjectId = infoObjectId
    )

fun SynchronizeEntity.toDomain() =
    SynchronizeDomain(
        id = id,
        infoObjectId = infoObjectId
    )
