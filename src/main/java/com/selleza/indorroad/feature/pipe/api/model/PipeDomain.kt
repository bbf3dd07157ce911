/*
 * Models a pipe as an immutable data class whose every property has a default, so it can be built
 * with no arguments.
 */
package com.selleza.indorroad.feature.pipe.api.model

import com.selleza.indorroad.feature.pipe.api.model.parts.MainPartDomain
import com.selleza.indorroad.feature.pipe.api.model.parts.PortalDomain
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Defaults are evaluated per construction: updatedTs takes ZonedDateTime.now(), the current time
 * in the system zone, and linkExternalId is parsed from a constant UUID string.
 */
data class PipeDomain(
    val id: Int = 0,
    val projectId: Int? = null,
    val surveyId: Int? = null,
    val position: Double = 0.0,
    val localRoadId: Int? = null,
    val linkId: Int? = null,
    val linkExternalId: UUID = UUID.fromString("00000000-0000-0000-0000-000000000000"),
    val shortGeometryDescription: String? = null,
    val mainPart: MainPartDomain? = null,
    val leftPortal: PortalDomain? = null,
    val rightPortal: PortalDomain? = null,
    val updatedTs: ZonedDateTime = ZonedDateTime.now(),
)
