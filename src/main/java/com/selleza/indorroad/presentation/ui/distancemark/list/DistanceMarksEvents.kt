/*
 * Sealed event types for the distance marks list: one changes the date filter, the other changes
 * the sort state.
 */
package com.selleza.indorroad.presentation.ui.distancemark.list

import java.time.ZonedDateTime

sealed class DistanceMarksEvents {
    /**
     * Both dates default to null, so either bound may be omitted.
     */
    data class ChangeMarksFilter(
        val startDate: ZonedDateTime? = null,
        val endDate: ZonedDateTime? = null,
    ) : DistanceMarksEvents()

    data class ChangeMarksSort(val sortState: DistanceMarksSortState) :
        DistanceMarksEvents()
}
