/*
 * Immutable segment record holding measurements, a scheme and links to a main segment and an
 * optional project; its id, externalId, infoObjectId and updatedTs override members of
 * CanBeUpdated.
 */
package com.selleza.indorroad.core.database.entities

import java.time.ZonedDateTime
import java.util.UUID

/**
 * Only mainSegmentId, externalId and updatedTs are required; id defaults to 0 and all other fields
 * to null.
 */
data class SegmentEntity(
    override val id: Int = 0,
    val mainSegmentId: Int,
    val sectionTypeId: Int?=null,
    val materialId: Int?=null,
    val length: Double?=null,
    val spotCount: Int?=null,
    val scheme: String?=null,
    val numberOfLinks: Int?=null,
    val linkLength: Double?=null,
    val thickness: Double?=null,
    val diameter: Double?=null,
    val height: Double?=null,
    val projectId: Int?=null,
    val volume: Double? =null,
    val radius: Double? =null,
    val gap:Double? =null,

    override val externalId: UUID,
    override val infoObjectId: Int?=null,
    override val updatedTs: ZonedDateTime,
): CanBeUpdated
