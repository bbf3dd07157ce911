/*
 * Takes a bottom sheet view state and hands it to the view model wrapped in a
 * ViewIntent.DeleteIntent.
 */
package com.selleza.indorroad.presentation.ui.map

import com.selleza.indorroad.presentation.ui.map.states.BottomSheetViewState

class DeleteIntentAction(
    private val viewModel: MapViewModel
) : (BottomSheetViewState) -> Unit {
    override fun invoke(viewState: BottomSheetViewState) {
        viewModel.reduce(
            MapIntent.ViewIntent.DeleteIntent(viewState)
        )
    }
}
