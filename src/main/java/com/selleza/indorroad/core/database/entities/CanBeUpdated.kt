/*
 * Shared fields for rows that have a local id, a last update time and an externalId.
 */
package com.selleza.indorroad.core.database.entities

import java.time.ZonedDateTime
import java.util.UUID

interface CanBeUpdated {
    val id: Int
    val updatedTs: ZonedDateTime
    val externalId: UUID
    val infoObjectId: Int?
}
