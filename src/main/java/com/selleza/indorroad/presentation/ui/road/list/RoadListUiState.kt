/*
 * An immutable snapshot of the road list screen: its loaded roads, the search query, and whether
 * search is shown.
 */
package com.selleza.indorroad.presentation.ui.road.list

import com.selleza.indorroad.feature.road.api.model.RoadWithRoadObjectCountDomain

data class RoadListUiState(
    val roads: List<RoadWithRoadObjectCountDomain> = emptyList(),
    val searchText: String = "",
    val isSearchVisible: Boolean = false,
)
