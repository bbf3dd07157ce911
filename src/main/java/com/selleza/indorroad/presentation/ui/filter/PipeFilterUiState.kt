/*
 * Holds optional minKm/maxKm integer bounds and optional start/end ZonedDateTime bounds, all null
 * by default.
 */
package com.selleza.indorroad.presentation.ui.filter

import java.time.ZonedDateTime

data class PipeFilterUiState(
    val minKm: Int? = null,
    val maxKm: Int? = null,
    val startDate: ZonedDateTime? = null,
    val endDate: ZonedDateTime? = null,
)
