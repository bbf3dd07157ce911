/*
 * Holds everything the road card screen draws: the road, the imported file name, read or edit
 * mode, and which dropdowns and dialog are open.
 */
package com.selleza.indorroad.presentation.ui.road.card.model

import com.selleza.indorroad.core.ui.components.diaog.DialogState
import com.selleza.indorroad.feature.road.api.model.RoadDomain

/**
 * The defaults describe an inactive new road in read mode, with every menu collapsed and the
 * dialog hidden.
 */
data class RoadCardUiState(
    val roadDomain: RoadDomain = RoadDomain(),
    val kmlDocumentName: String? = null, // название импортированного файла
    val roadCardScreenState: RoadCardScreenState = RoadCardScreenState.Read,
    val isActive: Boolean = false,
    val isNewRoad: Boolean = true, // новая ли дорога
    val isStatusExpanded: Boolean = false,
    val isCategoryExpanded: Boolean = false,
    val isClassExpanded: Boolean = false,
    val dialogState: DialogState = DialogState.HIDDEN
)
