/*
 * Pairs a road's identity and selection state with per-kind object counts, each defaulting to
 * zero.
 */
package com.selleza.indorroad.presentation.ui.export.exchange

import java.time.ZonedDateTime

data class RoadWithRoadObjectCount(
    val roadId: Int,
    val roadName: String,
    val roadFullName: String?,
    val updatedTs: ZonedDateTime,
    val isSelected: Boolean,
    val pipeCount: Int = 0,
    val distanceMarkCount: Int = 0,
    val abstractMarkCount: Int = 0,
)
