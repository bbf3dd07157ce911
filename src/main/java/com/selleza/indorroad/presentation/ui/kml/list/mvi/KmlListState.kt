/*
 * Immutable screen state keeping database sets apart from the displayed list, plus sorting and
 * flags.
 */
package com.selleza.indorroad.presentation.ui.kml.list.mvi

import com.selleza.indorroad.domain.models.kml.KmlSetDomain
import com.selleza.indorroad.presentation.ui.kml.list.utils.KmlListSortingType

/**
 * The defaults describe a loading screen with empty lists.
 */
data class KmlListState(
    val projectName: String? = null,
    val dbContent: List<KmlSetDomain> = listOf(),
    val isFilterActive: Boolean = false,
    val content: List<KmlSetDomain> = listOf(),
    val sorting: KmlListSortingType = KmlListSortingType.DateDescending,
    val isLoading: Boolean = true,
)
