/*
 * Row state for one road in CSV export, with per-kind object counts and a selection flag,
 * defaulting to zero and unselected.
 */
package com.selleza.indorroad.presentation.ui.export.csv

import java.time.ZonedDateTime

data class RoadWithRoadObjectCountCsvUiState(
    val roadId: Int,
    val roadName: String,
    val fullRoadName: String? = null,
    val updatedTs: ZonedDateTime,
    val pipeCount: Int = 0,
    val distanceMarkCount: Int = 0,
    val abstractMarkCount: Int = 0,
    val isSelected: Boolean = false
)
