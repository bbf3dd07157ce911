/*
 * Holds one distance mark row as a data class: a required kilometre value and location type, with
 * optional project, road, survey and link ids, coordinates, placement, distance, height and
 * comment.
 */
package com.selleza.indorroad.core.database.entities

import com.selleza.indorroad.core.model.LocationType
import com.selleza.indorroad.core.model.PlacementDistanceMark
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Only linkId is a var, so it alone can be reassigned after construction; kmValue, locationType,
 * updatedTs and externalId have no defaults and must be given.
 */
data class DistanceMarkEntity(
    val id: Int = 0,
    val projectId: Int? = null,
    val roadId: Int? = null,
    val surveyId: Int? = null,
    var linkId: Int? = null,
    val kmValue: Int,
    val longitude: Double? = null,
    val latitude: Double? = null,
    val placement: PlacementDistanceMark? = null,
    val distance: Double? = null,
    val locationType: LocationType,
    val height: Double? = null,
    val kmValueBack: Int? = null,
    val comment: String? = null,
    val updatedTs: ZonedDateTime,
    val externalId: UUID,
    val infoObjectId: Int? = null
)
