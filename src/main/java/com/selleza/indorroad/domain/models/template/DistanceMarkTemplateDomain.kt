/*
 * Holds a distance-mark template: an id and name, plus placement, distance, location type and
 * height, each optional and null by default.
 */
package com.selleza.indorroad.domain.models.template

import com.selleza.indorroad.core.model.LocationType
import com.selleza.indorroad.core.model.PlacementDistanceMark

data class DistanceMarkTemplateDomain(
    val id: Int,
    val name: String,
    val placement: PlacementDistanceMark? = null,
    val distance: Double? = null,
    val locationType: LocationType? = null,
    val height: Double? = null,
)
