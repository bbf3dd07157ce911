/*
 * Holds a flat road summary: id, names, update timestamp and three object counts, each count
 * defaulting to zero when omitted.
 */
package com.selleza.indorroad.core.database.entities.nested

import java.time.ZonedDateTime

data class RoadWithRoadObjectCount(
    val roadId: Int,
    val roadFullName: String? = null,
    val roadName: String,
    val updateTs: ZonedDateTime,
    val pipeCount: Int = 0,
    val distanceMarkCount: Int = 0,
    val abstractMarkCount: Int = 0
)
