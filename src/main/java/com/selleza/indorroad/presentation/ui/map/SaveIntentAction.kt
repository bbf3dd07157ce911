/*
 * Takes a bottom sheet view state and hands it to the view model wrapped in a
 * ViewIntent.SaveIntent.
 */
package com.selleza.indorroad.presentation.ui.map

import com.selleza.indorroad.presentation.ui.map.states.BottomSheetViewState

class SaveIntentAction(
    private val viewModel: MapViewModel
) : (BottomSheetViewState) -> Unit {
    override fun invoke(viewState: BottomSheetViewState) {
        viewModel.reduce(
            MapIntent.ViewIntent.SaveIntent(viewState)
        )
    }
}
