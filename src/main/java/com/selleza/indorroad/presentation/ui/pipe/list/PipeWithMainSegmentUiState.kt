/*
 * Flattens one pipe and its main segment into a single immutable row for the pipe list.
 */
package com.selleza.indorroad.presentation.ui.pipe.list

import java.time.ZonedDateTime

/**
 * Only id and updateTs must always be given; both flags default to false and insperctorPipeNum
 * defaults to null.
 */
data class PipeWithMainSegmentUiState(
    val id: Int,
    val latitude: Double?,
    val longitude: Double?,
    val hasDefect: Boolean = false,
    val hasPhoto: Boolean = false,
    val km: Int?,
    val meter: Double?,
    val updateTs: ZonedDateTime,
    val segmentSectionTypeId: Int?,
    val segmentDiameter: Double?,
    val segmentHeight: Double?,
    val segmentMaterialId: Int?,
    val segmentSpotCount: Int?,
    val insperctorPipeNum: Int? = null
)
