/*
 * Converts document types between entity and domain form by copying id, part, description and
 * exchangeDescription unchanged in each direction.
 */
package com.selleza.indorroad.data.mappers

import com.selleza.indorroad.core.database.entities.DocumentTypeEntity
import com.selleza.indorroad.domain.models.roadobjects.pipe.DocumentTypeDomain

fun DocumentTypeEntity.toDomain(): DocumentTypeDomain {
    return DocumentTypeDomain(
        id = id,
        part = part,
        description = description,
        exchangeDescription = exchangeDescription,
    )
}

fun DocumentTypeDomain.toEntity(): DocumentTypeEntity {
    return DocumentTypeEntity(
        id = id,
        part = part,
        description = description,
        exchangeDescription = exchangeDescription,
    )
}
