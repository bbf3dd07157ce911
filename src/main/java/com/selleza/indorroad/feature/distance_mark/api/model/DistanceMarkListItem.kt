/*
 * A slim row for a distance mark list: coordinate and photo flags plus the required kmValue.
 */
package com.selleza.indorroad.feature.distance_mark.api.model

import java.time.ZonedDateTime

data class DistanceMarkListItem (
    val id: Int = 0,
    val hasCoordinate: Boolean = false,
    val hasPhoto: Boolean = false,
    val kmValue: Int,
    val updatedTs: ZonedDateTime = ZonedDateTime.now(),
)
