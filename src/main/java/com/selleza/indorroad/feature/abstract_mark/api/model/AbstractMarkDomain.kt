/*
 * Models one abstract mark as an immutable RoadObject whose coordinates and links to project,
 * road, link and info object are all optional.
 */
package com.selleza.indorroad.feature.abstract_mark.api.model

import com.selleza.indorroad.core.model.RoadObject
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Every field has a default, so an instance can be built with no arguments; updatedTs then holds
 * the moment of construction.
 */
data class AbstractMarkDomain(
    override val id: Int = 0,
    override val longitude: Double? = null,
    override val latitude: Double? = null,
    val externalId: UUID = UUID.fromString("00000000-0000-0000-0000-000000000000"),
    val projectId: Int? = null,
    val roadId: Int? = null,
    val linkId: Int? = null,
    val name: String? = null,
    val description: String? = null,
    val updatedTs: ZonedDateTime = ZonedDateTime.now(),
    val infoObjectId: Int? = null
) : RoadObject()
