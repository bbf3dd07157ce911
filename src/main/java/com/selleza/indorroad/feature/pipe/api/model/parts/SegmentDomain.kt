/*
 * Holds one pipe segment's section, material and dimensions as an immutable value; every field has
 * a default, so callers set only what they know.
 */
package com.selleza.indorroad.feature.pipe.api.model.parts

import com.selleza.indorroad.core.model.pipe.body.BodyMaterial
import com.selleza.indorroad.core.model.pipe.body.Section
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Generated equality includes updatedTs, which defaults to the time of construction, so two
 * default-built instances usually differ.
 */
data class SegmentDomain(
    val id: Int = 0,
    val sectionType: Section? = null,
    val material: BodyMaterial? = null,
    val diameter: Double? = null,
    val points: Int = 1,
    val length: Double? = null,
    val radius: Double? = null,
    val height: Double? = null,
    val scheme: String = "",
    val sideThickness: Double? = null,
    val gap: Double? = null,
    val objectId: Double? = null,
    val infoObjectId: Int? = null,
    val linkLength: Double? = null,
    val numberOfLinks: Int? = 1,
    val externalId: UUID = UUID(0L, 0L),
    val updatedTs: ZonedDateTime = ZonedDateTime.now(),
)
