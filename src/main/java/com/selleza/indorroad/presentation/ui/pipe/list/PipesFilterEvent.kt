/*
 * Models each change to the pipe list's kilometre or date filters as one event type.
 */
package com.selleza.indorroad.presentation.ui.pipe.list

import java.time.ZonedDateTime

sealed class PipesFilterEvent {
    data class MinKmFilterChanged(val minKmFilter: Int) : PipesFilterEvent()
    data class MaxKmFilterChanged(val maxKmFilter: Int) : PipesFilterEvent()
    /**
     * Only the date events accept null; the km events always carry an Int.
     */
    data class StartDateFilterChanged(val startDateFilter: ZonedDateTime?) : PipesFilterEvent()
    data class EndDateFilterChanged(val endDateFilter: ZonedDateTime?) : PipesFilterEvent()
}
