/*
 * One-off map screen events for the MVI layer, one of which carries a snackbar error message.
 */
package com.selleza.indorroad.presentation.ui.map

import com.selleza.indorroad.common.architecture.MVIEffect

sealed class MapEffect : MVIEffect {
    data object NavigateBack : MapEffect()
    data object ShowRoadAxisPointBottomSheet : MapEffect()
    data object MissingRoadAxis : MapEffect()
    data class ShowSnackBarError(val message: String) : MapEffect()
}
