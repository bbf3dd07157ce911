/*
 * Holds a distance mark card's values as one immutable snapshot; every field has a default, so an
 * empty card needs no arguments and changes through copy.
 */
package com.selleza.indorroad.presentation.ui.distancemark.card

import com.selleza.indorroad.core.model.LocationType
import com.selleza.indorroad.core.model.PlacementDistanceMark
import java.time.ZonedDateTime
import java.util.UUID

/**
 * kmValue, distance, height and kmValueBack stay nullable strings, keeping input as typed;
 * updatedTs defaults to this instance's creation time.
 */
data class DistanceMarkState(
    val id: Int = 0,
    val longitude: Double? = null,
    val latitude: Double? = null,
    val externalId: UUID = UUID.fromString("00000000-0000-0000-0000-000000000000"),
    val projectId: Int? = null,
    val roadId: Int? = null,
    val surveyId: Int? = null,
    val linkId: Int? = null,
    val kmValue: String? = null,
    val placement: PlacementDistanceMark? = null,
    val distance: String? = null,
    val locationType: LocationType? = LocationType.ON_RACK,
    val height: String? = null,
    val kmValueBack: String? = null,
    val comment: String? = null,
    val infoObjectId: Int? = null,
    val updatedTs: ZonedDateTime = ZonedDateTime.now()
)
