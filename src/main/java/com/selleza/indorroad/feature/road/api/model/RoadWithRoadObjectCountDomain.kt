/*
 * Data holder that pairs a road's id, names and update time with three object counts, each
 * defaulting to zero.
 */
package com.selleza.indorroad.feature.road.api.model

import java.time.ZonedDateTime

data class RoadWithRoadObjectCountDomain(
    val roadId: Int,
    val roadName: String,
    val roadFullName: String? = null,
    val updateTs: ZonedDateTime,
    val pipesCount: Int = 0,
    val distanceMarkCount: Int = 0,
    val abstractMarkCount: Int = 0
)
