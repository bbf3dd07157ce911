/*
 * Events the road card screen raises once each: show a dialog, show an error snackbar, navigate
 * back, open the road axis map for a road, or open import.
 */
package com.selleza.indorroad.presentation.ui.road.card

import com.selleza.indorroad.core.ui.components.diaog.DialogState

sealed class RoadCardSideEffect {
    class ShowDialog(val dialogState: DialogState) : RoadCardSideEffect()
    class ShowErrorSnackBar(val message: String) : RoadCardSideEffect()
    data object NavigateBack : RoadCardSideEffect()
    data class NavigateToRoadAxisMap(val currentRoadId: Int) : RoadCardSideEffect()
    data object NavigateToImport : RoadCardSideEffect()
}
