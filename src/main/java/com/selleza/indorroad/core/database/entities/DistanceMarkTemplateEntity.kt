/*
 * Holds one named distance-mark template as plain values: a distance, a location type, and an
 * optional placement and height.
 */
package com.selleza.indorroad.core.database.entities

import com.selleza.indorroad.core.model.LocationType
import com.selleza.indorroad.core.model.PlacementDistanceMark

/**
 * The id defaults to 0, and placement and height default to null when they are not given.
 */
data class DistanceMarkTemplateEntity(
    val id: Int = 0,
    val name: String,
    val placement: PlacementDistanceMark? = null,
    val distance: Double,
    val locationType: LocationType,
    val height: Double? = null,
)
