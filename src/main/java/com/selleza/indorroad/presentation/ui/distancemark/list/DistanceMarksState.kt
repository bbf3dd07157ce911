/*
 * Immutable snapshot of the list screen: its items, loading flag, sort state, filter flag and road
 * name.
 */
package com.selleza.indorroad.presentation.ui.distancemark.list

import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkListItem

/**
 * The defaults describe an empty, idle, unfiltered list.
 */
data class DistanceMarksState(
    val listDistanceMarks: List<DistanceMarkListItem> = emptyList(),
    val loading: Boolean = false,
    val sortState: DistanceMarksSortState = DistanceMarksSortState(),
    val isFilterEnabled: Boolean = false,
    val roadName: String = "-"
)
