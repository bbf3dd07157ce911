/*
 * Holds one distance mark as a road object, with optional coordinates and most other fields
 * nullable so a partly filled mark can be built from defaults. locationType defaults to ON_RACK
 * rather than null, and updatedTs defaults to the moment the instance is constructed, not to any
 * stored time.
 */
package com.selleza.indorroad.feature.distance_mark.api.model

import com.selleza.indorroad.core.model.LocationType
import com.selleza.indorroad.core.model.PlacementDistanceMark
import com.selleza.indorroad.core.model.RoadObject
import java.time.ZonedDateTime
import java.util.UUID

data class DistanceMarkDomain (
    override val id: Int = 0,
    override val longitude: Double? = null,
    override val latitude: Double? = null,
    val hasPhoto: Boolean = false,
    val externalId: UUID = UUID.fromString("00000000-0000-0000-0000-000000000000"),
    val projectId: Int? = null,
    val roadId: Int? = null,
    val surveyId: Int? = null,
    val linkId: Int? = null,
    val kmValue: Int? = null,
    val placement: PlacementDistanceMark? = null,
    val distance: Double? = null,
    val locationType: LocationType? = LocationType.ON_RACK,
    val height: Double? = null,
    val kmValueBack: Int? = null,
    val comment: String? = null,
    val infoObjectId: Int? = null,
    val updatedTs: ZonedDateTime = ZonedDateTime.now(),
): RoadObject()
